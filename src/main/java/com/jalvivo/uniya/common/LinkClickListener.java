/*
 * A clickable span that, when tapped, runs the action at a fixed index of a shared action array,
 * passing the activity captured when the span was made.
 */
package com.jalvivo.uniya.common;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.text2.PlainClickableSpan;

public final class LinkClickListener extends PlainClickableSpan {
   final Function1<? super Activity, Unit>[] $spannableString;
   final int $index;
   final Activity $mActivity;

   LinkClickListener(Function1<? super Activity, Unit>[] $spannableString, int $index, Activity $mActivity) {
      this.$spannableString = $spannableString;
      this.$index = $index;
      this.$mActivity = $mActivity;
   }

   @Override
   public void onClick(View widget) {
      // The index must be valid for the array; it is not checked here.
      this.$spannableString[this.$index].invoke(this.$mActivity);
   }
}

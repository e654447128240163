/*
 * Wraps LegalPageLauncher.openTerms as a one-argument Kotlin function for the privacy dialog's
 * link action array.
 */
package com.jalvivo.uniya.common;

import android.app.Activity;

import app.im.LegalPageLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OpenTermsFunction extends FunctionReferenceImpl implements Function1 {
   OpenTermsFunction(Object receiver) {
      super(1, receiver, LegalPageLauncher.class, "openTerms", "openTerms(Landroid/app/Activity;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      // Casts the argument to Activity, opens the terms page on it and always returns Unit.
      this.openTerms2((Activity)p1);
      return Unit.INSTANCE;
   }

   public final void openTerms2(Activity p0) {
      ((LegalPageLauncher)this.receiver).openTerms(p0);
   }
}

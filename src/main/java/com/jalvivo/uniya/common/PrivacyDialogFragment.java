/*
 * Shows a dialog whose body text embeds the privacy policy and terms of service titles as tappable
 * links, with confirm and cancel buttons. Companion.newInstance stores the cancelable flag in the
 * arguments; initView reads it back, applies it to outside touches and the back key, builds the
 * linked text and wires the buttons. Confirm reports onStart and cancel reports onComplete to the
 * callback from BaseDialogFragment, and each then calls U1(). Both buttons ignore taps that
 * MessageUtil reports as fast clicks.
 */
package com.jalvivo.uniya.common;

import app.im.LegalPageLauncher;
import app.resources.Drawables;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.resources.ViewIds;

import com.jalvivo.uniya.network.base.BaseDialogFragment;
import com.jalvivo.uniya.network.util.LinkTouchMovementMethod;
import com.jalvivo.uniya.network.util.MessageUtil;

import net.melsatia.DataCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.text.Spanned;

public final class PrivacyDialogFragment extends BaseDialogFragment {
   public static final PrivacyDialogFragment.Companion Companion = new PrivacyDialogFragment.Companion();
   public static final int STABILITY = 8;
   /**
    * Defaults to true, so a fragment created without arguments stays cancelable; initView
    * overwrites it from the "isCancel" argument.
    */
   private boolean isCancelable = true;

   // Marks every occurrence of links[i] in the text as clickable; a click runs spannableString[i].
   private final SpannableString buildLinkText(TextView view, Activity mActivity, String[] links, Function1<? super Activity, Unit>[] spannableString, CharSequence text) {
      WeakReference<Activity> mActivityWeakReference = new WeakReference<>(mActivity);
      SpannableString wrapBuilder1 = new SpannableString(text);
      Activity mActivity1 = mActivityWeakReference.get();
      // The weak reference is read right after it is made from the parameter, so this check fails
      // only when mActivity is null. In that case the text comes back with no links and no
      // movement method.
      if (mActivity1 != null) {
         // Without a link-aware movement method the spans would be drawn but would never receive
         // taps.
         view.setMovementMethod(LinkTouchMovementMethod.getInstance());
         view.setHighlightColor(this.requireContext().getColor(Drawables.link_highlight));
         int i = 0;

         for(int count = links.length; i < count; ++i) {
            // Pattern.quote makes the link text match literally, so a title containing regex
            // characters such as parentheses still matches. Every occurrence of the title gets its
            // own pair of spans.
            Pattern startIndex = Pattern.compile(Pattern.quote(links[i]));
            Matcher matcher = startIndex.matcher(wrapBuilder1);

            while(matcher.find()) {
               int start = matcher.start();
               int end = matcher.end();
               // Text inserted at either edge of a link does not join the link.
               wrapBuilder1.setSpan(new LinkClickListener(spannableString, i, mActivity), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               wrapBuilder1.setSpan(new ForegroundColorSpan(this.requireContext().getColor(Drawables.link_text)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
         }
      }

      return wrapBuilder1;
   }

   @Override
   public int getLayoutId() {
      return ResourceIds.dialog_privacy;
   }

   @Override
   public void initView(View mView) {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.isCancelable = arguments.getBoolean("isCancel");
      }

      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.setCanceledOnTouchOutside(this.isCancelable);
      }

      dialog = this.getDialog();
      if (dialog != null) {
         dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
               // Returning true consumes the back key only while the dialog is not cancelable;
               // returning false lets the dialog handle the key normally.
               return keyCode == KeyEvent.KEYCODE_BACK && !PrivacyDialogFragment.this.isCancelable;
            }
         });
      }

      Object[] obj = new Object[2];
      // Index order matters: buildLinkText pairs links[i] with actions[i], so the first title
      // opens the privacy page and the second opens the terms page.
      String[] links = new String[]{this.getString(ResourceIds2.privacy_policy), this.getString(ResourceIds2.terms_of_service)};
      obj[0] = links[0];
      obj[1] = links[1];
      Function1[] actions = new Function1[]{new OpenPrivacyFunction(LegalPageLauncher.INSTANCE), new OpenTermsFunction(LegalPageLauncher.INSTANCE)};
      TextView contentView = (TextView)mView.findViewById(ViewIds.tv_privacy_content);
      Activity hostActivity = this.getHostActivity();
      // The same two titles fill the format arguments of the content string, which is what lets
      // buildLinkText find them again in the finished text.
      String content = this.getString(ResourceIds2.privacy_dialog_content, obj);
      contentView.setText(this.buildLinkText(contentView, hostActivity, links, actions, content));
      ((TextView)mView.findViewById(ViewIds.tv_confirm)).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (!MessageUtil.INSTANCE.isFastClick()) {
               if (PrivacyDialogFragment.this.getCallback() != null) {
                  DataCallback callback = PrivacyDialogFragment.this.getCallback();
                  if (callback != null) {
                     callback.onStart();
                  }
               }

               PrivacyDialogFragment.this.dismiss();
            }
         }
      });
      ((TextView)mView.findViewById(ViewIds.tv_cancel)).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (!MessageUtil.INSTANCE.isFastClick()) {
               if (PrivacyDialogFragment.this.getCallback() != null) {
                  DataCallback callback = PrivacyDialogFragment.this.getCallback();
                  if (callback != null) {
                     callback.onComplete();
                  }
               }

               PrivacyDialogFragment.this.dismiss();
            }
         }
      });
   }

   /** The consent dialog as the launcher shows it: not cancelable (Companion.newInstance's default). */
   public static PrivacyDialogFragment newInstance() {
      return Companion.newInstance(false);
   }

   public static final class Companion {
      private Companion() {
      }

      public static PrivacyDialogFragment newInstanceDefault(PrivacyDialogFragment.Companion companion, boolean isCancel, int mask, Object marker) {
         // Bit 1 of mask selects the default, which makes isCancel false, not true. With mask 0
         // the given value passes through unchanged.
         return companion.newInstance((mask & 1) != 0 ? false : isCancel);
      }

      public final PrivacyDialogFragment newInstance(boolean isCancel) {
         PrivacyDialogFragment fragment = new PrivacyDialogFragment();
         Bundle bundle = new Bundle();
         bundle.putBoolean("isCancel", isCancel);
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}

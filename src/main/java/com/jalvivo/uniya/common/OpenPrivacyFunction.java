/*
 * Wraps LegalPageLauncher.openPrivacyPolicy as a one-argument Kotlin function so it can sit in the
 * dialog's link action array.
 */
package com.jalvivo.uniya.common;

import android.app.Activity;

import app.im.LegalPageLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OpenPrivacyFunction extends FunctionReferenceImpl implements Function1 {
   OpenPrivacyFunction(Object receiver) {
      super(1, receiver, LegalPageLauncher.class, "openPrivacyPolicy", "openPrivacyPolicy(Landroid/app/Activity;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      // The argument is cast to Activity, and the result is always Unit.
      this.openPrivacy2((Activity)p1);
      return Unit.INSTANCE;
   }

   public final void openPrivacy2(Activity p0) {
      ((LegalPageLauncher)this.receiver).openPrivacyPolicy(p0);
   }
}

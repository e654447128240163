/*
 * Opens the registration screen from any Context by delegating to
 * RegisterActivity.Companion.start.
 */
package com.jalvivo.uniya.ui.login.register;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class RegisterLauncher {
    public static final RegisterLauncher INSTANCE = new RegisterLauncher();

    private RegisterLauncher() {
    }

    public final void openRegister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RegisterActivity.Companion.start(context);
    }
}

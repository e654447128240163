/*
 * Turns a failure into a message resource id in two steps: isIoError reports whether the throwable
 * is an IOException or a subclass of it, and selectMessageRes maps that flag to one of two ids.
 */
package app.family2;

import app.resources.ResourceIds2;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyErrors {
    public static final FamilyErrors INSTANCE = new FamilyErrors();

    private FamilyErrors() {
    }

    public final boolean isIoError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return error instanceof IOException;
    }

    public final int selectMessageRes(boolean ioError) {
        return ioError ? ResourceIds2.ioErrorMessage : ResourceIds2.otherErrorMessage;
    }
}

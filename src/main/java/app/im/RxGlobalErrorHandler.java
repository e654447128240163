/*
 * Installs an RxJava global error handler that unwraps UndeliverableException to its cause. IO and
 * interrupt errors are logged as warnings with only their class name and message; all other errors
 * are logged with their stack trace.
 */
package app.im;

import android.util.Log;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

/**
 * RxJava 全局错误兜底：解开 UndeliverableException，IO / 中断类错误只记警告日志，其余记错误日志。
 */
public final class RxGlobalErrorHandler {
    public static final RxGlobalErrorHandler INSTANCE = new RxGlobalErrorHandler();

    private RxGlobalErrorHandler() {}

    /** 把兜底处理器设置到 RxJavaPlugins；多次调用幂等 */
    public final void installGlobalErrorHandler() {
        // setErrorHandler replaces any earlier handler, so calling this again only installs an
        // equivalent handler.
        RxJavaPlugins.setErrorHandler(throwable -> handleGlobalError(throwable));
    }

    private void handleGlobalError(Throwable throwable) {
        Throwable realThrowable = unwrapError(throwable);
        // isUndeliverable unwraps by itself, so passing the original throwable works. For example,
        // an UndeliverableException wrapping an IOException logs "undeliverable IOException: …" as
        // a warning.
        if (isUndeliverable(throwable)) {
            Log.w(TAG, "undeliverable " + realThrowable.getClass().getSimpleName() + ": " + realThrowable.getMessage());
        } else {
            Log.e(TAG, "unhandled RxJava error", realThrowable);
        }
    }

    /** 解开 UndeliverableException 的真实 cause，便于日志与分流 */
    public final Throwable unwrapError(Throwable throwable) {
        if (throwable instanceof UndeliverableException) {
            // A wrapper with a null cause is returned as it is, so logging always has a throwable
            // to work with.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                return cause;
            }
        }
        return throwable;
    }

    /** 判断是否为可降级处理的错误（IO 异常 / 中断） */
    public final boolean isUndeliverable(Throwable throwable) {
        Throwable real = unwrapError(throwable);
        return real instanceof IOException || real instanceof InterruptedException;
    }

    private static final String TAG = "RxGlobalError";
}

/*
 * Records, for the latest failure, whether FamilyErrors classed it as an I/O error, so subclasses
 * can read isNetworkError after onError has run.
 */
package app.family2;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.base.BaseHttpObserver;

/**
 * 请求出错时记录该错误分类结果的观察者基类。
 */
abstract class BaseErrorTrackingObserver extends BaseHttpObserver {
    private boolean networkError;

    public BaseErrorTrackingObserver() {
    }

    public final boolean isNetworkError() {
        return this.networkError;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Set before super.onError so that anything running from there already sees the new value.
        // A later failure that is not an I/O error resets the flag to false.
        this.networkError = FamilyErrors.INSTANCE.isIoError(e);
        super.onError(e);
    }
}

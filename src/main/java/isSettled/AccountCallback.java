/*
 * Adapts one account API response stream to a success callback and a failure callback, and drops
 * events once the supplied isCurrent check returns false. Each entry point reads isCurrent again
 * at the moment it runs, so an owner that stops being current between steps also stops later
 * delivery. dispatchResponse turns account-specific error codes into localized text before falling
 * back to the base observer's own handling.
 */
package isSettled;

import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.ContextHolder;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Forwards results only while the owner reports itself as current
public final class AccountCallback extends BaseHttpObserver {
    @org.jetbrains.annotations.NotNull
    private final Function0<java.lang.Boolean> isCurrent;
    @org.jetbrains.annotations.NotNull
    private final Function1<java.lang.Object, Unit> success;
    @org.jetbrains.annotations.NotNull
    private final Function1<java.lang.String, Unit> failure;
    
    public AccountCallback(@org.jetbrains.annotations.NotNull
    Function0<java.lang.Boolean> isCurrent, @org.jetbrains.annotations.NotNull
    Function1<java.lang.Object, Unit> success, @org.jetbrains.annotations.NotNull
    Function1<java.lang.String, Unit> failure) {
        super();
        this.isCurrent = isCurrent;
        this.success = success;
        this.failure = failure;
    }
    
    @java.lang.Override
    public void onError(@org.jetbrains.annotations.NotNull
    java.lang.Throwable err) {
        // Errors reach the base observer's handling only while the owner is current; otherwise
        // they are dropped without any callback.
        if (isCurrent.invoke()) {
            super.onError(err);
        }
    }
    
    @java.lang.Override
    public void onNext(BaseResponse t) {
        dispatchResponse((BaseResponse) t);
    }
    
    @java.lang.Override
    public void showError(java.lang.String message) {
        if (isCurrent.invoke()) {
            failure.invoke(message);
        }
    }
    
    @java.lang.Override
    public void handleData(@org.jetbrains.annotations.NotNull
    BaseResponse t) {
        if (isCurrent.invoke()) {
            success.invoke(t.getData());
        }
    }
    
    @java.lang.Override
    public void dispatchResponse(@org.jetbrains.annotations.NotNull
    BaseResponse response) {
        if (!isCurrent.invoke()) {
            return;
        }
        // Example: status 400 with code ACCOUNT_EMAIL_IN_USE delivers the in-use message through
        // failure. Status 200 or 401 with that code, or any status with an unmapped or null code,
        // goes to the base dispatch instead.
        Integer errorResId = ErrorCodeMapper.INSTANCE.toErrorResId(response.getErrorCode());
        // Known account error codes get a local message unless the status is one the base observer handles
        if (!Arrays.asList(0, 200, 401, 998).contains(response.getStatus()) && errorResId != null) {
            failure.invoke(ContextHolder.instance.getContext().getString(errorResId.intValue()));
            return;
        }
        super.dispatchResponse(response);
    }
}

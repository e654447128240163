/*
 * Handles the response of one get-sig request and answers every SigWaiter that joined it. The
 * shared waiter list arrives through the ObjectRef built by trySigRequest. Each handler first
 * takes a snapshot through takeSnapshot, which empties that list, so whichever handler runs first
 * answers the waiters and any later one finds nothing to do. A usable response needs a provider
 * user id, a UserSig and a positive platform user id; anything less fails every waiter with
 * onError. The observer's error paths are sorted into onError or onAuthenticationError.
 */
package app.im;

import static app.im.TencentIMManager.INSTANCE;
import static app.im.TencentIMManager.TAG;
import static app.im.TencentIMManager.dispatchSigWaitersStatic;
import static app.im.TencentIMManager.notifySigWaitersStatic;
import static app.im.TencentIMManager.takeSnapshotStatic;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.basbean.TencentIMUserSigBean;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.DebugLog;

import app.im.TencentIMManager.SigWaiter;

import java.util.List;

import kotlin.Unit;

public final class TencentIMManager$UserSigCallback extends BaseHttpObserver {
    final String val$tag;
    final ObjectRef val$inFlightWaiters;

    TencentIMManager$UserSigCallback(String tag, ObjectRef inFlightWaiters) {
        super();
        this.val$tag = tag;
        this.val$inFlightWaiters = inFlightWaiters;
    }

    /**
     * Answers one waiter. A waiter that asked for a specific user id (above 0) must get that id
     * back, or it gets onAuthenticationError; e.g. waiter 42 with response 57 fails, while waiter
     * 0 accepts 57. On a match onResolvedUserId runs before onSuccess, so a caller can record the
     * id before login continues.
     */
    private static Unit resolveWaiter(int responseUserId,
                                     String tag,
                                     String finalProviderUserId,
                                     String finalUserSig,
                                     SigWaiter waiter) {
        // 请求时指定了用户ID，则必须与服务端认证的身份一致
        if (waiter.userId() > 0 && waiter.userId() != responseUserId) {
            DebugLog.INSTANCE.logNetError(TAG, tag, "authenticated identity mismatch");
            waiter.onAuthenticationError().invoke("authenticated identity mismatch");
        } else {
            waiter.onResolvedUserId().invoke(responseUserId);
            waiter.onSuccess().invoke(finalProviderUserId, finalUserSig);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void handleData(BaseResponse boundUser) {
        TencentIMUserSigBean bindResult = (TencentIMUserSigBean) boundUser.getData();
        // Only the presence and length of the UserSig are logged, never its value.
        String finalUserSig = bindResult != null ? bindResult.getUserSig() : null;
        String finalProviderUserId = bindResult != null ? bindResult.getProviderUserId() : null;
        DebugLog.INSTANCE.logMsgPair(TAG, this.val$tag,
                "responseUserId=" + (bindResult != null ? bindResult.getUserId() : 0) + ", expireTime="
                + (bindResult != null ? bindResult.getExpireTime() : 0) + ", sigPresent="
                + !(finalUserSig == null || finalUserSig.length() == 0) + ", sigLength="
                + (finalUserSig != null ? finalUserSig.length() : 0));

        // The snapshot is taken before validation, so even a rejected response ends this request's
        // turn and the next caller starts a new get-sig.
        List<SigWaiter> waiters = takeSnapshotStatic(INSTANCE, (List<SigWaiter>) this.val$inFlightWaiters.element);
        if (finalProviderUserId == null || finalProviderUserId.length() == 0 || finalUserSig == null || finalUserSig.length() == 0) {
            DebugLog.INSTANCE.logNetError(TAG, this.val$tag, "provider identity is incomplete");
            dispatchSigWaitersStatic(INSTANCE, waiters, waitingCallback -> {
                ((SigWaiter) waitingCallback).onError().invoke("provider identity is incomplete");
                return Unit.INSTANCE;
            });
            return;
        }
        int responseUserId = bindResult.getUserId();
        // Checked after the provider fields, so bindResult is known to be non-null here.
        if (responseUserId <= 0) {
            DebugLog.INSTANCE.logNetError(TAG, this.val$tag, "platform identity is incomplete");
            dispatchSigWaitersStatic(INSTANCE, waiters, waitingCallback -> {
                ((SigWaiter) waitingCallback).onError().invoke("platform identity is incomplete");
                return Unit.INSTANCE;
            });
            return;
        }
        String tag = this.val$tag;
        dispatchSigWaitersStatic(INSTANCE, waiters, waitingCallback ->
                resolveWaiter(responseUserId, tag, finalProviderUserId, finalUserSig, (SigWaiter) waitingCallback));
    }

    @Override
    public void showError(String message) {
        // Unlike onErrorMessage, this server-side refusal is passed to the waiters as an
        // authentication failure.
        DebugLog.INSTANCE.logNetError(TAG, this.val$tag, message);
        List<SigWaiter> waiters = takeSnapshotStatic(INSTANCE, (List<SigWaiter>) this.val$inFlightWaiters.element);
        dispatchSigWaitersStatic(INSTANCE, waiters, waitingCallback -> {
            ((SigWaiter) waitingCallback).onAuthenticationError().invoke(message);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        DebugLog.INSTANCE.logNetError(TAG, this.val$tag, errorMessage);
        List<SigWaiter> waiters = takeSnapshotStatic(INSTANCE, (List<SigWaiter>) this.val$inFlightWaiters.element);
        dispatchSigWaitersStatic(INSTANCE, waiters, waitingCallback -> {
            ((SigWaiter) waitingCallback).onError().invoke(errorMessage);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Transport failure: waiters still in the list get onError with the exception message.
        notifySigWaitersStatic(INSTANCE, (List<SigWaiter>) this.val$inFlightWaiters.element, this.val$tag, e.getMessage());
    }

    @Override
    public void onComplete() {
        // If another handler already answered, the list is empty and notifySigWaiters does
        // nothing; only a completion with no response fails the waiters.
        super.onComplete();
        notifySigWaitersStatic(INSTANCE, (List<SigWaiter>) this.val$inFlightWaiters.element, this.val$tag,
                "get-sig completed without a response");
    }
}

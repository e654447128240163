/*
 * Starts binding an invite code to this installation. The code is first recorded as the pending
 * invite through InviteLinkStore, then sent with its source, operation id and installation id.
 * BindCallback handles the reply.
 */
package app.invite2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;

public final class InviteBinder {
    public static final InviteBinder INSTANCE = new InviteBinder();

    /**
     * REQUEST marks a failed request, while ALREADY_BOUND_OTHER and INVALID come from the reply's
     * status.
     */
    public enum BindResult {
        ALREADY_BOUND_OTHER,
        INVALID,
        REQUEST
    }

    private InviteBinder() {
    }

    public final void bindInvite2(Context context, String inviteCode, final Function0 onBoundOrSkipped, final Function2 onFailure) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        Intrinsics.checkNotNullParameter(onBoundOrSkipped, "onBoundOrSkipped");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // A blank code clears any pending invite and yields null, which is treated as nothing to
        // bind.
        InviteCode pendingInvite = InviteLinkStore.INSTANCE.acceptInviteCode(context, inviteCode);
        if (pendingInvite == null) {
            onBoundOrSkipped.invoke();
            return;
        }
        BaseRequestBody.InviteBindBody body = new BaseRequestBody.InviteBindBody();
        body.inviteCode = pendingInvite.getInviteCode();
        body.source = pendingInvite.getSource();
        // Resending a code that is already pending reuses its stored operation id, which
        // BindCallback later uses to clear that same entry.
        body.operationId = pendingInvite.getOperationId();
        body.installationId = InviteLinkStore.INSTANCE.getInstallationId(context);
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().bindInvite(body), new BindCallback(context, pendingInvite, onBoundOrSkipped, onFailure));
    }
}

/*
 * Handles the server reply to an invite bind request sent by InviteBinder and turns its status
 * into one of two callbacks. Successful or already-settled statuses clear the stored pending
 * invite and run onBoundOrSkipped. Other statuses and request errors go to onFailure with a
 * BindResult.
 */
package app.invite2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.jalvivo.uniya.network.basbean.InviteBindBean;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

final class BindCallback extends BaseHttpObserver<InviteBindBean> {
    final Context context;
    final InviteCode inviteCode;
    final Function0 onBoundOrSkipped;
    final Function2 onFailure;

    BindCallback(Context context, InviteCode inviteCode, Function0 voidCallback, Function2 function) {
        this.context = context;
        this.inviteCode = inviteCode;
        this.onBoundOrSkipped = voidCallback;
        this.onFailure = function;
    }

    @Override
    public void showError(String msg) {
        // Request errors report REQUEST along with the error message, while status-based failures
        // pass null as the message.
        this.onFailure.invoke(InviteBinder.BindResult.REQUEST, msg);
    }

    @Override
    public void handleData(BaseResponse<InviteBindBean> t) {
        String status;
        Intrinsics.checkNotNullParameter(t, "");
        InviteBindBean data = t.getData();
        // A missing body or status leaves this empty, which falls to the default branch and
        // reports INVALID.
        String str = "";
        if (data != null && (status = data.getStatus()) != null) {
            str = status;
        }
        switch (str) {
            case "BOUND":
            case "ALREADY_BOUND":
            case "RISK_REVIEW":
                // Clears only if the stored pending invite still carries this request's operation
                // id, so an invite saved in the meantime is kept.
                InviteLinkStore.INSTANCE.clearPendingIfMatches(this.context, this.inviteCode.getOperationId());
                this.onBoundOrSkipped.invoke();
                return;
            case "ALREADY_BOUND_OTHER":
                this.onFailure.invoke(InviteBinder.BindResult.ALREADY_BOUND_OTHER, null);
                return;
            default:
                this.onFailure.invoke(InviteBinder.BindResult.INVALID, null);
                return;
        }
    }
}

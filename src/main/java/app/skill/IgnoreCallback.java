/*
 * Receives the result of one ignore request and finishes it. It frees the record in
 * SkillAttackIgnorer's gate, then passes a success flag and a server or error message to the
 * caller's onResult.
 */
package app.skill;

import com.jalvivo.uniya.network.basbean.SkillAttackAction;
import com.jalvivo.uniya.network.basbean.UserSkillIgnoreBean;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.BaseHttpObserver;

public final class IgnoreCallback extends BaseHttpObserver {
    final SkillAttackAction action;
    final kotlin.jvm.functions.Function2 onResult;

    IgnoreCallback(SkillAttackAction action, kotlin.jvm.functions.Function2 onResult) {
        this.action = action;
        this.onResult = onResult;
    }

    @Override
    public void showError(String message) {
        // The release comes before onResult runs, so the record is already free when the caller
        // learns of the failure.
        SkillAttackIgnorer.getRecordGate().release(this.action.getRecordId());
        this.onResult.invoke(Boolean.FALSE, message);
    }

    @Override
    public void handleData(BaseResponse response) {
        boolean success;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "t");
        SkillAttackIgnorer.getRecordGate().release(this.action.getRecordId());
        kotlin.jvm.functions.Function2 callback = this.onResult;
        // The cast expects the data to be a UserSkillIgnoreBean. Null data counts as failure, with
        // the server message still passed on.
        UserSkillIgnoreBean data = (UserSkillIgnoreBean) response.getData();
        if (data != null && data.getSuccess()) {
            success = true;
        } else {
            success = false;
        }
        callback.invoke(Boolean.valueOf(success), response.getMsg());
    }
}

/*
 * Decides whether a skill-attack system message can be ignored and, if so, sends one ignore
 * request for its record. SkillMessageContract turns the message into a SkillAttackAction, and a
 * shared static gate blocks a second request for the same record while one is pending.
 * IgnoreCallback later frees that gate and reports the outcome through onResult.
 */
package app.skill;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.basbean.SkillAttackAction;
import com.jalvivo.uniya.network.basbean.SkillMessageContract;
import com.jalvivo.uniya.network.basbean.SkillMessageRecordRequestGate;
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;
import com.jalvivo.uniya.network.base.BaseRequestBody;

public final class SkillAttackIgnorer {
    public static final SkillAttackIgnorer INSTANCE = new SkillAttackIgnorer();
    public static final int STABILITY = 8;
    /**
     * Shared by every caller and by IgnoreCallback through getRecordGate. A record acquired in
     * ignore stays held until the callback releases it.
     */
    private static final SkillMessageRecordRequestGate recordGate = new SkillMessageRecordRequestGate();

    private SkillAttackIgnorer() {
    }

    public static final SkillMessageRecordRequestGate getRecordGate() {
        return recordGate;
    }

    /**
     * Returns true when the message was dealt with here: either onResult ran at once or a request
     * was sent. On false, this method never invokes onResult.
     */
    public final boolean ignore(SystemMessageContentBean message, long userId, kotlin.jvm.functions.Function2 onResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "onResult");
        SkillMessageContract contract = SkillMessageContract.INSTANCE;
        SkillAttackAction action = contract.attackActionOrNull(message, userId);
        if (action == null) {
            return false;
        }
        // A TARGET_FAILURE message is reported as success at once with a null message, without
        // touching the gate or sending a request.
        if (kotlin.jvm.internal.Intrinsics.areEqual(message.getMessageRole(), "TARGET_FAILURE")) {
            onResult.invoke(Boolean.TRUE, null);
            return true;
        }
        SkillMessageRecordRequestGate gate = recordGate;
        long recordId = action.getRecordId();
        // Only one ignore request per record may be in flight.
        if (!gate.tryAcquire(recordId)) {
            return false;
        }
        BaseRequestBody.UserSkillIgnoreBody body = new BaseRequestBody.UserSkillIgnoreBody();
        body.recordId = recordId;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().userSkillIgnore(body), new IgnoreCallback(action, onResult));
        return true;
    }
}

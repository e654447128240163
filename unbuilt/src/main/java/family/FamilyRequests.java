package family;

import Ba.a_2;

import Ba.l_2;

import Ca.q_2;

import com.jalvivo.uniya.network.base.ApiProvider;

import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyApplyBody;

import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyDelBody;

import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyJoinModeBody;

import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyMemberActionBody;

import ma.C_2;

/**
 * Each method sends one API call. On success it invokes onSuccess; on failure, onFailure receives
 * the FamilyFailure through FamilyCallback.
 */
public final class FamilyRequests {
    public static final FamilyRequests INSTANCE = new FamilyRequests();

    private FamilyRequests() {
    }

    public final void applyToFamily(String familyNumber, l_2 onSuccess, l_2 onFailure) {
        q_2.h(familyNumber, "familyNumber");
        q_2.h(onSuccess, "onSuccess");
        q_2.h(onFailure, "onFailure");

        FamilyApplyBody body = new FamilyApplyBody();
        body.familyNumber = familyNumber;

        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyApply(
                        body
                ), newCallback(data -> onJoinTypeResult(onSuccess, (String) data), onFailure)
        );
    }

    public final void deleteFamily(String familyNumber , a_2 onSuccess, l_2 onFailure) {
        q_2.h(familyNumber, "familyNumber");
        q_2.h(onSuccess, "onSuccess");
        q_2.h(onFailure, "onFailure");

        FamilyDelBody body = new FamilyDelBody();
        body.familyNumber = familyNumber;
        // Delete always sends isDel = 1; no other value is sent from here.
        body.isDel = 1;

        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyDel(
                        body
                ), newCallback(data -> onDeleted(onSuccess, (String) data), onFailure)
        );
    }

    public final void exitFamily(String familyNumber, a_2 onSuccess, l_2 onFailure) {
        q_2.h(familyNumber, "familyNumber");
        q_2.h(onSuccess, "onSuccess");
        q_2.h(onFailure, "onFailure");

        FamilyMemberActionBody body = new FamilyMemberActionBody();
        // Leaving sends only the family number, with no target user, unlike kick, admin and
        // transfer.
        body.familyNumber = familyNumber;

        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyExit(
                        body
                ), newCallback(data -> onExited(onSuccess, (String) data), onFailure)
        );
    }

    public final void kickMember(String familyNumber, long memberId, a_2 onSuccess, l_2 onFailure) {
        q_2.h(familyNumber, "familyNumber");
        q_2.h(onSuccess, "onSuccess");
        q_2.h(onFailure, "onFailure");
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyKick(
                        buildMemberActionBody(familyNumber, memberId)
                ), newCallback(data -> onKicked(onSuccess, (String) data), onFailure)
        );
    }

    public final void setAdmin(String familyNumber, long userId, boolean isAdmin, a_2 onSuccess, l_2 onFailure) {
        q_2.h(familyNumber, "familyNumber");
        q_2.h(onSuccess, "onSuccess");
        q_2.h(onFailure, "onFailure");

        FamilyMemberActionBody body = buildMemberActionBody(familyNumber, userId);
        // Same body as kick and transfer, plus the admin flag taken as given.
        body.admin = isAdmin;

        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyAdmin(
                        body
                ), newCallback(data -> onAdminSet(onSuccess, (String) data), onFailure)
        );
    }

    public final void setJoinMode(String familyNumber, int joinMode, a_2 onSuccess, l_2 onFailure) {
        q_2.h(familyNumber, "familyNumber");
        q_2.h(onSuccess, "onSuccess");
        q_2.h(onFailure, "onFailure");
        FamilyJoinModeBody body = new FamilyJoinModeBody();
        body.familyNumber = familyNumber;
        // joinMode is passed on with no range check here.
        body.joinMode = joinMode;

        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyJoinMode(
                        body
                ), newCallback(data -> onJoinModeSet(onSuccess, (String) data), onFailure)
        );
    }

    public final void transferOwnership(String familyNumber, long userId, a_2 onSuccess, l_2 onFailure) {
        q_2.h(familyNumber, "familyNumber");
        q_2.h(onSuccess, "onSuccess");
        q_2.h(onFailure, "onFailure");
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyTransfer(
                        buildMemberActionBody(familyNumber, userId)
                ), newCallback(data -> onTransferred(onSuccess, (String) data), onFailure)
        );
    }

    /**
     * Shared by kick, setAdmin and transfer so all three send the family number and target user
     * the same way.
     */
    private FamilyMemberActionBody buildMemberActionBody(String familyNumber, long userId) {
        FamilyMemberActionBody body = new FamilyMemberActionBody();
        body.familyNumber = familyNumber;
        body.targetUserId = userId;
        return body;
    }

    private FamilyCallback newCallback(l_2 onSuccess, l_2 onFailure) {
        return new FamilyCallback(onSuccess, onFailure);
    }

    /**
     * The cast in each callback lambda throws ClassCastException if the response data is not a
     * String.
     */
    private C_2 onJoinTypeResult(l_2 onSuccess, String data) {
        onSuccess.invoke(JoinType.Companion.parse(data));
        return C_2.a;
    }

    /**
     * These handlers ignore the response data; success means only that the call completed.
     */
    private C_2 onAdminSet(a_2 onSuccess, String data) {
        onSuccess.invoke();
        return C_2.a;
    }

    private C_2 onDeleted(a_2 onSuccess, String data) {
        onSuccess.invoke();
        return C_2.a;
    }

    private C_2 onExited(a_2 onSuccess, String data) {
        onSuccess.invoke();
        return C_2.a;
    }

    private C_2 onJoinModeSet(a_2 onSuccess, String data) {
        onSuccess.invoke();
        return C_2.a;
    }

    private C_2 onKicked(a_2 onSuccess, String data) {
        onSuccess.invoke();
        return C_2.a;
    }

    private C_2 onTransferred(a_2 onSuccess, String data) {
        onSuccess.invoke();
        return C_2.a;
    }
}

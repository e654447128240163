/*
 * Sends family management requests. Each public method checks its arguments, fills a request body,
 * passes the matching API call to ApiProvider.subscribeDefault, and wraps the caller's callbacks
 * in a new FamilyCallback. On success the response data is cast to String and handed to a private
 * handler. That handler either parses the data into a JoinType (for applyToFamily) or ignores it
 * and runs the caller's no-argument callback. Failures reach onFailure unchanged, and nothing is
 * stored between calls.
 */
package family;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.base.ApiProvider;

import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyApplyBody;

import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyDelBody;

import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyJoinModeBody;

import com.jalvivo.uniya.network.base.BaseRequestBody.FamilyMemberActionBody;

import kotlin.Unit;

public final class FamilyRequests {
    public static final FamilyRequests INSTANCE = new FamilyRequests();

    private FamilyRequests() {
    }

    /**
     * onSuccess receives a JoinType parsed from the response data, so any reply other than JOINED
     * is reported as APPLIED.
     */
    public final void applyToFamily(String familyNumber, Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        FamilyApplyBody body = new FamilyApplyBody();
        body.familyNumber = familyNumber;

        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyApply(
                        body
                ), newCallback(data -> onJoinTypeResult(onSuccess, (String) data), onFailure)
        );
    }

    public final void deleteFamily(String familyNumber , Function0 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        FamilyDelBody body = new FamilyDelBody();
        body.familyNumber = familyNumber;
        // The delete body always carries isDel = 1 alongside the family number.
        body.isDel = 1;

        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyDel(
                        body
                ), newCallback(data -> onDeleted(onSuccess, (String) data), onFailure)
        );
    }

    public final void exitFamily(String familyNumber, Function0 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        // Leaving needs only the family number; unlike kick, admin and transfer, no target user is
        // set.
        FamilyMemberActionBody body = new FamilyMemberActionBody();
        body.familyNumber = familyNumber;

        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyExit(
                        body
                ), newCallback(data -> onExited(onSuccess, (String) data), onFailure)
        );
    }

    public final void kickMember(String familyNumber, long memberId, Function0 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyKick(
                        buildMemberActionBody(familyNumber, memberId)
                ), newCallback(data -> onKicked(onSuccess, (String) data), onFailure)
        );
    }

    public final void setAdmin(String familyNumber, long userId, boolean isAdmin, Function0 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");

        FamilyMemberActionBody body = buildMemberActionBody(familyNumber, userId);
        // Uses the same member body as kick and transfer, plus the admin flag; passing false sends
        // admin set to false.
        body.admin = isAdmin;

        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyAdmin(
                        body
                ), newCallback(data -> onAdminSet(onSuccess, (String) data), onFailure)
        );
    }

    public final void setJoinMode(String familyNumber, int joinMode, Function0 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        FamilyJoinModeBody body = new FamilyJoinModeBody();
        body.familyNumber = familyNumber;
        // joinMode is sent as given, with no range check in this class.
        body.joinMode = joinMode;

        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyJoinMode(
                        body
                ), newCallback(data -> onJoinModeSet(onSuccess, (String) data), onFailure)
        );
    }

    public final void transferOwnership(String familyNumber, long userId, Function0 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(
                apiProvider.getApi().familyTransfer(
                        buildMemberActionBody(familyNumber, userId)
                ), newCallback(data -> onTransferred(onSuccess, (String) data), onFailure)
        );
    }

    /**
     * Shared body for requests aimed at one member: the family number plus the target user id.
     * Callers add any further fields afterwards.
     */
    private FamilyMemberActionBody buildMemberActionBody(String familyNumber, long userId) {
        FamilyMemberActionBody body = new FamilyMemberActionBody();
        body.familyNumber = familyNumber;
        body.targetUserId = userId;
        return body;
    }

    /**
     * A fresh FamilyCallback per request keeps each request's callbacks separate.
     */
    private FamilyCallback newCallback(Function1 onSuccess, Function1 onFailure) {
        return new FamilyCallback(onSuccess, onFailure);
    }

    /**
     * Returns Unit because it runs as the Function1 body on the FamilyCallback success path.
     */
    private Unit onJoinTypeResult(Function1 onSuccess, String data) {
        onSuccess.invoke(JoinType.Companion.parse(data));
        return Unit.INSTANCE;
    }

    /**
     * This handler and the ones below discard the response data and only signal completion.
     */
    private Unit onAdminSet(Function0 onSuccess, String data) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }

    private Unit onDeleted(Function0 onSuccess, String data) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }

    private Unit onExited(Function0 onSuccess, String data) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }

    private Unit onJoinModeSet(Function0 onSuccess, String data) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }

    private Unit onKicked(Function0 onSuccess, String data) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }

    private Unit onTransferred(Function0 onSuccess, String data) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }
}

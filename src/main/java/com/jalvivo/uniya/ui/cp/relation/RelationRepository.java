/*
 * Wraps the relation-related API calls. Each public method fills a request body, subscribes the
 * call through ApiProvider with subscribeOnce or subscribeLatest, and hands the caller's callbacks
 * to a fresh RelationCallback from newCallback. Several methods adapt results: null lists become
 * empty lists, and failures are dropped, turned into null, or turned into an empty list. Where a
 * relation type is checked, "cp" selects the CP endpoints and any other value selects the guardian
 * endpoints. The relation config is cached process-wide in two volatile statics keyed by the
 * network language value.
 */
package com.jalvivo.uniya.ui.cp.relation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.AgreeCpsBean;
import com.jalvivo.uniya.network.basbean.ApplyCpsBean;
import com.jalvivo.uniya.network.basbean.ApplyGuardianBean;
import com.jalvivo.uniya.network.basbean.CpsInfoBean;
import com.jalvivo.uniya.network.basbean.RelationConfigBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.NetworkClient;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class RelationRepository {
    /**
     * Written together with cachedConfigKey only in cacheRelationConfig, and read only through
     * getCachedConfig.
     */
    private static volatile RelationConfigBean cachedConfig;
    private static volatile String cachedConfigKey;
    public static final RelationRepository INSTANCE = new RelationRepository();
    public static final int MAX_ITEMS = 8;

    private RelationRepository() {
    }

    /**
     * Sends only the target userId; the response data is passed to onSuccess unchanged.
     */
    public final void checkRelationEligibility(long userId, Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        BaseRequestBody.RelationTargetBody body = new BaseRequestBody.RelationTargetBody();
        body.userId = userId;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().relationEligibility(body), newCallback(onSuccess, onFailure));
    }

    /**
     * When bit 4 of the mask is set, onFailure was left out and a callback that ignores the
     * failure is used in its place.
     */
    public static void checkRelationEligibility$default(RelationRepository relationRepository, long userId, Function1 onSuccess, Function1 onFailure, int mask, Object marker) {
        if ((mask & 4) != 0) {
            onFailure = new Function1() {
                @Override
                public final Object invoke(Object failure) {
                    return RelationRepository.ignoreFailure((RelationFailure) failure);
                }
            };
        }
        relationRepository.checkRelationEligibility(userId, onSuccess, onFailure);
    }

    private static final Unit ignoreFailure(RelationFailure it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Sends the relation type and invite ids as given, subscribed with subscribeLatest rather than
     * subscribeOnce.
     */
    public final void updateInviteStatus(String relationType, List inviteIds, Function1 onSuccess) {
        Intrinsics.checkNotNullParameter(relationType, "relationType");
        Intrinsics.checkNotNullParameter(inviteIds, "inviteIds");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        BaseRequestBody.RelationInviteStatusBody body = new BaseRequestBody.RelationInviteStatusBody();
        body.relationType = relationType;
        body.inviteIds = inviteIds;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        // Failures are dropped, so onSuccess simply never runs and the caller gets no signal. A
        // null list is not passed on; CollectionsKt.emptyList() goes in its place.
        apiProvider.subscribeLatest(apiProvider.getApi().relationInviteStatus(body), newCallback(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.deliverInviteStatus(onSuccess, (List) obj);
            }
        }, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.ignoreInviteStatusFailure((RelationFailure) obj);
            }
        }));
    }

    private static final Unit deliverInviteStatus(Function1 valueCallback, List list) {
        valueCallback.invoke(list == null ? CollectionsKt.emptyList() : list);
        return Unit.INSTANCE;
    }

    private static final Unit ignoreInviteStatusFailure(RelationFailure it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * On a cache hit, onLoaded runs synchronously before this method returns and no request is
     * made. Otherwise onLoaded runs later with either the loaded config or null.
     */
    public final void loadRelationConfig(Function1 onLoaded) {
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        RelationConfigBean cached = getCachedConfig();
        if (cached != null) {
            onLoaded.invoke(cached);
            return;
        }
        // The language is read when the request starts, not when the response arrives. If it
        // changes mid-flight, the config is stored under the old value and the next
        // getCachedConfig misses.
        final String key = NetworkClient.instance.getLanguageValue();
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().relationConfig(), newCallback(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.cacheRelationConfig(key, onLoaded, (RelationConfigBean) obj);
            }
        }, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.deliverNoRelationConfig(onLoaded, (RelationFailure) obj);
            }
        }));
    }

    /**
     * A null bean is stored as-is, and getCachedConfig then keeps returning null until a later
     * load succeeds.
     */
    private static final Unit cacheRelationConfig(String str, Function1 valueCallback, RelationConfigBean relationConfigBean) {
        cachedConfig = relationConfigBean;
        cachedConfigKey = str;
        valueCallback.invoke(relationConfigBean);
        return Unit.INSTANCE;
    }

    /**
     * A failed load leaves any earlier cache entry untouched.
     */
    private static final Unit deliverNoRelationConfig(Function1 valueCallback, RelationFailure it) {
        Intrinsics.checkNotNullParameter(it, "it");
        valueCallback.invoke(null);
        return Unit.INSTANCE;
    }

    /**
     * Failures are dropped, so onSuccess does not run on error; a null list is delivered as an
     * empty list.
     */
    public final void fetchPendingInvites(Function1 onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeLatest(apiProvider.getApi().relationPendingInvites(), newCallback(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.deliverPendingInvites(onSuccess, (List) obj);
            }
        }, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.ignorePendingInvitesFailure((RelationFailure) obj);
            }
        }));
    }

    private static final Unit deliverPendingInvites(Function1 valueCallback, List list) {
        valueCallback.invoke(list == null ? CollectionsKt.emptyList() : list);
        return Unit.INSTANCE;
    }

    private static final Unit ignorePendingInvitesFailure(RelationFailure it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * agree maps to status 1 and refusal to status 2. relationType must equal "cp" exactly, so for
     * example "CP" goes to the guardian endpoint. onFailure is handed straight to
     * RelationCallback.
     */
    public final void respondToRelation(String relationType, long applyId, long fromUserId, boolean agree, Function0 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(relationType, "relationType");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        int status = agree ? 1 : 2;
        if (Intrinsics.areEqual(relationType, "cp")) {
            BaseRequestBody.AgreeCpsBody body = new BaseRequestBody.AgreeCpsBody();
            body.applyId = applyId;
            body.fromUserId = fromUserId;
            body.status = status;
            ApiProvider apiProvider = ApiProvider.INSTANCE;
            apiProvider.subscribeOnce(apiProvider.getApi().agreeCps(body), newCallback(new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return RelationRepository.onCpResponseSent(onSuccess, (AgreeCpsBean) obj);
                }
            }, onFailure));
            return;
        }
        BaseRequestBody.AgreeGuardianBody guardianBody = new BaseRequestBody.AgreeGuardianBody();
        guardianBody.applyId = applyId;
        guardianBody.fromUserId = fromUserId;
        guardianBody.status = status;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().agreeGuardian(guardianBody), newCallback(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.onGuardianResponseSent(onSuccess, (ApplyGuardianBean) obj);
            }
        }, onFailure));
    }

    /**
     * The response bean is discarded; onSuccess takes no arguments and only signals that the call
     * succeeded.
     */
    private static final Unit onCpResponseSent(Function0 voidCallback, AgreeCpsBean agreeCpsBean) {
        voidCallback.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onGuardianResponseSent(Function0 voidCallback, ApplyGuardianBean applyGuardianBean) {
        voidCallback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Sends confirmed as true together with expectedCost. unbindRelationQuote sends the same body
     * without these two fields.
     */
    public final void unbindRelation(String relationType, long relationId, int expectedCost, Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(relationType, "relationType");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        BaseRequestBody.RelationUnbindBody body = new BaseRequestBody.RelationUnbindBody();
        body.relationType = relationType;
        body.relationId = relationId;
        body.confirmed = Boolean.TRUE;
        body.expectedCost = expectedCost;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().relationUnbind(body), newCallback(onSuccess, onFailure));
    }

    /**
     * Leaves confirmed and expectedCost unset; the response data goes to onSuccess unchanged.
     */
    public final void unbindRelationQuote(String relationType, long relationId, Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(relationType, "relationType");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        BaseRequestBody.RelationUnbindBody body = new BaseRequestBody.RelationUnbindBody();
        body.relationType = relationType;
        body.relationId = relationId;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().relationUnbindQuote(body), newCallback(onSuccess, onFailure));
    }

    /**
     * Passes the result, or null on failure, to onResult; onResult is never skipped.
     */
    public final void fetchCpsInfo(long userId, Function1 onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        BaseRequestBody.CpsInfoBody body = new BaseRequestBody.CpsInfoBody();
        // The cast keeps only the low 32 bits, so a userId of 4294967301 (2^32 + 5) is sent as 5.
        body.userId = (int) userId;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().cpsInfo(body), newCallback(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.deliverCpsInfo(onResult, (CpsInfoBean) obj);
            }
        }, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.deliverNoCpsInfo(onResult, (RelationFailure) obj);
            }
        }));
    }

    private static final Unit deliverCpsInfo(Function1 valueCallback, CpsInfoBean cpsInfoBean) {
        // A cpId of 0 is treated like a missing bean and delivered as null, so the caller cannot
        // tell "no CP" apart from a failed request.
        if (cpsInfoBean == null || cpsInfoBean.getCpId() == 0) {
            cpsInfoBean = null;
        }
        valueCallback.invoke(cpsInfoBean);
        return Unit.INSTANCE;
    }

    private static final Unit deliverNoCpsInfo(Function1 valueCallback, RelationFailure it) {
        Intrinsics.checkNotNullParameter(it, "it");
        valueCallback.invoke(null);
        return Unit.INSTANCE;
    }

    /**
     * Subscribed with subscribeLatest; onResult always gets a list, which is empty both for a null
     * response and for a failure.
     */
    public final void fetchGuardianList(long userId, Function1 onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        BaseRequestBody.GuardianListBody body = new BaseRequestBody.GuardianListBody();
        body.userId = userId;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeLatest(apiProvider.getApi().guardianList(body), newCallback(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.deliverGuardianList(onResult, (List) obj);
            }
        }, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.deliverEmptyGuardianList(onResult, (RelationFailure) obj);
            }
        }));
    }

    private static final Unit deliverGuardianList(Function1 valueCallback, List list) {
        valueCallback.invoke(list == null ? CollectionsKt.emptyList() : list);
        return Unit.INSTANCE;
    }

    private static final Unit deliverEmptyGuardianList(Function1 valueCallback, RelationFailure it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike fetchCpsInfo, a failure here delivers CollectionsKt.emptyList() rather than null.
        valueCallback.invoke(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }

    /**
     * For "cp", title is not sent; only the guardian body carries it, and title is not
     * null-checked.
     */
    public final void applyRelation(String relationType, long toUserId, String title, String inviteKey, Function0 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(relationType, "relationType");
        Intrinsics.checkNotNullParameter(inviteKey, "inviteKey");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        if (Intrinsics.areEqual(relationType, "cp")) {
            BaseRequestBody.ApplyCpsBody body = new BaseRequestBody.ApplyCpsBody();
            body.toUserId = toUserId;
            body.inviteKey = inviteKey;
            ApiProvider apiProvider = ApiProvider.INSTANCE;
            apiProvider.subscribeOnce(apiProvider.getApi().applyCps(body), newCallback(new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return RelationRepository.onCpApplied(onSuccess, (ApplyCpsBean) obj);
                }
            }, onFailure));
            return;
        }
        BaseRequestBody.ApplyGuardianBody guardianBody = new BaseRequestBody.ApplyGuardianBody();
        guardianBody.toUserId = toUserId;
        guardianBody.title = title;
        guardianBody.inviteKey = inviteKey;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().applyGuardian(guardianBody), newCallback(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RelationRepository.onGuardianApplied(onSuccess, (ApplyGuardianBean) obj);
            }
        }, onFailure));
    }

    private static final Unit onCpApplied(Function0 voidCallback, ApplyCpsBean applyCpsBean) {
        voidCallback.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onGuardianApplied(Function0 voidCallback, ApplyGuardianBean applyGuardianBean) {
        voidCallback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The page size is fixed at 20. userId is a boxed Long and may be null; it is passed to the
     * body unchanged.
     */
    public final void fetchRelationFans(Long userId, int pageNum, Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        BaseRequestBody.RelationFansBody body = new BaseRequestBody.RelationFansBody();
        body.userId = userId;
        body.pageNum = pageNum;
        body.pageSize = 20;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().relationFans(body), newCallback(onSuccess, onFailure));
    }

    public final void likeWelvoDor(long userId, Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        BaseRequestBody.RelationTargetBody body = new BaseRequestBody.RelationTargetBody();
        body.userId = userId;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().welvoDorLike(body), newCallback(onSuccess, onFailure));
    }

    public final void fetchWelvoDorRecommend(Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().welvoDorRecommend(), newCallback(onSuccess, onFailure));
    }

    public final void refreshWelvoDor(BaseRequestBody.WelvoDorBody body, Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().welvoDorRefresh(body), newCallback(onSuccess, onFailure));
    }

    /**
     * Returns the cached config only when its key equals the current language value. After a
     * language switch this returns null, but the old entry stays in place until a later successful
     * load overwrites it.
     */
    public final RelationConfigBean getCachedConfig() {
        RelationConfigBean cached = cachedConfig;
        if (cached != null && Intrinsics.areEqual(cachedConfigKey, NetworkClient.instance.getLanguageValue())) {
            return cached;
        }
        return null;
    }

    /**
     * A new RelationCallback per request gives each request its own delivered flag.
     */
    private final BaseHttpObserver newCallback(Function1 onSuccess, Function1 onFailure) {
        return new RelationCallback(onSuccess, onFailure);
    }
}

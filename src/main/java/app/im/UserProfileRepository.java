/*
 * Loads user profiles as RxJava Observables of BaseResponse, combining the profile card endpoint,
 * the user detail endpoint and ProfileCache. getUserProfileCard2 defers to loadUserProfile on the
 * io scheduler: a fresh cached entry is answered locally as a status 200 response, otherwise a
 * card request goes through profileCardCache carrying the cached version. A reply marked unchanged
 * reuses the cached profile, a new profile is saved, and a 404 falls back to the user detail
 * request, whose successful results are also saved.
 */
package app.im;

import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody.UserDetailBody;
import com.jalvivo.uniya.network.base.BaseRequestBody.UserProfileCardBody;
import com.jalvivo.uniya.network.base.BaseResponse;

import retrofit2.HttpException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileRepository {

    public static final UserProfileRepository INSTANCE = new UserProfileRepository();

    /**
     * Per-endpoint request caches keyed by user id; each lookup passes a factory that builds the
     * network Observable.
     */
    private static final SharedRequestCache userDetailCache = new SharedRequestCache();
    private static final SharedRequestCache profileCardCache = new SharedRequestCache();

    private UserProfileRepository() {
    }

    public Observable getUserDetail3(UserDetailBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // Keyed by body.userId, so only that field identifies the request in userDetailCache.
        return userDetailCache.getOrCreateRequest(body.userId, () -> callUserDetailApi(body));
    }

    public Observable getUserProfileCard2(long userId, boolean forceRefresh) {
        // defer makes the cache check run at subscription time, once per subscriber, rather than
        // when the Observable is built.
        return Observable.defer(() -> loadUserProfile(userId, forceRefresh))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Bit 2 of mask resets forceRefresh to false; marker is ignored.
     */
    public static Observable getUserProfileCard2WithDefaults(UserProfileRepository repository, long userId, boolean forceRefresh, int mask, Object marker) {
        return repository.getUserProfileCard2(userId, (mask & 2) != 0 ? false : forceRefresh);
    }

    private static final ObservableSource loadUserProfile(long userId, boolean forceRefresh) {
        ProfileCache.ProfileEntry entry = ProfileCache.readEntry$default(ProfileCache.INSTANCE, userId, 0L, 2, null);
        // forceRefresh only skips this shortcut; the entry is still handed on, so its version is
        // sent and an unchanged reply still returns the cached profile.
        if (entry != null && entry.isFresh() && !forceRefresh) {
            return Observable.just(INSTANCE.toSuccessResponse(entry.getProfile()));
        }
        return profileCardCache.getOrCreateRequest(userId, () -> requestProfileCard(userId, entry));
    }

    private static final Observable requestProfileCard(long userId, ProfileCache.ProfileEntry entry) {
        UserProfileCardBody body = new UserProfileCardBody();
        body.userId = userId;
        // Null when nothing was cached at request time.
        body.knownVersion = entry != null ? entry.getVersion() : null;
        Observable observable = ApiProvider.INSTANCE.getApi().getUserProfileCard(body);
        Function1 onResponse = (response) -> onProfileCardResponse(userId, entry, (BaseResponse) response);
        Observable flatMap = observable.flatMap(p0 -> applyFlatMap(onResponse, p0));
        Function1 onError = (error) -> onDetailError(userId, (Throwable) error);
        // Errors from the request and from resolving its reply both reach onDetailError.
        Observable onErrorResumeNext = flatMap.onErrorResumeNext((Object p0) -> applyErrorResume(onError, p0));
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "onErrorResumeNext(...)");
        return onErrorResumeNext;
    }

    private static final ObservableSource onProfileCardResponse(long userId, ProfileCache.ProfileEntry entry, BaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return INSTANCE.resolveProfileResponse(userId, entry, response);
    }

    private static final ObservableSource applyFlatMap(Function1 callback, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) callback.invoke(p0);
    }

    private static final ObservableSource onDetailError(long userId, Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A missing profile card falls back to the full user detail request
        if (error instanceof HttpException && ((HttpException) error).code() == 404) {
            return INSTANCE.fetchUserDetail(userId);
        }
        // Any other failure, including other HTTP codes, is passed on unchanged.
        return Observable.error(error);
    }

    private static final ObservableSource applyErrorResume(Function1 callback, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) callback.invoke(p0);
    }

    /**
     * Goes through getUserDetail3 so the detail request uses userDetailCache; successful replies
     * are saved to ProfileCache as a side effect before being emitted.
     */
    private final Observable fetchUserDetail(long userId) {
        UserDetailBody body = new UserDetailBody();
        body.userId = userId;
        Observable requestDetail = getUserDetail3(body);
        Function1 callback = (response) -> cacheUserDetail(userId, (BaseResponse) response);
        Observable doOnNext = requestDetail.doOnNext(p0 -> callOnNext(callback, p0));
        Intrinsics.checkNotNullExpressionValue(doOnNext, "doOnNext(...)");
        return doOnNext;
    }

    private final Observable resolveProfileResponse(long userId, ProfileCache.ProfileEntry entry, BaseResponse response) {
        UserDetailBean profile = (UserDetailBean) response.getData();
        // Failed statuses and empty data are passed through untouched, without writing to
        // ProfileCache.
        if (!isSuccess(response) || profile == null) {
            Observable just = Observable.just(response);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        if (Intrinsics.areEqual(profile.getProfileUnchanged(), Boolean.TRUE)) {
            // The server reports no change, but no entry was held when the request started, so the
            // full detail is fetched instead.
            if (entry == null) {
                return fetchUserDetail(userId);
            }
            // Stores the existing entry again, with the third argument defaulted by mask 4, then
            // answers with its profile as a locally built 200 response.
            ProfileCache.putEntry$default(ProfileCache.INSTANCE, userId, entry, 0L, 4, null);
            Observable just = Observable.just(INSTANCE.toSuccessResponse(entry.getProfile()));
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        ProfileCache.save$default(ProfileCache.INSTANCE, userId, profile, 0L, 4, null);
        Observable just = Observable.just(response);
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }

    private static final void callOnNext(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final Unit cacheUserDetail(long userId, BaseResponse response) {
        UserDetailBean profile = (UserDetailBean) response.getData();
        if (INSTANCE.isSuccess(response) && profile != null) {
            ProfileCache.save$default(ProfileCache.INSTANCE, userId, profile, 0L, 4, null);
        }
        return Unit.INSTANCE;
    }

    private final BaseResponse toSuccessResponse(UserDetailBean profile) {
        BaseResponse response = new BaseResponse();
        response.setStatus(200);
        response.setData(profile);
        return response;
    }

    private final boolean isSuccess(BaseResponse response) {
        // Both 0 and 200 count as success, so the locally built status 200 responses pass this
        // check too.
        return response.getStatus() == 0 || response.getStatus() == 200;
    }

    public static final int STABILITY = 8;

    private static final Observable callUserDetailApi(UserDetailBody body) {
        return ApiProvider.INSTANCE.getApi().getUserDetail(body);
    }
}

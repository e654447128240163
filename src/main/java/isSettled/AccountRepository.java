/*
 * Issues the account security, email, password and deletion requests and routes each result to the
 * caller's success and failure functions. Every public request method gets its observable from the
 * API singleton and passes it to subscribe. subscribe wraps the functions in an AccountCallback
 * that shares this repository's isCurrent check and records it in one composite. The owner calls
 * dispose when done, and the isCurrent check also drops results that arrive while the owner is not
 * current.
 */
package isSettled;

import app.account.request.AccountDeletionChallengeRequest;
import app.account.request.AccountDeletionRequest;
import app.account.request.AccountEmailBindRequest;
import app.account.request.AccountEmailChallengeRequest;
import app.account.request.AccountPasswordChallengeRequest;
import app.account.request.AccountPasswordUpdateRequest;

import com.jalvivo.uniya.network.base.API;
import com.jalvivo.uniya.network.base.ApiProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountRepository {
    @org.jetbrains.annotations.NotNull
    private final Function0<java.lang.Boolean> isCurrent;
    @org.jetbrains.annotations.NotNull
    private final CompositeDisposable disposables;
    
    public AccountRepository(@org.jetbrains.annotations.NotNull
    Function0<java.lang.Boolean> isCurrent) {
        super();
        this.isCurrent = isCurrent;
        this.disposables = new CompositeDisposable();
    }
    
    /**
     * Looked up on every request instead of being kept in a field.
     */
    private final API getApi() {
        return ApiProvider.INSTANCE.getApi();
    }
    
    // Delivers results on the main thread; the callback is disposed with this repository
    private final void subscribe(Observable observable, Function1<java.lang.Object, Unit> success, Function1<java.lang.String, Unit> failure) {
        AccountCallback callback = new AccountCallback(isCurrent, success, failure);
        // The callback is registered before subscribing so it is tracked as soon as it can receive
        // events.
        disposables.add(callback);
        // Only delivery moves to the main thread, so success, failure and isCurrent run there. The
        // thread the request itself uses is left to the observable that the API returns.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }
    
    public final void bindEmail(@org.jetbrains.annotations.NotNull
    AccountEmailBindRequest body, @org.jetbrains.annotations.NotNull
    Function1<java.lang.Object, Unit> success, @org.jetbrains.annotations.NotNull
    Function1<java.lang.String, Unit> failure) {
        // Each request method has this shape: build the API call, then hand it to subscribe with
        // the caller's functions. Nothing is returned, so results arrive only through those
        // functions.
        subscribe(getApi().bindAccountEmail(body), success, failure);
    }
    
    public final void cancelDeletion(@org.jetbrains.annotations.NotNull
    Function1<java.lang.Object, Unit> success, @org.jetbrains.annotations.NotNull
    Function1<java.lang.String, Unit> failure) {
        // Sends no request body, like fetchDeletion and fetchSecurity.
        subscribe(getApi().cancelAccountDeletion(), success, failure);
    }
    
    public final void issueDeletionChallenge(@org.jetbrains.annotations.NotNull
    AccountDeletionChallengeRequest body, @org.jetbrains.annotations.NotNull
    Function1<java.lang.Object, Unit> success, @org.jetbrains.annotations.NotNull
    Function1<java.lang.String, Unit> failure) {
        subscribe(getApi().issueAccountDeletionChallenge(body), success, failure);
    }
    
    public final void dispose() {
        // Hands off to the composite that holds every callback subscribed through this repository.
        disposables.dispose();
    }
    
    public final void fetchDeletion(@org.jetbrains.annotations.NotNull
    Function1<java.lang.Object, Unit> success, @org.jetbrains.annotations.NotNull
    Function1<java.lang.String, Unit> failure) {
        subscribe(getApi().currentAccountDeletion(), success, failure);
    }
    
    public final void issueEmailChallenge(@org.jetbrains.annotations.NotNull
    AccountEmailChallengeRequest body, @org.jetbrains.annotations.NotNull
    Function1<java.lang.Object, Unit> success, @org.jetbrains.annotations.NotNull
    Function1<java.lang.String, Unit> failure) {
        subscribe(getApi().issueAccountEmailChallenge(body), success, failure);
    }
    
    public final void fetchSecurity(@org.jetbrains.annotations.NotNull
    Function1<java.lang.Object, Unit> success, @org.jetbrains.annotations.NotNull
    Function1<java.lang.String, Unit> failure) {
        subscribe(getApi().accountSecurity(), success, failure);
    }
    
    public final void issuePasswordChallenge(@org.jetbrains.annotations.NotNull
    AccountPasswordChallengeRequest body, @org.jetbrains.annotations.NotNull
    Function1<java.lang.Object, Unit> success, @org.jetbrains.annotations.NotNull
    Function1<java.lang.String, Unit> failure) {
        subscribe(getApi().issueAccountPasswordChallenge(body), success, failure);
    }
    
    public final void requestDeletion(@org.jetbrains.annotations.NotNull
    AccountDeletionRequest body, @org.jetbrains.annotations.NotNull
    Function1<java.lang.Object, Unit> success, @org.jetbrains.annotations.NotNull
    Function1<java.lang.String, Unit> failure) {
        subscribe(getApi().requestAccountDeletion(body), success, failure);
    }
    
    public final void updatePassword(@org.jetbrains.annotations.NotNull
    AccountPasswordUpdateRequest body, @org.jetbrains.annotations.NotNull
    Function1<java.lang.Object, Unit> success, @org.jetbrains.annotations.NotNull
    Function1<java.lang.String, Unit> failure) {
        subscribe(getApi().updateAccountPassword(body), success, failure);
    }
}

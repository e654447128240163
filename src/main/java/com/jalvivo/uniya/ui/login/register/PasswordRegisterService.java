/*
 * Registers a password account in stages. register checks the sign key and asks for a challenge,
 * allowing one retry. The signed challenge response goes to onChallengeReceived, which starts a
 * background thread to search for a proof-of-work nonce. That thread posts back to the main thread
 * through mainHandler, which sends the signed register request. Request failures and a missing
 * nonce go through the onFailure built in requestChallenge, which fetches a fresh challenge for
 * CHALLENGE_INVALID while retries remain and otherwise hands the failure to the caller's callback.
 */
package com.jalvivo.uniya.ui.login.register;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.login.register.PasswordRegisterRequest;
import app.login.register.ProofOfWork;
import app.login.register.RequestSigner;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalvivo.uniya.network.basbean.PasswordRegisterChallengeBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody.PasswordRegisterBody;
import com.jalvivo.uniya.network.base.BaseRequestBody.PasswordRegisterChallengeBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.DebugLog;

import kotlin.Unit;

public final class PasswordRegisterService {
    public static final PasswordRegisterService INSTANCE;
    /**
     * Main-looper handler; the worker thread uses it so that sending the register request
     * continues on the main thread.
     */
    private static final Handler mainHandler;
    public static final int $stable;

    private PasswordRegisterService() {
    }

    private final void requestChallenge(final String signKey, final PasswordRegisterRequest request, final int retries, final Function1 callback) {
        // Built for each attempt with that attempt's retries count captured, so each retry gets
        // its own onFailure with one fewer retry.
        final Function1 onFailure = failure -> retryOrFail(retries, signKey, request, callback, (RegisterResult.Failure) failure);
        sendChallengeRequest(signKey, request.getInstallationId(), onFailure, challenge -> onChallengeReceived(callback, onFailure, signKey, request, (PasswordRegisterChallengeBean) challenge));
    }

    // A rejected challenge is fetched again while retries remain
    private static final Unit retryOrFail(int retries, String signKey, PasswordRegisterRequest request, Function1 callback, RegisterResult.Failure failure) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        // Example, starting from register's retries=1: the first CHALLENGE_INVALID fetches a new
        // challenge with retries 0, and a second one reaches the callback. Any other reason
        // reaches the callback at once.
        if (failure.getReason() != RegisterFailureReason.CHALLENGE_INVALID || retries <= 0) {
            callback.invoke(failure);
        } else {
            INSTANCE.requestChallenge(signKey, request, retries - 1, callback);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onChallengeReceived(Function1 callback, final Function1 onFailure, final String signKey, PasswordRegisterRequest request, PasswordRegisterChallengeBean challenge) {
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        String challengeId = challenge.getChallengeId();
        // Null fields become "", so the single length check covers both missing and empty values.
        if (challengeId == null) {
            challengeId = "";
        }
        String salt = challenge.getSalt();
        if (salt == null) {
            salt = "";
        }
        if (challengeId.length() == 0 || salt.length() == 0) {
            // A challenge without an ID or salt goes straight to the callback rather than
            // onFailure, so it is never retried.
            callback.invoke(new RegisterResult.Failure(RegisterFailureReason.REQUEST, null, 2, null));
        } else {
            String powSalt = salt;
            // Copies are held in effectively final locals so the thread's lambda can capture them.
            String powChallengeId = challengeId;
            // The proof of work is solved off the main thread
            new Thread(() -> solveChallenge(powSalt, challenge, onFailure, signKey, request, powChallengeId, callback), "cn-register-pow").start();
        }
        return Unit.INSTANCE;
    }

    private static final void solveChallenge(String salt, final PasswordRegisterChallengeBean challenge, final Function1 onFailure, final String signKey, final PasswordRegisterRequest request, final String challengeId, final Function1 callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // findNonce may return null; that null travels on to onChallengeSolved.
        final String nonce = ProofOfWork.INSTANCE.findNonce(salt, challenge.getDifficulty());
        // The logged elapsed time covers only the nonce search.
        Log.i("PasswordRegister", "challenge difficulty=" + challenge.getDifficulty() + " solved=" + (nonce != null) + " ms=" + (System.currentTimeMillis() - currentTimeMillis));
        mainHandler.post(() -> onChallengeSolved(nonce, onFailure, signKey, request, challengeId, callback));
    }

    private static final void onChallengeSolved(String nonce, Function1 onFailure, String signKey, PasswordRegisterRequest request, String challengeId, Function1 callback) {
        if (nonce == null) {
            // An unsolved challenge is reported as CHALLENGE_INVALID through onFailure, so it can
            // trigger the retry in retryOrFail.
            onFailure.invoke(new RegisterResult.Failure(RegisterFailureReason.CHALLENGE_INVALID, null, 2, null));
        } else {
            INSTANCE.sendRegisterRequest(signKey, request, challengeId, nonce, onFailure, callback);
        }
    }

    private final void sendChallengeRequest(String signKey, String installationId, Function1 onFailure, Function1 onChallenge) {
        // The same millisecond timestamp string goes into the request and into the signature
        // inputs.
        String valueOf = String.valueOf(System.currentTimeMillis());
        PasswordRegisterChallengeBody baseRequestBody$PasswordRegisterChallengeBody = new PasswordRegisterChallengeBody();
        baseRequestBody$PasswordRegisterChallengeBody.installationId = installationId;
        // Signs the action name "challenge", the timestamp and the installation ID with signKey.
        String sign = RequestSigner.INSTANCE.sign(signKey, "challenge", valueOf, installationId);
        DebugLog debugLog = DebugLog.INSTANCE;
        debugLog.logNetUrl("PasswordRegister", "password register challenge", "uniya/user/register/password/challenge");
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().passwordRegisterChallenge(valueOf, sign, baseRequestBody$PasswordRegisterChallengeBody), new ChallengeCallback(onFailure, onChallenge));
    }

    private final void sendRegisterRequest(String signKey, PasswordRegisterRequest request, String challengeId, String nonce, Function1 onFailure, Function1 callback) {
        String valueOf = String.valueOf(System.currentTimeMillis());
        PasswordRegisterBody baseRequestBody$PasswordRegisterBody = new PasswordRegisterBody();
        baseRequestBody$PasswordRegisterBody.sex = request.getSex();
        baseRequestBody$PasswordRegisterBody.password = request.getPassword();
        baseRequestBody$PasswordRegisterBody.installationId = request.getInstallationId();
        baseRequestBody$PasswordRegisterBody.challengeId = challengeId;
        baseRequestBody$PasswordRegisterBody.nonce = nonce;
        // The register signature covers the timestamp, installation ID, challenge ID and nonce,
        // which ties the request to the solved challenge.
        String sign = RequestSigner.INSTANCE.sign(signKey, "register", valueOf, request.getInstallationId(), challengeId, nonce);
        DebugLog debugLog = DebugLog.INSTANCE;
        debugLog.logNetUrl("PasswordRegister", "password register", "uniya/user/register/password");
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        // RegisterCallback shares onFailure, so a CHALLENGE_INVALID code from the register call
        // also starts a fresh challenge when retries remain.
        apiProvider.subscribeOnce(apiProvider.getApi().passwordRegister(valueOf, sign, baseRequestBody$PasswordRegisterBody), new RegisterCallback(onFailure, callback));
    }

    public final void register(PasswordRegisterRequest request, Function1 callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A blank sign key reports CLOSED without making any network call.
        if (kotlin.text.StringsKt.isBlank("YOUR_REGISTER_SIGN_KEY")) {
            callback.invoke(new RegisterResult.Failure(RegisterFailureReason.CLOSED, null, 2, null));
        } else {
            // Starts with one retry, so at most two challenges are fetched.
            requestChallenge("YOUR_REGISTER_SIGN_KEY", request, 1, callback);
        }
    }

    static {
        PasswordRegisterService passwordRegisterService = new PasswordRegisterService();
        INSTANCE = passwordRegisterService;
        // Created when the class loads; Looper.getMainLooper can be called from any thread.
        mainHandler = new Handler(Looper.getMainLooper());
        $stable = 8;
    }

    /**
     * Shared error handling for both stages. Transport errors and known server error codes become
     * RegisterResult.Failure through the stored callback, while subclasses supply handleData.
     */
    abstract static class FailureCallback extends BaseHttpObserver {
        private final Function1 failureCallback;

        public FailureCallback(Function1 onFailure) {
            Intrinsics.checkNotNullParameter(onFailure, "onFailure");
            this.failureCallback = onFailure;
        }

        @Override
        public void onErrorMessage(String msg) {
            this.failureCallback.invoke(new RegisterResult.Failure(RegisterFailureReason.REQUEST, msg));
        }

        @Override
        public void showError(String msg) {
            // Both error paths report REQUEST with the given message.
            this.failureCallback.invoke(new RegisterResult.Failure(RegisterFailureReason.REQUEST, msg));
        }

        @Override
        public void dispatchResponse(BaseResponse response) {
            RegisterFailureReason fromCode;
            Intrinsics.checkNotNullParameter(response, "response");
            // A known code stops here as a failure with no message. fromCode returns null for
            // unknown or null codes, and those continue to the base handling.
            fromCode = RegisterFailureReason.companion.fromCode(response.getErrorCode());
            if (fromCode != null) {
                DebugLog.INSTANCE.logNetError("PasswordRegister", "password register", response.getErrorCode());
                this.failureCallback.invoke(new RegisterResult.Failure(fromCode, null, 2, null));
                return;
            }
            super.dispatchResponse(response);
        }
    }
}

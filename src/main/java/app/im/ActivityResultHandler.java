/*
 * Turns one button press into an app session in two steps. signIn asks SocialSignIn for an ID
 * token and then posts that token to the login endpoint chosen by the method. Each outcome goes to
 * the single Listener: a refusal from the provider, an error from the server, or the server's
 * LoginInfoBean. The constructor only null-checks the activity and does not store it.
 */
package app.im;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.analytics.SignUpMethod;

import com.jalvivo.uniya.network.base.API;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;

import signin.SocialSignIn;

/**
 * The sign-in screens' social sign-in: the provider's SDK signs the user in and answers an ID
 * token, which the server exchanges for the app's session. start() is the Facebook button, stop()
 * Google and cancel() LINE.
 */
public final class ActivityResultHandler {
    public static final Companion Companion = new Companion();
    private static final String DEFAULT_TAG = "";
    /**
     * The listener receives every outcome, including provider failures that never reach the
     * server.
     */
    private final Listener listener;

    public interface Listener {
        /** The server accepted the provider's sign-in. */
        void onThirdPartyLogin(LoginInfoBean info, SignUpMethod method);

        /** The provider or the server refused it. */
        void onThirdPartyLoginFailed(SignUpMethod method, String message);
    }

    public ActivityResultHandler(ComponentActivity activity, Listener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public final void start() {
        signIn(SignUpMethod.FACEBOOK);
    }

    public final void stop() {
        signIn(SignUpMethod.GOOGLE);
    }

    public final void cancel() {
        signIn(SignUpMethod.LINE);
    }

    /**
     * A null idToken ends the flow at once and passes the provider's error text on, so no request
     * is made. The same GoogleLoginBody type carries the token to all three endpoints.
     */
    private void signIn(SignUpMethod method) {
        SocialSignIn.signIn(method.getProvider(), (idToken, error) -> {
            if (idToken == null) {
                listener.onThirdPartyLoginFailed(method, error);
                return;
            }
            BaseRequestBody.GoogleLoginBody body = new BaseRequestBody.GoogleLoginBody();
            body.idToken = idToken;
            API api = ApiProvider.INSTANCE.getApi();
            // GOOGLE selects googleLogin and FACEBOOK selects facebookLogin. Any other method,
            // LINE included, falls through to lineLogin.
            ApiProvider.INSTANCE.subscribeOnce(method == SignUpMethod.GOOGLE ? api.googleLogin(body)
                    : method == SignUpMethod.FACEBOOK ? api.facebookLogin(body) : api.lineLogin(body),
                    new BaseHttpObserver<LoginInfoBean>() {
                        @Override
                        public void handleData(BaseResponse<LoginInfoBean> response) {
                            // The data from the response is passed on unchecked, along with the
                            // method that started the sign-in.
                            listener.onThirdPartyLogin(response.getData(), method);
                        }

                        @Override
                        public void showError(String message) {
                            listener.onThirdPartyLoginFailed(method, message);
                        }
                    });
        });
    }

    /**
     * Returns false whatever the request or result code, so this handler claims no activity
     * result.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}

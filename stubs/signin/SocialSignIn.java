// Stand-in for the social sign-in SDKs (Google Sign-In, Facebook Login, LINE Login), which can't be
// had here: the accounts each provider has signed in on this device, and a sign-in that answers
// the provider's ID token for the first of them (as the account chooser does once one is picked),
// or an error when the device has none. The token is base64url of "provider:subject:email", which
// the backend stand-in's social sign-in endpoints read.
package signin;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SocialSignIn {
    public interface Result {
        /** idToken on success; otherwise null and the provider's error. */
        void onResult(String idToken, String error);
    }

    private static final Map<String, List<String>> ACCOUNTS = new ConcurrentHashMap<>();

    private SocialSignIn() {
    }

    /** Signs an account in to the provider on this device (what the user does in its app). */
    public static void addAccount(String provider, String subject, String email) {
        ACCOUNTS.computeIfAbsent(provider, p -> new CopyOnWriteArrayList<>()).add(subject + ":" + email);
    }

    /** Answers on the main thread, as the SDKs' result callbacks do. */
    public static void signIn(String provider, Result result) {
        List<String> accounts = ACCOUNTS.get(provider);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (accounts == null || accounts.isEmpty()) {
                result.onResult(null, "No " + provider + " account on this device");
                return;
            }
            String claims = provider + ":" + accounts.get(0);
            result.onResult(Base64.getUrlEncoder().encodeToString(claims.getBytes(StandardCharsets.UTF_8)), null);
        });
    }
}

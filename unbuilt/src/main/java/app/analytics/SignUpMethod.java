package app.analytics;

import enums.a_2;
import enums.b_2;

/**
 * The provider strings are what gets logged and stored as pending, so renaming one stops stored
 * values from matching. socialLogin drives hasPendingSocialSignUp.
 */
public enum SignUpMethod {
    GOOGLE("google", true),
    FACEBOOK("facebook", true),
    LINE("line", true),
    EMAIL("email", false),
    PHONE("phone", false);

    private final String provider;
    private final boolean socialLogin;

    private static final a_2<SignUpMethod> $ENTRIES = b_2.a(values());

    public static a_2<SignUpMethod> getEntries() { return $ENTRIES; }

    SignUpMethod(String provider, boolean socialLogin) {
        this.provider = provider;
        this.socialLogin = socialLogin;
    }

    public final boolean isSocialLogin() {
        return socialLogin;
    }

    public final String getProvider() {
        return provider;
    }
}

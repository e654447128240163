/*
 * Login and sign-up providers, each with the provider text used in events and in the pending
 * store, and whether it counts as a social login. GOOGLE, FACEBOOK and LINE are social; EMAIL and
 * PHONE are not. AppAnalytics walks getEntries to map stored text back to a constant.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignUpMethod {
    GOOGLE("google", true),
    FACEBOOK("facebook", true),
    LINE("line", true),
    EMAIL("email", false),
    PHONE("phone", false);

    private final String provider;
    private final boolean socialLogin;

    private static final EnumEntries<SignUpMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SignUpMethod> getEntries() { return $ENTRIES; }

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

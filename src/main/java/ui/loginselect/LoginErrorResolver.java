package ui.loginselect;

import com.jalvivo.uniya.R;

/**
 * The app's own texts for accounts that may not sign in (banned, deleted). The ID screen reads any
 * answer here as a restricted account; every other refusal, wrong credentials too, is left to the
 * default handling (the server's message).
 */
public final class LoginErrorResolver {
    public static final LoginErrorResolver INSTANCE = new LoginErrorResolver();

    private LoginErrorResolver() {
    }

    public final Integer resolve(int status, String errorCode, BadgeBindTag tag) {
        if (status == 0 || status == 200 || errorCode == null) {
            return null;
        }
        switch (errorCode) {
            case "user.account.banned":
                return R.string.net_account_error;
            case "user.account.deleted":
                return R.string.account_unavailable;
            default:
                return null;
        }
    }
}

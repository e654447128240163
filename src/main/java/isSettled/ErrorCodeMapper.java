/*
 * Translates account error code strings into string resource ids and returns null for null or
 * unrecognized codes. AccountCallback treats that null as the signal to fall back to the base
 * observer's handling.
 */
package isSettled;

import app.resources.StringIds;

public final class ErrorCodeMapper {
    @org.jetbrains.annotations.NotNull
    public static final isSettled.ErrorCodeMapper INSTANCE = new ErrorCodeMapper();
    
    private ErrorCodeMapper() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.Integer toErrorResId(@org.jetbrains.annotations.Nullable
    java.lang.String errorCode) {
        if (errorCode != null) {
            switch (errorCode) {
                // Matching is exact and case-sensitive. The three challenge rejections share one
                // message, while every other code has its own.
                case "ACCOUNT_PASSWORD_CHALLENGE_REJECTED":
                case "ACCOUNT_EMAIL_CHALLENGE_REJECTED":
                case "ACCOUNT_DELETION_CHALLENGE_REJECTED":
                    return StringIds.account_challenge_rejected;
                case "ACCOUNT_EMAIL_BINDING_REJECTED":
                    return StringIds.account_email_binding_rejected;
                case "ACCOUNT_EMAIL_IN_USE":
                    return StringIds.account_email_in_use;
                case "ACCOUNT_PASSWORD_UPDATE_REJECTED":
                    return StringIds.account_password_update_rejected;
                case "ACCOUNT_DELETION_CANCEL_REJECTED":
                    return StringIds.account_deletion_cancel_rejected;
                case "ACCOUNT_DELETION_REQUEST_REJECTED":
                    return StringIds.account_deletion_request_rejected;
                case "ACCOUNT_EMAIL_CODE_INVALID":
                    return StringIds.account_email_code_invalid;
                default:
                    // Unknown codes also return null rather than a generic message, leaving the
                    // fallback to the caller.
                    return null;
            }
        }
        return null;
    }
}

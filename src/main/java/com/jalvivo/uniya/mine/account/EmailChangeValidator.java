/*
 * Checks the user's input for an email change. When every check passes it builds the bind request
 * wrapped in Ready; otherwise it returns an Invalid naming the first check that failed.
 * buildChangeRequest trims and validates the target address and requires a challenge and code for
 * the new address. It then uses isEmailChanged to decide whether a challenge and code for the
 * current address are also required. The class holds no state and is used through INSTANCE.
 */
package com.jalvivo.uniya.mine.account;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.account.request.AccountEmailBindRequest;

import isSettled.ApiCallback;
import isSettled.InputError;

public final class EmailChangeValidator {
    public static final EmailChangeValidator INSTANCE = new EmailChangeValidator();

    private EmailChangeValidator() {
    }

    public final String normalize(String email) {
        return StringsKt.trim(email != null ? email : "").toString().toLowerCase(Locale.ROOT);
    }

    public final EmailChangeResult buildChangeRequest(String currentEmail,
                                                      String targetEmail,
                                                      long expectedSettingsVersion,
                                                      String newChallengeId,
                                                      String newCode,
                                                      String currentChallengeId,
                                                      String currentCode,
                                                      Function0<String> operationId) {
        String targetEmail2 = trimEmail(targetEmail);
        ApiCallback invalidError = validateEmail(targetEmail2);
        if (invalidError != null) {
            // Maps the two format failures to input errors; the default branch throws only if
            // validateEmail returns some other constant.
            switch (invalidError) {
                case TOO_LONG:
                    return new EmailChangeResult.Invalid(InputError.EMAIL_TOO_LONG);
                case INVALID:
                    return new EmailChangeResult.Invalid(InputError.EMAIL_INVALID);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (newChallengeId == null || StringsKt.isBlank(newChallengeId)) {
            return new EmailChangeResult.Invalid(InputError.NEW_CODE_NOT_REQUESTED);
        } else {
            // Trimmed first, so a code made only of spaces counts as empty.
            String newCode2 = StringsKt.trim(newCode).toString();
            if (newCode2.length() == 0) {
                return new EmailChangeResult.Invalid(InputError.NEW_CODE_EMPTY);
            }
            // A code for the current address is only needed when the address actually changes.
            boolean emailChanged = isEmailChanged(currentEmail, targetEmail2);
            String currentCode2 = StringsKt.trim(currentCode).toString();
            if (emailChanged && (currentChallengeId == null || StringsKt.isBlank(currentChallengeId))) {
                return new EmailChangeResult.Invalid(InputError.CURRENT_CODE_NOT_REQUESTED);
            } else if (emailChanged && currentCode2.length() == 0) {
                return new EmailChangeResult.Invalid(InputError.CURRENT_CODE_EMPTY);
            } else {
                // Reached only after all checks pass, so the operation id supplier is invoked once
                // per successful build. With an unchanged address, the current challenge and code
                // are sent as null.
                AccountEmailBindRequest accountEmailBindRequest = new AccountEmailBindRequest(
                        targetEmail2,
                        expectedSettingsVersion,
                        operationId.invoke(),
                        newChallengeId,
                        newCode2,
                        emailChanged ? currentChallengeId : null,
                        emailChanged ? currentCode2 : null
                );
                return new EmailChangeResult.Ready(accountEmailBindRequest);
            }
        }
    }

    public final ApiCallback validateEmail(String value) {
        CharSequence normalized = trimEmail(value);
        // Length is counted after trimming: 100 characters pass and 101 return TOO_LONG.
        if (normalized.length() > 100) {
            return ApiCallback.TOO_LONG;
        }
        // Exactly one '@', neither first nor last, and no line breaks.
        int at = StringsKt.indexOf(normalized, '@', 0, false);
        // For "a@b" the index is 1 from both ends and 1 < 2, so it passes. "@b" fails on index 0,
        // "a@b@c" fails because the indexes are 1 and 3, and a missing '@' fails on -1.
        if (at > 0 && at == StringsKt.lastIndexOf(normalized, '@', normalized.length() - 1, false) && at < normalized.length() - 1 && !StringsKt.contains(normalized, (char) '\n', false) && !StringsKt.contains(normalized, (char) '\r', false)) {
            return null;
        }
        return ApiCallback.INVALID;
    }

    public final String trimEmail(String value) {
        return StringsKt.trim(value).toString();
    }

    public final boolean isEmailChanged(String currentEmail, String targetEmail) {
        String normalizedCurrent = normalize(currentEmail);
        return normalizedCurrent.length() > 0 && !Intrinsics.areEqual(normalizedCurrent, normalize(targetEmail));
    }
}

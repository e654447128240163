// Stand-in for the app's backend server: the account settings the user changes (system push switch,
// account security with its settings version, e-mail binding, password change and account deletion,
// each behind a challenge whose code goes to the account's e-mail). The mail sent is kept in an
// outbox that a tester reads as a mail client would (SettingsArea.lastCode).
package backend;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsArea implements BackendServer.Area {
    private static final long CHALLENGE_SECONDS = 300;
    private static final long DELETION_GRACE_DAYS = 7;
    /** The last code mailed to each address, per server state. */
    private static final Map<State, Map<String, String>> OUTBOX = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Settings> settings = new ConcurrentHashMap<>();
    private final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
    private final Map<String, Object> operations = new ConcurrentHashMap<>();

    private static final class Settings {
        long version = 1;
        boolean pushEnabled = true;
        boolean emailVerified;
        Map<String, Object> deletion;
    }

    private static final class Challenge {
        final long userId;
        final String purpose;
        final String email;
        final String code;
        final long expiresAt;

        Challenge(long userId, String purpose, String email, String code) {
            this.userId = userId;
            this.purpose = purpose;
            this.email = email;
            this.code = code;
            this.expiresAt = System.currentTimeMillis() + CHALLENGE_SECONDS * 1000;
        }
    }

    /** The code last mailed to the address by the server, or null. */
    public static String lastCode(BackendServer server, String email) {
        return OUTBOX.getOrDefault(server.state(), Map.of()).get(email.toLowerCase(Locale.ROOT));
    }

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        server.page("site/Privacy.html", () -> legalPage("Privacy policy"));
        server.page("site/Terms.html", () -> legalPage("Terms of service"));
        // The H5 host: one page routing on its fragment (#/invite, #/pet-help ...), asking the app's bridge for the session.
        server.page("h5/", () -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>H5</title></head><body>"
                + "<h1 id=\"route\"></h1><p id=\"session\"></p><script>"
                + "document.getElementById('route').textContent = location.hash.replace(/^#\\//, '') || 'home';"
                + "var bridge = window.AndroidUniyaBridge || window.injectedObject;"
                + "if (bridge && bridge.getSession) { var s = JSON.parse(bridge.getSession());"
                + " document.getElementById('session').textContent = s.token ? 'signed in' : 'signed out'; }"
                + "</script></body></html>");
        server.secured("uniya/user/system-push-setting", r -> {
            Settings s = settings(r.userId());
            String enabled = r.optional("enabled");
            if (enabled != null) {
                s.pushEnabled = Boolean.parseBoolean(enabled);
            }
            return Map.of("enabled", s.pushEnabled);
        });
        server.secured("uniya/account/security", r -> {
            State.Account account = state.accounts.get(r.userId());
            Settings s = settings(r.userId());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("email", account.email);
            data.put("emailVerified", account.email != null && s.emailVerified);
            data.put("maskedEmail", mask(account.email));
            data.put("settingsVersion", s.version);
            return data;
        });
        server.secured("uniya/account/email/challenges", r -> {
            State.Account account = state.accounts.get(r.userId());
            checkVersion(r, "settingsVersion", "ACCOUNT_EMAIL_CHALLENGE_REJECTED");
            String purpose = r.require("purpose");
            String email;
            if ("CURRENT_EMAIL".equals(purpose)) {
                email = account.email;
            } else if ("NEW_EMAIL".equals(purpose)) {
                email = normalize(r.require("email"));
                Long owner = state.emails.get(email);
                if (owner != null && owner != account.userId) {
                    throw rejected("e-mail in use", "ACCOUNT_EMAIL_IN_USE");
                }
            } else {
                email = null;
            }
            if (email == null) {
                throw rejected("no address for " + purpose, "ACCOUNT_EMAIL_CHALLENGE_REJECTED");
            }
            return issue(state, r.userId(), purpose, email);
        });
        server.secured("uniya/account/email", r -> replay(r, () -> {
            State.Account account = state.accounts.get(r.userId());
            Settings s = settings(r.userId());
            checkVersion(r, "expectedSettingsVersion", "ACCOUNT_EMAIL_BINDING_REJECTED");
            String email = normalize(r.require("email"));
            spend(r.userId(), "NEW_EMAIL", email, r.require("newChallengeId"), r.require("newCode"),
                    "ACCOUNT_EMAIL_CODE_INVALID");
            if (account.email != null && !account.email.equals(email)) {
                spend(r.userId(), "CURRENT_EMAIL", account.email, r.require("currentChallengeId"),
                        r.require("currentCode"), "ACCOUNT_EMAIL_CODE_INVALID");
            }
            Long owner = state.emails.get(email);
            if (owner != null && owner != account.userId) {
                throw rejected("e-mail in use", "ACCOUNT_EMAIL_IN_USE");
            }
            if (account.email != null) {
                state.emails.remove(account.email);
            }
            account.email = email;
            state.emails.put(email, account.userId);
            s.emailVerified = true;
            return ++s.version;
        }));
        server.secured("uniya/account/password/challenges", r -> {
            checkVersion(r, "settingsVersion", "ACCOUNT_PASSWORD_CHALLENGE_REJECTED");
            return issue(state, r.userId(), "PASSWORD", verifiedEmail(state, r.userId(),
                    "ACCOUNT_PASSWORD_CHALLENGE_REJECTED"));
        });
        server.secured("uniya/account/password", r -> replay(r, () -> {
            State.Account account = state.accounts.get(r.userId());
            checkVersion(r, "expectedSettingsVersion", "ACCOUNT_PASSWORD_UPDATE_REJECTED");
            String password = r.require("newPassword");
            int length = password.codePointCount(0, password.length());
            if (!password.equals(r.require("confirmPassword")) || length < 8 || length > 64) {
                throw rejected("password not accepted", "ACCOUNT_PASSWORD_UPDATE_REJECTED");
            }
            spend(r.userId(), "PASSWORD", account.email, r.require("challengeId"), r.require("code"),
                    "ACCOUNT_PASSWORD_UPDATE_REJECTED");
            state.setPassword(account, password);
            settings(r.userId()).version++;
            return true;
        }));
        server.secured("uniya/account/deletion/challenges", r -> {
            checkVersion(r, "settingsVersion", "ACCOUNT_DELETION_CHALLENGE_REJECTED");
            if (waiting(settings(r.userId()))) {
                throw rejected("deletion already requested", "ACCOUNT_DELETION_CHALLENGE_REJECTED");
            }
            return issue(state, r.userId(), "DELETION", verifiedEmail(state, r.userId(),
                    "ACCOUNT_DELETION_CHALLENGE_REJECTED"));
        });
        server.secured("uniya/account/deletion-requests", r -> replay(r, () -> {
            Settings s = settings(r.userId());
            checkVersion(r, "expectedSettingsVersion", "ACCOUNT_DELETION_REQUEST_REJECTED");
            if (waiting(s)) {
                throw rejected("deletion already requested", "ACCOUNT_DELETION_REQUEST_REJECTED");
            }
            spend(r.userId(), "DELETION", state.accounts.get(r.userId()).email, r.require("challengeId"),
                    r.require("code"), "ACCOUNT_DELETION_REQUEST_REJECTED");
            Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("requestId", "del-" + state.token().substring(0, 12));
            request.put("requestedAt", now.toString());
            request.put("deleteAfter", now.plus(DELETION_GRACE_DAYS, ChronoUnit.DAYS).toString());
            request.put("status", "WAITING");
            s.deletion = request;
            s.version++;
            return request;
        }));
        server.secured("uniya/account/deletion-requests/current", r -> {
            Settings s = settings(r.userId());
            return waiting(s) ? s.deletion : null;
        });
        server.secured("uniya/account/deletion-requests/cancel", r -> {
            Settings s = settings(r.userId());
            if (!waiting(s)) {
                throw rejected("no waiting deletion request", "ACCOUNT_DELETION_CANCEL_REJECTED");
            }
            s.deletion.put("status", "CANCELLED");
            s.deletion = null;
            s.version++;
            return true;
        });
    }

    private Settings settings(long userId) {
        return settings.computeIfAbsent(userId, id -> new Settings());
    }

    private static boolean waiting(Settings s) {
        return s.deletion != null && "WAITING".equals(s.deletion.get("status"));
    }

    /** A request made against an older settings version than the account's is refused. */
    private void checkVersion(BackendServer.Request r, String field, String errorCode) throws BackendServer.ApiError {
        if (Long.parseLong(r.require(field)) != settings(r.userId()).version) {
            throw rejected("settings version changed", errorCode);
        }
    }

    private String verifiedEmail(State state, long userId, String errorCode) throws BackendServer.ApiError {
        String email = state.accounts.get(userId).email;
        if (email == null || !settings(userId).emailVerified) {
            throw rejected("no verified e-mail", errorCode);
        }
        return email;
    }

    /** Mails a new code to the address and answers the challenge receipt. */
    private Map<String, Object> issue(State state, long userId, String purpose, String email) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        String challengeId = state.token();
        challenges.put(challengeId, new Challenge(userId, purpose, email, code));
        OUTBOX.computeIfAbsent(state, k -> new ConcurrentHashMap<>()).put(email, code);
        System.out.println("backend stand-in: " + purpose + " code for " + email + " is " + code);
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("challengeId", challengeId);
        receipt.put("expiresInSeconds", CHALLENGE_SECONDS);
        return receipt;
    }

    /** Uses up the challenge when its user, purpose, address and code all match and it is still fresh. */
    private void spend(long userId, String purpose, String email, String challengeId, String code, String errorCode)
            throws BackendServer.ApiError {
        Challenge c = challenges.get(challengeId);
        if (c == null || c.userId != userId || !c.purpose.equals(purpose) || !c.email.equals(email)
                || c.expiresAt < System.currentTimeMillis() || !c.code.equals(code.trim())) {
            throw rejected("code invalid", errorCode);
        }
        challenges.remove(challengeId);
    }

    private interface Work {
        Object run() throws BackendServer.ApiError;
    }

    /** The same operationId answers what its first success answered, without doing the work twice. */
    private Object replay(BackendServer.Request r, Work work) throws BackendServer.ApiError {
        String key = r.userId() + ":" + r.require("operationId");
        Object done = operations.get(key);
        if (done == null) {
            done = work.run();
            operations.put(key, done);
        }
        return done;
    }

    /** The official site's legal page as operators publish it. */
    private static String legalPage(String title) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>Published by the operator of this service.</p></body></html>";
    }

    private static BackendServer.ApiError rejected(String message, String errorCode) {
        return new BackendServer.ApiError(200, 400, message).withErrorCode(errorCode);
    }

    private static String normalize(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static String mask(String email) {
        if (email == null) {
            return null;
        }
        int at = email.indexOf('@');
        return email.charAt(0) + "***" + (at > 0 ? email.substring(at) : "");
    }
}

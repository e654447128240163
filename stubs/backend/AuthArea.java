// Stand-in for the app's backend server: sign-up, sign-in, sessions and IM user signatures.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class AuthArea implements BackendServer.Area {
    /** Leading zero bits the password-register proof of work must show. */
    static final int DIFFICULTY = 8;
    /** Wrong sign-in credentials: a code the app's ErrorMessageResolver has no text for, so the app shows this answer's message. */
    static final int WRONG_CREDENTIALS = 10011;
    private final byte[] sigSecret = new byte[32];

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        new java.security.SecureRandom().nextBytes(sigSecret);
        server.open("uniya/user/register/password/challenge", r -> {
            String installationId = r.require("installationId");
            String challengeId = state.token();
            State.Challenge challenge = new State.Challenge(state.token().substring(0, 16), DIFFICULTY, installationId);
            state.challenges.put(challengeId, challenge);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("challengeId", challengeId);
            data.put("salt", challenge.salt);
            data.put("difficulty", challenge.difficulty);
            data.put("expiresIn", 300);
            return data;
        });
        server.open("uniya/user/register/password", r -> {
            State.Challenge challenge = state.challenges.remove(r.require("challengeId"));
            if (challenge == null || !challenge.installationId.equals(r.require("installationId"))) {
                throw new BackendServer.ApiError(200, 400, "challenge invalid").withErrorCode("CHALLENGE_INVALID");
            }
            if (!solved(challenge, r.require("nonce"))) {
                throw new BackendServer.ApiError(200, 400, "proof of work invalid").withErrorCode("POW_INVALID");
            }
            State.Account account = state.createAccount();
            state.setPassword(account, r.require("password"));
            String sex = r.optional("sex");
            account.sex = sex == null ? null : Integer.valueOf(sex);
            UserArea.toIm(account);
            return login(state, account);
        });
        server.open("uniya/user/login/number", r -> {
            Long userId = state.personalIds.get(r.require("personalId"));
            State.Account account = userId == null ? null : state.accounts.get(userId);
            if (account == null || !state.checkPassword(account, r.require("password"))) {
                throw new BackendServer.ApiError(200, WRONG_CREDENTIALS, "Wrong ID or password").withErrorCode("user.login.credentials");
            }
            return login(state, account);
        });
        server.open("uniya/user/login/emailCode", r -> {
            String email = r.require("email");
            String code = String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000));
            state.emailCodes.put(email, code);
            System.out.println("backend stand-in: sign-in code for " + email + " is " + code);
            return "sent";
        });
        server.open("uniya/user/login/email", r -> {
            String email = r.require("email");
            String secret = r.require("password");
            Long userId = state.emails.get(email);
            if ("1".equals(r.optional("loginMode"))) {
                if (!secret.equals(state.emailCodes.get(email))) {
                    throw new BackendServer.ApiError(200, WRONG_CREDENTIALS, "Wrong or expired verification code");
                }
                state.emailCodes.remove(email);
                if (userId == null) {
                    State.Account account = state.createAccount();
                    account.email = email;
                    state.emails.put(email, account.userId);
                    userId = account.userId;
                }
                return login(state, state.accounts.get(userId));
            }
            State.Account account = userId == null ? null : state.accounts.get(userId);
            if (account == null || !state.checkPassword(account, secret)) {
                throw new BackendServer.ApiError(200, WRONG_CREDENTIALS, "Wrong e-mail or password").withErrorCode("user.login.credentials");
            }
            return login(state, account);
        });
        server.open("uniya/auth/refresh", r -> {
            Map<String, Object> tokens = state.refresh(r.optional("refreshToken"));
            if (tokens == null) {
                throw new BackendServer.ApiError(200, 10023, "session ended");
            }
            return tokens;
        });
        server.secured("uniya/auth/logout", r -> {
            state.logout(r.userId(), r.optional("refreshToken"));
            return "ok";
        });
        server.secured("uniya/auth/get-sig", r -> {
            long userId = r.userId();
            long expireTime = System.currentTimeMillis() / 1000 + 7 * 86400;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", userId);
            data.put("providerUserId", "u" + userId);
            data.put("userSig", sign("u" + userId + ":" + expireTime));
            data.put("expireTime", expireTime);
            return data;
        });
        server.open("uniya/integrity/session", r -> {
            String issuedAt = r.header("X-Integrity-Issued-At");
            boolean fresh = issuedAt != null
                    && Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(issuedAt)) < 300;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("verified", "android".equals(r.header("X-Integrity-Platform")) && fresh);
            return data;
        });
    }

    static Map<String, Object> login(State state, State.Account account) {
        Map<String, Object> info = state.issueTokens(account);
        info.put("token", info.get("accessToken"));
        info.put("userId", account.userId);
        info.put("personalId", account.personalId);
        info.put("firstLogin", account.loginCount++ == 0 ? 1 : 0);
        info.put("isPerfectInfo", account.perfectInfo ? 1 : 0);
        info.put("isSetPassword", account.passwordHash != null ? 1 : 0);
        return info;
    }

    /** SHA-256(salt + ":" + nonce) starts with the challenge's number of zero bits. */
    static boolean solved(State.Challenge challenge, String nonce) {
        byte[] digest = sha256(challenge.salt + ":" + nonce);
        for (int bit = 0; bit < challenge.difficulty; bit++) {
            if ((digest[bit / 8] & (0x80 >>> (bit % 8))) != 0) {
                return false;
            }
        }
        return true;
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sigSecret, "HmacSHA256"));
            return java.util.Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the app's backend server: the state the requests build (accounts with hashed
// passwords, sessions with access and refresh tokens, IM user signatures, bans, region blocks and
// the config lists the operators keep).
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class State {
    private final SecureRandom random = new SecureRandom();
    final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, Long> emails = new ConcurrentHashMap<>();
    final Map<String, Long> personalIds = new ConcurrentHashMap<>();
    final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
    /** Config lists by name ("emoji-list", "medal-category" ...), as operators set them. */
    final Map<String, Object> configs = new ConcurrentHashMap<>();
    final Set<String> blockedRegions = ConcurrentHashMap.newKeySet();
    private long nextUserId = 10001;
    long accessTtlMillis = 2 * 60 * 60 * 1000L;

    public static final class Account {
        public final long userId;
        public final String personalId;
        String email;
        byte[] salt;
        String passwordHash;
        String nickName = "";
        String avatar = "";
        String backImgurl = "";
        String profileSign = "";
        String regCountryCode = "";
        Integer sex;
        Long birthday;
        long curDiamond;
        long curCoin;
        boolean perfectInfo;
        int loginCount;
        Map<String, Object> ban;

        Account(long userId, String personalId) {
            this.userId = userId;
            this.personalId = personalId;
        }
    }

    static final class Challenge {
        final String salt;
        final int difficulty;
        final String installationId;

        Challenge(String salt, int difficulty, String installationId) {
            this.salt = salt;
            this.difficulty = difficulty;
            this.installationId = installationId;
        }
    }

    private static final class Session {
        final long userId;
        final long expiresAt;

        Session(long userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    synchronized Account createAccount() {
        long userId = nextUserId++;
        Account account = new Account(userId, String.valueOf(100000 + userId));
        accounts.put(userId, account);
        personalIds.put(account.personalId, userId);
        return account;
    }

    /** An account signed up with the password, as the register endpoint makes it. */
    public Account register(String password) {
        Account account = createAccount();
        setPassword(account, password);
        return account;
    }

    void setPassword(Account account, String password) {
        account.salt = new byte[16];
        random.nextBytes(account.salt);
        account.passwordHash = hash(account.salt, password);
    }

    boolean checkPassword(Account account, String password) {
        return account.passwordHash != null && MessageDigest.isEqual(
                account.passwordHash.getBytes(StandardCharsets.UTF_8),
                hash(account.salt, password).getBytes(StandardCharsets.UTF_8));
    }

    /** Opens a session: a new access token (with its lifetime) and refresh token. */
    Map<String, Object> issueTokens(Account account) {
        String access = token();
        String refresh = token();
        accessTokens.put(access, new Session(account.userId, System.currentTimeMillis() + accessTtlMillis));
        refreshTokens.put(refresh, account.userId);
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("accessToken", access);
        tokens.put("refreshToken", refresh);
        tokens.put("expiresIn", accessTtlMillis / 1000);
        return tokens;
    }

    /** A refresh token is spent when used; null when unknown or already spent. */
    Map<String, Object> refresh(String refreshToken) {
        Long userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return userId == null ? null : issueTokens(accounts.get(userId));
    }

    void logout(long userId, String refreshToken) {
        if (refreshToken != null) {
            refreshTokens.remove(refreshToken);
        }
        accessTokens.values().removeIf(s -> s.userId == userId);
    }

    Long userOfAccessToken(String token) {
        Session session = token == null ? null : accessTokens.get(token);
        if (session == null || session.expiresAt <= System.currentTimeMillis()) {
            return null;
        }
        return session.userId;
    }

    /** Ends every access token of the user now (their refresh tokens stay good). */
    public void expireAccessTokens(long userId) {
        accessTokens.values().removeIf(s -> s.userId == userId);
    }

    /** Spends every refresh token of the user, so its next refresh is refused. */
    public void revokeRefreshTokens(long userId) {
        refreshTokens.values().removeIf(id -> id == userId);
    }

    public void ban(long userId, String reasonCode, boolean permanent) {
        Map<String, Object> ban = new LinkedHashMap<>();
        ban.put("reasonCode", reasonCode);
        ban.put("expiresAt", permanent ? 0L : System.currentTimeMillis() / 1000 + 86400);
        ban.put("appealContact", "support@127.0.0.1");
        ban.put("permanent", permanent);
        accounts.get(userId).ban = ban;
    }

    public void blockRegion(String countryCode) {
        blockedRegions.add(countryCode);
    }

    /** Refuses banned accounts (998) and, on the cn distribution, accounts of blocked regions. */
    void checkAccess(long userId, String distribution) throws BackendServer.ApiError {
        Account account = accounts.get(userId);
        if (account.ban != null) {
            throw new BackendServer.ApiError(200, 998, "account banned").withData(account.ban);
        }
        if ("cn".equals(distribution) && blockedRegions.contains(account.regCountryCode)) {
            throw new BackendServer.ApiError(200, 403, "This service is not available in your region")
                    .withErrorCode("CN_PACKAGE_REGION_BLOCKED");
        }
    }

    String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static String hash(byte[] salt, String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            byte[] out = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The config list under the name, or an empty list when operators set none. */
    Object config(String name) {
        return configs.getOrDefault(name, new ArrayList<>());
    }

    /** The sign-in code last mailed to the address, as its owner reads it in their mail. */
    public String sentCode(String email) {
        return emailCodes.get(email);
    }

    public void setConfig(String name, Object value) {
        configs.put(name, value);
    }

    /** Medals and honors operators granted, by user (MedalArea). */
    final Map<Long, Set<Integer>> medalGrants = new ConcurrentHashMap<>();
    final Map<Long, Set<Integer>> honorGrants = new ConcurrentHashMap<>();
    /** The honor each user uses (MedalArea's wear; the user detail shows it). */
    final Map<Long, Integer> honorInUse = new ConcurrentHashMap<>();

    public void grantMedal(long userId, int medalId) {
        medalGrants.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(medalId);
    }

    public void grantHonorary(long userId, int honoraryId) {
        honorGrants.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(honoraryId);
    }

    List<Long> userIds() {
        return new ArrayList<>(new HashSet<>(accounts.keySet()));
    }
}

// Stand-in for the app's backend server: what sign-up and the first start need beyond AuthArea and
// UserArea (registration countries, country hint, invite binding with its welcome pack, social sign-in,
// the operators' system rewards, release policy).
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StartArea implements BackendServer.Area {
    /** Invitee user id -> inviter user id, set once by a bind. */
    private final Map<Long, Long> inviters = new ConcurrentHashMap<>();
    /** "provider:subject" of a social account -> user id. */
    private final Map<String, Long> socialAccounts = new ConcurrentHashMap<>();
    /** "userId:code" of each system reward a user claimed. */
    private final java.util.Set<String> claimedRewards = ConcurrentHashMap.newKeySet();
    /** User id -> when its last online heartbeat arrived (ms). */
    final Map<Long, Long> onlineAt = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        server.secured("uniya/group/registration-countries", r -> new ArrayList<>((List<?>) state.config("registration-countries")));
        server.secured("uniya/group/country-hint", r -> {
            String country = state.accounts.get(r.userId()).regCountryCode;
            String lang = r.header("lang");
            if (country.isEmpty() && lang != null && lang.matches("[a-z]{2,3}[_-][A-Za-z]{2}")) {
                country = lang.substring(lang.length() - 2).toUpperCase();
            }
            Map<String, Object> hint = new LinkedHashMap<>();
            hint.put("countryCode", country.isEmpty() ? null : country);
            return hint;
        });
        // The invite code is the inviter's personal ID.
        server.secured("uniya/user/invite/bind", r -> {
            long userId = r.userId();
            Long inviter = state.personalIds.get(r.require("inviteCode").trim());
            Long bound = inviters.get(userId);
            String status;
            if (inviter == null || inviter == userId) {
                status = "INVALID";
            } else if (bound != null) {
                status = bound.equals(inviter) ? "ALREADY_BOUND" : "ALREADY_BOUND_OTHER";
            } else {
                inviters.put(userId, inviter);
                status = "BOUND";
                // The operators' welcome pack ("invite-welcome-pack": items of key, name, quantity, days,
                // image) reaches the invitee's system inbox once, on the bind.
                List<?> pack = (List<?>) state.config("invite-welcome-pack");
                if (!pack.isEmpty()) {
                    MessagingArea.recordSystem(server, userId, "INVITE_WELCOME_PACK", new com.google.gson.Gson().toJson(Map.of("items", pack)));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("inviteCode", r.optional("inviteCode"));
            data.put("inviterUserId", "INVALID".equals(status) ? null : inviter);
            data.put("status", status);
            return data;
        });
        server.secured("uniya/user/online/heartbeat", r -> {
            onlineAt.put(r.userId(), System.currentTimeMillis());
            return onlineAt.get(r.userId());
        });
        server.open("uniya/user/login/google", r -> social(state, "google", r));
        server.open("uniya/user/login/facebook", r -> social(state, "facebook", r));
        server.open("uniya/user/login/line", r -> social(state, "line", r));
        // System rewards the operators grant ("system-rewards": code, pack {packId, name, template, rewards ...},
        // requireBindEmail): each user claims each once; one that needs a bound e-mail waits for it. A claim
        // puts the pack's rewards into the user's balances and backpack (MoneyArea.grant).
        server.secured("uniya/system-reward/pending", r -> {
            List<Object> pending = new ArrayList<>();
            for (Object reward : (List<?>) state.config("system-rewards")) {
                if (!claimedRewards.contains(r.userId() + ":" + ((Map<?, ?>) reward).get("code"))) {
                    pending.add(reward);
                }
            }
            return Map.of("rewards", pending);
        });
        server.secured("uniya/system-reward/claim", r -> {
            String code = r.require("code");
            for (Object o : (List<?>) state.config("system-rewards")) {
                Map<?, ?> reward = (Map<?, ?>) o;
                if (!code.equals(reward.get("code"))) {
                    continue;
                }
                if (Boolean.TRUE.equals(reward.get("requireBindEmail")) && state.accounts.get(r.userId()).email == null) {
                    throw new BackendServer.ApiError(200, 10030, "bind an e-mail first").withErrorCode("REWARD_REQUIRES_EMAIL");
                }
                boolean already = !claimedRewards.add(r.userId() + ":" + code);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("code", code);
                data.put("alreadyClaimed", already);
                Object pack = reward.get("pack");
                data.put("rewards", already || !(pack instanceof Map) ? List.of() : ((Map<?, ?>) pack).get("rewards"));
                if (data.get("rewards") instanceof List) {
                    MoneyArea.registered.grant(state, state.accounts.get(r.userId()), (List<Map<String, Object>>) data.get("rewards"));
                }
                return data;
            }
            throw new BackendServer.ApiError(200, 10031, "no such reward").withErrorCode("REWARD_NOT_FOUND");
        });
        // The release operators published (State.setConfig("client-release", {latestBuild,
        // latestVersion, minSupportedBuild, updateUrl, title, content})) against the caller's build.
        server.open("app/api/common/client-release/check/v1_0_0", r -> {
            Object published = state.configs.get("client-release");
            long build = Long.parseLong(r.require("buildNumber"));
            Map<String, Object> policy = new LinkedHashMap<>();
            if (published instanceof Map) {
                policy.putAll((Map<String, Object>) published);
            }
            long latest = ((Number) policy.getOrDefault("latestBuild", 0L)).longValue();
            long minimum = ((Number) policy.getOrDefault("minSupportedBuild", 0L)).longValue();
            policy.put("mode", build < minimum ? "FORCE" : build < latest ? "OPTIONAL" : "NONE");
            return policy;
        });
    }

    /** The sign-in stand-in's ID token is base64 of "provider:subject:email". */
    private Map<String, Object> social(State state, String provider, BackendServer.Request r) throws BackendServer.ApiError {
        String[] claims = claims(r.require("idToken"));
        if (claims.length != 3 || !claims[0].equals(provider)) {
            throw new BackendServer.ApiError(200, AuthArea.WRONG_CREDENTIALS, provider + " sign-in not verified");
        }
        Long userId = socialAccounts.computeIfAbsent(provider + ":" + claims[1], key -> {
            State.Account account = state.createAccount();
            account.email = claims[2];
            return account.userId;
        });
        return AuthArea.login(state, state.accounts.get(userId));
    }

    private static String[] claims(String idToken) {
        try {
            return new String(Base64.getUrlDecoder().decode(idToken), StandardCharsets.UTF_8).split(":", 3);
        } catch (IllegalArgumentException e) {
            return new String[0];
        }
    }
}

// Stand-in for the app's backend server: CP and guardian relationships (invites, answers, spaces,
// proclamations, unbinding with its diamond cost) and the find-CP match (recommend, like, refresh).
// An invite reaches the invited user as an IM custom message (type 141) sent through IMCloud, and as a
// system message from the system account "101" (type 111 for a CP, 114 for a guardian) that the
// system-message list answers by the inviter's id. An invite and a find-CP refresh are paid in diamonds.
// A gift between a CP pair raises their intimacy by its worth in diamonds.
package backend;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RelationArea implements BackendServer.Area {
    private static final Gson GSON = new Gson();
    private static final int CP_PRICE = 520;
    private static final int GUARDIAN_PRICE = 99;
    private static final int GUARDIAN_LIMIT = 3;
    private static final List<Integer> UNBIND_COSTS = List.of(0, 100, 300, 500);
    /** thresholds[i] is the intimacy at which level i+1 starts, as the app's computeLevelProgress reads them. */
    private static final List<Long> LEVEL_THRESHOLDS = List.of(1000L, 5000L, 20000L);
    private static final int EXPIRE_HOURS = 72;
    private static final int FIND_DAILY_LIMIT = 10;
    private static final int FIND_PRICE = 20;

    static final class Invite {
        long id;
        String type;
        long from;
        long to;
        String title;
        int status;
        long createAt;
        long expireAt;
    }

    static final class Relation {
        long id;
        String type;
        long from;
        long to;
        String title;
        String proclamation = "";
        long createAt;
        long intimacy;
    }

    private final Map<Long, Invite> invites = new ConcurrentHashMap<>();
    private final Map<Long, Relation> relations = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> likes = new ConcurrentHashMap<>();
    private final Map<Long, Integer> findUsed = new ConcurrentHashMap<>();
    private long nextId = 1;
    private State state;

    /** The area the running server registered: a gift sent through RoomExtraArea raises a CP's intimacy here. */
    static volatile RelationArea registered;

    @Override
    public void register(BackendServer server) {
        registered = this;
        state = server.state();
        server.secured("uniya/user/fetter/relation/config", r -> config());
        server.secured("uniya/user/fetter/relation/eligibility", this::eligibility);
        server.secured("uniya/user/fetter/cps/apply", r -> apply(r, "cp"));
        server.secured("uniya/user/fetter/guardian/invite", r -> apply(r, "guardian"));
        server.secured("uniya/user/fetter/cps/check", r -> answer(r, "cp"));
        server.secured("uniya/user/fetter/guardian/invite-check", r -> answer(r, "guardian"));
        server.secured("uniya/user/fetter/relation/invites/pending", r -> {
            List<Object> out = new ArrayList<>();
            for (Invite i : invites.values()) {
                if (i.to == r.userId() && i.status == 0 && !expired(i)) {
                    out.add(invite(i));
                }
            }
            return out;
        });
        server.secured("uniya/user/fetter/relation/invite/status", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : r.list("inviteIds")) {
                Invite i = invites.get((long) Double.parseDouble(id));
                if (i != null && (i.from == r.userId() || i.to == r.userId())) {
                    out.add(invite(i));
                }
            }
            return out;
        });
        server.secured("uniya/user/fetter/cps/info", r -> {
            Relation cp = cpOf(userArg(r));
            return cp == null ? new LinkedHashMap<>() : cpInfo(cp);
        });
        server.secured("uniya/user/fetter/cps/proclamation", r -> {
            Relation cp = cpOf(r.userId());
            if (cp == null) {
                throw new BackendServer.ApiError(200, 10301, "no cp");
            }
            cp.proclamation = r.require("proclamation");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("cpId", cp.id);
            out.put("proclamation", cp.proclamation);
            return out;
        });
        server.secured("uniya/user/fetter/guardian/list", r -> {
            // the user's guardians: those the user asked (the inviter is "from"), each named on the "to" side as the app reads it
            long user = userArg(r);
            List<Object> out = new ArrayList<>();
            for (Relation g : relations.values()) {
                if ("guardian".equals(g.type) && g.from == user) {
                    out.add(guardian(g, user));
                }
            }
            return out;
        });
        server.secured("uniya/user/fetter/guardian/info", r -> guardian(mine(r, "guardianId", "guardian"), r.userId()));
        server.secured("uniya/user/fetter/guardian/upd-proclamation", r -> {
            Relation g = mine(r, "guardianId", "guardian");
            g.proclamation = r.require("proclamation");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("guardianId", g.id);
            out.put("proclamation", g.proclamation);
            return out;
        });
        server.secured("uniya/user/fetter/relationship", r -> {
            long user = userArg(r);
            Map<String, Object> out = new LinkedHashMap<>();
            Relation cp = cpOf(user);
            out.put("cps", cp == null ? null : cpInfo(cp));
            for (Relation g : relations.values()) {
                if ("guardian".equals(g.type) && (g.from == user || g.to == user)) {
                    out.put("guards", guardian(g, user));
                }
            }
            return out;
        });
        server.secured("uniya/user/fetter/relation/unbind/quote", r -> unbind(r, false));
        server.secured("uniya/user/fetter/relation/unbind", r -> unbind(r, true));
        server.secured("uniya/user/fetter/relation/fans", r -> {
            long user = userArg(r);
            List<Object> fans = new ArrayList<>();
            for (Map.Entry<Long, Set<Long>> e : likes.entrySet()) {
                if (e.getValue().contains(user)) {
                    State.Account a = state.accounts.get(e.getKey());
                    Map<String, Object> fan = new LinkedHashMap<>();
                    fan.put("userId", a.userId);
                    fan.put("nickName", a.nickName);
                    fan.put("avatar", a.avatar);
                    fan.put("sex", a.sex);
                    fans.add(fan);
                }
            }
            int page = Math.max(1, Integer.parseInt(orDefault(r.optional("pageNum"), "1").replace(".0", "")));
            int size = Math.max(1, Integer.parseInt(orDefault(r.optional("pageSize"), "20").replace(".0", "")));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("total", fans.size());
            out.put("pageNum", page);
            out.put("pageSize", size);
            out.put("list", fans.subList(Math.min(fans.size(), (page - 1) * size), Math.min(fans.size(), page * size)));
            return out;
        });
        server.secured("uniya/user/fetter/relation/find/recommend", r -> recommend(r.userId(), null, null, false));
        server.secured("uniya/user/fetter/relation/find/refresh", r -> {
            String sex = r.optional("sex");
            return recommend(r.userId(), r.optional("country"), sex == null ? null : (int) Double.parseDouble(sex), true);
        });
        server.secured("uniya/user/fetter/relation/find/like", r -> {
            long target = (long) Double.parseDouble(r.require("userId"));
            if (state.accounts.get(target) == null || target == r.userId()) {
                throw new BackendServer.ApiError(200, 10006, "user not found");
            }
            boolean sent = likes.computeIfAbsent(r.userId(), k -> ConcurrentHashMap.newKeySet()).add(target);
            boolean mutual = likes.getOrDefault(target, Set.of()).contains(r.userId());
            if (sent) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("type", "142");
                card.put("eventType", "relation.heart");
                card.put("fromUserId", r.userId());
                card.put("toUserId", target);
                card.put("fromName", state.accounts.get(r.userId()).nickName);
                imSend(r.userId(), target, card);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("userId", target);
            out.put("sent", sent);
            out.put("liked", mutual);
            return out;
        });
    }

    private Map<String, Object> config() {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("cpPrice", CP_PRICE);
        c.put("guardianPrice", GUARDIAN_PRICE);
        c.put("cpGiftName", "CP ring");
        c.put("guardianGiftName", "Guardian crown");
        c.put("guardianLimit", GUARDIAN_LIMIT);
        c.put("inviteExpireHours", EXPIRE_HOURS);
        c.put("levelThresholds", LEVEL_THRESHOLDS);
        c.put("unbindCosts", UNBIND_COSTS);
        return c;
    }

    private Object eligibility(BackendServer.Request r) throws BackendServer.ApiError {
        long target = (long) Double.parseDouble(r.require("userId"));
        if (state.accounts.get(target) == null) {
            throw new BackendServer.ApiError(200, 10006, "user not found");
        }
        String cpError = cpError(r.userId(), target);
        String guardError = guardianError(r.userId(), target);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", target);
        out.put("cpAllowed", cpError == null);
        out.put("cpErrorCode", cpError);
        out.put("guardianAllowed", guardError == null);
        out.put("guardianErrorCode", guardError);
        out.put("showEntry", target != r.userId());
        out.put("cpPrice", CP_PRICE);
        out.put("guardianPrice", GUARDIAN_PRICE);
        return out;
    }

    private String cpError(long from, long to) {
        if (from == to) {
            return "RELATION_SELF_INVITE";
        }
        if (cpOf(from) != null) {
            return "RELATION_SELF_HAS_CP";
        }
        return cpOf(to) != null ? "RELATION_TARGET_HAS_CP" : null;
    }

    private String guardianError(long from, long to) {
        if (from == to) {
            return "RELATION_SELF_INVITE";
        }
        // the limit is the invitee's: "They have the most guardians allowed"
        int count = 0;
        for (Relation g : relations.values()) {
            if ("guardian".equals(g.type) && (g.from == to || g.to == to)) {
                count++;
                if (g.from == from || g.to == from) {
                    return "RELATION_GUARDIAN_EXISTS";
                }
            }
        }
        return count >= GUARDIAN_LIMIT ? "RELATION_GUARDIAN_LIMIT" : null;
    }

    private synchronized Object apply(BackendServer.Request r, String type) throws BackendServer.ApiError {
        long to = (long) Double.parseDouble(r.require("toUserId"));
        r.require("inviteKey");
        if (state.accounts.get(to) == null) {
            throw new BackendServer.ApiError(200, 10006, "user not found");
        }
        String error = "cp".equals(type) ? cpError(r.userId(), to) : guardianError(r.userId(), to);
        if (error != null) {
            throw new BackendServer.ApiError(200, 10300, "relation not allowed").withErrorCode(error);
        }
        pay(r.userId(), "cp".equals(type) ? CP_PRICE : GUARDIAN_PRICE, type + " invitation");
        Invite i = new Invite();
        i.id = nextId++;
        i.type = type;
        i.from = r.userId();
        i.to = to;
        i.title = r.optional("title");
        i.createAt = System.currentTimeMillis();
        i.expireAt = i.createAt + EXPIRE_HOURS * 3600_000L;
        invites.put(i.id, i);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("type", "141");
        card.put("eventType", "relation.invite");
        card.put("relationType", type);
        card.put("inviteId", i.id);
        card.put("fromUserId", i.from);
        card.put("toUserId", i.to);
        card.put("fromName", state.accounts.get(i.from).nickName);
        card.put("toName", state.accounts.get(i.to).nickName);
        card.put("title", i.title);
        card.put("costDiamond", "cp".equals(type) ? CP_PRICE : GUARDIAN_PRICE);
        card.put("expireAtEpochMs", i.expireAt);
        imSend(i.from, i.to, card);
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("type", "cp".equals(type) ? "111" : "114");
        notice.put("eventType", type + ".invited");
        notice.put("schemaVersion", 2);
        notice.put("fromUserId", i.from);
        notice.put("toUserId", i.to);
        String actor = state.accounts.get(i.from).nickName;
        notice.put("params", Map.of("actorName", actor == null || actor.isBlank() ? "u" + i.from : actor, "relationType", type));
        IMCloud.get().send("101", "u" + i.to, null, V2TIMManager.getMessageManager()
                .createCustomMessage(GSON.toJson(notice).getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("fromUserId", i.from);
        out.put("toUserId", i.to);
        out.put("title", i.title == null ? "" : i.title);
        out.put("createDt", i.createAt / 1000);
        return out;
    }

    private synchronized Object answer(BackendServer.Request r, String type) throws BackendServer.ApiError {
        // the invite card names its invite; the system-message list names the inviter (its latest invite)
        String applyId = r.optional("applyId");
        Invite i = applyId == null ? null : invites.get((long) Double.parseDouble(applyId));
        if (applyId == null) {
            long from = (long) Double.parseDouble(r.require("fromUserId"));
            for (Invite c : invites.values()) {
                if (c.from == from && c.to == r.userId() && type.equals(c.type) && (i == null || c.id > i.id)) {
                    i = c;
                }
            }
        }
        if (i == null || i.to != r.userId() || !type.equals(i.type)) {
            throw new BackendServer.ApiError(200, 10302, "invite not found");
        }
        if (i.status != 0 || expired(i)) {
            throw new BackendServer.ApiError(200, 10303, "invite no longer pending").withErrorCode("RELATION_INVITE_INVALID");
        }
        boolean agree = "1".equals(r.require("status").replace(".0", ""));
        if (agree) {
            // told to the invitee, who answers: "self" is the invitee
            String error = "cp".equals(type) ? cpError(i.to, i.from) : guardianError(i.from, i.to);
            if (error != null) {
                i.status = 3;
                throw new BackendServer.ApiError(200, 10300, "relation not allowed").withErrorCode(error);
            }
            Relation rel = new Relation();
            rel.id = nextId++;
            rel.type = type;
            rel.from = i.from;
            rel.to = i.to;
            rel.title = i.title;
            rel.createAt = System.currentTimeMillis();
            relations.put(rel.id, rel);
        }
        i.status = agree ? 1 : 2;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("fromUserId", i.from);
        out.put("toUserId", i.to);
        out.put("status", i.status);
        return out;
    }

    private synchronized Object unbind(BackendServer.Request r, boolean confirm) throws BackendServer.ApiError {
        String type = r.require("relationType");
        Relation rel = relations.get((long) Double.parseDouble(r.require("relationId")));
        if (rel == null || !type.equals(rel.type) || (rel.from != r.userId() && rel.to != r.userId())) {
            throw new BackendServer.ApiError(200, 10304, "relation not found");
        }
        int level = level(rel);
        int cost = UNBIND_COSTS.get(Math.min(level, UNBIND_COSTS.size() - 1));
        if (confirm) {
            String expected = r.optional("expectedCost");
            if (expected == null || (int) Double.parseDouble(expected) != cost) {
                throw new BackendServer.ApiError(200, 10305, "cost changed").withErrorCode("RELATION_UNBIND_COST_CHANGED");
            }
            State.Account payer = state.accounts.get(r.userId());
            if (payer.curDiamond < cost) {
                throw new BackendServer.ApiError(200, 10306, "not enough diamonds").withErrorCode("RELATION_UNBIND_INSUFFICIENT_DIAMOND");
            }
            payer.curDiamond -= cost;
            relations.remove(rel.id);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("type", "140");
            card.put("eventType", "relation.unbound");
            card.put("relationType", rel.type);
            card.put("fromUserId", r.userId());
            long other = rel.from == r.userId() ? rel.to : rel.from;
            card.put("toUserId", other);
            imSend(r.userId(), other, card);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("relationType", rel.type);
        out.put("relationId", rel.id);
        out.put("level", level);
        out.put("cost", cost);
        out.put("ended", confirm);
        return out;
    }

    private Object recommend(long me, String country, Integer sex, boolean paid) throws BackendServer.ApiError {
        int used = findUsed.getOrDefault(me, 0);
        if (paid) {
            if (used >= FIND_DAILY_LIMIT) {
                throw new BackendServer.ApiError(200, 10307, "daily limit reached");
            }
            pay(me, FIND_PRICE, "find cp");
            findUsed.put(me, ++used);
        }
        List<Object> list = new ArrayList<>();
        Set<Long> liked = likes.getOrDefault(me, Set.of());
        for (long id : state.userIds()) {
            State.Account a = state.accounts.get(id);
            if (id == me || cpOf(id) != null || (country != null && !country.isEmpty() && !country.equals(a.regCountryCode))
                    || (sex != null && !sex.equals(a.sex))) {
                continue;
            }
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("userId", id);
            u.put("nickName", a.nickName);
            u.put("avatar", a.avatar);
            u.put("sex", a.sex);
            u.put("countryCode", a.regCountryCode);
            u.put("signature", a.profileSign);
            u.put("liked", liked.contains(id));
            list.add(u);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("price", FIND_PRICE);
        out.put("dailyLimit", FIND_DAILY_LIMIT);
        out.put("usedToday", used);
        out.put("list", list);
        return out;
    }

    /** Takes the price in diamonds, refused (as the app reads a want of diamonds) past the balance. */
    private void pay(long user, int price, String remark) throws BackendServer.ApiError {
        try {
            MoneyArea.registered.pay(state.accounts.get(user), MoneyArea.DIAMOND, price, remark);
        } catch (BackendServer.ApiError short_) {
            throw short_.withErrorCode("RELATION_INSUFFICIENT_DIAMOND");
        }
    }

    private Relation mine(BackendServer.Request r, String field, String type) throws BackendServer.ApiError {
        Relation rel = relations.get((long) Double.parseDouble(r.require(field)));
        if (rel == null || !type.equals(rel.type) || (rel.from != r.userId() && rel.to != r.userId())) {
            throw new BackendServer.ApiError(200, 10304, "relation not found");
        }
        return rel;
    }

    Relation cpOf(long user) {
        for (Relation rel : relations.values()) {
            if ("cp".equals(rel.type) && (rel.from == user || rel.to == user)) {
                return rel;
            }
        }
        return null;
    }

    /** A gift between a CP pair (the CP space's gift panel) adds its worth in diamonds to their intimacy. */
    synchronized void gifted(long from, long to, long worth) {
        Relation cp = cpOf(from);
        if (cp != null && (cp.from == to || cp.to == to)) {
            cp.intimacy += worth;
        }
    }

    private static int level(Relation rel) {
        int level = 0;
        for (int i = 0; i < LEVEL_THRESHOLDS.size(); i++) {
            if (rel.intimacy >= LEVEL_THRESHOLDS.get(i)) {
                level = i + 1;
            }
        }
        return level;
    }

    private static boolean expired(Invite i) {
        return System.currentTimeMillis() > i.expireAt;
    }

    private long userArg(BackendServer.Request r) {
        String user = r.optional("userId");
        return user == null || (long) Double.parseDouble(user) == 0 ? r.userId() : (long) Double.parseDouble(user);
    }

    private Map<String, Object> invite(Invite i) {
        Map<String, Object> out = new LinkedHashMap<>();
        State.Account from = state.accounts.get(i.from);
        State.Account to = state.accounts.get(i.to);
        out.put("inviteId", i.id);
        out.put("relationType", i.type);
        out.put("fromUserId", i.from);
        out.put("fromNickName", from.nickName);
        out.put("fromAvatar", from.avatar);
        out.put("toUserId", i.to);
        out.put("toNickName", to.nickName);
        out.put("toAvatar", to.avatar);
        out.put("title", i.title);
        out.put("status", i.status == 0 && expired(i) ? 3 : i.status);
        out.put("costDiamond", "cp".equals(i.type) ? CP_PRICE : GUARDIAN_PRICE);
        out.put("createAt", i.createAt);
        out.put("expireAt", i.expireAt);
        return out;
    }

    private Map<String, Object> cpInfo(Relation cp) {
        State.Account from = state.accounts.get(cp.from);
        State.Account to = state.accounts.get(cp.to);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cpId", cp.id);
        out.put("cpLevel", level(cp));
        out.put("cpTitle", cp.title);
        out.put("bindDay", (System.currentTimeMillis() - cp.createAt) / 86400_000L + 1);
        out.put("bindDt", cp.createAt / 1000);
        out.put("intimacyVal", cp.intimacy);
        out.put("proclamation", cp.proclamation);
        out.put("fromUserId", cp.from);
        out.put("fromNickName", from.nickName);
        out.put("fromAvatar", from.avatar);
        out.put("fromSex", from.sex == null ? 0 : from.sex);
        out.put("toUserId", cp.to);
        out.put("toNickName", to.nickName);
        out.put("toAvatar", to.avatar);
        out.put("toSex", to.sex == null ? 0 : to.sex);
        return out;
    }

    private Map<String, Object> guardian(Relation g, long viewer) {
        State.Account from = state.accounts.get(g.from);
        State.Account to = state.accounts.get(g.to);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("guardianId", g.id);
        out.put("guardianTitle", g.title);
        out.put("guardianLevel", level(g));
        out.put("guardianVal", g.intimacy);
        out.put("countDay", (System.currentTimeMillis() - g.createAt) / 86400_000L + 1);
        out.put("createDt", g.createAt / 1000);
        out.put("proclamation", g.proclamation);
        out.put("fromUserId", g.from);
        out.put("fromNickName", from.nickName);
        out.put("fromAvatar", from.avatar);
        out.put("toUserId", g.to);
        out.put("toNickName", to.nickName);
        out.put("toAvatar", to.avatar);
        out.put("toSex", to.sex == null ? 0 : to.sex);
        return out;
    }

    private void imSend(long from, long to, Map<String, Object> card) {
        IMCloud.get().send("u" + from, "u" + to, null, V2TIMManager.getMessageManager()
                .createCustomMessage(GSON.toJson(card).getBytes(StandardCharsets.UTF_8)));
    }

    private static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }
}

// Stand-in for the app's backend server: families. Create (one family per user, name and intro
// limits), list, recommend and search, apply and approve by join mode (0 asks the owner or an
// admin, 1 joins at once, 2 takes no applications), invite and answer invitations, members and
// roles as the app reads them (2 owner, 1 admin, 0 member, -1 none; admins limited by level),
// kick, transfer, dissolve, leave, daily check-in with experience and levels, the contribution
// rank, and the weekly salary: the week is closed by settleWeek() (the server's weekly job) and
// each member of a qualified family claims once. Each family gets its IM group in IMCloud, and
// applications and invitations reach the user as system messages from the system account "101".
package backend;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FamilyArea implements BackendServer.Area {
    static final int OWNER = 2;
    static final int ADMIN = 1;
    static final int MEMBER = 0;
    static final int NAME_LIMIT = 18;
    static final int INTRO_LIMIT = 100;
    static final int CHECKIN_EXP = 10;
    /** Per level: experience needed, members, admins, salary of owner / admin / member. */
    static final long[][] LEVELS = {
            {0, 50, 2, 300, 200, 100},
            {100, 100, 4, 600, 400, 200},
            {500, 200, 6, 1200, 800, 400},
            {2000, 300, 8, 2400, 1600, 800},
            {8000, 500, 10, 4800, 3200, 1600}};
    /** Members with this much contribution in a week count towards the family's qualified count. */
    static final long QUALIFY_CONTRIBUTION = 10;
    static final int TARGET_COUNT = 2;

    private static FamilyArea current;
    private static final Gson GSON = new Gson();

    static final class Family {
        int familyId;
        String familyNumber;
        String familyName;
        String headPortrait = "";
        String introduce = "";
        String greeting = "";
        String noticeTxt = "";
        long ownerId;
        int joinMode;
        long exp;
        long createDt = System.currentTimeMillis() / 1000;
        final Map<Long, Member> members = new LinkedHashMap<>();
        final List<Long> applicants = new ArrayList<>();
        final List<Long> invited = new ArrayList<>();
        final Map<Long, Integer> answers = new LinkedHashMap<>();
        final List<Map<String, Object>> settlements = new ArrayList<>();
        long nextSettlementId = 1;

        String groupId() {
            return "family_" + familyNumber;
        }

        int level() {
            int level = 1;
            for (int i = 0; i < LEVELS.length; i++) {
                if (exp >= LEVELS[i][0]) {
                    level = i + 1;
                }
            }
            return level;
        }

        long[] row() {
            return LEVELS[level() - 1];
        }
    }

    static final class Member {
        final long userId;
        int role;
        long joinTime = System.currentTimeMillis();
        long exp;
        long weekContribution;
        LocalDate lastCheckin;
        final List<Long> claimed = new ArrayList<>();

        Member(long userId, int role) {
            this.userId = userId;
            this.role = role;
        }
    }

    private final Map<String, Family> families = new LinkedHashMap<>();
    private int nextFamilyId = 1;
    private State state;

    /** Closes the week for every family (the server's weekly job): salaries become claimable. */
    public static void settleWeek() {
        FamilyArea area = current;
        synchronized (area) {
            for (Family family : area.families.values()) {
                long qualified = family.members.values().stream()
                        .filter(m -> m.weekContribution >= QUALIFY_CONTRIBUTION).count();
                Map<String, Object> settlement = new LinkedHashMap<>();
                settlement.put("settlementId", family.nextSettlementId++);
                settlement.put("weekKey", LocalDate.now(ZoneOffset.UTC).getYear() * 100
                        + LocalDate.now(ZoneOffset.UTC).get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
                settlement.put("qualified", qualified >= TARGET_COUNT);
                settlement.put("level", family.level());
                settlement.put("settledAt", System.currentTimeMillis());
                Map<Long, Long> salaries = new LinkedHashMap<>();
                for (Member m : family.members.values()) {
                    salaries.put(m.userId, qualified >= TARGET_COUNT ? salary(family.row(), m.role) : 0L);
                    m.weekContribution = 0;
                }
                settlement.put("salaries", salaries);
                family.settlements.add(settlement);
            }
        }
    }

    /** The number of the user's family (its room's id), or null: the Room tab's Following page lists that room. */
    static String familyNumberOf(long userId) {
        FamilyArea area = current;
        synchronized (area) {
            Family family = area.familyOf(userId);
            return family == null ? null : family.familyNumber;
        }
    }

    private static long salary(long[] row, int role) {
        return role == OWNER ? row[3] : role == ADMIN ? row[4] : row[5];
    }

    @Override
    public void register(BackendServer server) {
        current = this;
        state = server.state();
        server.secured("uniya/family/family-edit", this::edit);
        server.secured("uniya/family/family-all", r -> list(r, null, false));
        server.secured("uniya/family/family-recommend", r -> list(r, null, true));
        server.secured("uniya/family/family-search", r -> list(r, r.require("keys").trim(), false));
        server.secured("uniya/family/family-own", r -> {
            synchronized (this) {
                Family family = familyOf(r.userId());
                return family == null ? null : detail(family, r.userId());
            }
        });
        server.secured("uniya/family/family-info", r -> {
            synchronized (this) {
                return detail(family(r), r.userId());
            }
        });
        server.secured("uniya/auth/user/user-family", r -> {
            synchronized (this) {
                Family family = familyOf(Long.parseLong(r.require("userId")));
                return family == null ? null : detail(family, r.userId());
            }
        });
        server.secured("uniya/family/family-apply", this::apply);
        server.secured("uniya/family/family-agree", this::agree);
        server.secured("uniya/family/family-apply-status", r -> {
            synchronized (this) {
                Family family = family(r);
                long userId = Long.parseLong(r.require("toUserId"));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("familyNumber", family.familyNumber);
                out.put("toUserId", userId);
                out.put("result", family.members.containsKey(userId) ? 1
                        : family.applicants.contains(userId) ? 0 : 2);
                return out;
            }
        });
        server.secured("uniya/family/family-member-list", this::members);
        server.secured("uniya/family/family-member-search", this::searchMembers);
        server.secured("uniya/family/family-checkin", r -> {
            synchronized (this) {
                Member me = member(family(r), r.userId());
                if (!LocalDate.now(ZoneOffset.UTC).equals(me.lastCheckin)) {
                    return null;
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("checkinId", me.userId);
                out.put("createDt", System.currentTimeMillis() / 1000);
                out.put("groupId", family(r).groupId());
                out.put("userId", me.userId);
                return out;
            }
        });
        server.secured("uniya/family/family-checkin-save", r -> {
            synchronized (this) {
                Family family = family(r);
                Member me = member(family, r.userId());
                LocalDate today = LocalDate.now(ZoneOffset.UTC);
                if (today.equals(me.lastCheckin)) {
                    throw new BackendServer.ApiError(200, 10040, "already checked in today");
                }
                me.lastCheckin = today;
                me.exp += CHECKIN_EXP;
                me.weekContribution += CHECKIN_EXP;
                family.exp += CHECKIN_EXP;
                return "ok";
            }
        });
        server.secured("uniya/family/family-rang", this::rank);
        server.secured("uniya/family/family-level", r -> {
            synchronized (this) {
                Family family = family(r);
                Map<String, Object> out = new LinkedHashMap<>();
                int level = family.level();
                out.put("familyLevel", level);
                out.put("expAmount", family.exp);
                out.put("currentLevelExp", LEVELS[level - 1][0]);
                out.put("nextLevel", level < LEVELS.length ? level + 1 : null);
                out.put("nextLevelExp", level < LEVELS.length ? LEVELS[level][0] : null);
                out.put("todayContribution", todayContribution(family));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = 0; i < LEVELS.length; i++) {
                    rows.add(Map.of("level", i + 1, "requiredExp", LEVELS[i][0], "maxMembers", LEVELS[i][1],
                            "maxAdmins", LEVELS[i][2]));
                }
                out.put("levels", rows);
                return out;
            }
        });
        server.secured("uniya/family/family-join-mode", r -> {
            synchronized (this) {
                Family family = family(r);
                requireRole(family, r.userId(), ADMIN);
                int mode = Integer.parseInt(r.require("joinMode"));
                if (mode < 0 || mode > 2) {
                    throw new BackendServer.ApiError(200, 10001, "invalid join mode");
                }
                family.joinMode = mode;
                return "ok";
            }
        });
        server.secured("uniya/family/family-kick", r -> {
            synchronized (this) {
                Family family = family(r);
                Member me = requireRole(family, r.userId(), ADMIN);
                Member target = member(family, Long.parseLong(r.require("targetUserId")));
                if (target.role >= me.role) {
                    throw new BackendServer.ApiError(200, 10041, "no permission");
                }
                family.members.remove(target.userId);
                return "ok";
            }
        });
        server.secured("uniya/family/family-admin", r -> {
            synchronized (this) {
                Family family = family(r);
                requireRole(family, r.userId(), OWNER);
                Member target = member(family, Long.parseLong(r.require("targetUserId")));
                boolean admin = Boolean.parseBoolean(r.require("admin"));
                if (target.role == OWNER) {
                    throw new BackendServer.ApiError(200, 10041, "no permission");
                }
                long admins = family.members.values().stream().filter(m -> m.role == ADMIN).count();
                if (admin && target.role != ADMIN && admins >= family.row()[2]) {
                    throw new BackendServer.ApiError(200, 10043, "admin limit reached");
                }
                target.role = admin ? ADMIN : MEMBER;
                return "ok";
            }
        });
        server.secured("uniya/family/family-transfer", r -> {
            synchronized (this) {
                Family family = family(r);
                Member me = requireRole(family, r.userId(), OWNER);
                Member target = member(family, Long.parseLong(r.require("targetUserId")));
                if (target == me) {
                    throw new BackendServer.ApiError(200, 10001, "already the owner");
                }
                me.role = MEMBER;
                target.role = OWNER;
                family.ownerId = target.userId;
                return "ok";
            }
        });
        server.secured("uniya/family/family-del", r -> {
            synchronized (this) {
                Family family = family(r);
                requireRole(family, r.userId(), OWNER);
                families.remove(family.familyNumber);
                return "ok";
            }
        });
        server.secured("uniya/family/family-exit", r -> {
            synchronized (this) {
                Family family = family(r);
                Member me = member(family, r.userId());
                if (me.role == OWNER) {
                    throw new BackendServer.ApiError(200, 10042, "the owner must transfer or dissolve the family");
                }
                family.members.remove(me.userId);
                return "ok";
            }
        });
        server.secured("uniya/family/family-invite", this::invite);
        server.secured("uniya/family/family-invite-agree", r -> {
            synchronized (this) {
                Family family = family(r);
                int status = Integer.parseInt(r.require("status"));
                if (!family.invited.remove(r.userId())) {
                    throw new BackendServer.ApiError(200, 10044, "no invitation");
                }
                family.answers.put(r.userId(), status);
                if (status == 1) {
                    join(family, r.userId());
                }
                return "ok";
            }
        });
        server.secured("uniya/family/family-invite-status", r -> {
            synchronized (this) {
                Family family = family(r);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("familyNumber", family.familyNumber);
                out.put("result", family.members.containsKey(r.userId()) ? 1
                        : family.answers.getOrDefault(r.userId(), 0));
                return out;
            }
        });
        // The IM account of a user is "u" + userId (AuthArea's get-sig); invites name friends by it.
        server.secured("uniya/auth/user/provider-user-id-resolve", r -> {
            String provider = r.require("providerUserId");
            Long userId = provider.matches("u[0-9]+") ? Long.valueOf(provider.substring(1)) : null;
            if (userId == null || !state.accounts.containsKey(userId)) {
                throw new BackendServer.ApiError(200, 10001, "unknown user");
            }
            return userId;
        });
        server.secured("uniya/family/family-salary", this::salary);
        server.secured("uniya/family/family-salary-claim", this::claim);
    }

    private Family family(BackendServer.Request r) throws BackendServer.ApiError {
        Family family = families.get(r.require("familyNumber"));
        if (family == null) {
            throw new BackendServer.ApiError(200, 10045, "family not found");
        }
        return family;
    }

    private Family familyOf(long userId) {
        for (Family family : families.values()) {
            if (family.members.containsKey(userId)) {
                return family;
            }
        }
        return null;
    }

    private static Member member(Family family, long userId) throws BackendServer.ApiError {
        Member member = family.members.get(userId);
        if (member == null) {
            throw new BackendServer.ApiError(200, 10046, "not a member of this family");
        }
        return member;
    }

    private static Member requireRole(Family family, long userId, int role) throws BackendServer.ApiError {
        Member member = member(family, userId);
        if (member.role < role) {
            throw new BackendServer.ApiError(200, 10041, "no permission");
        }
        return member;
    }

    private static int codePoints(String text) {
        return text.codePointCount(0, text.length());
    }

    private synchronized Object edit(BackendServer.Request r) throws BackendServer.ApiError {
        String number = r.optional("familyNumber");
        String name = r.optional("familyName");
        String intro = r.optional("introduce");
        if (name != null && codePoints(name.trim()) > NAME_LIMIT || intro != null && codePoints(intro) > INTRO_LIMIT) {
            throw new BackendServer.ApiError(200, 10001, "name or intro too long");
        }
        Family family;
        if (number == null || number.isBlank()) {
            r.require("familyName");
            r.require("introduce");
            if (familyOf(r.userId()) != null) {
                throw new BackendServer.ApiError(200, 10047, "already in a family");
            }
            family = new Family();
            family.familyId = nextFamilyId++;
            family.familyNumber = String.valueOf(800000 + family.familyId);
            family.ownerId = r.userId();
            family.members.put(r.userId(), new Member(r.userId(), OWNER));
            families.put(family.familyNumber, family);
            IMCloud.get().createGroup(family.groupId(), "Public", name.trim(), "u" + r.userId());
            // The family's room: its id is the family number (the family home's room entry opens it).
            RoomArea.Room room = RoomArea.rooms(state).create(state.accounts.get(r.userId()), name.trim(), family.familyNumber);
            room.providerPrefix = "gvoice_";
            room.roomCls = 1; // a family room, as the room lists tell it
        } else {
            family = family(r);
            requireRole(family, r.userId(), ADMIN);
            if (name != null && !name.isBlank()) {
                // The family's IM group carries its name too (the family home shows the group's name).
                IMCloud.get().renameGroup(family.groupId(), name.trim());
            }
        }
        if (name != null && !name.isBlank()) {
            family.familyName = name.trim();
        }
        if (intro != null) {
            family.introduce = intro;
        }
        if (r.optional("headPortrait") != null) {
            family.headPortrait = r.optional("headPortrait");
        }
        if (r.optional("greeting") != null) {
            family.greeting = r.optional("greeting");
        }
        if (r.optional("noticeTxt") != null) {
            family.noticeTxt = r.optional("noticeTxt");
        }
        return family.familyNumber;
    }

    private Map<String, Object> item(Family family, long viewer) {
        Map<String, Object> out = new LinkedHashMap<>();
        State.Account owner = state.accounts.get(family.ownerId);
        out.put("createBy", owner == null ? "" : owner.nickName);
        out.put("createDt", family.createDt);
        out.put("curNum", family.members.size());
        out.put("expAmount", family.exp);
        out.put("familyId", family.familyId);
        out.put("familyName", family.familyName);
        out.put("familyNumber", family.familyNumber);
        out.put("providerGroupId", family.groupId());
        out.put("greeting", family.greeting);
        out.put("headPortrait", family.headPortrait);
        out.put("isApply", family.applicants.contains(viewer) ? 1 : 0);
        out.put("isDel", 0);
        out.put("maxNum", family.row()[1]);
        out.put("noticeTxt", family.noticeTxt);
        out.put("ownUserId", family.ownerId);
        out.put("familyLevel", family.level());
        out.put("joinMode", family.joinMode);
        out.put("weekActiveCount", family.members.values().stream().filter(m -> m.weekContribution > 0).count());
        return out;
    }

    private Map<String, Object> detail(Family family, long viewer) {
        Map<String, Object> out = item(family, viewer);
        out.put("createDt", String.valueOf(family.createDt));
        out.put("introduce", family.introduce);
        out.put("adminLimit", family.row()[2]);
        Member me = family.members.get(viewer);
        out.put("myRole", me == null ? -1 : me.role);
        out.put("todayContribution", todayContribution(family));
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        out.put("todayCheckinCount", family.members.values().stream().filter(m -> today.equals(m.lastCheckin)).count());
        out.put("activeCount", out.get("weekActiveCount"));
        int level = family.level();
        out.put("nextLevelExp", level < LEVELS.length ? LEVELS[level][0] : null);
        return out;
    }

    private static long todayContribution(Family family) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        return family.members.values().stream().filter(m -> today.equals(m.lastCheckin)).count() * CHECKIN_EXP;
    }

    private static int number(BackendServer.Request r, String name, int fallback) {
        String value = r.optional(name);
        return value == null || value.isBlank() ? fallback : (int) Double.parseDouble(value);
    }

    private synchronized Object list(BackendServer.Request r, String keys, boolean recommend) {
        List<Family> all = new ArrayList<>();
        for (Family family : families.values()) {
            if (keys == null || family.familyNumber.equals(keys)
                    || family.familyName.toLowerCase().contains(keys.toLowerCase())) {
                all.add(family);
            }
        }
        if (recommend) {
            all.sort(Comparator.comparingLong((Family f) -> f.exp).reversed());
        }
        int cursor = number(r, "cursor", 0);
        int size = number(r, "pageSize", 20);
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = cursor; i < Math.min(all.size(), cursor + size); i++) {
            page.add(item(all.get(i), r.userId()));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cursor", cursor + page.size() < all.size() ? cursor + page.size() : 0);
        out.put("familyList", page);
        return out;
    }

    private void join(Family family, long userId) throws BackendServer.ApiError {
        if (familyOf(userId) != null) {
            throw new BackendServer.ApiError(200, 10047, "already in a family");
        }
        if (family.members.size() >= family.row()[1]) {
            throw new BackendServer.ApiError(200, 10048, "family is full");
        }
        family.members.put(userId, new Member(userId, MEMBER));
        family.applicants.remove(userId);
        IMCloud.get().addGroupMember(family.groupId(), "u" + userId, 200);
    }

    /** A system message to the user, as the app's system-message list reads it (type, family, users). */
    private void notify(long toUser, int type, Family family, long fromUserId, long toUserId) {
        State.Account from = state.accounts.get(fromUserId);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("type", String.valueOf(type));
        content.put("name", family.familyName);
        content.put("familyId", family.familyId);
        content.put("familyNum", family.familyNumber);
        content.put("fromUserId", fromUserId);
        content.put("toUserId", toUserId);
        content.put("fromUserNickname", from == null ? "" : from.nickName);
        content.put("fromUserAvatar", from == null ? "" : from.avatar);
        content.put("schemaVersion", 2);
        content.put("eventType", type == 103 ? "family.invited" : "family.join.requested");
        String actor = from == null || from.nickName == null || from.nickName.isBlank() ? "u" + fromUserId : from.nickName;
        content.put("params", Map.of("actorName", actor, "familyName", family.familyName));
        IMCloud.get().send("101", "u" + toUser, null, V2TIMManager.getMessageManager()
                .createCustomMessage(GSON.toJson(content).getBytes(StandardCharsets.UTF_8)));
    }

    private synchronized Object apply(BackendServer.Request r) throws BackendServer.ApiError {
        Family family = family(r);
        if (familyOf(r.userId()) != null) {
            throw new BackendServer.ApiError(200, 10047, "already in a family");
        }
        if (family.joinMode == 1) {
            join(family, r.userId());
            return "JOINED";
        }
        if (family.joinMode == 2) {
            throw new BackendServer.ApiError(200, 10049, "this family takes no applications");
        }
        if (!family.applicants.contains(r.userId())) {
            family.applicants.add(r.userId());
            for (Member m : family.members.values()) {
                if (m.role >= ADMIN) {
                    notify(m.userId, 101, family, r.userId(), r.userId());
                }
            }
        }
        return "APPLIED";
    }

    private synchronized Object agree(BackendServer.Request r) throws BackendServer.ApiError {
        Family family = family(r);
        requireRole(family, r.userId(), ADMIN);
        long applicant = Long.parseLong(r.require("toUserId"));
        if (!family.applicants.contains(applicant)) {
            throw new BackendServer.ApiError(200, 10050, "application already handled");
        }
        if ("1".equals(r.require("status"))) {
            join(family, applicant);
        } else {
            family.applicants.remove(applicant);
        }
        return "ok";
    }

    private synchronized Object invite(BackendServer.Request r) throws BackendServer.ApiError {
        Family family = family(r);
        member(family, r.userId());
        long to = Long.parseLong(r.require("toUserId"));
        if (!state.accounts.containsKey(to)) {
            throw new BackendServer.ApiError(200, 10001, "unknown user");
        }
        int result;
        if (family.members.containsKey(to)) {
            result = 1;
        } else if (familyOf(to) != null) {
            throw new BackendServer.ApiError(200, 10047, "already in a family");
        } else {
            result = 0;
            if (!family.invited.contains(to)) {
                family.invited.add(to);
                family.answers.remove(to);
                notify(to, 103, family, r.userId(), to);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("familyNumber", family.familyNumber);
        out.put("result", result);
        out.put("toUserId", to);
        return out;
    }

    private synchronized Object members(BackendServer.Request r) throws BackendServer.ApiError {
        Family family = family(r);
        List<Member> all = new ArrayList<>(family.members.values());
        all.sort(Comparator.comparingInt((Member m) -> -m.role).thenComparingLong(m -> m.joinTime));
        int cursor = number(r, "cursor", 0);
        int size = number(r, "pageSize", 20);
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = cursor; i < Math.min(all.size(), cursor + size); i++) {
            page.add(memberItem(all.get(i), family));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cursor", cursor + page.size() < all.size() ? cursor + page.size() : 0);
        out.put("memberList", page);
        return out;
    }

    private Map<String, Object> memberItem(Member m, Family family) {
        State.Account account = state.accounts.get(m.userId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("avatar", account == null ? "" : account.avatar);
        out.put("nickName", account == null ? "" : account.nickName);
        out.put("personalId", account == null ? "" : account.personalId);
        out.put("sex", account == null || account.sex == null ? 0 : account.sex);
        out.put("userId", m.userId);
        out.put("memberId", m.userId);
        out.put("familyId", family.familyId);
        out.put("familyNumber", family.familyNumber);
        out.put("expAmount", m.exp);
        out.put("isManager", m.role == ADMIN ? 1 : 0);
        out.put("isVice", 0);
        out.put("role", m.role);
        out.put("createTime", m.joinTime);
        out.put("lastOnlineTime", m.joinTime);
        return out;
    }

    private synchronized Object searchMembers(BackendServer.Request r) throws BackendServer.ApiError {
        Family family = family(r);
        String keys = r.require("keys").trim().toLowerCase();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Member m : family.members.values()) {
            State.Account account = state.accounts.get(m.userId);
            if (account != null && (account.personalId.equals(keys) || account.nickName.toLowerCase().contains(keys))) {
                Map<String, Object> item = memberItem(m, family);
                item.put("createTime", String.valueOf(m.joinTime));
                item.remove("lastOnlineTime");
                item.remove("role");
                item.remove("sex");
                item.remove("personalId");
                out.add(item);
            }
        }
        return out;
    }

    private synchronized Object rank(BackendServer.Request r) throws BackendServer.ApiError {
        Family family = family(r);
        List<Member> all = new ArrayList<>(family.members.values());
        all.sort(Comparator.comparingLong((Member m) -> -m.exp).thenComparingLong(m -> m.joinTime));
        int cursor = number(r, "cursor", 0);
        int size = number(r, "pageSize", 20);
        List<Map<String, Object>> page = new ArrayList<>();
        Map<String, Object> mine = null;
        for (int i = 0; i < all.size(); i++) {
            Map<String, Object> item = memberItem(all.get(i), family);
            item.put("rankIndex", i + 1);
            if (i >= cursor && i < cursor + size) {
                page.add(item);
            }
            if (all.get(i).userId == r.userId()) {
                mine = item;
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cursor", cursor + page.size() < all.size() ? cursor + page.size() : 0);
        out.put("memberList", page);
        out.put("myRang", mine);
        return out;
    }

    @SuppressWarnings("unchecked")
    private synchronized Object salary(BackendServer.Request r) throws BackendServer.ApiError {
        Family family = family(r);
        Member me = member(family, r.userId());
        long[] row = family.row();
        long qualified = family.members.values().stream().filter(m -> m.weekContribution >= QUALIFY_CONTRIBUTION).count();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("familyNumber", family.familyNumber);
        out.put("familyName", family.familyName);
        out.put("headPortrait", family.headPortrait);
        out.put("familyLevel", family.level());
        // The salary page reads its times in milliseconds.
        out.put("createdAt", family.createDt * 1000);
        out.put("memberCount", family.members.size());
        out.put("maxMembers", row[1]);
        out.put("expAmount", family.exp);
        out.put("currentLevelExp", row[0]);
        out.put("nextLevelExp", family.level() < LEVELS.length ? LEVELS[family.level()][0] : null);
        out.put("myRole", me.role);
        out.put("familyWeekContribution", family.members.values().stream().mapToLong(m -> m.weekContribution).sum());
        out.put("myWeekContribution", me.weekContribution);
        out.put("qualifiedContribution", QUALIFY_CONTRIBUTION);
        out.put("qualifiedCount", qualified);
        out.put("targetCount", TARGET_COUNT);
        if (!family.settlements.isEmpty()) {
            Map<String, Object> last = family.settlements.get(family.settlements.size() - 1);
            long settlementId = (Long) last.get("settlementId");
            Long mySalary = ((Map<Long, Long>) last.get("salaries")).get(me.userId);
            Map<String, Object> lastWeek = new LinkedHashMap<>();
            lastWeek.put("settlementId", settlementId);
            lastWeek.put("weekKey", last.get("weekKey"));
            lastWeek.put("salary", mySalary == null ? 0 : mySalary);
            boolean claimed = me.claimed.contains(settlementId);
            boolean claimable = !claimed && mySalary != null && mySalary > 0;
            lastWeek.put("status", claimed ? "CLAIMED" : claimable ? "CLAIMABLE" : "NOT_QUALIFIED");
            lastWeek.put("claimable", claimable);
            lastWeek.put("settledAt", last.get("settledAt"));
            out.put("lastWeek", lastWeek);
        }
        Map<String, Object> estimate = new LinkedHashMap<>();
        estimate.put("salary", salary(row, me.role));
        estimate.put("qualified", qualified >= TARGET_COUNT);
        estimate.put("settleAt", LocalDate.now(ZoneOffset.UTC).with(java.time.temporal.TemporalAdjusters
                .next(java.time.DayOfWeek.MONDAY)).atStartOfDay().toEpochSecond(ZoneOffset.UTC));
        out.put("estimate", estimate);
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int i = 0; i < LEVELS.length; i++) {
            levels.add(Map.of("level", i + 1, "maxMembers", LEVELS[i][1], "targetCount", TARGET_COUNT,
                    "ownerSalary", LEVELS[i][3], "adminSalary", LEVELS[i][4], "memberSalary", LEVELS[i][5]));
        }
        out.put("levels", levels);
        return out;
    }

    @SuppressWarnings("unchecked")
    private synchronized Object claim(BackendServer.Request r) throws BackendServer.ApiError {
        long settlementId = Long.parseLong(r.require("settlementId"));
        Family family = familyOf(r.userId());
        if (family == null) {
            throw new BackendServer.ApiError(200, 10046, "not a member of a family");
        }
        Member me = family.members.get(r.userId());
        for (Map<String, Object> settlement : family.settlements) {
            if ((Long) settlement.get("settlementId") == settlementId) {
                Long amount = ((Map<Long, Long>) settlement.get("salaries")).get(me.userId);
                if (amount == null || amount <= 0) {
                    throw new BackendServer.ApiError(200, 10051, "not qualified");
                }
                if (me.claimed.contains(settlementId)) {
                    throw new BackendServer.ApiError(200, 10052, "already claimed");
                }
                me.claimed.add(settlementId);
                state.accounts.get(me.userId).curCoin += amount;
                return "ok";
            }
        }
        throw new BackendServer.ApiError(200, 10053, "no such settlement");
    }
}

// Stand-in for the app's backend server: the room extras (uniya/game/platform/..., uniya/live/...-redPacket,
// uniya/gift/...). A gift is priced from the operators' "gift-catalog" list, paid in diamonds by the sender
// (unit price x count x receivers) and adds the same value to each receiver's charm (and to a CP pair's
// intimacy, RelationArea); a repeated idempotency
// key answers the first receipt again without paying twice. A gift or red packet sent into a room is told to
// the room's IM group by the system account "1" (custom types 301 and 302), as the app's room listens for.
// The game platform lists the games it hosts and hands a signed-in user a short-lived play code for a
// room; its play page is served over https on the host the app called. A red packet takes its diamonds from
// the sender's account at once and is shared out in whole diamonds among the first totalCount grabbers, one
// share each.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RoomExtraArea implements BackendServer.Area {
    public static final int NO_SUCH_GAME = 20101;
    public static final int NOT_ENOUGH_DIAMONDS = 20102;
    public static final int RED_PACKET_GONE = 20103;
    public static final int ALREADY_GRABBED = 20104;
    public static final int NO_SUCH_GIFT = 20105;
    public static final int GIFT_PRICE_CHANGED = 20106;
    static final String APP_ID = "uniya-rooms";
    static final long CODE_SECONDS = 300;
    /** The games the platform hosts: id, name. */
    static final String[][] GAMES = {{"ludo", "Ludo"}, {"domino", "Domino"}, {"uno", "Uno"}, {"carrom", "Carrom"}};

    private static final Map<State, Extras> DATA = new WeakHashMap<>();

    static final class RedPacket {
        final long id;
        final String publicRoomId;
        final long senderId;
        final long totalAmount;
        final long totalCount;
        final long expiresAt;
        final Map<Long, Long> grabbed = new LinkedHashMap<>();

        RedPacket(long id, String publicRoomId, long senderId, long totalAmount, long totalCount, long expiresAt) {
            this.id = id;
            this.publicRoomId = publicRoomId;
            this.senderId = senderId;
            this.totalAmount = totalAmount;
            this.totalCount = totalCount;
            this.expiresAt = expiresAt;
        }

        long handedOut() {
            long sum = 0;
            for (long amount : grabbed.values()) sum += amount;
            return sum;
        }
    }

    /** Play codes given out (code → expiry in ms) and the red packets of every room. */
    public static final class Extras {
        final Map<String, Long> codes = new ConcurrentHashMap<>();
        final Map<Long, RedPacket> redPackets = new LinkedHashMap<>();
        final Set<String> idempotencyKeys = ConcurrentHashMap.newKeySet();
        long nextRedPacketId = 1;
        /** Charm each user received from gifts, and the gift receipts by sender and idempotency key. */
        public final Map<Long, Long> charm = new ConcurrentHashMap<>();
        final Map<String, Map<String, Object>> giftReceipts = new ConcurrentHashMap<>();
        /** The platform game each room plays, and who asked for a play code there. */
        final Map<String, String> roomGames = new ConcurrentHashMap<>();
        final Map<String, Set<Long>> gamePlayers = new ConcurrentHashMap<>();
        long nextOrderId = 1;
        /** Each room's applied background (a public one by bgId, or one of the room list by bgListId) and its image. */
        final Map<String, Integer> publicBackground = new ConcurrentHashMap<>();
        final Map<String, Integer> roomBackground = new ConcurrentHashMap<>();
        final Map<String, String> backgroundUrl = new ConcurrentHashMap<>();
        /** The room's invitations by invited personal id (status 1: invited), per room. */
        final Map<String, Map<String, Integer>> invites = new ConcurrentHashMap<>();
    }

    public static synchronized Extras of(State state) {
        return DATA.computeIfAbsent(state, s -> new Extras());
    }

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        Extras extras = of(state);
        server.secured("uniya/game/platform/list", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] game : GAMES) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("provider", "platform");
                item.put("gameId", game[0]);
                item.put("gameName", game[1]);
                item.put("gameIcon", playOrigin(r) + "/icons/" + game[0] + ".png");
                item.put("gameUrl", playOrigin(r) + "/games/" + game[0] + ".html");
                list.add(item);
            }
            return list;
        });
        server.secured("uniya/game/platform/code", r -> {
            String gameId = r.optional("gameId");
            boolean known = gameId == null;
            for (String[] game : GAMES) known |= game[0].equals(gameId);
            if (!known || r.optional("publicRoomId") == null) {
                throw new BackendServer.ApiError(200, NO_SUCH_GAME, "no such game or room");
            }
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            String code = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            extras.codes.put(code, System.currentTimeMillis() + CODE_SECONDS * 1000);
            if (gameId != null) {
                // the room now plays this game; its players are the users who asked for a code there
                String room = r.optional("publicRoomId").trim();
                if (!gameId.equals(extras.roomGames.put(room, gameId))) extras.gamePlayers.remove(room);
                extras.gamePlayers.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet()).add(r.userId());
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", code);
            out.put("expiresIn", CODE_SECONDS);
            out.put("appId", APP_ID);
            out.put("playUrl", playOrigin(r));
            return out;
        });
        server.secured("uniya/gift/config/gift-catalog", r -> {
            Map<String, Object> catalog = new LinkedHashMap<>();
            catalog.put("marketKey", "GLOBAL");
            catalog.put("catalogVersion", Integer.toHexString(state.config("gift-catalog").hashCode()));
            catalog.put("serverTime", System.currentTimeMillis());
            catalog.put("items", state.config("gift-catalog"));
            return catalog;
        });
        server.secured("uniya/gift/send-gift", r -> {
            String key = r.userId() + ":" + r.require("idempotencyKey");
            synchronized (extras) {
                Map<String, Object> earlier = extras.giftReceipts.get(key);
                if (earlier != null) return earlier;
                long price = giftPrice(state, Long.parseLong(r.require("giftId")));
                String expected = r.optional("expectedUnitPrice");
                if (expected != null && Long.parseLong(expected) != price) {
                    throw new BackendServer.ApiError(200, GIFT_PRICE_CHANGED, "the gift's price has changed");
                }
                List<Long> receivers = giftReceivers(state, r);
                long each = price * Long.parseLong(r.require("giftNum"));
                State.Account sender = state.accounts.get(r.userId());
                if (receivers.isEmpty() || each <= 0) {
                    throw new BackendServer.ApiError(200, 10001, "no receiver or count");
                }
                if (sender.curDiamond < each * receivers.size()) {
                    throw new BackendServer.ApiError(200, 10010, "insufficient balance").withErrorCode("INSUFFICIENT_BALANCE");
                }
                sender.curDiamond -= each * receivers.size();
                List<String> ids = new ArrayList<>();
                for (long receiver : receivers) {
                    extras.charm.merge(receiver, each, Long::sum);
                    RelationArea.registered.gifted(sender.userId, receiver, each);
                    ids.add(String.valueOf(receiver));
                }
                Map<String, Object> receipt = new LinkedHashMap<>();
                receipt.put("orderId", String.valueOf(extras.nextOrderId++));
                receipt.put("recipientUserIds", String.join(",", ids));
                receipt.put("curDiamond", sender.curDiamond);
                // the app's gift panels outside rooms take a send as done on this code
                receipt.put("errorCode", "tip.success");
                extras.giftReceipts.put(key, receipt);
                // the room hears of the gift (type 301) from the group's system account, with the gift's art
                Map<String, Object> notice = new LinkedHashMap<>(giftItem(state, Long.parseLong(r.require("giftId"))));
                notice.put("type", "301");
                notice.put("eventId", "gift-" + receipt.get("orderId"));
                notice.put("giftNum", Long.parseLong(r.require("giftNum")));
                notice.put("fromUserId", sender.userId);
                notice.put("toUserId", receivers.get(0));
                notice.put("ts", System.currentTimeMillis());
                notifyRoom(state, r.optional("publicRoomId"), notice);
                return receipt;
            }
        });
        // room settings: name and notice by the owner or an admin; backgrounds from the operators' list
        server.secured("uniya/live/room-admin/info", r -> {
            RoomArea.Room room = managed(state, r);
            String name = r.optional("roomName");
            String notice = r.optional("notice");
            if (name != null && !name.isBlank()) room.roomName = name.trim();
            if (notice != null) room.notice = notice.trim();
            String cover = r.optional("coverUrl");
            if (cover != null && !cover.isBlank()) room.coverURL = cover;
            room.revision++;
            return "ok";
        });
        server.secured("uniya/live/backgroup-config", r -> {
            RoomArea.Room room = room(state, r);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("tblList", backgrounds(state, "room-backgrounds"));
            out.put("mainList", backgrounds(state, "public-backgrounds"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("publicRoomId", room.publicRoomId);
            info.put("bgId", extras.publicBackground.getOrDefault(room.publicRoomId, 0));
            info.put("bgListId", extras.roomBackground.getOrDefault(room.publicRoomId, 0));
            info.put("backgroundUrl", extras.backgroundUrl.getOrDefault(room.publicRoomId, ""));
            out.put("roomInfo", info);
            return out;
        });
        server.secured("uniya/live/update-bg", r -> {
            RoomArea.Room room = managed(state, r);
            String bgId = r.optional("bgId");
            String listId = r.optional("bgListId");
            String picked = r.optional("bgListUrl");
            if (bgId == null && picked != null && !picked.isBlank()) {
                // a picture the owner uploaded as the room's own background
                extras.roomBackground.put(room.publicRoomId, 0);
                extras.backgroundUrl.put(room.publicRoomId, picked);
                return "ok";
            }
            Map<String, Object> chosen = findBackground(state, bgId != null ? "public-backgrounds" : "room-backgrounds",
                    Integer.parseInt(bgId != null ? bgId : listId == null ? "0" : listId));
            if (chosen == null) throw new BackendServer.ApiError(200, NO_SUCH_BACKGROUND, "no such background");
            extras.publicBackground.put(room.publicRoomId, bgId != null ? Integer.parseInt(bgId) : 0);
            extras.roomBackground.put(room.publicRoomId, bgId != null ? 0 : Integer.parseInt(listId));
            extras.backgroundUrl.put(room.publicRoomId, String.valueOf(chosen.get("imgUrl")));
            return "ok";
        });
        // admins: the owner names and removes the room's admins
        server.secured("uniya/live/room-adm-list", r -> {
            List<Object> list = new ArrayList<>();
            for (long id : room(state, r).admins) {
                State.Account account = state.accounts.get(id);
                if (account == null) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("userId", id);
                item.put("personalId", account.personalId);
                item.put("nickName", account.nickName);
                item.put("avatar", account.avatar);
                item.put("sex", account.sex == null ? 0 : account.sex);
                list.add(item);
            }
            return list;
        });
        server.secured("uniya/live/room-adm-update", r -> {
            RoomArea.Room room = room(state, r);
            if (room.ownerId != r.userId()) throw new BackendServer.ApiError(200, RoomArea.NOT_ALLOWED, "not the room owner");
            long target = Long.parseLong(r.require("providerUserId").trim().replaceFirst("^u", ""));
            if (target == room.ownerId || !state.accounts.containsKey(target)) {
                throw new BackendServer.ApiError(200, RoomArea.NOT_ALLOWED, "no such member");
            }
            if ("1".equals(r.optional("status"))) room.admins.add(target); else room.admins.remove(target);
            return "ok";
        });
        server.secured("uniya/live/create-redPacket", r -> {
            long amount = Long.parseLong(r.require("totalAmount"));
            long count = Long.parseLong(r.require("totalCount"));
            String key = r.optional("idempotencyKey");
            synchronized (extras) {
                if (key != null && !extras.idempotencyKeys.add(r.userId() + ":" + key)) {
                    return null;
                }
                State.Account sender = state.accounts.get(r.userId());
                if (count <= 0 || amount < count) {
                    throw new BackendServer.ApiError(200, 400, "each share needs at least one diamond");
                }
                if (sender.curDiamond < amount) {
                    throw new BackendServer.ApiError(200, NOT_ENOUGH_DIAMONDS, "not enough diamonds");
                }
                sender.curDiamond -= amount;
                String minutes = r.optional("expireMinutes");
                long expiresAt = System.currentTimeMillis() + (minutes == null ? 10 : Long.parseLong(minutes)) * 60_000;
                long id = extras.nextRedPacketId++;
                extras.redPackets.put(id, new RedPacket(id, r.require("publicRoomId"), sender.userId, amount, count, expiresAt));
                // the room hears of the packet (type 302) from the group's system account
                Map<String, Object> notice = new LinkedHashMap<>();
                notice.put("type", "302");
                notice.put("redPacketId", id);
                notice.put("roomNumber", r.require("publicRoomId"));
                notice.put("totalAmount", amount);
                notice.put("senderName", sender.nickName);
                notice.put("senderAvatar", sender.avatar);
                notice.put("ts", System.currentTimeMillis());
                notifyRoom(state, r.require("publicRoomId"), notice);
                return null;
            }
        });
        server.secured("uniya/live/wait-redPacket", r -> {
            String room = r.require("publicRoomId");
            List<Object> list = new ArrayList<>();
            synchronized (extras) {
                for (RedPacket p : extras.redPackets.values()) {
                    if (!p.publicRoomId.equals(room) || p.expiresAt < System.currentTimeMillis()) continue;
                    State.Account sender = state.accounts.get(p.senderId);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("redPacketId", p.id);
                    item.put("publicRoomId", p.publicRoomId);
                    item.put("personalId", sender.personalId);
                    item.put("nickName", sender.nickName);
                    item.put("avatar", sender.avatar);
                    item.put("totalAmount", p.totalAmount);
                    item.put("totalCount", p.totalCount);
                    item.put("remainCount", p.totalCount - p.grabbed.size());
                    item.put("claimedByMe", p.grabbed.containsKey(r.userId()));
                    item.put("myReceivedAmount", p.grabbed.getOrDefault(r.userId(), 0L));
                    list.add(item);
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("cursor", 0);
            page.put("redPacketList", list);
            return page;
        });
        server.secured("uniya/live/receive-redPacket", r -> {
            long id = Long.parseLong(r.require("redPacketId"));
            synchronized (extras) {
                RedPacket p = extras.redPackets.get(id);
                if (p == null || p.expiresAt < System.currentTimeMillis() || p.grabbed.size() >= p.totalCount) {
                    throw new BackendServer.ApiError(200, RED_PACKET_GONE, "the red packet is gone");
                }
                if (p.grabbed.containsKey(r.userId())) {
                    throw new BackendServer.ApiError(200, ALREADY_GRABBED, "already grabbed");
                }
                long left = p.totalAmount - p.handedOut();
                long sharesLeft = p.totalCount - p.grabbed.size();
                // the last share takes the rest; the others a random share that leaves each later one a diamond
                long share = sharesLeft == 1 ? left : 1 + (long) (random.nextDouble() * (2 * left / sharesLeft - 1));
                share = Math.min(share, left - (sharesLeft - 1));
                p.grabbed.put(r.userId(), share);
                State.Account me = state.accounts.get(r.userId());
                me.curDiamond += share;
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("redPacketId", p.id);
                out.put("publicRoomId", p.publicRoomId);
                out.put("singleAmount", share);
                out.put("personalId", me.personalId);
                return out;
            }
        });
        // who grabbed a red packet and how much, one page at a time
        server.secured("uniya/live/receive-record", r -> {
            List<Object> rows = new ArrayList<>();
            synchronized (extras) {
                RedPacket p = extras.redPackets.get(Long.parseLong(r.require("redPacketId")));
                if (p == null) throw new BackendServer.ApiError(200, RED_PACKET_GONE, "the red packet is gone");
                for (Map.Entry<Long, Long> grab : p.grabbed.entrySet()) {
                    Map<String, Object> row = member(state.accounts.get(grab.getKey()));
                    row.put("amount", grab.getValue());
                    row.put("redPacketId", p.id);
                    row.put("publicRoomId", p.publicRoomId);
                    rows.add(row);
                }
            }
            return page(r, rows, "recordResList");
        });
        // the room's banned members, one page at a time
        server.secured("uniya/live/room-banning-list", r -> {
            RoomArea.Room room = managed(state, r);
            long now = System.currentTimeMillis() / 1000;
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, Long> ban : room.banned.entrySet()) {
                if (ban.getValue() <= now || !state.accounts.containsKey(ban.getKey())) continue;
                Map<String, Object> row = member(state.accounts.get(ban.getKey()));
                row.put("bannedUntil", ban.getValue());
                rows.add(row);
            }
            return page(r, rows, "banningList");
        });
        // invitations into a room: who was asked, and asking one more
        server.secured("uniya/live/room-invite-list", r -> {
            RoomArea.Room room = room(state, r);
            List<Object> list = new ArrayList<>();
            extras.invites.getOrDefault(room.publicRoomId, Map.of()).forEach((personalId, status) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("publicRoomId", room.publicRoomId);
                row.put("toPersonalId", personalId);
                row.put("status", status);
                list.add(row);
            });
            return list;
        });
        server.secured("uniya/live/room-invite", r -> {
            RoomArea.Room room = room(state, r);
            String to = r.require("toPersonalId").trim();
            if (!state.personalIds.containsKey(to)) throw new BackendServer.ApiError(200, 10001, "no such user");
            extras.invites.computeIfAbsent(room.publicRoomId, k -> new ConcurrentHashMap<>()).put(to, 1);
            return "ok";
        });
    }

    /** A user's row in the room's lists. */
    private static Map<String, Object> member(State.Account account) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("personalId", account.personalId);
        row.put("nickName", account.nickName);
        row.put("avatar", account.avatar);
        row.put("sex", account.sex == null ? 0 : account.sex);
        return row;
    }

    /** One page of rows from the cursor (an offset), with the cursor of the next page. */
    private static Map<String, Object> page(BackendServer.Request r, List<Object> rows, String key) {
        int from = Math.min(rows.size(), Integer.parseInt(r.optional("cursor") == null ? "0" : r.optional("cursor")));
        int size = Integer.parseInt(r.optional("pageSize") == null ? "20" : r.optional("pageSize"));
        int to = Math.min(rows.size(), from + Math.max(1, size));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(key, new ArrayList<>(rows.subList(from, to)));
        out.put("cursor", to);
        return out;
    }

    /** The unit price of a gift of the operators' catalogue. */
    private static long giftPrice(State state, long giftId) throws BackendServer.ApiError {
        return ((Number) giftItem(state, giftId).get("giftPrice")).longValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> giftItem(State state, long giftId) throws BackendServer.ApiError {
        for (Object item : (List<?>) state.config("gift-catalog")) {
            Map<String, Object> gift = (Map<String, Object>) item;
            if (((Number) gift.get("giftId")).longValue() == giftId) return gift;
        }
        throw new BackendServer.ApiError(200, NO_SUCH_GIFT, "no such gift");
    }

    /** A system message (sender "1") to the room's IM group, when the request names a room. */
    private static void notifyRoom(State state, String publicRoomId, Map<String, Object> payload) {
        RoomArea.Room room = publicRoomId == null ? null : RoomArea.rooms(state).get(publicRoomId.trim());
        if (room == null) return;
        tellGroup(room.providerGroupId(), payload);
    }

    /** A custom message from the system account "1" to an IM group, where it speaks as the group's admin. */
    static void tellGroup(String groupId, Map<String, Object> payload) {
        com.tencent.imsdk.v2.IMCloud.get().addGroupMember(groupId, "1", com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN);
        com.tencent.imsdk.v2.IMCloud.get().send("1", null, groupId, com.tencent.imsdk.v2.V2TIMManager.getMessageManager()
                .createCustomMessage(new com.google.gson.Gson().toJson(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    /** The users chosen (toUserIds), or everyone seated in the room but the sender. */
    private static List<Long> giftReceivers(State state, BackendServer.Request r) throws BackendServer.ApiError {
        List<Long> ids = new ArrayList<>();
        if ("ALL_OCCUPIED_SEATS".equals(r.optional("recipientMode"))) {
            for (long seated : RoomArea.seatedUsers(state, r.require("publicRoomId"))) {
                if (seated != r.userId()) ids.add(seated);
            }
            return ids;
        }
        for (String id : r.require("toUserIds").split(",")) {
            long userId = Long.parseLong(id.trim());
            if (!state.accounts.containsKey(userId)) throw new BackendServer.ApiError(200, 10001, "no such user " + id);
            ids.add(userId);
        }
        return ids;
    }

    /** The platform game the room plays (null: none) and its players, for the room lists. */
    /** The room's applied background image ("" while none), for its info. */
    static String backgroundOf(State state, String publicRoomId) {
        return of(state).backgroundUrl.getOrDefault(publicRoomId, "");
    }

    public static String gameOf(State state, String publicRoomId) {
        return of(state).roomGames.get(publicRoomId);
    }

    static List<Long> gamePlayersOf(State state, String publicRoomId) {
        return new ArrayList<>(of(state).gamePlayers.getOrDefault(publicRoomId, Set.of()));
    }

    /** The game platform's https origin on the host the app called. */
    private static String playOrigin(BackendServer.Request r) {
        String host = r.header("Host");
        return "https://" + (host == null ? "localhost" : host.replaceFirst(":\\d+$", "")).toLowerCase();
    }

    public static final int NO_SUCH_BACKGROUND = 20107;

    private static RoomArea.Room room(State state, BackendServer.Request r) throws BackendServer.ApiError {
        RoomArea.Room room = RoomArea.rooms(state).get(r.require("publicRoomId"));
        if (room == null) throw new BackendServer.ApiError(200, RoomArea.ROOM_NOT_FOUND, "room not found");
        return room;
    }

    /** The room, when the caller owns it or is one of its admins. */
    private static RoomArea.Room managed(State state, BackendServer.Request r) throws BackendServer.ApiError {
        RoomArea.Room room = room(state, r);
        if (room.ownerId != r.userId() && !room.admins.contains(r.userId())) {
            throw new BackendServer.ApiError(200, RoomArea.NOT_ALLOWED, "only the owner or an admin may do that");
        }
        return room;
    }

    /** The operators' backgrounds under a config key: {backgroupId, imgSUrl, imgUrl, title, vipLevel} each. */
    @SuppressWarnings("unchecked")
    private static List<Object> backgrounds(State state, String key) {
        Object list = state.config(key);
        return list instanceof List ? (List<Object>) list : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findBackground(State state, String key, int id) {
        for (Object item : backgrounds(state, key)) {
            Map<String, Object> map = (Map<String, Object>) item;
            if (((Number) map.get("backgroupId")).intValue() == id) return map;
        }
        return null;
    }
}

// Stand-in for the app's backend server: voice rooms (lists, search, create/ensure, info, native
// access with the room's IM group, presence join/heartbeat/leave, voice, follow, admin seat, member
// mute and ban, max seat, password, country summon, destroy). Room state lives in Rooms, one per server.
package backend;

import com.tencent.imsdk.v2.IMCloud;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RoomArea implements BackendServer.Area {
    /** Envelope codes of the room endpoints. */
    public static final int ROOM_NOT_FOUND = 20001;
    public static final int WRONG_PASSWORD = 20002;
    public static final int NOT_IN_ROOM = 20003;
    public static final int NOT_ALLOWED = 20004;
    public static final int SEAT_TAKEN = 20005;
    static final int HEARTBEAT_SECONDS = 30;
    static final long BAN_SECONDS = 24 * 60 * 60;

    private static final Map<State, Rooms> ROOMS = new WeakHashMap<>();

    /** The id of the user's own (personal) room: the user's personal id. */
    public static String personalRoomId(State.Account account) {
        return account.personalId;
    }

    /** The rooms of the server that owns this state. */
    public static synchronized Rooms rooms(State state) {
        return ROOMS.computeIfAbsent(state, s -> new Rooms());
    }

    /** One room: its settings, members (userId → voice on), seats (index → userId) and followers. */
    public static final class Room {
        public final String publicRoomId;
        public final long ownerId;
        public String roomName = "";
        public String coverURL = "";
        public String notice = "";
        public String password = "";
        public String takeSeatMode = "FREE";
        public int maxSeatCount = 8;
        public int roomCls = 2;
        public boolean isPublicVisible = true;
        public boolean isMessageDisabled;
        public final long createDt = System.currentTimeMillis();
        public final Map<Long, Boolean> members = new ConcurrentHashMap<>();
        public final Map<Integer, Long> seats = new ConcurrentHashMap<>();
        public final Set<Long> followers = ConcurrentHashMap.newKeySet();
        public final Set<Long> admins = ConcurrentHashMap.newKeySet();
        /** Users banned from the room, with the end of the ban in epoch seconds. */
        public final Map<Long, Long> banned = new ConcurrentHashMap<>();
        /** Members muted in the room, with the end of the mute in epoch seconds (Long.MAX_VALUE: until lifted). */
        public final Map<Long, Long> muted = new ConcurrentHashMap<>();
        long voiceEpoch;
        long revision;
        /** A personal room that native access made on its first open, not yet set up by its owner's create-room. */
        boolean awaitingCreate;

        Room(String publicRoomId, long ownerId) {
            this.publicRoomId = publicRoomId;
            this.ownerId = ownerId;
        }

        /** "gvoice_" for a family's voice room (FamilyArea makes it), whose screen checks that form. */
        public String providerPrefix = "live_";

        public String providerRoomId() {
            return providerPrefix + publicRoomId;
        }

        /** The live's IM group carries the live's id, as the app's room feed parser expects. */
        public String providerGroupId() {
            return providerRoomId();
        }
    }

    public static final class Rooms {
        final Map<String, Room> byId = new ConcurrentHashMap<>();
        private int nextId = 100001;

        /** A new room owned by the account (as create-room makes it). */
        public synchronized Room create(State.Account owner, String name) {
            return create(owner, name, String.valueOf(nextId++));
        }

        synchronized Room create(State.Account owner, String name, String publicRoomId) {
            Room room = new Room(publicRoomId, owner.userId);
            room.roomName = name == null || name.isBlank() ? owner.nickName : name;
            byId.put(room.publicRoomId, room);
            return room;
        }

        public Room get(String publicRoomId) {
            return publicRoomId == null ? null : byId.get(publicRoomId.trim());
        }

        Room ownedBy(long userId) {
            return byId.values().stream().filter(r -> r.ownerId == userId && r.roomCls == 2)
                    .min(Comparator.comparing(r -> r.publicRoomId)).orElse(null);
        }
    }

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        Rooms rooms = rooms(state);
        // The countries the room lists and country pickers offer: the registration countries first,
        // then the other countries users registered in, each with its country community group.
        server.secured("uniya/group/country-config", r -> {
            java.util.LinkedHashSet<String> codes = new java.util.LinkedHashSet<>();
            for (Object code : (List<?>) state.config("registration-countries")) {
                codes.add(String.valueOf(code).trim().toUpperCase());
            }
            for (State.Account account : state.accounts.values()) {
                if (!account.regCountryCode.isEmpty()) codes.add(account.regCountryCode.toUpperCase());
            }
            List<Map<String, Object>> configs = new ArrayList<>();
            for (String code : codes) {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("groupId", configs.size() + 1);
                config.put("groupType", 2);
                config.put("txGroupId", "country_" + code);
                config.put("txGroupType", "Community");
                config.put("countryName", new java.util.Locale("", code).getDisplayCountry(java.util.Locale.ENGLISH));
                config.put("country", code);
                configs.add(config);
            }
            return configs;
        });
        server.secured("uniya/live/online-room", r -> page(state, r, rooms.byId.values().stream()
                .filter(room -> room.isPublicVisible && matchesScene(room, r) && playsSceneGame(state, room, r)).toList()));
        // The Following page: the user's own personal room (once created) and their family's room beside the rooms they follow.
        server.secured("uniya/live/room-follow", r -> page(state, r, rooms.byId.values().stream()
                .filter(room -> room.followers.contains(r.userId()) || room.roomCls == 2 && room.ownerId == r.userId() && !room.awaitingCreate
                        || room.roomCls == 1 && room.publicRoomId.equals(FamilyArea.familyNumberOf(r.userId()))).toList()));
        server.secured("uniya/live/search-room", r -> {
            String keyword = r.require("keyword").trim().toLowerCase();
            return page(state, r, rooms.byId.values().stream().filter(room -> room.publicRoomId.equals(keyword)
                    || (room.isPublicVisible && room.roomName.toLowerCase().contains(keyword))).toList());
        });
        server.secured("uniya/live/create-room", r -> {
            Room own = rooms.ownedBy(r.userId());
            if (own != null && !own.awaitingCreate) {
                throw new BackendServer.ApiError(200, NOT_ALLOWED, "room already created");
            }
            // The user's personal room takes its own id; any other asked id is not the caller's to take.
            // A personal room that native access opened before is set up here, with the name asked for.
            State.Account caller = state.accounts.get(r.userId());
            String asked = r.optional("publicRoomId");
            Room room = own != null ? own : asked != null && personalRoomId(caller).equals(asked.trim()) && rooms.get(asked) == null
                    ? rooms.create(caller, r.optional("roomName"), personalRoomId(caller)) : rooms.create(caller, r.optional("roomName"));
            String name = r.optional("roomName");
            room.roomName = own == null || name == null || name.isBlank() ? room.roomName : name;
            room.awaitingCreate = false;
            room.coverURL = orKeep(r.optional("coverURL"), room.coverURL);
            room.notice = orKeep(r.optional("notice"), room.notice);
            room.takeSeatMode = orKeep(r.optional("takeSeatMode"), room.takeSeatMode);
            String max = r.optional("maxSeatCount");
            room.maxSeatCount = max == null ? room.maxSeatCount : Integer.parseInt(max);
            String cls = r.optional("roomCls");
            room.roomCls = cls == null ? room.roomCls : Integer.parseInt(cls);
            room.isPublicVisible = !"false".equals(r.optional("isPublicVisible"));
            room.isMessageDisabled = "true".equals(r.optional("isMessageDisabled"));
            return item(state, room, r.userId());
        });
        server.secured("uniya/live/ensure-room", r -> {
            State.Account caller = state.accounts.get(r.userId());
            String asked = r.optional("publicRoomId");
            Room room = rooms.get(asked);
            if (room == null) {
                room = rooms.ownedBy(r.userId());
            }
            if (room == null) {
                // The user's personal room is made the first time it is opened.
                room = personalRoomId(caller).equals(asked == null ? null : asked.trim())
                        ? rooms.create(caller, null, personalRoomId(caller)) : rooms.create(caller, null);
            }
            return room.publicRoomId;
        });
        server.secured("uniya/live/room-info", r -> item(state, room(rooms, r), r.userId()));
        server.secured("uniya/live/native-room-access", r -> {
            State.Account caller = state.accounts.get(r.userId());
            String asked = r.optional("publicRoomId");
            // The user's personal room is made the first time it is opened, here as in ensure-room; the access
            // carries no name, so it waits for its owner's create-room to set it up with the name typed for it.
            boolean first = asked != null && rooms.get(asked) == null && personalRoomId(caller).equals(asked.trim());
            Room room = first ? rooms.create(caller, null, personalRoomId(caller)) : room(rooms, r);
            room.awaitingCreate |= first;
            // The room's IM group exists from the first time its id is handed out.
            IMCloud.get().createGroup(room.providerGroupId(), "AVChatRoom", room.roomName, "u" + room.ownerId);
            Map<String, Object> access = new LinkedHashMap<>();
            access.put("publicRoomId", room.publicRoomId);
            access.put("providerRoomId", room.providerRoomId());
            access.put("providerGroupId", room.providerGroupId());
            return access;
        });
        server.secured("uniya/live/room-banning", r -> {
            Room room = room(rooms, r);
            if (room.ownerId != r.userId() && !room.admins.contains(r.userId())) {
                throw new BackendServer.ApiError(200, NOT_ALLOWED, "only the owner or an admin may do that");
            }
            boolean ban = !"0".equals(r.optional("status"));
            for (String personalId : r.list("personalIds")) {
                Long userId = state.personalIds.get(personalId.trim());
                if (userId == null || userId == room.ownerId) {
                    continue;
                }
                if (ban) {
                    room.banned.put(userId, System.currentTimeMillis() / 1000 + BAN_SECONDS);
                    room.members.remove(userId);
                    room.seats.values().removeIf(id -> id.equals(userId));
                } else {
                    room.banned.remove(userId);
                }
            }
            return "ok";
        });
        // A member muted by the owner or an admin: "10m", "1h", "1d" for a while, "0" lifts it, anything else
        // holds until lifted; the room's IM group refuses their messages meanwhile.
        server.secured("uniya/live/room-admin/mute", r -> {
            Room room = room(rooms, r);
            long target = Long.parseLong(r.require("targetProviderUserId").trim().replaceFirst("^u", ""));
            if ((room.ownerId != r.userId() && !room.admins.contains(r.userId())) || target == room.ownerId) {
                throw new BackendServer.ApiError(200, NOT_ALLOWED, "only the owner or an admin may mute a member");
            }
            String duration = r.require("duration").trim();
            java.util.regex.Matcher time = java.util.regex.Pattern.compile("(\\d+)([mhd])").matcher(duration);
            long seconds = !time.matches() ? -1 : Long.parseLong(time.group(1))
                    * ("m".equals(time.group(2)) ? 60 : "h".equals(time.group(2)) ? 3600 : 86400);
            if ("0".equals(duration)) room.muted.remove(target);
            else room.muted.put(target, seconds < 0 ? Long.MAX_VALUE : System.currentTimeMillis() / 1000 + seconds);
            IMCloud.get().muteGroupMember(room.providerGroupId(), "u" + target, room.muted.getOrDefault(target, 0L));
            String operationId = r.optional("operationId");
            return operationId == null ? "ok" : operationId;
        });
        server.secured("uniya/live/room-admin/mute/status", r -> {
            long target = Long.parseLong(r.require("targetProviderUserId").trim().replaceFirst("^u", ""));
            long until = room(rooms, r).muted.getOrDefault(target, 0L);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("muted", until > System.currentTimeMillis() / 1000);
            status.put("muteEndDt", until == Long.MAX_VALUE ? 0 : until);
            return status;
        });
        server.secured("uniya/auth/user/user-setting", r -> {
            Room room = room(rooms, r);
            long until = room.banned.getOrDefault(r.userId(), 0L);
            boolean kicked = until > System.currentTimeMillis() / 1000;
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("userId", r.userId());
            setting.put("isRoomKick", kicked ? 1 : 0);
            setting.put("roomKickEndDt", kicked ? until : 0);
            long mutedUntil = room.muted.getOrDefault(r.userId(), 0L);
            setting.put("isRoomMute", mutedUntil > System.currentTimeMillis() / 1000 ? 1 : 0);
            setting.put("roomMuteEndDt", mutedUntil == Long.MAX_VALUE ? 0 : mutedUntil);
            return setting;
        });
        server.secured("uniya/live/presence-join", r -> {
            Room room = room(rooms, r);
            if (room.banned.getOrDefault(r.userId(), 0L) > System.currentTimeMillis() / 1000) {
                throw new BackendServer.ApiError(200, NOT_ALLOWED, "banned from this room");
            }
            boolean recovery = "true".equals(r.optional("sessionRecovery")) && room.members.containsKey(r.userId());
            if (!room.password.isEmpty() && room.ownerId != r.userId() && !recovery
                    && !room.password.equals(r.optional("roomPassword"))) {
                throw new BackendServer.ApiError(200, WRONG_PASSWORD, "wrong room password");
            }
            room.members.putIfAbsent(r.userId(), false);
            room.revision++;
            return presence(room, r.userId());
        });
        server.secured("uniya/live/presence-heartbeat", r -> presence(member(rooms, r), r.userId()));
        server.secured("uniya/live/presence-leave", r -> {
            Room room = room(rooms, r);
            room.members.remove(r.userId());
            room.seats.values().removeIf(id -> id == r.userId());
            room.revision++;
            return presence(room, r.userId());
        });
        server.secured("uniya/live/voice-activate", r -> voice(member(rooms, r), r.userId(), true));
        server.secured("uniya/live/voice-suspend", r -> voice(member(rooms, r), r.userId(), false));
        server.secured("uniya/live/room-set-follow", r -> {
            Room room = room(rooms, r);
            if ("1".equals(r.optional("status"))) {
                room.followers.add(r.userId());
            } else {
                room.followers.remove(r.userId());
            }
            return follow(room, r.userId());
        });
        server.secured("uniya/live/room-get-follow", r -> follow(room(rooms, r), r.userId()));
        server.secured("uniya/live/room-admin/seat", r -> {
            Room room = member(rooms, r);
            String action = r.require("action");
            String target = r.optional("targetProviderUserId");
            long targetId = target == null || target.isBlank() ? r.userId() : Long.parseLong(target.replaceFirst("^u", ""));
            boolean manager = room.ownerId == r.userId() || room.admins.contains(r.userId());
            if (targetId != r.userId() && !manager) {
                throw new BackendServer.ApiError(200, NOT_ALLOWED, "only the owner or an admin may do that");
            }
            if (action.endsWith("LEAVE") || action.endsWith("KICK")) {
                room.seats.values().removeIf(id -> id == targetId);
            } else {
                int index = Integer.parseInt(r.require("seatIndex"));
                Long holder = room.seats.get(index);
                if (index < 0 || index >= room.maxSeatCount || (holder != null && holder != targetId)) {
                    throw new BackendServer.ApiError(200, SEAT_TAKEN, "seat not free");
                }
                room.seats.values().removeIf(id -> id == targetId);
                room.seats.put(index, targetId);
            }
            room.revision++;
            String operationId = r.optional("operationId");
            return operationId == null ? action : operationId;
        });
        server.secured("uniya/live/update-maxseat", r -> {
            Room room = owned(rooms, r);
            int max = Integer.parseInt(r.require("maxSeat"));
            room.maxSeatCount = max;
            room.seats.keySet().removeIf(index -> index >= max);
            return item(state, room, r.userId());
        });
        server.secured("uniya/live/update-pwd", r -> {
            String pwd = r.optional("roomPwd");
            owned(rooms, r).password = pwd == null ? "" : pwd.trim();
            return "ok";
        });
        // The room's country summon: its price comes with the message fees (WorldChatArea's message-fee-config,
        // the operators' "national-call-fee", 50 diamonds unless set); a paid call goes to the caller's country group
        // as a system card (type 303) that leads to the room.
        server.secured("uniya/live/national-call", r -> {
            Room room = room(rooms, r);
            String text = r.require("callContent").trim();
            State.Account caller = state.accounts.get(r.userId());
            MoneyArea.registered.pay(caller, MoneyArea.DIAMOND, WorldChatArea.fee(state, "national-call-fee", 50), "national call");
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("type", "303");
            card.put("text", text);
            card.put("publicRoomId", room.publicRoomId);
            card.put("roomName", room.roomName);
            card.put("fromNickName", caller.nickName);
            card.put("fromPersonalId", caller.personalId);
            card.put("fromAvatar", caller.avatar);
            RoomExtraArea.tellGroup("country_" + caller.regCountryCode.toUpperCase(), card);
            return "ok";
        });
        server.secured("uniya/live/destory-room", r -> {
            Room room = owned(rooms, r);
            rooms.byId.remove(room.publicRoomId);
            return room.publicRoomId;
        });
    }

    /** Who sits on the room's seats (none for an unknown room). */
    static List<Long> seatedUsers(State state, String publicRoomId) {
        Room room = rooms(state).get(publicRoomId);
        return room == null ? List.of() : new ArrayList<>(room.seats.values());
    }

    /** The GAME_PLATFORM scene lists only the rooms that play a platform game. */
    private static boolean playsSceneGame(State state, Room room, BackendServer.Request r) {
        return !"GAME_PLATFORM".equals(r.optional("scene")) || RoomExtraArea.gameOf(state, room.publicRoomId) != null;
    }

    /** A room that plays a platform game names it and its players. */
    private static void addPlatformGame(State state, Room room, Map<String, Object> item) {
        String game = RoomExtraArea.gameOf(state, room.publicRoomId);
        if (game == null) return;
        List<Long> players = RoomExtraArea.gamePlayersOf(state, room.publicRoomId);
        item.put("platformGameId", game);
        item.put("gameUserList", players);
        item.put("gamePlayerCount", players.size());
    }

    private static boolean matchesScene(Room room, BackendServer.Request r) {
        String cls = r.optional("roomCls");
        return cls == null || Integer.parseInt(cls) < 0 || Integer.parseInt(cls) == room.roomCls;
    }

    private static Room room(Rooms rooms, BackendServer.Request r) throws BackendServer.ApiError {
        Room room = rooms.get(r.require("publicRoomId"));
        if (room == null) {
            throw new BackendServer.ApiError(200, ROOM_NOT_FOUND, "room not found");
        }
        return room;
    }

    private static Room member(Rooms rooms, BackendServer.Request r) throws BackendServer.ApiError {
        Room room = room(rooms, r);
        if (!room.members.containsKey(r.userId())) {
            throw new BackendServer.ApiError(200, NOT_IN_ROOM, "not in room");
        }
        return room;
    }

    private static Room owned(Rooms rooms, BackendServer.Request r) throws BackendServer.ApiError {
        Room room = room(rooms, r);
        if (room.ownerId != r.userId()) {
            throw new BackendServer.ApiError(200, NOT_ALLOWED, "not the room owner");
        }
        return room;
    }

    /** Rooms by online count, then newest, paged by cursor (an offset) and pageSize. */
    private static Map<String, Object> page(State state, BackendServer.Request r, List<Room> found) {
        List<Room> sorted = new ArrayList<>(found);
        sorted.sort(Comparator.comparingInt((Room room) -> room.members.size()).reversed()
                .thenComparing(room -> room.publicRoomId));
        String cursorText = r.optional("cursor");
        String sizeText = r.optional("pageSize");
        int from = cursorText == null ? 0 : (int) Math.min(Long.parseLong(cursorText), sorted.size());
        int size = sizeText == null || Integer.parseInt(sizeText) <= 0 ? 20 : Integer.parseInt(sizeText);
        int to = Math.min(sorted.size(), from + size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Room room : sorted.subList(from, to)) {
            list.add(item(state, room, r.userId()));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("cursor", to);
        page.put("cursorReset", from == 0);
        page.put("roomList", list);
        return page;
    }

    private static Map<String, Object> item(State state, Room room, long viewer) {
        State.Account owner = state.accounts.get(room.ownerId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("publicRoomId", room.publicRoomId);
        item.put("roomName", room.roomName);
        item.put("coverURL", room.coverURL);
        item.put("notice", room.notice);
        item.put("backgroundUrl", RoomExtraArea.backgroundOf(state, room.publicRoomId));
        item.put("roomCls", room.roomCls);
        item.put("takeSeatMode", room.takeSeatMode);
        item.put("maxSeatCount", room.maxSeatCount);
        item.put("isPublicVisible", room.isPublicVisible);
        item.put("passwordProtected", !room.password.isEmpty());
        item.put("isMessageDisabled", room.isMessageDisabled);
        item.put("isSeatEnabled", true);
        item.put("onlineCount", room.members.size());
        item.put("ownerPersonalId", owner == null ? "" : owner.personalId);
        item.put("ownerUserId", room.ownerId);
        item.put("follow", room.followers.contains(viewer) ? 1 : 0);
        item.put("createDt", room.createDt);
        item.put("roomType", "0");
        addPlatformGame(state, room, item);
        return item;
    }

    private static Map<String, Object> presence(Room room, long userId) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("onlineCount", room.members.size());
        bean.put("voiceStatus", Boolean.TRUE.equals(room.members.get(userId)) ? 1 : 0);
        bean.put("ownerOnline", room.members.containsKey(room.ownerId) ? 1 : 0);
        bean.put("voiceSessionEpoch", room.voiceEpoch);
        bean.put("stateRevision", room.revision);
        bean.put("heartbeatIntervalSeconds", HEARTBEAT_SECONDS);
        return bean;
    }

    private static Map<String, Object> voice(Room room, long userId, boolean on) {
        if (room.members.put(userId, on) != Boolean.valueOf(on)) {
            room.voiceEpoch++;
            room.revision++;
        }
        return presence(room, userId);
    }

    private static Map<String, Object> follow(Room room, long userId) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("publicRoomId", room.publicRoomId);
        bean.put("status", room.followers.contains(userId) ? 1 : 0);
        return bean;
    }

    private static String orKeep(String value, String current) {
        return value == null ? current : value;
    }
}

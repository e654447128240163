// Stand-in for the app's backend server: messaging. The activity notices list the events the
// operators configured ("activities", set through State.setConfig as the operators' console does).
// The inbox: interaction notices (likes, comments, @mentions: category "ALERT") that the other areas
// record with recordAlert when one user acts on another's post, listed newest first with a cursor,
// counted while unread and marked read by category, and listed again as the interactions tab's share
// messages (uniya/msg/share-msg, read up to an id); the visitors recordVisit notes when a user
// opens another's profile (add-recent), one row per visitor, latest visit first. The official broadcasts of the
// system message list are the operators' "system-broadcasts" config. System messages to one user
// (category "SYSTEM", e.g. the invite welcome pack that StartArea files on a bind) carry a JSON payload
// and are listed with the alerts' read state by uniya/msg/inbox.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MessagingArea implements BackendServer.Area {
    private static final Map<State, Inbox> INBOXES = new ConcurrentHashMap<>();

    private static final class Inbox {
        final List<Alert> alerts = new ArrayList<>();
        final Map<String, Long> visits = new LinkedHashMap<>();
        long nextId = 1;
    }

    private static final class Alert {
        long alertId;
        long toUserId;
        long actorUserId;
        String category;
        String subtype;
        String text;
        String payload;
        long createdAt;
        boolean read;
        long shareId;
        long commentId;
        boolean shareRead;
    }

    private static Inbox inbox(State state) {
        return INBOXES.computeIfAbsent(state, s -> new Inbox());
    }

    /** Notes that actor did something (subtype "like", "comment" or "mention") to the user's post (its comment). */
    public static synchronized long recordAlert(BackendServer server, long toUserId, long actorUserId,
                                                String subtype, String text, long shareId, long commentId) {
        Inbox inbox = inbox(server.state());
        Alert alert = new Alert();
        alert.alertId = inbox.nextId++;
        alert.toUserId = toUserId;
        alert.actorUserId = actorUserId;
        alert.category = "ALERT";
        alert.subtype = subtype;
        alert.text = text;
        alert.shareId = shareId;
        alert.commentId = commentId;
        alert.createdAt = System.currentTimeMillis();
        inbox.alerts.add(alert);
        return alert.alertId;
    }

    /** Files a system message (category "SYSTEM") with its JSON payload in the user's inbox. */
    public static synchronized long recordSystem(BackendServer server, long toUserId, String subtype, String payload) {
        Inbox inbox = inbox(server.state());
        Alert message = new Alert();
        message.alertId = inbox.nextId++;
        message.toUserId = toUserId;
        message.category = "SYSTEM";
        message.subtype = subtype;
        message.payload = payload;
        message.createdAt = System.currentTimeMillis();
        inbox.alerts.add(message);
        return message.alertId;
    }

    /** Notes that the visitor opened the host's profile. */
    public static synchronized void recordVisit(BackendServer server, long visitorId, long hostId) {
        Map<String, Long> visits = inbox(server.state()).visits;
        String key = hostId + ":" + visitorId;
        visits.remove(key);
        visits.put(key, System.currentTimeMillis());
    }

    private static Map<String, Object> actor(State state, long userId, Map<String, Object> row, String prefix) {
        State.Account account = state.accounts.get(userId);
        row.put(prefix + "UserId", userId);
        row.put(prefix.equals("actor") ? "actorName" : "fromNickname", account == null ? "" : account.nickName);
        row.put(prefix.equals("actor") ? "actorAvatar" : "fromAvater", account == null ? "" : account.avatar);
        return row;
    }

    private static int shareMsgType(Alert a) {
        return List.of("", "like", "comment", "reply", "follow", "mention").indexOf(a.subtype);
    }

    /** The user's alerts that the interactions tab lists (mentions only when includeMention is not 0), oldest first. */
    private static List<Alert> shareAlerts(State state, BackendServer.Request r) {
        boolean mentions = !"0".equals(r.optional("includeMention"));
        List<Alert> out = new ArrayList<>();
        for (Alert a : inbox(state).alerts) {
            int type = "ALERT".equals(a.category) ? shareMsgType(a) : -1;
            if (a.toUserId == r.userId() && type > 0 && (type != 5 || mentions)) {
                out.add(a);
            }
        }
        return out;
    }

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        server.secured("uniya/config/activity-list", r -> Map.of("activities", state.config("activities")));
        // The gift panel's tabs outside rooms (a profile or a private chat): the operators' "gift-types"
        // list (typeId, typeName, sortId); each tab's gifts are the "gift-catalog" items of its typeId.
        server.secured("uniya/gift/config/type", r -> state.config("gift-types"));
        // The operators' official broadcasts ("system-broadcasts": msgId, msgTitle, msgContents, createDt,
        // expireDt in ms), unexpired ones only, newest id first, one page from the cursor.
        server.secured("uniya/config/sys-page", r -> {
            long now = System.currentTimeMillis();
            List<Map<String, Object>> live = new ArrayList<>();
            for (Object o : (List<?>) state.config("system-broadcasts")) {
                Map<?, ?> row = (Map<?, ?>) o;
                if (((Number) row.get("expireDt")).longValue() > now) {
                    live.add(new LinkedHashMap<>((Map<String, Object>) row));
                }
            }
            live.sort((x, y) -> Long.compare(((Number) y.get("msgId")).longValue(), ((Number) x.get("msgId")).longValue()));
            int cursor = r.optional("cursor") == null ? 0 : Integer.parseInt(r.optional("cursor"));
            int pageSize = r.optional("pageSize") == null ? 50 : Integer.parseInt(r.optional("pageSize"));
            List<Map<String, Object>> page = new ArrayList<>(live.subList(Math.min(cursor, live.size()), Math.min(cursor + pageSize, live.size())));
            return Map.of("configList", page, "cursor", cursor + page.size() < live.size() ? cursor + page.size() : 0);
        });
        server.secured("uniya/msg/inbox/unread-summary", r -> {
            synchronized (MessagingArea.class) {
                Map<String, Integer> categories = new LinkedHashMap<>();
                int total = 0;
                for (Alert a : inbox(state).alerts) {
                    if (a.toUserId == r.userId() && !a.read) {
                        categories.merge(a.category, 1, Integer::sum);
                        total++;
                    }
                }
                return Map.of("categories", categories, "total", total);
            }
        });
        server.secured("uniya/msg/inbox/mark-read", r -> {
            String category = r.optional("category");
            synchronized (MessagingArea.class) {
                for (Alert a : inbox(state).alerts) {
                    if (a.toUserId == r.userId() && (category == null || category.isEmpty() || category.equals(a.category))) {
                        a.read = true;
                    }
                }
            }
            return true;
        });
        // The user's inbox of one category (all when none is given), newest first, one page from the cursor.
        server.secured("uniya/msg/inbox", r -> {
            String category = r.optional("category");
            long cursor = r.optional("cursor") == null ? 0 : Long.parseLong(r.optional("cursor"));
            int pageSize = r.optional("pageSize") == null ? 20 : Integer.parseInt(r.optional("pageSize"));
            List<Map<String, Object>> page = new ArrayList<>();
            long next = 0;
            synchronized (MessagingArea.class) {
                List<Alert> alerts = inbox(state).alerts;
                for (int i = alerts.size() - 1; i >= 0 && page.size() < pageSize; i--) {
                    Alert a = alerts.get(i);
                    if (a.toUserId != r.userId() || (cursor > 0 && a.alertId >= cursor)
                            || (category != null && !category.isEmpty() && !category.equals(a.category))) {
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("messageId", a.alertId);
                    row.put("eventId", a.category + "-" + a.alertId);
                    row.put("category", a.category);
                    row.put("subtype", a.subtype);
                    row.put("payload", a.payload != null ? a.payload : a.text);
                    row.put("readStatus", a.read ? "READ" : "UNREAD");
                    row.put("createdAtEpochMs", a.createdAt);
                    page.add(row);
                    next = a.alertId;
                }
            }
            return Map.of("messages", page, "cursor", page.size() < pageSize ? 0 : next);
        });
        server.secured("uniya/msg/alerts", r -> {
            long cursor = r.optional("cursor") == null ? 0 : Long.parseLong(r.optional("cursor"));
            int pageSize = r.optional("pageSize") == null ? 20 : Integer.parseInt(r.optional("pageSize"));
            List<Map<String, Object>> page = new ArrayList<>();
            long next = 0;
            synchronized (MessagingArea.class) {
                List<Alert> alerts = inbox(state).alerts;
                for (int i = alerts.size() - 1; i >= 0 && page.size() < pageSize; i--) {
                    Alert a = alerts.get(i);
                    if (a.toUserId != r.userId() || (cursor > 0 && a.alertId >= cursor) || !"ALERT".equals(a.category)) {
                        continue;
                    }
                    Map<String, Object> row = actor(state, a.actorUserId, new LinkedHashMap<>(), "actor");
                    row.put("alertId", a.alertId);
                    row.put("canOpenProfile", state.accounts.containsKey(a.actorUserId));
                    row.put("createdAtEpochMs", a.createdAt);
                    row.put("subtype", a.subtype);
                    row.put("text", a.text);
                    page.add(row);
                    next = a.alertId;
                }
            }
            return Map.of("alerts", page, "cursor", page.size() < pageSize ? 0 : next);
        });
        // The interactions tab: the alerts on the user's posts as share messages (msgType by subtype: 1 like,
        // 2 comment, 5 mention when asked for), newest first from the cursor, read up to the last id it saw.
        server.secured("uniya/msg/share-msg", r -> {
            long cursor = r.optional("cursor") == null ? 0 : Long.parseLong(r.optional("cursor"));
            int pageSize = r.optional("pageSize") == null ? 20 : Integer.parseInt(r.optional("pageSize"));
            int msgType = r.optional("msgType") == null ? 0 : Integer.parseInt(r.optional("msgType"));
            List<Map<String, Object>> page = new ArrayList<>();
            long next = 0;
            synchronized (MessagingArea.class) {
                List<Alert> alerts = shareAlerts(state, r);
                for (int i = alerts.size() - 1; i >= 0 && page.size() < pageSize; i--) {
                    Alert a = alerts.get(i);
                    if ((cursor > 0 && a.alertId >= cursor) || (msgType != 0 && msgType != shareMsgType(a))) {
                        continue;
                    }
                    Map<String, Object> row = actor(state, a.actorUserId, new LinkedHashMap<>(), "from");
                    row.put("msgId", a.alertId);
                    row.put("msgType", shareMsgType(a));
                    row.put("shareId", a.shareId);
                    row.put("commentId", a.commentId);
                    row.put("isRead", a.shareRead ? 1 : 0);
                    row.put("createdAtEpochMs", a.createdAt);
                    page.add(row);
                    next = a.alertId;
                }
            }
            return Map.of("msgList", page, "cursor", page.size() < pageSize ? 0 : next);
        });
        server.secured("uniya/msg/share-msg/mark-read", r -> {
            long last = Long.parseLong(r.require("lastSeenMsgId"));
            int marked = 0;
            synchronized (MessagingArea.class) {
                for (Alert a : shareAlerts(state, r)) {
                    if (a.alertId <= last && !a.shareRead) {
                        a.shareRead = true;
                        marked++;
                    }
                }
            }
            return marked;
        });
        server.secured("uniya/msg/share-msg/unread-count", r -> {
            synchronized (MessagingArea.class) {
                return (int) shareAlerts(state, r).stream().filter(a -> !a.shareRead).count();
            }
        });
        // Opening another user's profile notes the visit (UserProfileViewModel sends it).
        server.secured("uniya/auth/user/add-recent", r -> {
            long host = Long.parseLong(r.require("toUserId"));
            if (host != r.userId() && state.accounts.containsKey(host)) {
                recordVisit(server, r.userId(), host);
            }
            return Map.of();
        });
        server.secured("uniya/auth/user/recent", r -> {
            int cursor = r.optional("cursor") == null ? 0 : Integer.parseInt(r.optional("cursor"));
            int pageSize = r.optional("pageSize") == null ? 20 : Integer.parseInt(r.optional("pageSize"));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (MessagingArea.class) {
                List<Map.Entry<String, Long>> visits = new ArrayList<>(inbox(state).visits.entrySet());
                for (int i = visits.size() - 1; i >= 0; i--) {
                    String[] key = visits.get(i).getKey().split(":");
                    if (Long.parseLong(key[0]) != r.userId()) {
                        continue;
                    }
                    Map<String, Object> row = actor(state, Long.parseLong(key[1]), new LinkedHashMap<>(), "from");
                    row.put("toUserId", r.userId());
                    row.put("insertDt", visits.get(i).getValue());
                    row.put("lastUpdt", visits.get(i).getValue());
                    rows.add(row);
                }
            }
            List<Map<String, Object>> page = rows.subList(Math.min(cursor, rows.size()), Math.min(cursor + pageSize, rows.size()));
            return Map.of("userList", new ArrayList<>(page), "cursor", cursor + page.size() < rows.size() ? cursor + page.size() : 0);
        });
    }
}

// Stand-in for the app's backend server: the social feed (posts with their media and location,
// recommended / country / following / one user's feeds, likes, follows, shares, blocks, deletion,
// comments with replies and likes, reports) and the temporary upload credentials for the COS
// stand-in. Every answer is computed from the posts, follows and comments the requests made.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public final class FeedArea implements BackendServer.Area {
    public static final int SHARE_NOT_FOUND = 30001;
    public static final int NOT_ALLOWED = 30002;
    public static final int ALREADY_REPORTED = 30003;
    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final long STS_SECONDS = 1800;

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextShareId = new AtomicInteger(1);
    private final AtomicInteger nextCommentId = new AtomicInteger(1);
    private final Map<Integer, Post> posts = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
    private final Map<Long, Set<Integer>> blocked = new ConcurrentHashMap<>();
    private final Map<Long, Long> followFeedSeenAt = new ConcurrentHashMap<>();
    private final Set<String> reports = ConcurrentHashMap.newKeySet();

    private static final class Post {
        int shareId;
        long userId;
        String text;
        String ossFilesJson;
        String regionJson;
        JsonArray atUsers = new JsonArray();
        String releaseDt;
        long createdAt;
        int shares;
        boolean deleted;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();
        final List<Comment> comments = new ArrayList<>();
    }

    private static final class Comment {
        int commentId;
        int shareId;
        long userId;
        String contents;
        int parentId;
        int layerId;
        long atUserId;
        String regionJson;
        long timestamp;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();
    }

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        server.secured("uniya/share/add-or-edit", r -> {
            String text = r.optional("userDynamic");
            String files = r.optional("ossFilesJson");
            if ((text == null || text.isBlank()) && (files == null || files.isBlank() || files.equals("[]"))) {
                throw new BackendServer.ApiError(200, 10001, "empty post");
            }
            Post p = new Post();
            p.shareId = nextShareId.getAndIncrement();
            p.userId = r.userId();
            p.text = text == null ? "" : text;
            p.ossFilesJson = files;
            p.regionJson = r.optional("regionJson");
            String at = r.optional("atUsers");
            if (at != null && at.trim().startsWith("[")) {
                p.atUsers = JsonParser.parseString(at).getAsJsonArray();
            }
            p.createdAt = System.nanoTime();
            p.releaseDt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            posts.put(p.shareId, p);
            return String.valueOf(p.shareId);
        });
        server.secured("uniya/share/recommend", r -> feed(state, r, visible(r.userId()).collect(Collectors.toList())));
        server.secured("uniya/share/country-dynamics", r -> {
            String country = state.accounts.get(r.userId()).regCountryCode;
            return feed(state, r, visible(r.userId())
                    .filter(p -> country.equals(author(state, p.userId).regCountryCode)).collect(Collectors.toList()));
        });
        server.secured("uniya/share/user-dynamics", r -> {
            Set<Long> followed = follows.getOrDefault(r.userId(), Set.of());
            followFeedSeenAt.put(r.userId(), System.nanoTime());
            return feed(state, r, visible(r.userId()).filter(p -> followed.contains(p.userId)).collect(Collectors.toList()));
        });
        server.secured("uniya/share/user-shares", r -> {
            long userId = Long.parseLong(r.require("userId"));
            return feed(state, r, visible(r.userId()).filter(p -> p.userId == userId).collect(Collectors.toList()));
        });
        server.secured("uniya/share/user-dynamics-unread-total", r -> {
            Set<Long> followed = follows.getOrDefault(r.userId(), Set.of());
            long seen = followFeedSeenAt.getOrDefault(r.userId(), Long.MIN_VALUE);
            long unread = visible(r.userId()).filter(p -> followed.contains(p.userId) && p.createdAt > seen).count();
            return Map.of("unreadTotal", unread);
        });
        server.secured("uniya/share/detail", r -> {
            Post p = post(r);
            Map<String, Object> data = postJson(state, p, r.userId());
            List<Comment> top = topComments(p);
            data.put("topCommentTotal", top.size());
            data.put("topComments", top.stream().limit(3).map(c -> commentJson(state, p, c, r.userId())).collect(Collectors.toList()));
            return data;
        });
        server.secured("uniya/share/follow", r -> {
            long target = Long.parseLong(r.require("followUserId"));
            if (target == r.userId() || !state.accounts.containsKey(target)) {
                throw new BackendServer.ApiError(200, NOT_ALLOWED, "cannot follow this user");
            }
            follows.computeIfAbsent(r.userId(), k -> ConcurrentHashMap.newKeySet()).add(target);
            return "ok";
        });
        server.secured("uniya/share/unfollow", r -> {
            follows.getOrDefault(r.userId(), Set.of()).remove(Long.parseLong(r.require("followUserId")));
            return "ok";
        });
        // a user's fans (those who follow their posts), as a profile's fans row reads them
        server.secured("uniya/auth/user/user-follow", r -> {
            long user = (long) Double.parseDouble(r.require("userId"));
            String size = r.optional("pageSize");
            List<Object> fans = new ArrayList<>();
            for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) {
                State.Account fan = state.accounts.get(e.getKey());
                if (e.getValue().contains(user) && fan != null && (size == null || fans.size() < Double.parseDouble(size))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userId", fan.userId);
                    m.put("followUserId", user);
                    m.put("nickName", fan.nickName);
                    m.put("avater", fan.avatar);
                    m.put("sex", fan.sex == null ? 0 : fan.sex);
                    fans.add(m);
                }
            }
            return fans;
        });
        server.secured("uniya/share/collect-share", r -> {
            Post p = post(r);
            if ("1".equals(r.require("state"))) {
                if (p.likes.add(r.userId()) && p.userId != r.userId()) {
                    MessagingArea.recordAlert(server, p.userId, r.userId(), "like",
                            author(state, r.userId()).nickName + " liked your post", p.shareId, 0);
                }
            } else {
                p.likes.remove(r.userId());
            }
            return String.valueOf(p.likes.size());
        });
        server.secured("uniya/share/share", r -> {
            Post p = post(r);
            synchronized (p) {
                p.shares++;
            }
            return String.valueOf(p.shares);
        });
        server.secured("uniya/share/block-share", r -> {
            Post p = post(r);
            blocked.computeIfAbsent(r.userId(), k -> ConcurrentHashMap.newKeySet()).add(p.shareId);
            return "ok";
        });
        server.secured("uniya/share/delete-share", r -> {
            Post p = post(r);
            if (p.userId != r.userId()) {
                throw new BackendServer.ApiError(200, NOT_ALLOWED, "only the author may delete this post");
            }
            p.deleted = true;
            return "ok";
        });
        server.secured("uniya/share/comment-share", r -> {
            Post p = post(r);
            String contents = r.require("contents");
            Comment c = new Comment();
            c.commentId = nextCommentId.getAndIncrement();
            c.shareId = p.shareId;
            c.userId = r.userId();
            c.contents = contents;
            c.parentId = intField(r, "parentId");
            c.layerId = intField(r, "layerId");
            c.atUserId = intField(r, "atUserId");
            c.regionJson = r.optional("regionJson");
            c.timestamp = System.currentTimeMillis();
            synchronized (p.comments) {
                if (c.parentId != 0 && p.comments.stream().noneMatch(o -> o.commentId == c.parentId)) {
                    throw new BackendServer.ApiError(200, SHARE_NOT_FOUND, "comment not found");
                }
                p.comments.add(c);
            }
            if (p.userId != r.userId()) {
                MessagingArea.recordAlert(server, p.userId, r.userId(), "comment",
                        author(state, r.userId()).nickName + " commented on your post: " + contents, p.shareId, c.commentId);
            }
            return String.valueOf(c.commentId);
        });
        server.secured("uniya/share/comment-share-list", r -> {
            Post p = post(r);
            List<Comment> top = topComments(p);
            int page = intField(r, "page");
            int size = intField(r, "pageSize") > 0 ? intField(r, "pageSize") : DEFAULT_PAGE_SIZE;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataLength", top.size());
            data.put("list", top.stream().skip((long) page * size).limit(size)
                    .map(c -> commentJson(state, p, c, r.userId())).collect(Collectors.toList()));
            data.put("page", page);
            data.put("pageSize", size);
            return data;
        });
        server.secured("uniya/share/comment-like", r -> {
            Post p = post(r);
            int commentId = intField(r, "commentId");
            Comment c;
            synchronized (p.comments) {
                c = p.comments.stream().filter(o -> o.commentId == commentId).findFirst()
                        .orElseThrow(() -> new BackendServer.ApiError(200, SHARE_NOT_FOUND, "comment not found"));
            }
            if ("1".equals(r.require("state"))) {
                c.likes.add(r.userId());
            } else {
                c.likes.remove(r.userId());
            }
            return String.valueOf(c.likes.size());
        });
        server.secured("app/api/community/delPostComment/v1_0_0", r -> {
            int commentId = intField(r, "commentId");
            for (Post p : posts.values()) {
                synchronized (p.comments) {
                    for (Comment c : p.comments) {
                        if (c.commentId == commentId) {
                            if (c.userId != r.userId() && p.userId != r.userId()) {
                                throw new BackendServer.ApiError(200, NOT_ALLOWED, "not your comment");
                            }
                            p.comments.removeIf(o -> o.commentId == commentId || o.parentId == commentId || o.layerId == commentId);
                            return "ok";
                        }
                    }
                }
            }
            throw new BackendServer.ApiError(200, SHARE_NOT_FOUND, "comment not found");
        });
        server.secured("uniya/share/reporting-share", r -> {
            Post p = post(r);
            if (!reports.add(r.userId() + ":share:" + p.shareId)) {
                throw new BackendServer.ApiError(200, ALREADY_REPORTED, "already reported");
            }
            return "ok";
        });
        server.secured("uniya/share/reporting-user", r -> {
            long reported = Long.parseLong(r.require("reportedUserId"));
            if (!state.accounts.containsKey(reported) || reported == r.userId()) {
                throw new BackendServer.ApiError(200, NOT_ALLOWED, "cannot report this user");
            }
            r.require("reason");
            if (!reports.add(r.userId() + ":user:" + reported)) {
                throw new BackendServer.ApiError(200, ALREADY_REPORTED, "already reported");
            }
            return "ok";
        });
        server.secured("uniya/share/get-temp-sts", r -> {
            String purpose = r.optional("uploadPurpose") == null ? "share" : r.optional("uploadPurpose");
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tmpSecretId", token(16));
            data.put("tmpSecretKey", token(32));
            data.put("tmpSessionToken", token(48));
            data.put("uploadPrefix", purpose + "/" + r.userId() + "/");
            data.put("startTime", now);
            data.put("expiredTime", now + STS_SECONDS);
            data.put("region", "local");
            data.put("requestId", token(8));
            data.put("fileType", r.optional("fileType"));
            data.put("uploadPurpose", purpose);
            return data;
        });
    }

    private java.util.stream.Stream<Post> visible(long viewer) {
        Set<Integer> hidden = blocked.getOrDefault(viewer, Set.of());
        return posts.values().stream().filter(p -> !p.deleted && !hidden.contains(p.shareId))
                .sorted(Comparator.comparingLong((Post p) -> p.createdAt).reversed());
    }

    private Map<String, Object> feed(State state, BackendServer.Request r, List<Post> list) {
        int page = intField(r, "page");
        int size = intField(r, "pageSize") > 0 ? intField(r, "pageSize") : DEFAULT_PAGE_SIZE;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("images", new ArrayList<>());
        data.put("userDynamics", list.stream().skip((long) page * size).limit(size)
                .map(p -> postJson(state, p, r.userId())).collect(Collectors.toList()));
        return data;
    }

    private Post post(BackendServer.Request r) throws BackendServer.ApiError {
        Post p = posts.get(intField(r, "shareId"));
        if (p == null || p.deleted) {
            throw new BackendServer.ApiError(200, SHARE_NOT_FOUND, "post not found");
        }
        return p;
    }

    private static List<Comment> topComments(Post p) {
        synchronized (p.comments) {
            return p.comments.stream().filter(c -> c.parentId == 0)
                    .sorted(Comparator.comparingInt((Comment c) -> c.commentId).reversed()).collect(Collectors.toList());
        }
    }

    private Map<String, Object> postJson(State state, Post p, long viewer) {
        State.Account a = author(state, p.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shareId", p.shareId);
        m.put("userId", p.userId);
        m.put("nickName", a.nickName);
        m.put("avatarUrl", a.avatar);
        m.put("sex", a.sex == null ? 0 : a.sex);
        m.put("userDynamic", p.text);
        m.put("ossFilesJson", p.ossFilesJson);
        m.put("regionJson", p.regionJson);
        m.put("atUsers", p.atUsers);
        m.put("releaseDt", p.releaseDt);
        m.put("numberOfLikes", p.likes.size());
        synchronized (p.comments) {
            m.put("numberOfComments", p.comments.size());
        }
        m.put("numberOfShares", p.shares);
        m.put("isCollect", p.likes.contains(viewer) ? 1 : 0);
        m.put("isFriend", follows.getOrDefault(viewer, Set.of()).contains(p.userId) ? 1 : 0);
        return m;
    }

    private Map<String, Object> commentJson(State state, Post p, Comment c, long viewer) {
        State.Account a = author(state, c.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commentId", c.commentId);
        m.put("shareId", c.shareId);
        m.put("userId", c.userId);
        m.put("nickName", a.nickName);
        m.put("avatarUrl", a.avatar);
        m.put("sex", a.sex == null ? 0 : a.sex);
        m.put("contents", c.contents);
        m.put("parentId", c.parentId);
        m.put("layerId", c.layerId);
        m.put("topCommentId", c.layerId != 0 ? c.layerId : c.parentId);
        m.put("atUserId", c.atUserId);
        State.Account at = c.atUserId != 0 ? state.accounts.get(c.atUserId) : null;
        m.put("atNickName", at == null ? null : at.nickName);
        m.put("regionJson", c.regionJson);
        m.put("timestamp", c.timestamp);
        m.put("likeNum", c.likes.size());
        m.put("isLike", c.likes.contains(viewer) ? 1 : 0);
        if (c.parentId == 0) {
            synchronized (p.comments) {
                m.put("children", p.comments.stream().filter(o -> o.parentId == c.commentId || o.layerId == c.commentId && o.parentId != 0)
                        .map(o -> commentJson(state, p, o, viewer)).collect(Collectors.toList()));
            }
        }
        return m;
    }

    private static State.Account author(State state, long userId) {
        return state.accounts.get(userId);
    }

    private static int intField(BackendServer.Request r, String name) {
        String v = r.optional(name);
        return v == null || v.isBlank() ? 0 : (int) Double.parseDouble(v);
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}

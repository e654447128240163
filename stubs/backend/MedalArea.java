// Stand-in for the app's backend server: medals and honors. The catalogues are the operators'
// configs ("medal-page": medals with their category, "honorary-page": honors, lists of maps as State.setConfig takes them);
// a medal or honor is the user's once operators grant it (State.grantMedal / grantHonorary). A user
// wears up to 8 of their medals and uses one of their honors at a time.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class MedalArea implements BackendServer.Area {
    private static final int WEAR_LIMIT = 8;
    private final Map<Long, Set<Integer>> worn = new ConcurrentHashMap<>();
    private State state;

    @Override
    public void register(BackendServer server) {
        state = server.state();
        server.secured("uniya/config/medal-page", r -> {
            int category = num(r, "category", 0);
            List<Object> medals = new ArrayList<>();
            for (Map<String, Object> m : catalog("medal-page")) {
                if (category <= 0 || category == num(m.get("category"), 1)) {
                    medals.add(medal(m, r.userId()));
                }
            }
            return page(r, medals);
        });
        // The medal categories: each category the catalogue's medals fall in, in catalogue order.
        server.secured("uniya/config/medal-category", r -> {
            Map<Integer, Object> categories = new LinkedHashMap<>();
            for (Map<String, Object> m : catalog("medal-page")) {
                int category = num(m.get("category"), 1);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("category", category);
                row.put("categoryName", m.getOrDefault("categoryName", ""));
                categories.putIfAbsent(category, row);
            }
            return new ArrayList<>(categories.values());
        });
        // The medals the user shows (wears), of the category: what a profile lists.
        server.secured("uniya/auth/user/user-medals", r -> {
            long user = userArg(r);
            int category = num(r, "category", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : catalog("medal-page")) {
                if (worn.getOrDefault(user, Set.of()).contains(num(m.get("medalId"), 0))
                        && (category <= 0 || category == num(m.get("category"), 1))) {
                    out.add(medal(m, user));
                }
            }
            return out;
        });
        server.secured("uniya/auth/user/medal-wear", r -> {
            int medalId = num(r, "medalId", 0);
            boolean show = num(r, "isShow", 0) == 1;
            if (!owns(state.medalGrants, r.userId(), medalId)) {
                throw new BackendServer.ApiError(200, 10401, "medal not owned");
            }
            Set<Integer> mine = worn.computeIfAbsent(r.userId(), k -> ConcurrentHashMap.newKeySet());
            if (show && !mine.contains(medalId) && mine.size() >= WEAR_LIMIT) {
                throw new BackendServer.ApiError(200, 10402, "at most " + WEAR_LIMIT + " medals worn");
            }
            if (show) {
                mine.add(medalId);
            } else {
                mine.remove(medalId);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("medalId", medalId);
            out.put("isShow", show ? 1 : 0);
            return out;
        });
        server.secured("uniya/config/honorary-page", r -> page(r, new ArrayList<>(catalog("honorary-page"))));
        server.secured("uniya/auth/user/user-honorary", r -> {
            long user = userArg(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> h : catalog("honorary-page")) {
                int id = num(h.get("id"), 0);
                if (owns(state.honorGrants, user, id)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("honoraryId", id);
                    item.put("honoraryTitle", h.getOrDefault("honoraryTitle", ""));
                    item.put("imgUrl", h.getOrDefault("imgUrl", ""));
                    item.put("animationUrl", h.getOrDefault("animationUrl", ""));
                    item.put("isUse", Integer.valueOf(id).equals(state.honorInUse.get(user)) ? 1 : 0);
                    out.add(item);
                }
            }
            return out;
        });
        server.secured("uniya/auth/user/honorary-wear", r -> {
            int id = num(r, "honoraryId", 0);
            boolean use = num(r, "isUse", 0) == 1;
            if (!owns(state.honorGrants, r.userId(), id)) {
                throw new BackendServer.ApiError(200, 10403, "honor not owned");
            }
            if (use) {
                state.honorInUse.put(r.userId(), id);
            } else {
                state.honorInUse.remove(r.userId(), id);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("honoraryId", id);
            out.put("isUse", use ? 1 : 0);
            putHonorInUse(state, r.userId(), out);
            return out;
        });
    }

    /** The honor the user uses, as the wear answer and the user detail carry it (useHonoraryId and its title and pictures). */
    @SuppressWarnings("unchecked")
    static void putHonorInUse(State state, long user, Map<String, Object> out) {
        Integer inUse = state.honorInUse.get(user);
        out.put("useHonoraryId", inUse);
        for (Map<String, Object> h : (List<Map<String, Object>>) state.config("honorary-page")) {
            if (inUse != null && inUse == num(h.get("id"), 0)) {
                out.put("useHonorary", h.get("honoraryTitle"));
                out.put("useHonoraryImgUrl", h.get("imgUrl"));
                out.put("useHonoraryAnimationUrl", h.get("animationUrl"));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> catalog(String name) {
        return (List<Map<String, Object>>) state.config(name);
    }

    /** The catalogue medal as the user sees it: unlocked once granted, and whether it is worn. */
    private Map<String, Object> medal(Map<String, Object> m, long user) {
        int id = num(m.get("medalId"), 0);
        boolean isWorn = worn.getOrDefault(user, Set.of()).contains(id);
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.putIfAbsent("seriesCode", "medal_" + id); // a medal of no listed series is a series of its own (the centre shows medals by series)
        out.put("userId", user);
        out.put("unlocked", owns(state.medalGrants, user, id));
        out.put("worn", isWorn);
        out.put("isShow", isWorn ? 1 : 0);
        return out;
    }

    /** A page from the body's cursor (an index), pageSize long; the next cursor is 0 at the end. */
    private Map<String, Object> page(BackendServer.Request r, List<Object> all) {
        int from = Math.min(all.size(), num(r, "cursor", 0));
        int to = Math.min(all.size(), from + Math.max(1, num(r, "pageSize", 100)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cursor", to < all.size() ? to : 0);
        out.put("configList", all.subList(from, to));
        return out;
    }

    /** The user the body names, or the signed-in one. */
    private static long userArg(BackendServer.Request r) {
        String user = r.optional("userId");
        return user == null || Double.parseDouble(user) <= 0 ? r.userId() : (long) Double.parseDouble(user);
    }

    private static boolean owns(Map<Long, Set<Integer>> grants, long user, int id) {
        return grants.getOrDefault(user, Set.of()).contains(id);
    }

    private static int num(BackendServer.Request r, String name, int fallback) {
        return num(r.optional(name), fallback);
    }

    private static int num(Object value, int fallback) {
        return value == null || value.toString().isBlank() ? fallback : (int) Double.parseDouble(value.toString());
    }
}

// Stand-in for the app's backend server: wallet, records and red-packet exchange, recharge (orders
// are created but never paid: no payment service exists here), mall and backpack, daily sign-in
// and tasks, leaderboards, the ID shop and the recharge-reward event. Coins and diamonds change only
// through the rules below: sign-in and task rewards, red-packet exchange, mall purchases.
package backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MoneyArea implements BackendServer.Area {
    static final int COIN = 2;
    static final int DIAMOND = 1;
    static final int RED_PACKET = 3;

    /** What one user holds beyond the account's coins and diamonds. */
    static final class Purse {
        long redPacket;
        final List<Map<String, Object>> records = new ArrayList<>();
        final List<Map<String, Object>> backpack = new ArrayList<>();
        final List<LocalDate> signIns = new ArrayList<>();
        final Map<String, Boolean> claimed = new HashMap<>();
        final Map<String, String> idempotency = new HashMap<>();
        long rechargedDiamond;
        int fragments;
        int vipLevel;
        long vipEnd;
        boolean mystery;
        LocalDate diamondClaimDay;
    }

    /** The area the running server registered: other areas and the operators' tools credit through it. */
    static volatile MoneyArea registered;

    private final Map<Long, Purse> purses = new ConcurrentHashMap<>();
    private final Map<String, Long> soldNumbers = new ConcurrentHashMap<>();
    private int nextRecordId = 1;
    private int nextBackpackId = 1;
    private long nextOrderId = 1;

    Purse purse(long userId) {
        return purses.computeIfAbsent(userId, id -> new Purse());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(BackendServer server) {
        State state = server.state();
        registered = this;
        registerWallet(server, state);
        registerMall(server, state);
        registerTasks(server, state);
        registerLeaderboard(server, state);
        registerIdShop(server, state);
        registerVip(server, state);
        // Offers and gift packs are the operators' ("timed-offers": packId, endsAt ...; "gift-packs":
        // placement, packId ...). They are bought through the store, which nothing here pays, so none
        // is ever marked purchased.
        server.secured("uniya/activity/timed-offer/current", r -> {
            List<Map<String, Object>> live = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Object offer : (List<?>) state.config("timed-offers")) {
                Map<String, Object> shown = new LinkedHashMap<>((Map<String, Object>) offer);
                if (((Number) shown.getOrDefault("endsAt", Long.MAX_VALUE)).longValue() > now) {
                    shown.put("purchased", false);
                    live.add(shown);
                }
            }
            return Map.of("serverNow", now, "offers", live);
        });
        server.secured("uniya/gift-pack/prompt", r -> {
            for (Object pack : (List<?>) state.config("gift-packs")) {
                Map<String, Object> shown = new LinkedHashMap<>((Map<String, Object>) pack);
                if (String.valueOf(shown.get("placement")).equals(r.optional("placement"))) {
                    shown.put("purchased", false);
                    return Map.of("pack", shown);
                }
            }
            return Map.of();
        });
    }

    /** The operators' exchange terms ("red-packet-exchange", by the wallet's names), over the app's own default rates and the least amount taken (one cent). */
    @SuppressWarnings("unchecked")
    private static Map<String, Number> exchangeTerms(State state) {
        Map<String, Number> terms = new LinkedHashMap<>(Map.of("redPacketExchangeCoinRate", 100.0,
                "redPacketExchangeDiamondRate", 10.0, "redPacketExchangeCoinMin", 1, "redPacketExchangeDiamondMin", 1));
        if (state.config("red-packet-exchange") instanceof Map) {
            terms.putAll((Map<String, Number>) state.config("red-packet-exchange"));
        }
        return terms;
    }

    /** Adds to (or takes from) one of the user's balances and writes the record the lists show. */
    private synchronized void change(State.Account account, int currency, long delta, int recordType, String remark)
            throws BackendServer.ApiError {
        Purse purse = purse(account.userId);
        long now = currency == COIN ? account.curCoin : currency == DIAMOND ? account.curDiamond : purse.redPacket;
        if (now + delta < 0) {
            throw new BackendServer.ApiError(200, 10010, "insufficient balance").withErrorCode("INSUFFICIENT_BALANCE");
        }
        if (currency == COIN) {
            account.curCoin += delta;
        } else if (currency == DIAMOND) {
            account.curDiamond += delta;
        } else {
            purse.redPacket += delta;
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("recordId", nextRecordId++);
        record.put("userId", account.userId);
        record.put("num", Math.abs(delta));
        record.put("optType", delta >= 0 ? 1 : 2);
        record.put("recordType", recordType);
        record.put("remark", remark);
        record.put("createDt", System.currentTimeMillis() / 1000);
        record.put("currency", currency);
        purse.records.add(record);
    }

    /** A payment for something another area sells (skills): refused past the balance. */
    void pay(State.Account account, int currency, long amount, String remark) throws BackendServer.ApiError {
        change(account, currency, -amount, 2, remark);
    }

    /** Red-packet money the user received (from the rooms' red packets): recorded as a reward. */
    void creditRedPacket(State.Account account, long amount, String remark) throws BackendServer.ApiError {
        credit(account, RED_PACKET, amount, remark);
    }

    /** Money another area pays out (the farm's harvests and steals): recorded as a reward. */
    void credit(State.Account account, int currency, long amount, String remark) throws BackendServer.ApiError {
        change(account, currency, amount, 1, remark);
    }

    /** A claimed system reward's items (StartArea): coins and diamonds to the balances, a mall good (kind COUNTER, its counterId) to the backpack as bought. */
    @SuppressWarnings("unchecked")
    synchronized void grant(State state, State.Account account, List<Map<String, Object>> rewards) throws BackendServer.ApiError {
        for (Map<String, Object> reward : rewards) {
            long num = ((Number) reward.getOrDefault("num", 1)).longValue();
            int currency = ((Number) reward.getOrDefault("currencyType", 0)).intValue();
            if ("CURRENCY".equals(reward.get("kind")) && (currency == COIN || currency == DIAMOND)) {
                change(account, currency, num, 4, "system reward");
            }
            for (Map<String, Object> item : goods(state)) {
                if ("COUNTER".equals(reward.get("kind")) && String.valueOf(item.get("counterId")).equals(String.valueOf(reward.get("counterId")))) {
                    addToBackpack(account.userId, item, ((List<Map<String, Object>>) item.get("skuList")).get(0), num);
                }
            }
        }
    }

    private static long number(BackendServer.Request r, String name, long fallback) {
        String value = r.optional(name);
        return value == null || value.isBlank() ? fallback : (long) Double.parseDouble(value);
    }

    private List<Map<String, Object>> page(List<Map<String, Object>> all, BackendServer.Request r, String listName,
            Map<String, Object> out) {
        int cursor = (int) number(r, "cursor", 0);
        int size = (int) number(r, "pageSize", 20);
        List<Map<String, Object>> page = new ArrayList<>(all.subList(Math.min(cursor, all.size()),
                Math.min(cursor + size, all.size())));
        out.put("cursor", cursor + page.size() < all.size() ? cursor + page.size() : 0);
        out.put(listName, page);
        return page;
    }

    private void registerWallet(BackendServer server, State state) {
        // The balances as the wallet and the World tab read them: coins, diamonds, red-packet money, and the
        // VIP level with the butler's state (land safe), his seconds guarded and left today, and the harvested rounds.
        server.secured("uniya/coin/user-currency-vip", r -> {
            State.Account account = state.accounts.get(r.userId());
            Purse purse = purse(r.userId());
            LandArea.Farm farm = LandArea.of(state).farm(r.userId());
            Map<String, Object> vip = new LinkedHashMap<>();
            vip.put("userId", r.userId());
            vip.put("vipLevel", isVip(purse) ? purse.vipLevel : 0);
            vip.put("endDt", isVip(purse) ? purse.vipEnd : 0);
            long[] butler = LandArea.butlerSeconds(LandArea.of(state), farm);
            vip.put("familyState", farm.safe ? 1 : 0);
            vip.put("familySafeNum", butler[0]);
            vip.put("familySafeEndNum", butler[1]);
            vip.put("plantNum", farm.harvests);
            Map<String, Object> wallet = new LinkedHashMap<>();
            wallet.put("userId", String.valueOf(account.userId));
            wallet.put("curDiamond", account.curDiamond);
            wallet.put("curCoin", account.curCoin);
            wallet.put("curRedPacket", purse.redPacket);
            wallet.putAll(exchangeTerms(state));
            wallet.put("vip", vip);
            return wallet;
        });
        for (Object[] list : new Object[][] {{"uniya/coin/user-coin-list", COIN, "coinList"},
                {"uniya/coin/user-diamond-list", DIAMOND, "diamondList"},
                {"uniya/coin/user-redPacket-list", RED_PACKET, "redPacketList"}}) {
            // The lists' filter: recordType 2 asks for income (optType 1), 1 for spending (optType 2), none for all.
            server.secured((String) list[0], r -> {
                long wanted = number(r, "recordType", 0);
                List<Map<String, Object>> mine = new ArrayList<>();
                synchronized (this) {
                    for (Map<String, Object> record : purse(r.userId()).records) {
                        if (record.get("currency").equals(list[1])
                                && (wanted == 0 || record.get("optType").equals(wanted == 2 ? 1 : 2))) {
                            mine.add(0, record);
                        }
                    }
                }
                Map<String, Object> out = new LinkedHashMap<>();
                page(mine, r, (String) list[2], out);
                return out;
            });
        }
        // One red-packet cent buys the rate in coins or diamonds (rounded down), from the minimum up.
        for (Object[] exchange : new Object[][] {{"uniya/coin/user-redPacket-exchange-coin", COIN, "Coin"},
                {"uniya/coin/user-redPacket-exchange-diamond", DIAMOND, "Diamond"}}) {
            server.secured((String) exchange[0], r -> {
                long num = Long.parseLong(r.require("num"));
                Map<String, Number> terms = exchangeTerms(state);
                if (num <= 0 || num < terms.get("redPacketExchange" + exchange[2] + "Min").longValue()) {
                    throw new BackendServer.ApiError(200, 10001, "invalid amount");
                }
                State.Account account = state.accounts.get(r.userId());
                synchronized (this) {
                    if (replayed(r)) {
                        return "ok";
                    }
                    change(account, RED_PACKET, -num, 3, "exchange");
                    change(account, (Integer) exchange[1],
                            (long) (num * terms.get("redPacketExchange" + exchange[2] + "Rate").doubleValue()), 3, "red packet exchange");
                }
                return "ok";
            });
        }
        server.secured("uniya/recharge/config-list", r -> state.config("recharge-config"));
        // Orders are created and stay unpaid: nothing here ever pays them, so no balance changes.
        server.secured("uniya/recharge/v2/create-order", r -> order(r, "config-" + r.require("configId")));
        server.secured("uniya/recharge/v2/create-entitlement-order",
                r -> order(r, r.require("productKind").toLowerCase() + "-" + (r.optional("packId") != null
                        ? r.optional("packId") : r.optional("vipType"))));
        server.secured("uniya/activity/recharge-reward/detail", r -> rechargeReward(state, r.userId(), null));
        server.secured("uniya/activity/recharge-reward/claim", r -> {
            int tierNo = Integer.parseInt(r.require("tierNo"));
            return rechargeReward(state, r.userId(), tierNo);
        });
    }

    private synchronized boolean replayed(BackendServer.Request r) {
        String key = r.optional("idempotencyKey");
        return key != null && purse(r.userId()).idempotency.put(key, "done") != null;
    }

    private Map<String, Object> order(BackendServer.Request r, String productId) throws BackendServer.ApiError {
        if (!"2".equals(r.optional("contractVersion"))) {
            throw new BackendServer.ApiError(200, 10001, "unsupported contract");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        synchronized (this) {
            order.put("orderId", nextOrderId);
            order.put("orderNo", "ORD" + r.userId() + "-" + nextOrderId++);
        }
        order.put("contractVersion", 2);
        order.put("provider", "GOOGLE_PLAY");
        order.put("payType", 1);
        order.put("productId", productId);
        order.put("androidProductId", productId);
        order.put("status", 0);
        order.put("createdAt", System.currentTimeMillis() / 1000);
        return order;
    }

    /** The operators' tiers ("recharge-reward-tiers": thresholdDiamond, rewardCoin, rewardFragment); claims pay once. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> rechargeReward(State state, long userId, Integer claimTier) throws BackendServer.ApiError {
        List<Map<String, Object>> tiers = (List<Map<String, Object>>) state.config("recharge-reward-tiers");
        Purse purse = purse(userId);
        Map<String, Object> out = new LinkedHashMap<>();
        List<Map<String, Object>> shown = new ArrayList<>();
        for (int i = 0; i < tiers.size(); i++) {
            long threshold = ((Number) tiers.get(i).get("thresholdDiamond")).longValue();
            long coins = ((Number) tiers.get(i).get("rewardCoin")).longValue();
            int fragments = ((Number) tiers.get(i).getOrDefault("rewardFragment", 0)).intValue();
            boolean claimed = purse.claimed.containsKey("recharge-" + (i + 1));
            Map<String, Object> tier = new LinkedHashMap<>();
            tier.put("tierNo", i + 1);
            tier.put("thresholdDiamond", threshold);
            tier.put("state", claimed ? "CLAIMED" : purse.rechargedDiamond >= threshold ? "CLAIMABLE" : "LOCKED");
            tier.put("rewards", List.of(Map.of("kind", "COIN", "num", coins), Map.of("kind", "FRAGMENT", "num", fragments)));
            if (claimTier != null && claimTier == i + 1) {
                if (purse.rechargedDiamond < threshold) {
                    throw new BackendServer.ApiError(200, 10030, "tier not reached");
                }
                tier.put("alreadyClaimed", claimed);
                if (!claimed) {
                    purse.claimed.put("recharge-" + (i + 1), true);
                    purse.fragments += fragments;
                    change(state.accounts.get(userId), COIN, coins, 4, "recharge reward");
                }
                return tier;
            }
            shown.add(tier);
        }
        if (claimTier != null) {
            throw new BackendServer.ApiError(200, 10001, "no such tier");
        }
        out.put("activityId", 1);
        out.put("serverNow", System.currentTimeMillis());
        out.put("endsAt", LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.lastDayOfMonth()).plusDays(1)
                .atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli());
        out.put("cumulativeDiamond", purse.rechargedDiamond);
        out.put("eligible", true);
        out.put("tiers", shown);
        return out;
    }

    /** The operators' catalogue ("mall-goods": counterId, counterName, mallType, dataCate, skus). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> goods(State state) {
        return (List<Map<String, Object>>) state.config("mall-goods");
    }

    private void registerMall(BackendServer server, State state) {
        server.secured("uniya/mall/cate-list", r -> state.config("mall-categories"));
        server.secured("uniya/mall/goods/list", r -> {
            String mallType = r.optional("mallType");
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> item : goods(state)) {
                if (mallType == null || String.valueOf(item.get("mallType")).equals(mallType)) {
                    shown.add(item);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            page(shown, r, "goodsList", out);
            return out;
        });
        server.secured("uniya/mall/goods/buy", r -> {
            long skuId = Long.parseLong(r.require("skuId"));
            int currency = Integer.parseInt(r.require("currency"));
            long count = Math.max(1, number(r, "counterNum", 1));
            State.Account account = state.accounts.get(r.userId());
            for (Map<String, Object> item : goods(state)) {
                for (Map<String, Object> sku : (List<Map<String, Object>>) item.get("skuList")) {
                    if (((Number) sku.get("skuId")).longValue() != skuId) {
                        continue;
                    }
                    long price = ((Number) sku.get(currency == DIAMOND ? "diamondNum" : "coinNum")).longValue();
                    if (price <= 0) {
                        throw new BackendServer.ApiError(200, 10001, "not sold for this currency");
                    }
                    synchronized (this) {
                        if (replayed(r)) {
                            return "ok";
                        }
                        change(account, currency, -price * count, 2, "buy " + item.get("counterName"));
                        addToBackpack(account.userId, item, sku, count);
                    }
                    return "ok";
                }
            }
            throw new BackendServer.ApiError(200, 10006, "goods not found");
        });
        server.secured("uniya/mall/backpack/list", r -> {
            // The app's body always carries both numbers: 0 asks for no filter on that field.
            String dataCate = "0".equals(r.optional("dataCate")) ? null : r.optional("dataCate");
            String mallType = "0".equals(r.optional("mallType")) ? null : r.optional("mallType");
            List<Map<String, Object>> shown = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> held : purse(r.userId()).backpack) {
                    if ((dataCate == null || String.valueOf(held.get("dataCate")).equals(dataCate))
                            && (mallType == null || String.valueOf(held.get("mallType")).equals(mallType))) {
                        shown.add(new LinkedHashMap<>(held));
                    }
                }
            }
            // The same backpack holds the pets' food (PetArea keeps its counts), pet goods (mallType 2) of the food kind (dataCate 2).
            PetArea.Pets pets = PetArea.of(state);
            synchronized (pets) {
                for (Map.Entry<Integer, Integer> item : pets.owner(r.userId()).food.entrySet()) {
                    if (item.getValue() > 0 && (dataCate == null || "2".equals(dataCate)) && (mallType == null || "2".equals(mallType))) {
                        Map<String, Object> good = new LinkedHashMap<>();
                        good.put("backpackId", item.getKey());
                        good.put("dataId", item.getKey());
                        good.put("counterCate", 1);
                        good.put("dataCate", 2);
                        good.put("mallType", 2);
                        good.put("availNum", item.getValue());
                        for (Map<String, Object> sold : goods(state)) {
                            if (item.getKey().equals(sold.get("counterId"))) { // the name and picture the mall sells it under
                                good.put("goodsName", sold.get("counterName"));
                                good.put("image", sold.get("counterImage"));
                            }
                        }
                        shown.add(good);
                    }
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            page(shown, r, "goodsList", out);
            return out;
        });
        // Using a decoration wears it (and takes off the one of its kind worn before); useNum 0 takes it off.
        server.secured("uniya/mall/backpack/use", r -> {
            long backpackId = Long.parseLong(r.require("backpackId"));
            int useNum = (int) number(r, "useNum", 1);
            synchronized (this) {
                List<Map<String, Object>> backpack = purse(r.userId()).backpack;
                for (Map<String, Object> held : backpack) {
                    if (((Number) held.get("backpackId")).longValue() != backpackId) {
                        continue;
                    }
                    if (useNum > 0) {
                        for (Map<String, Object> other : backpack) {
                            if (other.get("dataCate").equals(held.get("dataCate"))) {
                                other.put("isUse", 0);
                            }
                        }
                    }
                    held.put("isUse", useNum > 0 ? 1 : 0);
                    Map<String, Object> out = new LinkedHashMap<>(held);
                    out.put("useNum", useNum);
                    out.put("code", 0);
                    return out;
                }
            }
            throw new BackendServer.ApiError(200, 10006, "item not in backpack");
        });
    }

    private void addToBackpack(long userId, Map<String, Object> item, Map<String, Object> sku, long count) {
        List<Map<String, Object>> backpack = purse(userId).backpack;
        for (Map<String, Object> held : backpack) {
            if (held.get("dataId").equals(item.get("counterId"))) {
                held.put("availNum", ((Number) held.get("availNum")).longValue() + count);
                return;
            }
        }
        Map<String, Object> held = new LinkedHashMap<>();
        held.put("backpackId", nextBackpackId++);
        held.put("userId", userId);
        held.put("dataId", item.get("counterId"));
        held.put("dataCate", item.get("dataCate"));
        held.put("mallType", item.get("mallType"));
        held.put("goodsName", item.get("counterName"));
        held.put("goodsDesc", item.get("counterDesc"));
        held.put("goodsEffect", item.get("goodsEffect"));
        held.put("image", item.get("counterImage"));
        held.put("availNum", count);
        held.put("isForever", sku.get("isForever"));
        held.put("expiredDt", "");
        held.put("isUse", 0);
        backpack.add(held);
    }

    /** Sign-in rewards by day of the 7-day run ("signin-rewards": coins per day, operators'). */
    @SuppressWarnings("unchecked")
    private void registerTasks(BackendServer server, State state) {
        server.secured("uniya/user/signin/day-list", r -> {
            Purse purse = purse(r.userId());
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            int run = run(purse, today);
            boolean signedToday = purse.signIns.contains(today);
            LocalDate start = today.minusDays(signedToday ? run - 1 : run);
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate day = start.plusDays(i);
                days.add(Map.of("dateText", day.toString(), "isSign", purse.signIns.contains(day) ? 1 : 0,
                        "signDt", day.toString()));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("accumulateDay", purse.signIns.size());
            out.put("continuityDay", run);
            out.put("monthDay", today.lengthOfMonth());
            out.put("todayIsSign", signedToday ? 1 : 0);
            out.put("dayList", days);
            return out;
        });
        server.secured("uniya/user/signin/do", r -> {
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            State.Account account = state.accounts.get(r.userId());
            List<Number> rewards = (List<Number>) state.config("signin-rewards");
            synchronized (this) {
                Purse purse = purse(r.userId());
                if (purse.signIns.contains(today)) {
                    throw new BackendServer.ApiError(200, 10020, "already signed in today");
                }
                purse.signIns.add(today);
                int run = run(purse, today);
                long coins = rewards.isEmpty() ? 0 : rewards.get((run - 1) % rewards.size()).longValue();
                if (coins > 0) {
                    change(account, COIN, coins, 4, "sign-in day " + run);
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("continuityDay", run);
                out.put("isSuccess", 1);
                out.put("signDt", run);
                out.put("rewardList", List.of(reward(coins)));
                return out;
            }
        });
        // Tasks ("newbie-tasks", "daily-tasks": taskNo, taskName, rewardCoin) count as done once the
        // user has signed in (the one action this stand-in sees); rewards are paid once per task (per day).
        for (Object[] list : new Object[][] {{"uniya/user/task/newbie-list", "newbie-tasks"},
                {"uniya/user/task/daily-list", "daily-tasks"}}) {
            server.secured((String) list[0], r -> {
                List<Map<String, Object>> items = new ArrayList<>();
                int complete = 0;
                for (Map<String, Object> task : (List<Map<String, Object>>) state.config((String) list[1])) {
                    boolean done = taskDone(r.userId(), task);
                    boolean paid = purse(r.userId()).claimed.containsKey(taskKey((String) list[1], task));
                    complete += done ? 1 : 0;
                    Map<String, Object> item = new LinkedHashMap<>(task);
                    item.put("completeNum", done ? 1 : 0);
                    item.put("completeTotal", 1);
                    item.put("isComplete", done ? 1 : 0);
                    item.put("rewardState", paid ? 1 : 0);
                    item.put("rewardList", List.of(reward(((Number) task.get("rewardCoin")).longValue())));
                    items.add(item);
                }
                return Map.of("taskList", items, "completeCount", complete, "totalCount", items.size());
            });
        }
        server.secured("uniya/user/task/receive", r -> {
            int taskNo = Integer.parseInt(r.require("taskNo"));
            int type = (int) number(r, "type", 1);
            String listName = type == 1 ? "newbie-tasks" : "daily-tasks";
            for (Map<String, Object> task : (List<Map<String, Object>>) state.config(listName)) {
                if (((Number) task.get("taskNo")).intValue() != taskNo) {
                    continue;
                }
                if (!taskDone(r.userId(), task)) {
                    throw new BackendServer.ApiError(200, 10031, "task not complete");
                }
                long coins = ((Number) task.get("rewardCoin")).longValue();
                synchronized (this) {
                    if (purse(r.userId()).claimed.put(taskKey(listName, task), true) != null) {
                        throw new BackendServer.ApiError(200, 10032, "reward already received");
                    }
                    change(state.accounts.get(r.userId()), COIN, coins, 4, "task " + taskNo);
                }
                return Map.of("code", 0, "taskNo", taskNo, "type", type, "rewardList", List.of(reward(coins)));
            }
            throw new BackendServer.ApiError(200, 10006, "task not found");
        });
    }

    private boolean taskDone(long userId, Map<String, Object> task) {
        return !purse(userId).signIns.isEmpty();
    }

    private static String taskKey(String list, Map<String, Object> task) {
        return list + "-" + task.get("taskNo") + ("daily-tasks".equals(list) ? "-" + LocalDate.now(ZoneOffset.UTC) : "");
    }

    private static int run(Purse purse, LocalDate today) {
        LocalDate day = purse.signIns.contains(today) ? today : today.minusDays(1);
        int run = 0;
        while (purse.signIns.contains(day)) {
            run++;
            day = day.minusDays(1);
        }
        return run;
    }

    private static Map<String, Object> reward(long coins) {
        return Map.of("mallCate", 0, "rewardName", "coin", "rewardNum", coins, "rewardNumFormat", String.valueOf(coins));
    }

    /** WEALTH ranks by coins and diamonds spent in the period, COIN by coins held; other boards have no data here. */
    private void registerLeaderboard(BackendServer server, State state) {
        server.secured("uniya/leaderboard/query", r -> board(state, r.userId(), r.require("scope"), r.require("period"),
                r.require("category"), r.optional("skillType")));
        server.secured("uniya/leaderboard/home", r -> {
            List<Object> cards = new ArrayList<>();
            for (String category : new String[] {"WEALTH", "CHARM", "PET", "SKILL", "COIN", "CP"}) {
                cards.add(board(state, r.userId(), "GLOBAL", "WEEK", category, null));
            }
            return Map.of("publicationBatchId", batch(), "generatedAt", batch(), "cards", cards);
        });
        server.secured("uniya/leaderboard/skill-overview", r -> {
            List<Object> cards = new ArrayList<>();
            for (String skill : new String[] {"EXPEL", "BLESS", "DISRUPT", "SILENCE", "SEAL", "LOOT"}) {
                cards.add(board(state, r.userId(), r.require("scope"), r.require("period"), "SKILL", skill));
            }
            return Map.of("publicationBatchId", batch(), "generatedAt", batch(), "scope", r.require("scope"),
                    "period", r.require("period"), "cards", cards);
        });
    }

    private static String batch() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private Map<String, Object> board(State state, long userId, String scope, String period, String category,
            String skillType) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate start = "MONTH".equals(period) ? today.withDayOfMonth(1)
                : today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        String country = state.accounts.get(userId).regCountryCode;
        List<long[]> scores = new ArrayList<>();
        for (long id : state.userIds()) {
            State.Account account = state.accounts.get(id);
            if ("COUNTRY".equals(scope) && !account.regCountryCode.equals(country)) {
                continue;
            }
            long score = score(account, category, start.atStartOfDay().toEpochSecond(ZoneOffset.UTC));
            if (score > 0) {
                scores.add(new long[] {id, score});
            }
        }
        scores.sort(Comparator.comparingLong((long[] s) -> -s[1]).thenComparingLong(s -> s[0]));
        List<Map<String, Object>> entries = new ArrayList<>();
        Map<String, Object> self = null;
        for (int i = 0; i < scores.size(); i++) {
            Map<String, Object> entry = entry(state.accounts.get(scores.get(i)[0]), i + 1, scores.get(i)[1],
                    i == 0 ? null : scores.get(i - 1)[1] - scores.get(i)[1]);
            if (i < 100) {
                entries.add(entry);
            }
            if (scores.get(i)[0] == userId) {
                self = entry;
            }
        }
        if (self == null) {
            self = entry(state.accounts.get(userId), null, 0, null);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("snapshotId", category + "-" + period + "-" + scope + "-" + batch());
        out.put("publicationBatchId", batch());
        out.put("generatedAt", batch());
        out.put("periodStart", start.toString());
        out.put("periodEnd", ("MONTH".equals(period) ? start.plusMonths(1) : start.plusWeeks(1)).toString());
        out.put("scope", scope);
        out.put("countryCode", "COUNTRY".equals(scope) ? country : null);
        out.put("period", period);
        out.put("category", category);
        out.put("skillType", skillType);
        out.put("dataState", entries.isEmpty() ? "EMPTY" : "READY");
        out.put("stale", false);
        out.put("entries", entries);
        out.put("self", self);
        return out;
    }

    private synchronized long score(State.Account account, String category, long since) {
        if ("COIN".equals(category)) {
            return account.curCoin;
        }
        if (!"WEALTH".equals(category)) {
            return 0;
        }
        long spent = 0;
        for (Map<String, Object> record : purse(account.userId).records) {
            if ((Integer) record.get("recordType") == 2 && ((Number) record.get("createDt")).longValue() >= since) {
                spent += ((Number) record.get("num")).longValue();
            }
        }
        return spent;
    }

    private static Map<String, Object> entry(State.Account account, Integer rank, long score, Long gap) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("entityType", "USER");
        entry.put("rank", rank);
        entry.put("rankText", rank == null ? "-" : String.valueOf(rank));
        entry.put("score", score);
        entry.put("scoreText", String.valueOf(score));
        entry.put("gapToPrevious", gap);
        entry.put("state", rank == null ? "UNRANKED" : rank <= 100 ? "RANKED" : "OUTSIDE_TOP_100");
        entry.put("user", Map.of("displayId", account.personalId, "nickName", account.nickName, "avatarUrl",
                account.avatar, "countryCode", account.regCountryCode, "countryFlagUrl", "", "colorfulNameStyle", 0));
        return entry;
    }

    /** Special numbers for ID-shop fragments: "id-shop-tiers" (tier, fragmentPrice) and "id-shop-numbers" (number, tier). */
    @SuppressWarnings("unchecked")
    private void registerIdShop(BackendServer server, State state) {
        server.secured("uniya/id-shop/tiers", r -> Map.of("displayEnabled", true, "tiers", state.config("id-shop-tiers")));
        server.secured("uniya/id-shop/home", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("shopEnabled", true);
            out.put("displayEnabled", true);
            out.put("fragmentCount", purse(r.userId()).fragments);
            out.put("tiers", state.config("id-shop-tiers"));
            return out;
        });
        server.secured("uniya/id-shop/help", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("content", state.config("id-shop-rules"));
            return out;
        });
        server.secured("uniya/id-shop/list", r -> {
            String tier = r.optional("tier");
            String keyword = r.optional("keyword");
            List<Map<String, Object>> shown = new ArrayList<>();
            List<Map<String, Object>> numbers = (List<Map<String, Object>>) state.config("id-shop-numbers");
            for (int i = 0; i < numbers.size(); i++) {
                Map<String, Object> number = numbers.get(i);
                String digits = (String) number.get("number");
                if (!soldNumbers.containsKey(digits) && (tier == null || tier.equals(number.get("tier")))
                        && (keyword == null || digits.contains(keyword))) {
                    Map<String, Object> item = new LinkedHashMap<>(number);
                    item.put("poolId", i + 1);
                    item.put("fragmentPrice", price(state, (String) number.get("tier")));
                    shown.add(item);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("remaining", shown.size());
            page(shown, r, "numbers", out);
            return out;
        });
        server.secured("uniya/id-shop/exchange", r -> {
            int poolId = Integer.parseInt(r.require("poolId"));
            List<Map<String, Object>> numbers = (List<Map<String, Object>>) state.config("id-shop-numbers");
            if (poolId < 1 || poolId > numbers.size()) {
                throw new BackendServer.ApiError(200, 10006, "number not found");
            }
            Map<String, Object> number = numbers.get(poolId - 1);
            int price = price(state, (String) number.get("tier"));
            synchronized (this) {
                Purse purse = purse(r.userId());
                String digits = (String) number.get("number");
                String key = r.optional("idempotencyKey");
                if (key != null && digits.equals(purse.idempotency.get(key))) {
                    Map<String, Object> out = new LinkedHashMap<>(number);
                    out.put("poolId", poolId);
                    out.put("fragmentCount", purse.fragments);
                    out.put("replayed", true);
                    return out;
                }
                if (soldNumbers.containsKey(digits)) {
                    throw new BackendServer.ApiError(200, 10040, "number already taken").withErrorCode("ID_SHOP_NUMBER_TAKEN");
                }
                Map<String, Object> quote = Map.of("fragmentPrice", price, "fragmentCount", purse.fragments,
                        "shortfall", Math.max(0, price - purse.fragments));
                if (price != number(r, "expectedPrice", price)) {
                    throw new BackendServer.ApiError(200, 10041, "price changed").withErrorCode("ID_SHOP_PRICE_CHANGED")
                            .withData(quote);
                }
                if (purse.fragments < price) {
                    throw new BackendServer.ApiError(200, 10010, "not enough fragments")
                            .withErrorCode("ID_SHOP_FRAGMENTS_NOT_ENOUGH").withData(quote);
                }
                if (key != null) {
                    purse.idempotency.put(key, digits);
                }
                purse.fragments -= price;
                soldNumbers.put(digits, r.userId());
                Map<String, Object> pass = new LinkedHashMap<>(number);
                pass.put("counterId", "id-" + digits);
                pass.put("counterName", digits);
                pass.put("dataCate", 9);
                pass.put("mallType", 0);
                addToBackpack(r.userId(), pass, Map.of("isForever", 1), 1);
                Map<String, Object> out = new LinkedHashMap<>(number);
                out.put("poolId", poolId);
                out.put("paidFragments", price);
                out.put("fragmentCount", purse.fragments);
                out.put("passBackpackId", purse.backpack.get(purse.backpack.size() - 1).get("backpackId"));
                out.put("replayed", false);
                return out;
            }
        });
    }


    /**
     * VIP: the plans and prices are the operators' ("vip-config", "vip-prices": vipType, priceCents,
     * priceDiamond, validDays, dailyDiamond). A user is VIP only through a paid order, which nothing
     * here pays, so the daily diamonds and mystery mode are refused to everyone else.
     */
    @SuppressWarnings("unchecked")
    private void registerVip(BackendServer server, State state) {
        server.secured("uniya/auth/user/vip-config", r -> state.config("vip-config"));
        server.secured("uniya/auth/user/vip-detail", r -> {
            Purse purse = purse(r.userId());
            boolean vip = isVip(purse);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("userId", r.userId());
            out.put("vipLevel", vip ? purse.vipLevel : 0);
            out.put("endDt", vip ? purse.vipEnd : 0);
            // The days left, a started day counted whole: the VIP page's claim and switch need them.
            out.put("validNum", vip ? (purse.vipEnd - System.currentTimeMillis() / 1000 + 86399) / 86400 : 0);
            out.put("vipMysteryEnabled", vip && purse.mystery ? 1 : 0);
            out.put("vipDailyDiamondAmount", vip ? dailyDiamond(state, purse.vipLevel) : 0);
            boolean claimed = LocalDate.now(ZoneOffset.UTC).equals(purse.diamondClaimDay);
            out.put("vipDailyDiamondClaimable", vip && !claimed ? 1 : 0);
            out.put("vipDailyDiamondClaimed", claimed ? 1 : 0);
            return out;
        });
        server.secured("uniya/auth/user/vip-price-quote", r -> quote(state, (int) number(r, "vipType", 1)));
        server.secured("uniya/auth/user/vip-paywall-check", r -> {
            Map<String, Object> quote = quote(state, (int) number(r, "vipType", 1));
            if ("WORLD_CHAT_DIAMOND".equals(r.optional("trigger"))) { // the world chat's paywall names what a message there costs
                quote.put("payDiamond", WorldChatArea.fee(state, "world-message-fee", 10));
            }
            return Map.of("shouldShow", !isVip(purse(r.userId())), "repeatable", true,
                    "trigger", String.valueOf(r.optional("trigger")), "quote", quote);
        });
        server.secured("uniya/auth/user/vip-expire-reminder", r -> Map.of("shouldShow", false,
                "utcDay", LocalDate.now(ZoneOffset.UTC).toString()));
        server.secured("uniya/auth/user/vip-daily-diamond-claim", r -> {
            State.Account account = state.accounts.get(r.userId());
            synchronized (this) {
                Purse purse = purse(r.userId());
                if (!isVip(purse)) {
                    throw new BackendServer.ApiError(200, 10050, "VIP only");
                }
                LocalDate today = LocalDate.now(ZoneOffset.UTC);
                boolean already = today.equals(purse.diamondClaimDay);
                long amount = dailyDiamond(state, purse.vipLevel);
                if (!already) {
                    purse.diamondClaimDay = today;
                    change(account, DIAMOND, amount, 4, "VIP daily diamonds");
                }
                return Map.of("claimed", !already, "alreadyClaimed", already, "claimAmount", already ? 0 : amount,
                        "dailyDiamondAmount", amount, "vipLevel", purse.vipLevel, "userId", r.userId());
            }
        });
        server.secured("uniya/auth/user/vip-mystery-switch", r -> {
            Purse purse = purse(r.userId());
            if (!isVip(purse)) {
                throw new BackendServer.ApiError(200, 10050, "VIP only");
            }
            purse.mystery = Boolean.parseBoolean(r.require("enabled")) || "1".equals(r.optional("enabled"));
            return Map.of("userId", r.userId(), "vipLevel", purse.vipLevel, "vipMysteryEnabled", purse.mystery ? 1 : 0);
        });
    }

    private static boolean isVip(Purse purse) {
        return purse.vipLevel > 0 && purse.vipEnd > System.currentTimeMillis() / 1000;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> plan(State state, int vipType) {
        for (Map<String, Object> plan : (List<Map<String, Object>>) state.config("vip-prices")) {
            if (((Number) plan.get("vipType")).intValue() == vipType) {
                return plan;
            }
        }
        return Map.of("vipType", vipType, "priceCents", 0, "priceDiamond", 0, "validDays", 0, "dailyDiamond", 0);
    }

    private static long dailyDiamond(State state, int vipType) {
        return ((Number) plan(state, vipType).get("dailyDiamond")).longValue();
    }

    private static Map<String, Object> quote(State state, int vipType) {
        Map<String, Object> plan = plan(state, vipType);
        Map<String, Object> quote = new LinkedHashMap<>();
        quote.put("vipType", vipType);
        quote.put("priceKind", 1);
        quote.put("orderMode", 1);
        quote.put("priceCents", plan.get("priceCents"));
        quote.put("originalPriceCents", plan.get("priceCents"));
        quote.put("storePriceCents", plan.get("priceCents"));
        quote.put("storeProductId", "vip-" + vipType);
        quote.put("priceDiamond", plan.get("priceDiamond"));
        quote.put("validDays", plan.get("validDays"));
        return quote;
    }

    @SuppressWarnings("unchecked")
    private static int price(State state, String tier) {
        for (Map<String, Object> t : (List<Map<String, Object>>) state.config("id-shop-tiers")) {
            if (t.get("tier").equals(tier)) {
                return ((Number) t.get("fragmentPrice")).intValue();
            }
        }
        return Integer.MAX_VALUE;
    }
}

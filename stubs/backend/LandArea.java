// Stand-in for the app's backend server: the world farm (uniya/land/...). Each user has nine lands,
// the first three open (openLands). A round plants every open land and ripens roundMillis later;
// claiming the ripe round harvests its crops into the user's coins, red-packet money and green (paid
// through MoneyArea, which records them). Other players may steal a share of a
// ripe crop once each unless the owner's butler (land safe) is on; a steal with a red packet leaves
// a land red packet the owner's friends may grab.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LandArea implements BackendServer.Area {
    private static final Map<State, Lands> DATA = new WeakHashMap<>();
    static final int LAND_COUNT = 9;
    static final int CONTRACT_VERSION = 2;
    /** Thieves a crop may have (the app takes a steal count of 0 to 2 as stealable). */
    static final int THIEVES_A_CROP = 3;

    static final class Plant {
        final long rewardId;
        final int landNum;
        final long roundId;
        final long beginAt;
        final long endAt;
        long coin = 100;
        long green = 10;
        long redPacket = 50;
        long stolenCoin;
        long stolenGreen;
        long stolenRedPacket;
        final Set<Long> thieves = ConcurrentHashMap.newKeySet();

        Plant(long rewardId, int landNum, long roundId, long beginAt, long endAt) {
            this.rewardId = rewardId;
            this.landNum = landNum;
            this.roundId = roundId;
            this.beginAt = beginAt;
            this.endAt = endAt;
        }
    }

    public static final class Farm {
        public int openLands = 3;
        long green;
        boolean safe;
        /** The butler's day: when he went on and how long he guarded today before that (ms). */
        long safeFrom;
        long safeUsed;
        String safeDay = "";
        /** Rounds harvested so far (the plant count the World tab shows). */
        int harvests;
        long roundId;
        long roundStart;
        long roundEnd;
        final Map<Integer, Plant> plants = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> claims = new ConcurrentHashMap<>();
        final Map<String, Object> steals = new ConcurrentHashMap<>();
        int stealsToday;
        String stealDay = "";
    }

    /** A land red packet left by a steal, for the owner's visitors to grab. */
    static final class RedPacket {
        final long claimId;
        final long ownerUserId;
        final long amount;
        final long leftAt = System.currentTimeMillis();
        Long grabbedBy;

        RedPacket(long claimId, long ownerUserId, long amount) {
            this.claimId = claimId;
            this.ownerUserId = ownerUserId;
            this.amount = amount;
        }
    }

    /** All farms on one server. */
    public static final class Lands {
        final Map<Long, Farm> farms = new ConcurrentHashMap<>();
        final Map<Long, RedPacket> redPackets = new LinkedHashMap<>();
        long nextId = 1;
        /** How long a round takes to ripen, in milliseconds (operators set it, e.g. for a test). */
        public long roundMillis = 4 * 60 * 60 * 1000L;
        /** Steals a player may make a day. */
        public int dailyStealLimit = 5;
        /** How long the butler may guard a day, in milliseconds; spent, he stands down until tomorrow. */
        public long butlerMillis = 8 * 60 * 60 * 1000L;

        public synchronized Farm farm(long userId) {
            return farms.computeIfAbsent(userId, id -> new Farm());
        }
    }

    public static synchronized Lands of(State state) {
        return DATA.computeIfAbsent(state, s -> new Lands());
    }

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        Lands lands = of(state);
        server.secured("uniya/land/land-list", r -> {
            synchronized (lands) {
                String asked = r.optional("userId");
                long owner = asked == null || asked.equals("0") ? r.userId() : Long.parseLong(asked);
                return landList(lands, owner);
            }
        });
        // Claiming the round (any of its lands) once it is ripe harvests every crop of the round
        // into the user's coins and green and plants the next round; an unripe round is refused.
        // A repeated idempotency key answers what the first claim answered.
        server.secured("uniya/land/land-recive", r -> {
            synchronized (lands) {
                Farm farm = lands.farm(r.userId());
                String key = r.optional("idempotencyKey");
                if (key != null && farm.claims.containsKey(key)) {
                    Map<String, Object> again = new LinkedHashMap<>(farm.claims.get(key));
                    again.put("idempotent", true);
                    return again;
                }
                int landNum = Integer.parseInt(r.require("landNum"));
                if (landNum < 1 || landNum > farm.openLands) {
                    throw new BackendServer.ApiError(200, 10001, "land is locked").withErrorCode("LAND_LOCKED");
                }
                long now = System.currentTimeMillis();
                plantRound(lands, farm, now);
                if (now < farm.roundEnd) {
                    throw new BackendServer.ApiError(200, 20001, "ROUND_NOT_MATURED").withErrorCode("ROUND_NOT_MATURED");
                }
                long coin = 0, green = 0, redPacket = 0, stolenCoin = 0, stolenGreen = 0, stolenRedPacket = 0;
                Set<Long> thieves = new java.util.HashSet<>();
                for (Plant plant : farm.plants.values()) {
                    coin += plant.coin - plant.stolenCoin;
                    green += plant.green - plant.stolenGreen;
                    redPacket += plant.redPacket - plant.stolenRedPacket;
                    stolenCoin += plant.stolenCoin;
                    stolenGreen += plant.stolenGreen;
                    stolenRedPacket += plant.stolenRedPacket;
                    thieves.addAll(plant.thieves);
                }
                State.Account account = state.accounts.get(r.userId());
                MoneyArea.registered.credit(account, MoneyArea.COIN, coin, "land harvest");
                if (redPacket > 0) {
                    MoneyArea.registered.creditRedPacket(account, redPacket, "land harvest");
                }
                farm.green += green;
                farm.harvests++;
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("success", true);
                out.put("isComplete", 1);
                out.put("landNum", landNum);
                out.put("roundId", farm.roundId);
                out.put("coinNum", coin);
                out.put("greenNum", green);
                out.put("redPacketNum", redPacket);
                out.put("stealCoin", stolenCoin);
                out.put("stealGreen", stolenGreen);
                out.put("stealRedPacket", stolenRedPacket);
                out.put("stealCount", thieves.size());
                out.put("userId", r.userId());
                out.put("unlockedLandCount", farm.openLands);
                farm.plants.clear();
                plantRound(lands, farm, now);
                out.put("nextRoundId", farm.roundId);
                out.put("nextMatureAtEpoch", farm.roundEnd);
                if (key != null) {
                    farm.claims.put(key, out);
                }
                return out;
            }
        });
        // The butler: status 1 guards the lands against steals, 0 stands him down.
        server.secured("uniya/land/land-safe", r -> {
            synchronized (lands) {
                Farm farm = lands.farm(r.userId());
                boolean on = "1".equals(r.require("status"));
                if (on && butlerSeconds(lands, farm)[1] <= 0) {
                    throw new BackendServer.ApiError(200, 20003, "the butler's time is up today");
                }
                long now = System.currentTimeMillis();
                if (farm.safe) {
                    farm.safeUsed += now - farm.safeFrom;
                }
                farm.safeFrom = now;
                farm.safe = on;
                return farm.safe ? "on" : "off";
            }
        });
        server.secured("uniya/land/world-steal/recommendations", r -> {
            synchronized (lands) {
                long now = System.currentTimeMillis();
                Farm mine = lands.farm(r.userId());
                List<Object> items = new ArrayList<>();
                for (Map.Entry<Long, Farm> entry : lands.farms.entrySet()) {
                    long owner = entry.getKey();
                    butlerSeconds(lands, entry.getValue());
                    for (Plant plant : entry.getValue().plants.values()) {
                        if (owner == r.userId() || now < plant.endAt || plant.thieves.contains(r.userId())
                                || plant.thieves.size() >= THIEVES_A_CROP) {
                            continue;
                        }
                        State.Account account = state.accounts.get(owner);
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("rewardId", plant.rewardId);
                        item.put("roundId", plant.roundId);
                        item.put("landNum", plant.landNum);
                        item.put("ownerUserId", owner);
                        item.put("nickName", account == null ? "" : account.nickName);
                        item.put("personalId", account == null ? "" : account.personalId);
                        item.put("avatar", account == null ? "" : account.avatar);
                        item.put("sex", account == null || account.sex == null ? 0 : account.sex);
                        item.put("regCountryCode", account == null ? "" : account.regCountryCode);
                        item.put("protectedNow", entry.getValue().safe);
                        item.put("remainingCoin", plant.coin - plant.stolenCoin);
                        item.put("remainingGreen", plant.green - plant.stolenGreen);
                        item.put("remainingRedPacket", plant.redPacket - plant.stolenRedPacket);
                        item.put("remainingShard", 0);
                        item.put("stealCount", plant.thieves.size());
                        item.put("state", entry.getValue().safe ? "PROTECTED" : "STEALABLE");
                        items.add(item);
                    }
                }
                Map<String, Object> page = quota(lands, mine);
                page.put("items", items);
                page.put("hasMore", false);
                return page;
            }
        });
        // A steal takes a fifth of the red-packet money left of a ripe crop (one asset, as the app's
        // award takes it), once per thief and up to three thieves a crop; a refusal names its code.
        // A repeated operationId answers what the first answered.
        server.secured("uniya/land/land-steal", r -> {
            synchronized (lands) {
                Farm mine = lands.farm(r.userId());
                String operationId = r.require("operationId");
                if (mine.steals.containsKey(operationId)) {
                    return mine.steals.get(operationId);
                }
                long rewardId = Long.parseLong(r.require("rewardId"));
                long owner = 0;
                Plant plant = null;
                for (Map.Entry<Long, Farm> entry : lands.farms.entrySet()) {
                    for (Plant p : entry.getValue().plants.values()) {
                        if (p.rewardId == rewardId) {
                            owner = entry.getKey();
                            plant = p;
                        }
                    }
                }
                if (plant == null || owner == r.userId()) {
                    throw refused(lands, mine, "REWARD_NOT_FOUND", "nothing to steal");
                }
                if (System.currentTimeMillis() < plant.endAt) {
                    throw refused(lands, mine, "ROUND_NOT_MATURED", "the crop is not ripe yet");
                }
                butlerSeconds(lands, lands.farm(owner));
                if (lands.farm(owner).safe) {
                    throw refused(lands, mine, "OWNER_PROTECTED", "the butler guards this land");
                }
                if (plant.thieves.contains(r.userId())) {
                    throw refused(lands, mine, "ALREADY_STOLEN", "already stolen");
                }
                if (plant.thieves.size() >= THIEVES_A_CROP) {
                    throw refused(lands, mine, "REWARD_STEAL_LIMIT_REACHED", "this crop was stolen enough");
                }
                if (mine.stealsToday >= lands.dailyStealLimit) {
                    throw refused(lands, mine, "DAILY_STEAL_LIMIT_REACHED", "daily steal limit reached");
                }
                long redPacket = (plant.redPacket - plant.stolenRedPacket) / 5;
                if (redPacket <= 0) {
                    throw refused(lands, mine, "NO_REMAINING_REWARD", "nothing left to steal");
                }
                plant.stolenRedPacket += redPacket;
                plant.thieves.add(r.userId());
                mine.stealsToday++;
                MoneyArea.registered.creditRedPacket(state.accounts.get(r.userId()), redPacket, "land steal");
                long claimId = lands.nextId++;
                lands.redPackets.put(claimId, new RedPacket(claimId, owner, redPacket));
                Map<String, Object> out = quota(lands, mine);
                out.put("stealId", lands.nextId++);
                out.put("operationId", operationId);
                out.put("rewardId", rewardId);
                out.put("roundId", plant.roundId);
                out.put("ownerUserId", owner);
                out.put("thiefUserId", r.userId());
                out.put("landNum", plant.landNum);
                out.put("stealCoin", 0);
                out.put("stealGreen", 0);
                out.put("stealShard", 0);
                out.put("stealRedPacket", redPacket);
                out.put("code", "SUCCESS");
                mine.steals.put(operationId, out);
                return out;
            }
        });
        // Land red packets waiting on lands, grabbed by anyone but the owner.
        server.secured("uniya/land/red-packet", r -> {
            synchronized (lands) {
                List<Object> list = new ArrayList<>();
                for (RedPacket packet : lands.redPackets.values()) {
                    if (packet.grabbedBy == null && packet.ownerUserId != r.userId()) {
                        Map<String, Object> item = new LinkedHashMap<>();
                        State.Account account = state.accounts.get(packet.ownerUserId);
                        item.put("claimId", packet.claimId);
                        item.put("userId", packet.ownerUserId);
                        item.put("nickName", account == null ? "" : account.nickName);
                        item.put("avatar", account == null ? "" : account.avatar);
                        item.put("amt", packet.amount);
                        item.put("claimDt", String.valueOf(packet.leftAt)); // when the steal left it
                        list.add(item);
                    }
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("claimsList", list);
                return out;
            }
        });
        // The land red packet list counts a grab as done only for code 200.
        server.successCode("uniya/land/red-packet-claims", 200);
        server.secured("uniya/land/red-packet-claims", r -> {
            synchronized (lands) {
                RedPacket packet = lands.redPackets.get(Long.parseLong(r.require("claimId")));
                if (packet == null || packet.grabbedBy != null || packet.ownerUserId == r.userId()) {
                    throw new BackendServer.ApiError(200, 20003, "red packet is gone").withErrorCode("RED_PACKET_GONE");
                }
                packet.grabbedBy = r.userId();
                MoneyArea.registered.creditRedPacket(state.accounts.get(r.userId()), packet.amount, "land red packet");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("claimId", packet.claimId);
                out.put("amt", packet.amount);
                return out;
            }
        });
    }

    /** A refused steal in the app's contract: its code, with the thief's quota, in the answer's data too. */
    private static BackendServer.ApiError refused(Lands lands, Farm mine, String code, String message) {
        Map<String, Object> data = quota(lands, mine);
        data.put("code", code);
        return new BackendServer.ApiError(200, 20003, message).withErrorCode(code).withData(data);
    }

    private static Map<String, Object> quota(Lands lands, Farm mine) {
        String today = java.time.LocalDate.now().toString();
        if (!today.equals(mine.stealDay)) {
            mine.stealDay = today;
            mine.stealsToday = 0;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("businessDate", today);
        out.put("contractVersion", CONTRACT_VERSION);
        out.put("dailyStealLimit", lands.dailyStealLimit);
        out.put("dailyStealUsed", mine.stealsToday);
        out.put("dailyStealRemaining", Math.max(0, lands.dailyStealLimit - mine.stealsToday));
        // No VIP can be bought here (billing stays unpaid), so every player is on the ordinary tier,
        // whose way past the daily limit is opening VIP.
        out.put("quotaTier", "ORDINARY");
        out.put("limitAction", "OPEN_VIP");
        return out;
    }

    /**
     * The butler's seconds today: guarded so far and left of the day's allowance (the countdown while
     * he is on). A new day starts the allowance again; once it is spent he stands down.
     */
    static long[] butlerSeconds(Lands lands, Farm farm) {
        synchronized (lands) {
            long now = System.currentTimeMillis();
            String today = java.time.LocalDate.now().toString();
            if (!today.equals(farm.safeDay)) {
                farm.safeDay = today;
                farm.safeUsed = 0;
                farm.safeFrom = now;
            }
            long used = Math.min(farm.safeUsed + (farm.safe ? now - farm.safeFrom : 0), lands.butlerMillis);
            if (farm.safe && used >= lands.butlerMillis) {
                farm.safe = false;
                farm.safeUsed = used;
            }
            return new long[] {used / 1000, (lands.butlerMillis - used) / 1000};
        }
    }

    /** With no crop standing, a new round plants every open land, ripening roundMillis from now. */
    private static void plantRound(Lands lands, Farm farm, long now) {
        if (!farm.plants.isEmpty()) {
            return;
        }
        farm.roundId = lands.nextId++;
        farm.roundStart = now;
        farm.roundEnd = now + lands.roundMillis;
        for (int num = 1; num <= farm.openLands; num++) {
            farm.plants.put(num, new Plant(lands.nextId++, num, farm.roundId, farm.roundStart, farm.roundEnd));
        }
    }

    private static Map<String, Object> landList(Lands lands, long userId) {
        Farm farm = lands.farm(userId);
        long now = System.currentTimeMillis();
        plantRound(lands, farm, now);
        List<Object> landList = new ArrayList<>();
        for (int num = 1; num <= LAND_COUNT; num++) {
            Map<String, Object> land = new LinkedHashMap<>();
            land.put("landNum", num);
            land.put("status", num <= farm.openLands ? 0 : 1);
            land.put("userId", userId);
            landList.add(land);
        }
        List<Object> plants = new ArrayList<>();
        for (Plant plant : farm.plants.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("landNum", plant.landNum);
            item.put("plantId", plant.rewardId);
            item.put("growBeginDt", plant.beginAt);
            item.put("growEndDt", plant.endAt);
            item.put("coinNum", plant.coin - plant.stolenCoin);
            item.put("greenNum", plant.green - plant.stolenGreen);
            item.put("redPacketNum", plant.redPacket - plant.stolenRedPacket);
            item.put("stealCoin", plant.stolenCoin);
            item.put("stealGreen", plant.stolenGreen);
            item.put("stealRedPacket", plant.stolenRedPacket);
            item.put("isComplete", now >= plant.endAt ? 1 : 0);
            item.put("userId", userId);
            plants.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("landList", landList);
        out.put("landPlantList", plants);
        {
            Map<String, Object> round = new LinkedHashMap<>();
            round.put("roundId", farm.roundId);
            round.put("userId", userId);
            round.put("startAtEpoch", farm.roundStart);
            round.put("matureAtEpoch", farm.roundEnd);
            round.put("matured", now >= farm.roundEnd);
            round.put("status", now >= farm.roundEnd ? 1 : 0);
            round.put("unlockedLandCount", farm.openLands);
            out.put("altaTor", round);
        }
        out.put("safe", farm.safe ? 1 : 0);
        out.put("green", farm.green);
        return out;
    }
}

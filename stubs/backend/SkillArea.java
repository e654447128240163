// Stand-in for the app's backend server: skills (uniya/user/skill-...). Every user holds the six
// skills (effects 1101-1106), inactive until skill-activate (then stage 1, star 1). Using a skill on another user records an attack: the
// target's message (type 124, TARGET_SUCCESS) goes to the target over IM (the IM stand-in's cloud)
// and, with the actor's (ACTOR_SUCCESS), is kept by record id for skill-message/verify; the target may ignore an attack once.
// Growth: an upgrade pays coins (or diamonds) and adds experience; a full star moves to the next star, and
// star 5 offers a breakthrough, which pays diamonds and succeeds at the shown rate (the next stage) or drops
// back to star 4. Level 60 (stage 12, star 5) is the maximum. A repeated idempotencyKey answers the first result.
// The upgrade lease (skill-upgrade-lease): the server authorizes the actions up to star 5 of the stage in one
// segment (each action one star and a star's experience, at a crystal and a coin or diamond cost; the stage's
// success rate fixed); the app takes the actions itself and settles them (skill-upgrade-settle), where the
// server applies them from its own state, paying the crystals from the backpack and the coins or diamonds.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class SkillArea implements BackendServer.Area {
    private static final Map<State, Skills> DATA = new WeakHashMap<>();
    static final int[] EFFECTS = {1101, 1102, 1103, 1104, 1105, 1106};
    static final String[] TITLES = {"Kick", "Seal", "Blessing", "Mute", "Chaos", "Steal"};

    static final class Skill {
        final int skillId;
        final int effect;
        boolean activated;
        int stage = 1;
        int star;
        int stageExp;
        long seq;
        int revision;
        int useNum;
        String offerId;
        String lastResult;
        Lease lease;

        Skill(int skillId, int effect) {
            this.skillId = skillId;
            this.effect = effect;
        }

        int level() {
            return activated ? (stage - 1) * 5 + star : 0;
        }
    }

    /** An open upgrade lease: its choice and the actions it authorizes (to star 5 of the stage). */
    static final class Lease {
        final String leaseId;
        int revision = 1;
        final boolean diamond;
        final boolean purple;
        final long fromSeq;
        final long throughSeq;
        final Long offerSeq;
        final String offerId;
        final int stage;

        Lease(String leaseId, boolean diamond, boolean purple, long fromSeq, long throughSeq, Long offerSeq, String offerId, int stage) {
            this.leaseId = leaseId;
            this.diamond = diamond;
            this.purple = purple;
            this.fromSeq = fromSeq;
            this.throughSeq = throughSeq;
            this.offerSeq = offerSeq;
            this.offerId = offerId;
            this.stage = stage;
        }
    }

    static final class Attack {
        final long recordId;
        final long actorUserId;
        final long targetUserId;
        final Map<String, Object> targetMessage;
        final Map<String, Object> actorMessage;
        boolean ignored;

        Attack(long recordId, long actorUserId, long targetUserId, Map<String, Object> targetMessage, Map<String, Object> actorMessage) {
            this.recordId = recordId;
            this.actorUserId = actorUserId;
            this.targetUserId = targetUserId;
            this.targetMessage = targetMessage;
            this.actorMessage = actorMessage;
        }
    }

    /** All users' skills and attack records on one server. */
    public static final class Skills {
        final Map<Long, Map<Integer, Skill>> owned = new ConcurrentHashMap<>();
        final Map<Long, Attack> attacks = new LinkedHashMap<>();
        final Map<String, Object> actions = new ConcurrentHashMap<>();
        long nextRecordId = 1;
        long nextLeaseId = 1;

        synchronized Map<Integer, Skill> of(long userId) {
            return owned.computeIfAbsent(userId, id -> {
                Map<Integer, Skill> skills = new LinkedHashMap<>();
                for (int i = 0; i < EFFECTS.length; i++) {
                    skills.put(i + 1, new Skill(i + 1, EFFECTS[i]));
                }
                return skills;
            });
        }
    }

    public static synchronized Skills of(State state) {
        return DATA.computeIfAbsent(state, s -> new Skills());
    }

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        Skills skills = of(state);
        server.secured("uniya/user/skill-list", r -> {
            synchronized (skills) {
                String asked = r.optional("userId");
                long userId = asked == null || asked.equals("0") ? r.userId() : Long.parseLong(asked);
                List<Object> list = new ArrayList<>();
                for (Skill skill : skills.of(userId).values()) {
                    list.add(skillJson(userId, skill));
                }
                return list;
            }
        });
        // Using a skill on another user.
        server.secured("uniya/user/skill-pk", r -> {
            synchronized (skills) {
                long targetId = Long.parseLong(r.require("toUserId"));
                Skill skill = skills.of(r.userId()).get(Integer.parseInt(r.require("skillId")));
                State.Account actor = state.accounts.get(r.userId());
                State.Account target = state.accounts.get(targetId);
                if (skill == null || target == null || targetId == r.userId()) {
                    throw new BackendServer.ApiError(200, 20004, "no such skill or target");
                }
                skill.useNum++;
                long recordId = skills.nextRecordId++;
                String effectKey = TITLES[skill.effect - 1101].toUpperCase();
                String title = TITLES[skill.effect - 1101];
                Map<String, Object> base = new LinkedHashMap<>();
                base.put("schemaVersion", 1);
                base.put("recordId", recordId);
                base.put("actorUserId", actor.userId);
                base.put("actorNickName", name(actor));
                base.put("senderProviderUserId", "u" + actor.userId);
                base.put("targetUserId", target.userId);
                base.put("targetNickName", name(target));
                base.put("skillId", skill.skillId);
                base.put("skillEffect", skill.effect);
                base.put("skillTitle", title);
                List<Object> actorTokens = tokens("target", name(target), title, skill);
                String actorText = "You used " + title + " on " + name(target) + ".";
                Map<String, Object> toTarget = new LinkedHashMap<>(base);
                toTarget.put("type", "124");
                toTarget.put("messageRole", "TARGET_SUCCESS");
                toTarget.put("templateKey", "TARGET_SUCCESS_" + effectKey);
                toTarget.put("text", name(actor) + " used " + title + " on you.");
                toTarget.put("templateTokens", tokens("actor", name(actor), title, skill));
                toTarget.put("actorMessageRole", "ACTOR_SUCCESS");
                toTarget.put("actorTemplateKey", "ACTOR_SUCCESS_" + effectKey);
                toTarget.put("actorText", actorText);
                toTarget.put("actorTemplateTokens", actorTokens);
                Map<String, Object> toActor = new LinkedHashMap<>(base);
                toActor.put("type", "123");
                toActor.put("messageRole", "ACTOR_SUCCESS");
                toActor.put("templateKey", "ACTOR_SUCCESS_" + effectKey);
                toActor.put("text", actorText);
                toActor.put("templateTokens", actorTokens);
                skills.attacks.put(recordId, new Attack(recordId, actor.userId, target.userId, toTarget, toActor));
                // The target hears of it over IM, from the actor's IM account, as a custom message.
                com.tencent.imsdk.v2.V2TIMMessage notice = com.tencent.imsdk.v2.V2TIMManager.getMessageManager()
                        .createCustomMessage(new com.google.gson.Gson().toJson(toTarget).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                com.tencent.imsdk.v2.IMCloud.get().send("u" + actor.userId, "u" + target.userId, null, notice);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("code", 0); // the PK's own outcome code: 0 is a PK that took place
                out.put("recordId", recordId);
                out.put("result", 1);
                out.put("skillEffect", skill.effect);
                out.put("skillTitle", title);
                return out;
            }
        });
        server.secured("uniya/user/skill-upgrade", r -> grow(server, skills, r, false));
        server.secured("uniya/user/skill-breakthrough", r -> grow(server, skills, r, true));
        server.secured("uniya/user/skill-activate", r -> {
            synchronized (skills) {
                Skill skill = skills.of(r.userId()).get(Integer.parseInt(r.require("skillId")));
                if (skill == null || skill.activated) {
                    throw new BackendServer.ApiError(200, 20006, "skill can not be activated");
                }
                skill.activated = true;
                skill.star = 1;
                skill.revision++;
                skill.lastResult = "ACTIVATED";
                return skillJson(r.userId(), skill);
            }
        });
        server.secured("uniya/user/skill-upgrade-lease", r -> lease(server, skills, r));
        server.secured("uniya/user/skill-upgrade-settle", r -> settle(server, skills, r));
        // The records' messages as the asking user sees them (the target's or the actor's side).
        server.secured("uniya/user/skill-message/verify", r -> {
            synchronized (skills) {
                Map<String, String> messages = new LinkedHashMap<>();
                com.google.gson.JsonArray ids = r.array("recordIds");
                for (int i = 0; ids != null && i < ids.size(); i++) {
                    Attack attack = skills.attacks.get(ids.get(i).getAsLong());
                    if (attack != null && attack.targetUserId == r.userId()) {
                        messages.put(String.valueOf(attack.recordId), new com.google.gson.Gson().toJson(attack.targetMessage));
                    } else if (attack != null && attack.actorUserId == r.userId()) {
                        messages.put(String.valueOf(attack.recordId), new com.google.gson.Gson().toJson(attack.actorMessage));
                    }
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("messages", messages);
                return out;
            }
        });
        server.secured("uniya/user/skill-ignore", r -> {
            synchronized (skills) {
                Attack attack = skills.attacks.get(Long.parseLong(r.require("recordId")));
                if (attack == null || attack.targetUserId != r.userId()) {
                    throw new BackendServer.ApiError(200, 20004, "no such attack on you");
                }
                if (attack.ignored) {
                    throw new BackendServer.ApiError(200, 20004, "attack already ignored");
                }
                attack.ignored = true;
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("success", true);
                return out;
            }
        });
    }

    static final int STAR_EXP = 100;

    /** One upgrade or breakthrough of the asker's skill, paid through the money area's balances. */
    private static Object grow(BackendServer server, Skills skills, BackendServer.Request r, boolean breakthrough)
            throws BackendServer.ApiError {
        synchronized (skills) {
            long userId = r.userId();
            String key = r.optional("idempotencyKey");
            if (key != null && skills.actions.containsKey(userId + ":" + key)) {
                return skills.actions.get(userId + ":" + key);
            }
            Skill skill = skills.of(userId).get(Integer.parseInt(r.require("skillId")));
            if (skill == null) {
                throw new BackendServer.ApiError(200, 20004, "no such skill");
            }
            int stage = skill.stage;
            boolean diamond = "1".equals(r.optional("useDiamond"));
            State.Account account = server.state().accounts.get(userId);
            if (breakthrough) {
                if (skill.offerId == null || !skill.offerId.equals(r.optional("breakthroughOfferId"))) {
                    throw new BackendServer.ApiError(200, 20005, "no breakthrough offered").withErrorCode("user.skill.breakthrough.offer");
                }
                MoneyArea.registered.pay(account, MoneyArea.DIAMOND, 20L * stage, "skill breakthrough");
                skill.offerId = null;
                if (new java.util.Random().nextInt(10000) < successRateBps(stage)) {
                    skill.stage++;
                    skill.star = 1;
                    skill.stageExp = 0;
                    skill.lastResult = "BREAKTHROUGH_SUCCEEDED";
                } else {
                    skill.star = 4;
                    skill.stageExp = 3 * STAR_EXP;
                    skill.lastResult = "BREAKTHROUGH_FAILED";
                }
            } else {
                if (!skill.activated || skill.offerId != null || skill.level() >= 60) {
                    throw new BackendServer.ApiError(200, 20006, "skill can not be upgraded now");
                }
                if (diamond) {
                    MoneyArea.registered.pay(account, MoneyArea.DIAMOND, 5L * stage, "skill upgrade");
                } else {
                    MoneyArea.registered.pay(account, MoneyArea.COIN, 50L * stage, "skill upgrade");
                }
                skill.stageExp = Math.min(5 * STAR_EXP, skill.stageExp + (diamond ? 50 : 25));
                skill.star = Math.min(5, 1 + skill.stageExp / STAR_EXP);
                starReached(skill);
            }
            skill.revision++;
            Object out = skillJson(userId, skill);
            if (key != null) {
                skills.actions.put(userId + ":" + key, out);
            }
            return out;
        }
    }

    /** Star 5 offers the breakthrough (or is the maximum at stage 12). */
    private static void starReached(Skill skill) {
        skill.lastResult = "UPGRADED";
        if (skill.star == 5 && skill.stage < 12) {
            skill.offerId = "offer-" + skill.skillId + "-" + skill.stage + "-" + System.nanoTime();
            skill.lastResult = "BREAKTHROUGH_OFFERED";
        } else if (skill.star == 5) {
            skill.lastResult = "MAX_LEVEL";
        }
    }

    static final int GREEN_CRYSTAL = 1001;
    static final int PURPLE_CRYSTAL = 1002;

    /** The crystals of the kind in the user's backpack (the mall's goods of that effect). */
    private static int crystals(long userId, int effect) {
        int count = 0;
        synchronized (MoneyArea.registered) {
            for (Map<String, Object> held : MoneyArea.registered.purse(userId).backpack) {
                if (held.get("goodsEffect") instanceof Number && ((Number) held.get("goodsEffect")).intValue() == effect) {
                    count += ((Number) held.get("availNum")).intValue();
                }
            }
        }
        return count;
    }

    /** Takes crystals of the kind from the backpack; false when it holds too few. */
    private static boolean takeCrystals(long userId, int effect, int count) {
        synchronized (MoneyArea.registered) {
            if (crystals(userId, effect) < count) {
                return false;
            }
            for (Map<String, Object> held : MoneyArea.registered.purse(userId).backpack) {
                if (count > 0 && held.get("goodsEffect") instanceof Number && ((Number) held.get("goodsEffect")).intValue() == effect) {
                    int taken = (int) Math.min(count, ((Number) held.get("availNum")).longValue());
                    held.put("availNum", ((Number) held.get("availNum")).longValue() - taken);
                    count -= taken;
                }
            }
            return true;
        }
    }

    private static Map<String, Object> balances(State.Account account) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("greenCrystal", crystals(account.userId, GREEN_CRYSTAL));
        out.put("purpleCrystal", crystals(account.userId, PURPLE_CRYSTAL));
        out.put("coin", account.curCoin);
        out.put("diamond", account.curDiamond);
        return out;
    }

    private static Map<String, Object> batchPolicy() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("mode", "NORMAL");
        out.put("settlementWindowMs", 1000);
        out.put("settlementChunkSize", 1);
        out.put("targetAuthorizedActions", 4);
        out.put("policyVersion", 2);
        out.put("minSettlementGapMs", 200);
        out.put("minIdleSettleGapMs", 500);
        return out;
    }

    /** What each action of the lease costs and gives, one segment an action (from the skill's next action on). */
    private static List<Object> segments(Skill skill, Lease lease) {
        List<Object> list = new ArrayList<>();
        for (long seq = skill.seq + 1; seq <= lease.throughSeq; seq++) {
            list.add(segment(lease, seq, skill.star + (int) (seq - skill.seq - 1)));
        }
        return list;
    }

    private static Map<String, Object> segment(Lease lease, long seq, int star) {
        Map<String, Object> out = new LinkedHashMap<>();
        int rate = successRateBps(lease.stage);
        boolean offer = lease.offerSeq != null && lease.offerSeq == seq;
        out.put("segmentId", lease.leaseId + "-" + seq);
        out.put("fromSeq", seq);
        out.put("throughSeq", seq);
        out.put("startStarLevel", star);
        out.put("visualSeed", lease.leaseId);
        out.put("displayAlgorithmVersion", 2);
        out.put("progressiveFromSeq", seq);
        out.put("breakthroughOfferSeq", offer ? seq : null);
        out.put("breakthroughOfferId", offer ? lease.offerId : null);
        out.put("successRateMinBps", rate);
        out.put("successRateMaxBps", rate);
        out.put("successRateSeed", lease.leaseId);
        out.put("successRateAlgorithmVersion", 1);
        out.put("startDisplayedSuccessRateBps", rate);
        out.put("startSuccessRateDownStreak", 0);
        out.put("actionGreenCost", 1);
        out.put("actionPurpleCost", 1);
        out.put("actionCoinCost", 50L * lease.stage);
        out.put("actionDiamondCost", 5L * lease.stage);
        out.put("actionCoinCreditedExp", STAR_EXP);
        out.put("actionDiamondCreditedExp", STAR_EXP);
        return out;
    }

    /** Opens an upgrade lease on an upgradable skill: the actions up to star 5 of its stage (replacing an open one). */
    private static Object lease(BackendServer server, Skills skills, BackendServer.Request r) throws BackendServer.ApiError {
        synchronized (skills) {
            long userId = r.userId();
            Skill skill = skills.of(userId).get(Integer.parseInt(r.require("skillId")));
            if (skill == null || !skill.activated || skill.offerId != null || skill.star >= 5) {
                throw new BackendServer.ApiError(200, 20006, "skill can not be upgraded now")
                        .withData(Map.of("errorCode", "user.skill.not.upgradable"));
            }
            State.Account account = server.state().accounts.get(userId);
            boolean diamond = "1".equals(r.optional("useDiamond"));
            boolean purple = "1".equals(r.optional("usePurpleCrystal"));
            if (crystals(userId, purple ? PURPLE_CRYSTAL : GREEN_CRYSTAL) < 1) {
                String code = purple ? "user.skill.purple.crystal.not.enough" : "user.skill.green.crystal.not.enough";
                throw new BackendServer.ApiError(200, 20007, "not enough crystals").withData(Map.of("errorCode", code));
            }
            if (diamond ? account.curDiamond < 5L * skill.stage : account.curCoin < 50L * skill.stage) {
                String code = diamond ? "user.diamond.not_enough" : "user.coin.not_enough";
                throw new BackendServer.ApiError(200, 20008, "insufficient balance").withData(Map.of("errorCode", code));
            }
            long through = skill.seq + (5 - skill.star);
            boolean offers = skill.stage < 12;
            skill.lease = new Lease(String.format("lease-%d-%d-%08d", userId, skill.skillId, skills.nextLeaseId++), diamond, purple,
                    skill.seq + 1, through, offers ? through : null,
                    offers ? "offer-" + skill.skillId + "-" + skill.stage + "-" + System.nanoTime() : null, skill.stage);
            return leaseAnswer(userId, skill, account, null);
        }
    }

    private static Map<String, Object> leaseAnswer(long userId, Skill skill, State.Account account, String settlementId) {
        Lease lease = skill.lease;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", 0);
        if (settlementId != null) {
            out.put("settlementId", settlementId);
        }
        out.put("leaseId", lease.leaseId);
        out.put("leaseRevision", lease.revision);
        out.put("settledThroughSeq", skill.seq);
        out.put("authorizedThroughSeq", lease.throughSeq);
        out.put("expiresAt", System.currentTimeMillis() + 60_000L);
        out.put("minActionIntervalMs", 100);
        out.put(settlementId == null ? "segments" : "newSegments", settlementId == null ? segments(skill, lease) : List.of());
        out.put("batchPolicy", batchPolicy());
        out.put("currentSnapshot", skillJson(userId, skill));
        out.put("currentBalances", balances(account));
        return out;
    }

    /** Settles the lease's actions the app took: each is paid and moves the skill one star. */
    private static Object settle(BackendServer server, Skills skills, BackendServer.Request r) throws BackendServer.ApiError {
        synchronized (skills) {
            long userId = r.userId();
            String leaseId = r.require("leaseId");
            Skill skill = null;
            for (Skill each : skills.of(userId).values()) {
                if (each.lease != null && each.lease.leaseId.equals(leaseId)) {
                    skill = each;
                }
            }
            long through = Long.parseLong(r.require("consumedThroughSeq"));
            if (skill == null || skill.lease.revision != Integer.parseInt(r.require("leaseRevision"))
                    || through <= skill.seq || through > skill.lease.throughSeq) {
                throw new BackendServer.ApiError(200, 20009, "no such lease").withData(Map.of("errorCode", "user.skill.lease.invalid"));
            }
            Lease lease = skill.lease;
            State.Account account = server.state().accounts.get(userId);
            while (skill.seq < through) {
                if (!takeCrystals(userId, lease.purple ? PURPLE_CRYSTAL : GREEN_CRYSTAL, 1)) {
                    throw new BackendServer.ApiError(200, 20007, "not enough crystals").withData(Map.of("errorCode",
                            lease.purple ? "user.skill.purple.crystal.not.enough" : "user.skill.green.crystal.not.enough"));
                }
                if (lease.diamond) {
                    MoneyArea.registered.pay(account, MoneyArea.DIAMOND, 5L * lease.stage, "skill upgrade");
                } else {
                    MoneyArea.registered.pay(account, MoneyArea.COIN, 50L * lease.stage, "skill upgrade");
                }
                skill.seq++;
                skill.star = Math.min(5, skill.star + 1);
                skill.stageExp = Math.min(5 * STAR_EXP, skill.stageExp + STAR_EXP);
                skill.revision++;
                starReached(skill);
                if (lease.offerSeq != null && skill.seq == lease.offerSeq) {
                    skill.offerId = lease.offerId;
                }
            }
            lease.revision++;
            return leaseAnswer(userId, skill, account, r.require("settlementId"));
        }
    }

    /** The chance of a breakthrough in basis points: lower at each stage. */
    private static int successRateBps(int stage) {
        return Math.max(1000, 9000 - 700 * (stage - 1));
    }

    private static String name(State.Account account) {
        return account.nickName == null || account.nickName.isBlank() ? "u" + account.userId : account.nickName;
    }

    /** The template tokens of a message: the other user, the skill, and the effect's numbers. */
    private static List<Object> tokens(String other, String otherName, String title, Skill skill) {
        List<Object> tokens = new ArrayList<>();
        tokens.add(token(other, "USERNAME", otherName, null, "NONE"));
        tokens.add(token("skill", "SKILL_NAME", title, null, "NONE"));
        int level = Math.max(1, skill.level());
        int minutes = 5 * level;
        switch (skill.effect) {
            case 1101:
            case 1102:
                tokens.add(token("duration", "NUMBER", null, minutes, "MINUTE"));
                break;
            case 1103:
                tokens.add(token("value", "NUMBER", null, 10 * level, "CHARM"));
                break;
            case 1104:
                tokens.add(token("duration", "NUMBER", null, minutes, "MINUTE"));
                tokens.add(token("value", "NUMBER", null, 10 * level, "CHARM"));
                break;
            case 1105:
                tokens.add(token("count", "NUMBER", null, level, "COUNT"));
                tokens.add(token("value", "NUMBER", null, 10 * level, "CHARM"));
                break;
            default:
                tokens.add(token("coin", "NUMBER", null, 20 * level, "COIN"));
        }
        return tokens;
    }

    private static Map<String, Object> token(String name, String kind, String text, Integer number, String unit) {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("name", name);
        token.put("kind", kind);
        token.put("text", number == null ? text : String.valueOf(number));
        token.put("numberValue", number);
        token.put("unit", unit);
        return token;
    }

    private static Map<String, Object> skillJson(long userId, Skill skill) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", userId);
        out.put("skillId", skill.skillId);
        out.put("skillEffect", skill.effect);
        out.put("skillTitle", TITLES[skill.effect - 1101]);
        // Every skill starts inactive (level 0); activated it is at stage 1, star 1; five stars a stage.
        int level = skill.level();
        int star = skill.activated ? skill.star : 0;
        int exp = skill.activated ? Math.max(0, Math.min(STAR_EXP, skill.stageExp - (star - 1) * STAR_EXP)) : 0;
        out.put("skillLevel", level);
        out.put("useNum", skill.useNum);
        out.put("activated", skill.activated);
        out.put("progressState", !skill.activated ? "INACTIVE" : level == 60 ? "MAX_LEVEL"
                : skill.offerId != null ? "BREAKTHROUGH_OFFERED" : "UPGRADABLE");
        out.put("breakthroughOfferId", skill.offerId);
        out.put("actionResult", skill.lastResult);
        out.put("stageNo", skill.stage);
        out.put("starLevel", star);
        out.put("displayExp", exp);
        out.put("displayMaxExp", STAR_EXP);
        out.put("displayExpProgress", exp / (double) STAR_EXP);
        out.put("displayedSuccessRateBps", successRateBps(skill.stage));
        out.put("successRateAlgorithmVersion", 1);
        out.put("stageExp", skill.stageExp);
        out.put("stageRequiredExp", 5 * STAR_EXP);
        out.put("stageBaseTotalExp", (skill.stage - 1) * 5 * STAR_EXP);
        out.put("levelVal", (skill.stage - 1) * 5 * STAR_EXP + skill.stageExp);
        out.put("stateRevision", skill.revision);
        out.put("nextActionSeq", skill.seq);
        return out;
    }
}

// Stand-in for the app's backend server: skills (uniya/user/skill-...). Every user holds the six
// skills (effects 1101-1106) at level 1. Using a skill on another user records an attack: the
// target's message (type 124, TARGET_SUCCESS) goes to the target over IM (the IM stand-in's cloud)
// and, with the actor's (ACTOR_SUCCESS), is kept by record id for skill-message/verify; the target may ignore an attack once.
// Growth: an upgrade pays coins (or diamonds) and adds experience; a full star moves to the next star, and
// star 5 offers a breakthrough, which pays diamonds and succeeds at the shown rate (the next stage) or drops
// back to star 4. Level 60 (stage 12, star 5) is the maximum. A repeated idempotencyKey answers the first result.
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
        int level = 1;
        int useNum;
        int exp;
        String offerId;
        String lastResult;

        Skill(int skillId, int effect) {
            this.skillId = skillId;
            this.effect = effect;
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
            int stage = (skill.level - 1) / 5 + 1;
            boolean diamond = "1".equals(r.optional("useDiamond"));
            State.Account account = server.state().accounts.get(userId);
            if (breakthrough) {
                if (skill.offerId == null || !skill.offerId.equals(r.optional("breakthroughOfferId"))) {
                    throw new BackendServer.ApiError(200, 20005, "no breakthrough offered").withErrorCode("user.skill.breakthrough.offer");
                }
                MoneyArea.registered.pay(account, MoneyArea.DIAMOND, 20L * stage, "skill breakthrough");
                skill.offerId = null;
                if (new java.util.Random().nextInt(10000) < successRateBps(stage)) {
                    skill.level++;
                    skill.lastResult = "BREAKTHROUGH_SUCCEEDED";
                } else {
                    skill.level--;
                    skill.lastResult = "BREAKTHROUGH_FAILED";
                }
                skill.exp = 0;
            } else {
                if (skill.offerId != null || skill.level >= 60) {
                    throw new BackendServer.ApiError(200, 20006, "skill can not be upgraded now");
                }
                if (diamond) {
                    MoneyArea.registered.pay(account, MoneyArea.DIAMOND, 5L * stage, "skill upgrade");
                } else {
                    MoneyArea.registered.pay(account, MoneyArea.COIN, 50L * stage, "skill upgrade");
                }
                skill.exp += diamond ? 50 : 25;
                skill.lastResult = "UPGRADED";
                if (skill.exp >= STAR_EXP) {
                    skill.exp = 0;
                    skill.level++;
                    if (skill.level % 5 == 0 && skill.level < 60) {
                        skill.offerId = "offer-" + skill.skillId + "-" + skill.level + "-" + System.nanoTime();
                        skill.lastResult = "BREAKTHROUGH_OFFERED";
                    } else if (skill.level == 60) {
                        skill.lastResult = "MAX_LEVEL";
                    }
                }
            }
            Object out = skillJson(userId, skill);
            if (key != null) {
                skills.actions.put(userId + ":" + key, out);
            }
            return out;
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
        int minutes = 5 * skill.level;
        switch (skill.effect) {
            case 1101:
            case 1102:
                tokens.add(token("duration", "NUMBER", null, minutes, "MINUTE"));
                break;
            case 1103:
                tokens.add(token("value", "NUMBER", null, 10 * skill.level, "CHARM"));
                break;
            case 1104:
                tokens.add(token("duration", "NUMBER", null, minutes, "MINUTE"));
                tokens.add(token("value", "NUMBER", null, 10 * skill.level, "CHARM"));
                break;
            case 1105:
                tokens.add(token("count", "NUMBER", null, skill.level, "COUNT"));
                tokens.add(token("value", "NUMBER", null, 10 * skill.level, "CHARM"));
                break;
            default:
                tokens.add(token("coin", "NUMBER", null, 20 * skill.level, "COIN"));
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
        // Every skill starts at stage 1, star 1 (level 1) with no experience, upgradable; five stars a stage.
        int stage = (skill.level - 1) / 5 + 1;
        int star = (skill.level - 1) % 5 + 1;
        out.put("skillLevel", skill.level);
        out.put("useNum", skill.useNum);
        out.put("activated", true);
        out.put("progressState", skill.level == 60 ? "MAX_LEVEL" : skill.offerId != null ? "BREAKTHROUGH_OFFERED" : "UPGRADABLE");
        out.put("breakthroughOfferId", skill.offerId);
        out.put("actionResult", skill.lastResult);
        out.put("stageNo", stage);
        out.put("starLevel", star);
        out.put("displayExp", skill.exp);
        out.put("displayMaxExp", STAR_EXP);
        out.put("displayExpProgress", skill.exp / (double) STAR_EXP);
        out.put("displayedSuccessRateBps", successRateBps(stage));
        out.put("successRateAlgorithmVersion", 1);
        out.put("stageExp", (star - 1) * STAR_EXP + skill.exp);
        out.put("stageRequiredExp", 5 * STAR_EXP);
        out.put("stageBaseTotalExp", (stage - 1) * 5 * STAR_EXP);
        out.put("levelVal", (skill.level - 1) * STAR_EXP + skill.exp);
        out.put("stateRevision", skill.level * 1000 + skill.exp);
        out.put("nextActionSeq", skill.level * 1000 + skill.exp);
        return out;
    }
}

// Stand-in for the app's backend server: eggs, hatching and pets (uniya/user/pet/...), the pets that walk
// with room members (unless their owner's room pet setting is off), and the food in a user's backpack that
// feeding uses. Versions rise by one on every change; a request that names another version than the stored
// one is refused (code 40901), as the app's journal expects.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class PetArea implements BackendServer.Area {
    private static final Map<State, Pets> DATA = new WeakHashMap<>();

    /** One user's eggs, pets and food. */
    static final class Owner {
        final Map<Integer, Egg> eggs = new LinkedHashMap<>();
        final Map<Integer, Pet> pets = new LinkedHashMap<>();
        /** Food in the backpack: backId to count. */
        final Map<Integer, Integer> food = new LinkedHashMap<>();
        final Map<Long, String> greeted = new ConcurrentHashMap<>();
        /** Whether the user's following pet walks with them in rooms (their room pet setting). */
        boolean petInRooms = true;
    }

    static final class Egg {
        int eggId;
        String eggName;
        int inventoryStatus;
        int hatchStatus;
        int placeIndex = -1;
        int currentTemp = 36;
        int minTemp = 35;
        int maxTemp = 38;
        long stateVersion = 1;
        long hatchEndsAt;
        int isSuccess = -1;
        int clientComplete;
        Integer resultUpId;
    }

    static final class Pet {
        int upId;
        int petId;
        String petName;
        String customPetName;
        int starLevel = 1;
        int level = 1;
        int exp;
        int hp = 100;
        int energy;
        int isFollow;
        int isActive = 1;
        int isSleep;
        long awakeSince = System.currentTimeMillis();
        long stateVersion = 1;
    }

    /** All users' pets on one server. */
    public static final class Pets {
        final Map<Long, Owner> owners = new ConcurrentHashMap<>();
        int nextEggId = 1;
        int nextUpId = 1;
        /** Hatching time of an egg in milliseconds (operators set it, e.g. for a test). */
        public long hatchMillis = 30 * 60 * 1000L;
        /** How long a pet stays awake before it falls asleep, in milliseconds (operators set it, e.g. for a test). */
        public long awakeMillis = 8 * 60 * 60 * 1000L;

        /** A pet awake for awakeMillis falls asleep (and stops following) until a food wakes it. */
        synchronized void doze(Pet pet) {
            if (pet.isSleep == 0 && System.currentTimeMillis() - pet.awakeSince >= awakeMillis) {
                pet.isSleep = 1;
                pet.isFollow = 0;
                pet.stateVersion++;
            }
        }

        synchronized Owner owner(long userId) {
            return owners.computeIfAbsent(userId, id -> new Owner());
        }

        synchronized Pet pet(int upId) {
            for (Owner owner : owners.values()) {
                if (owner.pets.containsKey(upId)) {
                    return owner.pets.get(upId);
                }
            }
            return null;
        }

        /** Gives a user a hatched pet that follows them, as hatching an egg and following it would; answers its upId. */
        public synchronized int givePet(long userId, String name) {
            Pet pet = new Pet();
            pet.upId = nextUpId++;
            pet.petId = nextEggId++;
            pet.petName = name;
            for (Pet other : owner(userId).pets.values()) {
                other.isFollow = 0;
            }
            pet.isFollow = 1;
            owner(userId).pets.put(pet.upId, pet);
            return pet.upId;
        }

        /** Puts food into a user's backpack, as a purchase would. */
        public synchronized void giveFood(long userId, int backId, int count) {
            owner(userId).food.merge(backId, count, Integer::sum);
        }
    }

    public static synchronized Pets of(State state) {
        return DATA.computeIfAbsent(state, s -> new Pets());
    }

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        Pets pets = of(state);
        server.secured("uniya/user/pet/egg-pet-list", r -> {
            synchronized (pets) {
                Owner owner = pets.owner(r.userId());
                Map<String, Object> out = new LinkedHashMap<>();
                List<Object> eggs = new ArrayList<>();
                for (Egg egg : owner.eggs.values()) {
                    eggs.add(eggJson(egg));
                }
                List<Object> list = new ArrayList<>();
                for (Pet pet : owner.pets.values()) {
                    pets.doze(pet);
                    list.add(petJson(pet));
                }
                out.put("eggList", eggs);
                out.put("petList", list);
                return out;
            }
        });
        server.secured("uniya/user/pet/create-egg", r -> {
            synchronized (pets) {
                Egg egg = new Egg();
                egg.eggId = pets.nextEggId++;
                egg.eggName = r.require("eggName");
                pets.owner(r.userId()).eggs.put(egg.eggId, egg);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("eggId", egg.eggId);
                out.put("eggName", egg.eggName);
                out.put("hatchStatus", egg.hatchStatus);
                return out;
            }
        });
        server.secured("uniya/user/pet/place-egg", r -> eggStep(pets, r, egg -> {
            check(egg.inventoryStatus == 0 && egg.hatchStatus == 0, "egg is not in the backpack");
            egg.inventoryStatus = 1;
            egg.placeIndex = Integer.parseInt(r.require("placeIndex"));
            return eggJson(egg);
        }));
        server.secured("uniya/user/pet/remove-egg", r -> eggStep(pets, r, egg -> {
            check(egg.inventoryStatus == 1 && egg.hatchStatus == 0, "egg is not placed");
            egg.inventoryStatus = 0;
            egg.placeIndex = -1;
            return eggJson(egg);
        }));
        server.secured("uniya/user/pet/start-hatch", r -> eggStep(pets, r, egg -> {
            check(egg.inventoryStatus == 1 && egg.hatchStatus == 0, "egg is not placed");
            egg.hatchStatus = 1;
            egg.hatchEndsAt = System.currentTimeMillis() + pets.hatchMillis;
            return eggJson(egg);
        }));
        server.secured("uniya/user/pet/adjust-temp", r -> eggStep(pets, r, egg -> {
            check(egg.hatchStatus == 1, "egg is not hatching");
            int old = egg.currentTemp;
            egg.currentTemp += Integer.parseInt(r.require("delta"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("oldTemp", old);
            out.put("newTemp", String.valueOf(egg.currentTemp));
            out.put("remark", r.optional("remark"));
            return out;
        }));
        // The result: hatched when the temperature stayed in the egg's range.
        server.secured("uniya/user/pet/hatch-egg", r -> eggStep(pets, r, egg -> {
            check(egg.hatchStatus == 1 && System.currentTimeMillis() >= egg.hatchEndsAt, "egg is still hatching");
            egg.inventoryStatus = 3;
            egg.hatchStatus = 2;
            egg.isSuccess = egg.currentTemp >= egg.minTemp && egg.currentTemp <= egg.maxTemp ? 1 : 0;
            Map<String, Object> out = eggJson(egg);
            out.put("success", egg.isSuccess);
            out.put("actualTemp", egg.currentTemp);
            return out;
        }));
        server.secured("uniya/user/pet/activate-hatched-pet", r -> {
            synchronized (pets) {
                Owner owner = pets.owner(r.userId());
                return eggStep(pets, r, egg -> {
                    check(egg.hatchStatus == 2 && egg.isSuccess == 1 && egg.clientComplete == 0, "no hatched pet");
                    Pet pet = new Pet();
                    pet.upId = pets.nextUpId++;
                    pet.petId = egg.eggId;
                    pet.petName = egg.eggName;
                    owner.pets.put(pet.upId, pet);
                    egg.clientComplete = 1;
                    egg.resultUpId = pet.upId;
                    return resultAction(egg);
                });
            }
        });
        server.secured("uniya/user/pet/ack-hatch-failure", r -> eggStep(pets, r, egg -> {
            check(egg.hatchStatus == 2 && egg.isSuccess == 0 && egg.clientComplete == 0, "no failed hatch");
            egg.clientComplete = 1;
            return resultAction(egg);
        }));
        // Feeding spends one food item per use: each gives 10 exp, and 100 exp make a level.
        server.secured("uniya/user/pet/feed", r -> petStep(pets, r, (owner, pet) -> {
            int backId = Integer.parseInt(r.require("backId"));
            int useNum = Integer.parseInt(r.require("useNum"));
            check(useNum > 0 && takeFood(owner, r.userId(), backId, useNum), "not enough food");
            int before = pet.level;
            pet.exp += 10 * useNum;
            pet.level += pet.exp / 100;
            pet.exp %= 100;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("upId", pet.upId);
            out.put("useNum", useNum);
            out.put("isSuccess", 1);
            out.put("addExp", 10 * useNum);
            out.put("exp", pet.exp);
            out.put("level", pet.level);
            out.put("hp", pet.hp);
            out.put("isLevelUp", pet.level > before ? 1 : 0);
            return out;
        }));
        // A star costs 100 coins (or 10 diamonds) per star the pet has, paid through MoneyArea; too few refuse it.
        server.secured("uniya/user/pet/star-up", r -> petStep(pets, r, (owner, pet) -> {
            boolean diamond = "DIAMOND".equals(r.optional("paymentType"));
            MoneyArea.registered.pay(state.accounts.get(r.userId()), diamond ? MoneyArea.DIAMOND : MoneyArea.COIN,
                    starCost(pet, diamond), "pet star up");
            pet.starLevel++;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("upId", pet.upId);
            out.put("paymentType", r.optional("paymentType"));
            out.put("starLevel", pet.starLevel);
            out.put("isSuccess", 1);
            return out;
        }));
        server.secured("uniya/user/pet/wake", r -> petStep(pets, r, (owner, pet) -> {
            check(pet.isSleep == 1, "pet is awake");
            check(takeFood(owner, r.userId(), Integer.parseInt(r.require("backId")), 1), "not enough food");
            pet.isSleep = 0;
            pet.awakeSince = System.currentTimeMillis();
            pet.isFollow = 0;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("upId", pet.upId);
            out.put("isSuccess", 1);
            out.put("currentHp", pet.hp);
            return out;
        }));
        server.secured("uniya/user/pet/update-name", r -> petStep(pets, r, (owner, pet) -> {
            pet.customPetName = r.require("petName");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("upId", pet.upId);
            out.put("petId", pet.petId);
            out.put("petName", pet.customPetName);
            out.put("stateVersion", pet.stateVersion);
            return out;
        }));
        // Following one pet stops the others following.
        server.secured("uniya/user/pet/update-follow", r -> petStep(pets, r, (owner, pet) -> {
            int follow = Integer.parseInt(r.require("isFollow"));
            check(pet.isSleep == 0, "pet is asleep");
            if (follow == 1) {
                for (Pet other : owner.pets.values()) {
                    if (other != pet && other.isFollow == 1) {
                        other.isFollow = 0;
                        other.stateVersion++;
                    }
                }
            }
            pet.isFollow = follow;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("upId", pet.upId);
            out.put("petId", pet.petId);
            out.put("isFollow", follow);
            out.put("stateVersion", pet.stateVersion);
            return out;
        }));
        server.secured("uniya/user/pet/decompose", r -> petStep(pets, r, (owner, pet) -> {
            owner.pets.remove(pet.upId);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("petName", pet.petName);
            out.put("returnShard", 10 * pet.starLevel);
            return out;
        }));
        // Any user's pet: a visitor reads the pet of the world they visit.
        server.secured("uniya/user/pet/pet-detail", r -> {
            synchronized (pets) {
                Pet pet = pets.pet(Integer.parseInt(r.require("upId")));
                check(pet != null, "no such pet");
                return petJson(pet);
            }
        });
        server.secured("uniya/user/pet/user-pet-list", r -> {
            synchronized (pets) {
                String user = r.optional("userId");
                List<Object> list = new ArrayList<>();
                for (Pet pet : pets.owner(user == null ? r.userId() : Long.parseLong(user)).pets.values()) {
                    pets.doze(pet);
                    list.add(petJson(pet));
                }
                return list;
            }
        });
        // Greeting another user's pet gives it 5 exp, once a day per visitor.
        server.secured("uniya/user/pet/greet", r -> {
            synchronized (pets) {
                Owner owner = pets.owner(Long.parseLong(r.require("ownerUserId")));
                Pet pet = owner.pets.get(Integer.parseInt(r.require("upId")));
                check(pet != null, "no such pet");
                String today = java.time.LocalDate.now().toString();
                boolean already = today.equals(owner.greeted.get(r.userId()));
                Map<String, Object> out = new LinkedHashMap<>();
                if (!already) {
                    owner.greeted.put(r.userId(), today);
                    pet.exp += 5;
                    pet.stateVersion++;
                }
                out.put("alreadyGreetedToday", already);
                out.put("addedExp", already ? 0 : 5);
                out.put("exp", pet.exp);
                out.put("level", pet.level);
                return out;
            }
        });
        server.secured("uniya/user/pet/feed-other", r -> {
            synchronized (pets) {
                Owner mine = pets.owner(r.userId());
                Pet pet = pets.owner(Long.parseLong(r.require("ownerUserId"))).pets.get(Integer.parseInt(r.require("upId")));
                check(pet != null, "no such pet");
                int backId = Integer.parseInt(r.require("backId"));
                if (!takeFood(mine, r.userId(), backId, 1)) {
                    throw new BackendServer.ApiError(200, 10001, "not enough food").withErrorCode("pet.feed.goods.not.enough");
                }
                pet.exp += 10;
                pet.stateVersion++;
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("upId", pet.upId);
                out.put("useNum", 1);
                out.put("isSuccess", 1);
                out.put("addExp", 10);
                out.put("exp", pet.exp);
                out.put("level", pet.level);
                return out;
            }
        });
        // The pets the given room members walk in rooms with: each one's following pet.
        server.secured("uniya/user/pet/room-pets", r -> {
            synchronized (pets) {
                List<Object> list = new ArrayList<>();
                com.google.gson.JsonArray ids = r.array("userIds");
                for (int i = 0; ids != null && i < ids.size(); i++) {
                    long owner = ids.get(i).getAsLong();
                    if (!pets.owner(owner).petInRooms) {
                        continue;
                    }
                    for (Pet pet : pets.owner(owner).pets.values()) {
                        if (pet.isFollow == 1) {
                            Map<String, Object> item = new LinkedHashMap<>();
                            item.put("userId", owner);
                            item.put("upId", pet.upId);
                            item.put("petId", pet.petId);
                            item.put("petName", pet.customPetName != null ? pet.customPetName : pet.petName);
                            item.put("level", pet.level);
                            item.put("shapeLevel", 1);
                            list.add(item);
                        }
                    }
                }
                return list;
            }
        });
        // The caller's room pet setting, read and changed.
        server.secured("uniya/user/pet/room-pet-setting", r -> {
            synchronized (pets) {
                return Map.of("enabled", pets.owner(r.userId()).petInRooms);
            }
        });
        server.secured("uniya/user/pet/room-pet-setting/update", r -> {
            synchronized (pets) {
                Owner mine = pets.owner(r.userId());
                mine.petInRooms = Boolean.parseBoolean(r.require("enabled"));
                return Map.of("enabled", mine.petInRooms);
            }
        });
    }

    interface EggChange {
        Map<String, Object> apply(Egg egg) throws BackendServer.ApiError;
    }

    interface PetChange {
        Map<String, Object> apply(Owner owner, Pet pet) throws BackendServer.ApiError;
    }

    /** Finds the caller's egg, checks the version the request read it at, applies the change. */
    private static Object eggStep(Pets pets, BackendServer.Request r, EggChange change) throws BackendServer.ApiError {
        synchronized (pets) {
            Egg egg = pets.owner(r.userId()).eggs.get(Integer.parseInt(r.require("eggId")));
            check(egg != null, "no such egg");
            checkVersion(r, egg.stateVersion);
            egg.stateVersion++;
            Map<String, Object> out = change.apply(egg);
            out.put("stateVersion", egg.stateVersion);
            return out;
        }
    }

    private static Object petStep(Pets pets, BackendServer.Request r, PetChange change) throws BackendServer.ApiError {
        synchronized (pets) {
            Owner owner = pets.owner(r.userId());
            Pet pet = owner.pets.get(Integer.parseInt(r.require("upId")));
            check(pet != null && pet.isActive == 1, "no such pet");
            pets.doze(pet);
            checkVersion(r, pet.stateVersion);
            pet.stateVersion++;
            try {
                return change.apply(owner, pet);
            } catch (BackendServer.ApiError refused) {
                // A refused change (too few coins, no food ...) leaves the pet, and its version, as they were.
                pet.stateVersion--;
                throw refused;
            }
        }
    }

    private static void checkVersion(BackendServer.Request r, long stored) throws BackendServer.ApiError {
        String expected = r.optional("expectedVersion");
        if (expected != null && Long.parseLong(expected) != stored) {
            throw new BackendServer.ApiError(200, 40901, "version conflict").withErrorCode("pet.version.conflict");
        }
    }

    /** Food items out of the user's backpack: the pets' own food, else food bought in the mall (MoneyArea's backpack). */
    private static boolean takeFood(Owner owner, long userId, int backId, int count) {
        int have = owner.food.getOrDefault(backId, 0);
        if (have >= count) {
            owner.food.put(backId, have - count);
            return true;
        }
        MoneyArea money = MoneyArea.registered;
        synchronized (money) {
            for (Map<String, Object> held : money.purse(userId).backpack) {
                long left = ((Number) held.get("availNum")).longValue();
                if (((Number) held.get("backpackId")).intValue() == backId && left >= count) {
                    held.put("availNum", left - count);
                    return true;
                }
            }
        }
        return false;
    }

    static void check(boolean ok, String message) throws BackendServer.ApiError {
        if (!ok) {
            throw new BackendServer.ApiError(200, 10001, message).withErrorCode("pet.state.invalid");
        }
    }

    private static Map<String, Object> resultAction(Egg egg) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("eggId", egg.eggId);
        out.put("upId", egg.resultUpId);
        out.put("clientComplete", egg.clientComplete);
        return out;
    }

    private static Map<String, Object> eggJson(Egg egg) {
        long now = System.currentTimeMillis();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("eggId", egg.eggId);
        out.put("eggName", egg.eggName);
        out.put("inventoryStatus", egg.inventoryStatus);
        out.put("hatchStatus", egg.hatchStatus);
        out.put("placeIndex", egg.placeIndex);
        out.put("currentTemp", egg.currentTemp);
        out.put("minTemp", egg.minTemp);
        out.put("maxTemp", egg.maxTemp);
        out.put("stateVersion", egg.stateVersion);
        out.put("isSuccess", egg.isSuccess);
        out.put("clientComplete", egg.clientComplete);
        out.put("resultUpId", egg.resultUpId);
        List<String> actions = new ArrayList<>();
        if (egg.hatchStatus == 1) {
            out.put("serverTimeEpochMs", now);
            out.put("hatchEndsAtEpochMs", egg.hatchEndsAt);
            out.put("remainMinute", (int) Math.max(0, (egg.hatchEndsAt - now + 59_999) / 60_000));
            actions.add(now >= egg.hatchEndsAt ? "SETTLE_RESULT" : "ADJUST_TEMPERATURE");
        } else if (egg.clientComplete == 0 && egg.hatchStatus == 2) {
            actions.add(egg.isSuccess == 1 ? "ACTIVATE_PET" : "ACK_HATCH_FAILURE");
        } else if (egg.inventoryStatus == 1) {
            actions.add("REMOVE");
            actions.add("START_HATCH");
        } else if (egg.inventoryStatus == 0) {
            actions.add("PLACE");
        }
        out.put("allowedActions", actions);
        return out;
    }

    static Map<String, Object> petJson(Pet pet) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("upId", pet.upId);
        out.put("petId", pet.petId);
        out.put("petName", pet.petName);
        out.put("customPetName", pet.customPetName);
        out.put("starLevel", pet.starLevel);
        out.put("level", pet.level);
        out.put("exp", pet.exp);
        out.put("hp", pet.hp);
        out.put("energy", pet.energy);
        out.put("isFollow", pet.isFollow);
        out.put("isActive", pet.isActive);
        out.put("isSleep", pet.isSleep);
        out.put("stateVersion", pet.stateVersion);
        out.put("petNextStarCost", Map.of("petId", pet.petId, "curLevel", pet.starLevel, "nextLevel", pet.starLevel + 1,
                "coinNum", starCost(pet, false), "diamondNum", starCost(pet, true)));
        List<String> actions = new ArrayList<>(List.of("RENAME", "FEED", "STAR_CULTIVATE", "DECOMPOSE"));
        actions.add(pet.isSleep == 1 ? "WAKE" : pet.isFollow == 1 ? "REST" : "FOLLOW");
        out.put("allowedActions", actions);
        return out;
    }

    /** The next star's price: 100 coins (or 10 diamonds) per star the pet has. */
    private static long starCost(Pet pet, boolean diamond) {
        return (diamond ? 10L : 100L) * pet.starLevel;
    }
}

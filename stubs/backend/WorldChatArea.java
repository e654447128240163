// Stand-in for the app's backend server: the public chat channels (world chat; the Room tab's
// country card). Each country has its community IM group "country_<code>", all users
// share the world community group "world" and the live-stream group "live_stream" (the platform's
// broadcasts, gifts and notices); country-group hands out the three and creates them in IMCloud.
// A message to the world channel is paid: message-fee-prepay gives its voucher for free to a VIP
// member, else for the operators' "world-message-fee" in diamonds (10 unless set), refused with
// status 10010 when the diamonds are short. Country messages need no voucher. The emoji panel lists
// the operators' "emoji-vip-list" and "emoji-list"; personal-id-resolve finds a user by personal ID.
package backend;

import com.tencent.imsdk.v2.IMCloud;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class WorldChatArea implements BackendServer.Area {
    static final String WORLD_GROUP = "world";
    static final String LIVE_STREAM_GROUP = "live_stream";

    @Override
    public void register(BackendServer server) {
        State state = server.state();
        // The Room tab reads this answer itself and takes it only with code 200.
        server.successCode("uniya/group/country-group", 200);
        server.secured("uniya/group/country-group", r -> {
            String country = r.require("country").trim().toUpperCase();
            IMCloud.get().createGroup(LIVE_STREAM_GROUP, "AVChatRoom", "live stream", null);
            IMCloud.get().createGroup("country_" + country, "Community", country, null);
            IMCloud.get().createGroup(WORLD_GROUP, "Community", "world", null);
            return List.of(group(1, LIVE_STREAM_GROUP, "AVChatRoom", country),
                    group(2, "country_" + country, "Community", country),
                    group(3, WORLD_GROUP, "Community", country));
        });
        server.secured("uniya/global/message-fee-prepay", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            if (!WORLD_GROUP.equals(r.require("groupId"))) {
                out.put("required", false);
                return out;
            }
            MoneyArea.Purse purse = MoneyArea.registered.purse(r.userId());
            boolean vip = purse.vipLevel > 0 && purse.vipEnd > System.currentTimeMillis() / 1000;
            int fee = vip ? 0 : fee(state, "world-message-fee", 10);
            State.Account account = state.accounts.get(r.userId());
            synchronized (MoneyArea.registered) {
                if (account.curDiamond < fee) {
                    throw new BackendServer.ApiError(200, 10010, "not enough diamonds");
                }
                account.curDiamond -= fee;
            }
            out.put("required", true);
            out.put("voucher", UUID.randomUUID().toString());
            out.put("feeType", vip ? "VIP_FREE" : "DIAMOND");
            out.put("vipFree", vip);
            out.put("diamondCharged", fee);
            return out;
        });
        // The message fees as the app reads them: world, country and the room's country summon.
        server.secured("uniya/global/message-fee-config", r -> Map.of("enabled", true,
                "worldDiamondPrice", fee(state, "world-message-fee", 10), "countryDiamondPrice", fee(state, "country-message-fee", 5),
                "nationalCallDiamondPrice", fee(state, "national-call-fee", 50)));
        server.secured("uniya/config/emoji-list", r -> Map.of("emojiVipList", state.config("emoji-vip-list"),
                "emojiList", state.config("emoji-list")));
        server.secured("uniya/auth/user/personal-id-resolve", r -> {
            Long userId = state.personalIds.get(r.require("personalId").trim());
            if (userId == null) {
                throw new BackendServer.ApiError(200, 10004, "no user with this personal ID");
            }
            return userId;
        });
    }

    private static Map<String, Object> group(int groupType, String txGroupId, String txGroupType, String country) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("groupId", txGroupId);
        group.put("groupType", groupType);
        group.put("txGroupId", txGroupId);
        group.put("txGroupType", txGroupType);
        group.put("country", country);
        return group;
    }

    /** An operators' fee setting, in diamonds, or its default. */
    static int fee(State state, String name, int fallback) {
        Object configured = state.config(name);
        return configured instanceof Number ? ((Number) configured).intValue() : fallback;
    }
}

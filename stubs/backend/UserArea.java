// Stand-in for the app's backend server: the signed-in user's profile and balances. The account's
// nickname, avatar, gender and birthday are kept in its IM profile too (IMCloud).
package backend;

import com.tencent.imsdk.v2.IMCloud;

import java.util.LinkedHashMap;
import java.util.Map;

final class UserArea implements BackendServer.Area {
    @Override
    public void register(BackendServer server) {
        State state = server.state();
        server.secured("uniya/auth/user/add-info", r -> {
            State.Account account = state.accounts.get(r.userId());
            account.nickName = orKeep(r.optional("nickName"), account.nickName); // the profile editor sends only what changed
            account.avatar = orKeep(r.optional("avatar"), account.avatar);
            account.backImgurl = orKeep(r.optional("backImgurl"), account.backImgurl);
            account.profileSign = orKeep(r.optional("profileSign"), account.profileSign);
            account.regCountryCode = orKeep(r.optional("regCountryCode"), account.regCountryCode);
            String sex = r.optional("sex");
            account.sex = sex == null ? account.sex : Integer.valueOf(sex);
            String birthday = r.optional("brithday");
            account.birthday = birthday == null ? account.birthday : Long.valueOf(birthday);
            account.perfectInfo = true;
            toIm(account);
            return "ok";
        });
        server.secured("uniya/auth/user/user-detail", r -> detail(state, r));
        server.secured("uniya/auth/user/profile-card", r -> detail(state, r));
    }

    /** The profile of the user asked for (userId), or of the caller. */
    private static Map<String, Object> detail(State state, BackendServer.Request r) throws BackendServer.ApiError {
        String asked = r.optional("userId");
        State.Account account = state.accounts.get(asked == null ? r.userId() : Long.parseLong(asked));
        if (account == null) {
            throw new BackendServer.ApiError(200, 10006, "user not found");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("userId", account.userId);
        detail.put("personalId", account.personalId);
        detail.put("personalRoomId", RoomArea.personalRoomId(account));
        detail.put("providerUserId", "u" + account.userId);
        detail.put("nickName", account.nickName);
        detail.put("avatar", account.avatar);
        detail.put("backImgurl", account.backImgurl);
        detail.put("profileSign", account.profileSign);
        detail.put("regCountryCode", account.regCountryCode);
        detail.put("sex", account.sex);
        detail.put("brithday", account.birthday); // the key as the app reads it
        RoomArea.rooms(state).byId.values().stream().filter(room -> room.members.containsKey(account.userId)).findFirst()
                .ifPresent(room -> detail.put("currentPublicRoomId", room.publicRoomId)); // the room the user is in now
        MedalArea.putHonorInUse(state, account.userId, detail);
        return detail;
    }

    /** The IM profile, which chats and rooms show, follows the account (the server sets it through the IM cloud's REST API). */
    static void toIm(State.Account account) {
        IMCloud.get().setProfile("u" + account.userId, account.nickName, account.avatar, account.sex, account.birthday);
    }

    private static String orKeep(String value, String current) {
        return value == null ? current : value;
    }
}

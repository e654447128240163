package backend;

import java.util.List;
import java.util.Map;

/** Rooms-extra tests: the operators' gift catalogue, a test account's diamonds and the game platform's play codes on the backend stand-in. */
public final class RoomExtraFixture {
    private RoomExtraFixture() {
    }

    public static void giftCatalog(BackendServer server) {
        server.state().setConfig("gift-catalog", List.of(
                Map.of("giftId", 7001, "giftName", "Rose", "giftPrice", 30, "typeId", 1),
                Map.of("giftId", 7002, "giftName", "Rocket", "giftPrice", 50, "typeId", 1)));
    }

    public static void setDiamonds(State.Account account, long diamonds) {
        account.curDiamond = diamonds;
    }

    public static long diamonds(State.Account account) {
        return account.curDiamond;
    }

    public static long charm(BackendServer server, State.Account account) {
        return RoomExtraArea.of(server.state()).charm.getOrDefault(account.userId, 0L);
    }

    /** Whether the game platform handed out this play code. */
    public static boolean issuedCode(BackendServer server, String code) {
        return RoomExtraArea.of(server.state()).codes.containsKey(code);
    }
}

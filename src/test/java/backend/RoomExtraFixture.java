package backend;

import java.util.List;
import java.util.Map;

/** Rooms-extra tests: the operators' gift catalogue and a test account's diamonds on the backend stand-in. */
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
}

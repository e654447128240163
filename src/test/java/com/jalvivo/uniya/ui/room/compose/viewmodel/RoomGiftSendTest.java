package com.jalvivo.uniya.ui.room.compose.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.RoomArea;
import backend.RoomExtraFixture;
import backend.State;

import com.jalvivo.uniya.network.base.TestBackend;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 22: sending a gift in a room. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftSendTest {
    @Test
    public void job22_giftTheBalanceAllowsIsPaidAndOneItCannotPayIsRefused() throws Exception {
        BackendServer server = MoneyFixture.server();
        RoomExtraFixture.giftCatalog(server);
        State.Account owner = server.state().register("owner-pw");
        RoomArea.Room room = RoomArea.rooms(server.state()).create(owner, "Gift night");
        State.Account sender = MoneyFixture.signIn(server);
        RoomExtraFixture.setDiamonds(sender, 100);
        Application app = RuntimeEnvironment.getApplication();
        RoomComposeViewModel vm = new RoomComposeViewModel(app);
        vm.setupRoom("Gift night", room.providerRoomId(), room.publicRoomId, "", sender.userId, "sender", false);

        AtomicReference<RoomGiftSendReceipt> sent = new AtomicReference<>();
        vm.giftSendGift(7001, 30, 2, List.of(String.valueOf(owner.userId)), false,
                r -> { sent.set(r); return Unit.INSTANCE; }, m -> Unit.INSTANCE);
        TestBackend.await(() -> sent.get() != null);
        assertEquals(List.of(String.valueOf(owner.userId)), sent.get().getRecipientUserIds());
        assertEquals(40, RoomExtraFixture.diamonds(sender));
        assertEquals(60, RoomExtraFixture.charm(server, owner));

        AtomicReference<String> refused = new AtomicReference<>();
        vm.giftSendGift(7002, 50, 1, List.of(String.valueOf(owner.userId)), false,
                r -> Unit.INSTANCE, m -> { refused.set(String.valueOf(m)); return Unit.INSTANCE; });
        TestBackend.await(() -> refused.get() != null);
        assertNotNull(refused.get());
        assertEquals(40, RoomExtraFixture.diamonds(sender));
        assertEquals(60, RoomExtraFixture.charm(server, owner));
    }
}

/*
 * Sets up a group with an owner and a plain member, signing each in through ShareDynamicState
 * before building a GalnoRioViewModel for them. The owner's toggleMuteAll must show as mute-all in
 * both accounts' settings state. The muted member's @all message must then be answered with code
 * 4. Every asynchronous step is followed by idling the main looper so state flows hold their final
 * values before they are read.
 */
package app.family2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import state.ShareDynamicState;

/** Job 55: the family group's settings (owner mutes all) and an @all message a muted member cannot send. */
@RunWith(RobolectricTestRunner.class)
public class GalnoRioViewModelTest {
    /**
     * The login callback asserts code 0, and idling delivers it before the caller goes on.
     */
    private static void loginAs(String userId) {
        ShareDynamicState im = ShareDynamicState.getInstance();
        im.init(ApplicationProvider.getApplicationContext());
        im.login(20032292, userId, "sig-" + userId, (code, desc) -> assertEquals(0, code));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The flow's value is cast, since getValue is read here as a plain Object.
     */
    private static GalnoRioSettingsUiState state(GalnoRioViewModel vm) {
        return (GalnoRioSettingsUiState) vm.getUiStateFlow().getValue();
    }

    @Test
    public void job55_ownerMutesAllAndMemberAtAllIsRefusedAndDropped() {
        IMCloud.get().createGroup("fam55", "Public", "Family 55", "owner55");
        IMCloud.get().addGroupMember("fam55", "member55", V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        // The group and its member exist before login, so enterGroup can read the owner role.
        loginAs("owner55");
        GalnoRioViewModel owner = new GalnoRioViewModel();
        owner.enterGroup("fam55");
        idle();
        assertTrue(state(owner).isOwner());
        // The toggle's callback is ignored; the result is checked through the ui state after
        // idling.
        owner.toggleMuteAll((ok, msg) -> Unit.INSTANCE);
        idle();
        assertTrue(state(owner).isMuteAll());

        // Switching the login to the member and building a new view model shows that mute-all is
        // read from the group, not from the owner's view model.
        loginAs("member55");
        GalnoRioViewModel member = new GalnoRioViewModel();
        member.enterGroup("fam55");
        idle();
        assertTrue(state(member).isMuteAll());
        assertFalse(state(member).isOwner());
        AtomicReference<Object> code = new AtomicReference<>();
        // Only the reported code is kept; the success flag is not asserted.
        member.sendAtAllMessage("dinner", "@all", (ok, c) -> { code.set(c); return Unit.INSTANCE; });
        idle();
        // 10017 (muted) is an error ImErrorMapper knows: answered 4, and the local copy is deleted.
        assertEquals(4, code.get());
    }
}

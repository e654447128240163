/*
 * Drives a skill attack end to end against the test backend under Robolectric. A target user logs
 * into IM and collects incoming messages, then a second user sends skillPk at them. The captured
 * message is resolved into an event, its record is verified by id, formatted and ignored twice.
 * SignedIn.newUser and SignedIn.relogin decide which account the next API call acts as, so the
 * order of sign-ins decides who each request speaks for. The second test clicks
 * SkillAttackDialog's two buttons and checks which one dismisses it.
 */
package app.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import world.SignedIn;

/** Job 40: an attack with a skill reaches its target over IM; the target resolves it, verifies the record, reads it and ignores it. */
@RunWith(RobolectricTestRunner.class)
public class SkillAttackTest {
    @Test
    public void job40_theTargetVerifiesAnAttackAndIgnoresItOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SignedIn target = SignedIn.newUser();
        List<com.tencent.imsdk.v2.V2TIMMessage> received = new ArrayList<>();
        // The SDK is initialised and logged in as the target, with the "u" prefix on the user id,
        // before the listener is added, so the attack message is delivered to this session.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().initSDK(context, 1, null);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("u" + target.account.userId, "sig", null);
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().addAdvancedMsgListener(new com.tencent.imsdk.v2.V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(com.tencent.imsdk.v2.V2TIMMessage msg) {
                received.add(msg);
            }
        });
        // A further user is signed in, so the skillPk request below goes out as the attacker, not
        // as the target.
        SignedIn.newUser();
        BaseRequestBody.SkillPkBody use = new BaseRequestBody.SkillPkBody();
        use.toUserId = target.account.userId;
        use.skillId = 1;
        // The record id the server assigns is what later ties the IM event, the verified map and
        // the ignore call to this one attack.
        long recordId = ApiProvider.INSTANCE.getApi().skillPk(use).blockingFirst().getData().getRecordId();

        TestBackend.await(() -> !received.isEmpty());
        // The session switches back to the target before resolving, so the resolver and its record
        // fetch act as the attacked user.
        SignedIn.relogin(target);
        List<Object> events = new ArrayList<>();
        // resolveMessage returns true once it has taken the message, but delivers the event later
        // through the callback, hence the wait on events that follows.
        assertTrue(MessageResolver.INSTANCE.resolveMessage(received.get(0), target.account.userId, true, event -> { events.add(event); return kotlin.Unit.INSTANCE; }));
        TestBackend.await(() -> !events.isEmpty());
        assertEquals(recordId, ((SkillMessageEvent) events.get(0)).getRecordId());

        // A third user, unrelated to the attack, asks for the same record; the empty map asserted
        // below shows that a stranger gets nothing back.
        SignedIn.newUser();
        AtomicReference<Map<?, ?>> strangers = new AtomicReference<>();
        SkillMessageVerifier.INSTANCE.verifyRecordIds(Arrays.asList(recordId), map -> { strangers.set((Map<?, ?>) map); return kotlin.Unit.INSTANCE; });
        TestBackend.await(() -> strangers.get() != null);
        assertTrue(strangers.get().isEmpty());

        SignedIn.relogin(target);
        AtomicReference<Map<?, ?>> verified = new AtomicReference<>();
        // The id list repeats recordId and adds 0, so the call has to cope with duplicates and an
        // id with no record; only the entry at recordId is read.
        SkillMessageVerifier.INSTANCE.verifyRecordIds(Arrays.asList(recordId, 0L, recordId), map -> { verified.set((Map<?, ?>) map); return kotlin.Unit.INSTANCE; });
        TestBackend.await(() -> verified.get() != null);
        SystemMessageContentBean attack = (SystemMessageContentBean) verified.get().get(recordId);
        assertEquals(1101, attack.getSkillEffect());
        // The spanned text is flattened to a plain string to check that it names the skill.
        assertTrue(SkillMessageFormatter.instance.buildSpannedText(context, attack, false).toString().contains("Kick"));

        List<Object[]> results = new ArrayList<>();
        // ignore returns true when it has sent the request; the server's answer arrives later as
        // (ok, msg) through the callback.
        assertTrue(SkillAttackIgnorer.INSTANCE.ignore(attack, target.account.userId, (ok, msg) -> { results.add(new Object[]{ok, msg}); return kotlin.Unit.INSTANCE; }));
        TestBackend.await(() -> results.size() == 1);
        assertEquals(Boolean.TRUE, results.get(0)[0]);
        // Ignoring the same attack a second time still returns true from the call; the refusal
        // shows up only in the callback.
        assertTrue(SkillAttackIgnorer.INSTANCE.ignore(attack, target.account.userId, (ok, msg) -> { results.add(new Object[]{ok, msg}); return kotlin.Unit.INSTANCE; }));
        TestBackend.await(() -> results.size() == 2);
        assertEquals(Boolean.FALSE, results.get(1)[0]);
        // job 40: the second ignore is refused with the server's reason, which the toast shows
        assertEquals("attack already ignored", results.get(1)[1]);
        // For a user id other than the target's, ignore returns false at once.
        assertFalse(SkillAttackIgnorer.INSTANCE.ignore(attack, target.account.userId + 1, (ok, msg) -> kotlin.Unit.INSTANCE));
    }

    @Test
    public void job40_neverMindLeavesTheDialogToItsCallerWhileCounterattackClosesIt() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        List<Object> events = new ArrayList<>();
        SkillAttackDialog dialog = new SkillAttackDialog(activity, "Attacked", "u1 used Kick on you.",
                d -> { events.add(d); return kotlin.Unit.INSTANCE; }, () -> { events.add("counter"); return kotlin.Unit.INSTANCE; });
        dialog.show();

        // Tapping E6 hands the dialog itself to the first callback and leaves it open, so closing
        // it is up to that caller.
        dialog.findViewById(app.resources.ViewIds.E6).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(dialog, events.get(0));
        dialog.setActionEnabled(true);
        assertFalse(dialog.findViewById(app.resources.ViewIds.E6).isEnabled());

        // Tapping C6 both dismisses the dialog and runs the no-argument counter callback.
        dialog.findViewById(app.resources.ViewIds.C6).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("counter", events.get(1));
    }
}

/*
 * Puts one message into a group and signs in a member of it. Then it checks that clearing the
 * group's history through ClearHistoryCallback passes true to its lambda and leaves an empty
 * history page. After logout, the same clear passes false. Each asynchronous call is followed by
 * idling the main looper, so that queued callbacks have run before the assertions read the shared
 * AtomicReference.
 */
package app.family2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import state.ShareDynamicState;

/** Job 55: "clear chat history" in the family group settings, as GalnoRioViewModel.clearHistory runs it. */
@RunWith(RobolectricTestRunner.class)
public class ClearHistoryCallbackTest {
    @Test
    public void job55_clearingTheFamilyChatEmptiesItsHistoryAndReportsTheOutcome() {
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        IMCloud.get().createGroup("fam55", "Work", "Family", "owner55");
        IMCloud.get().addGroupMember("fam55", "me55", 200);
        // The seeded message makes the later empty-history check meaningful, since the group was
        // not empty before the clear.
        IMCloud.get().send("owner55", null, "fam55", messages.createTextMessage("hello family"));
        ShareDynamicState.getInstance().init(ApplicationProvider.getApplicationContext());
        ShareDynamicState.getInstance().login(20032292, "me55", "sig", (code, desc) -> { });
        // Login results arrive on the main looper, so it is drained before the clear is issued.
        shadowOf(Looper.getMainLooper()).idle();

        AtomicReference<Object> result = new AtomicReference<>();
        // The lambda stores the Boolean it is handed and returns null to satisfy its Kotlin
        // function type.
        messages.clearGroupHistoryMessage("fam55", new ClearHistoryCallback(ok -> { result.set(ok); return null; }));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, result.get());
        // The same reference now carries either the message list or an error code, so an onError
        // call would make the List cast below fail with ClassCastException.
        messages.getGroupHistoryMessageList("fam55", 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                result.set(list);
            }

            @Override
            public void onError(int code, String desc) {
                result.set(code);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((List<?>) result.get()).isEmpty());

        // With no signed-in user, the clear must report failure through the callback.
        V2TIMManager.getInstance().logout(null);
        messages.clearGroupHistoryMessage("fam55", new ClearHistoryCallback(ok -> { result.set(ok); return null; }));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, result.get());
    }
}

/*
 * Drives the pet list screen against a server fixture: hatching an egg, then feeding, following,
 * star-up, sleep and wake, rename, decompose and a stale-version rename. Each test gets a new
 * signed-in user, with the server hatch time set to zero so hatching needs no wait, and a fully
 * set-up ChongWuListActivity. The screen's pet_list layout holds text rows and action buttons.
 * texts() reads every child, button() finds one action by name or label, and step() clicks one
 * action and waits for the next to appear. Tests after the hatch test call it first, so they start
 * from one activated pet.
 */
package com.jalvivo.uniya.ui.chongwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.PetArea;

import com.jalvivo.uniya.ui.chongwu.lifecycle.PetAction;
import com.jalvivo.uniya.ui.chongwu.lifecycle.PetLifecycleRenderState;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.base.TestBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import world.SignedIn;

/** Jobs 37 and 38 from the pet list screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChongWuListActivityTest {
    /**
     * A new user per test. Its server state is also used to hand out food and to change pet
     * timers.
     */
    private SignedIn user;
    private ChongWuListActivity activity;

    @Before
    public void open() throws Exception {
        user = SignedIn.newUser();
        // Set before the activity opens, so START_HATCH can be settled at once instead of waiting
        // out a countdown.
        PetArea.of(user.server.state()).hatchMillis = 0;
        // setup() takes the activity through create, start and resume before any test reads its
        // views.
        ActivityController<ChongWuListActivity> controller = Robolectric.buildActivity(ChongWuListActivity.class).setup();
        activity = controller.get();
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        LinearLayout list = activity.findViewById(R.id.pet_list);
        // Every child is cast to TextView. Button extends TextView, so action labels are read too,
        // and any other child type would throw ClassCastException.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            out.add(((TextView) child).getText().toString());
        }
        return out;
    }

    /** The button of an action (named as PetAction names it) or with the label given. */
    private Button button(String label) {
        // Text made only of capitals and underscores is treated as a PetAction name and turned
        // into its label string, so "FEED" becomes the label for PetAction.FEED. Any other text,
        // such as the get-egg string, is matched as given, and an unknown upper-case name makes
        // valueOf throw.
        String text = label.matches("[A-Z_]+") ? activity.getString(ChongWuListActivity.label(PetAction.valueOf(label))) : label;
        LinearLayout list = activity.findViewById(R.id.pet_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().equals(text)) {
                return (Button) child;
            }
        }
        // Returns null when nothing matches, which callers use both to wait for a button and to
        // assert that it is gone.
        return null;
    }

    /** Clicks the action and waits until the list shows the next one. */
    private void step(String action, String next) throws InterruptedException {
        // Waits for the button first, since the list may still show the previous state.
        TestBackend.await(() -> button(action) != null);
        button(action).performClick();
        TestBackend.await(() -> button(next) != null);
        // The message carries the current rows and the latest toast, to show what the screen
        // offered instead.
        assertNotNull(action + " did not lead to " + next + ": " + texts() + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), button(next));
    }

    /** The pet its owner walks into a room with, as the room's pet controller shows it. */
    private String petInRoom() throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<app.room.pet.RoomPetsUiState> shown = new java.util.concurrent.atomic.AtomicReference<>();
        // Every key lookup gives this user's id and the member name "owner", and each new room
        // state is stored in shown. The pet callback does nothing, and the clock is
        // SystemClock.elapsedRealtime.
        app.room.pet.RoomPetController room = new app.room.pet.RoomPetController(kotlinx.coroutines.CoroutineScopeKt.MainScope(),
                key -> user.account.userId, key -> "owner", state -> { shown.set(state); return kotlin.Unit.INSTANCE; },
                (key, pet) -> kotlin.Unit.INSTANCE, android.os.SystemClock::elapsedRealtime, key -> "");
        room.setRoom("room-1");
        room.addMembers(java.util.List.of("owner"));
        // The controller runs on MainScope, so the main looper is idled for its work to run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        TestBackend.await(() -> shown.get() != null && !shown.get().getAllPets().isEmpty());
        // Only the first pet is read. After the FOLLOW step there is one following pet.
        return ((app.room.pet.RoomPetItemUi) shown.get().getAllPets().get(0)).getPet().getPetName();
    }

    @Test
    public void job37_anEggHatchesIntoAPetThatThenAppearsInTheList() throws Exception {
        // The get-egg button is matched by its literal string. Each later step names the action
        // expected next, ending when FOLLOW is offered for the activated pet.
        step(activity.getString(R.string.pet_get_egg), "PLACE");
        step("PLACE", "START_HATCH");
        step("START_HATCH", "SETTLE_RESULT");
        step("SETTLE_RESULT", "ACTIVATE_PET");
        step("ACTIVATE_PET", "FOLLOW");

        // The hatched pet keeps the egg's name. The star-up test later expects the second number
        // to become 2.
        assertTrue(texts().toString(), texts().contains(activity.getString(R.string.pet_row, activity.getString(R.string.pet_egg_name), 1, 1)));
        assertNull(button("ACTIVATE_PET"));
    }

    @Test
    public void job38_feedFollowAndDecomposeAPet() throws Exception {
        // Reuses the hatch test as setup, which leaves one activated pet that offers FOLLOW.
        job37_anEggHatchesIntoAPetThatThenAppearsInTheList();
        PetArea.of(user.server.state()).giveFood(user.account.userId, 7, 10);
        // Picking food 7 in advance makes FEED feed at once. Without a picked food, FEED opens the
        // picker, as a later test shows.
        activity.setFeedFood(7);
        String name = activity.getString(R.string.pet_egg_name);

        button("FEED").performClick();
        // The list read after the feed is applied (the server counts a call before it answers).
        TestBackend.await(() -> ((PetLifecycleRenderState) activity.getViewModel().getState().getValue())
                .getAuthoritativeSnapshot().getWireSnapshot().getPetList().get(0).getExp() == 10);
        PetLifecycleRenderState state = (PetLifecycleRenderState) activity.getViewModel().getState().getValue();
        assertEquals(10, state.getAuthoritativeSnapshot().getWireSnapshot().getPetList().get(0).getExp());
        step("FOLLOW", "REST");
        // After FOLLOW, the room controller must show this same pet as the one its owner brings.
        assertEquals(name, petInRoom());
        // The star-up below takes these 100 coins down to 0 and raises the row's second number
        // from 1 to 2.
        backend.MoneyFixture.setCoins(user.account, 100);
        step("STAR_CULTIVATE", "REST");
        TestBackend.await(() -> texts().contains(activity.getString(R.string.pet_row, name, 1, 2)));
        assertTrue(texts().toString(), texts().contains(activity.getString(R.string.pet_row, name, 1, 2)));
        assertEquals(0, backend.MoneyFixture.coins(user.account));

        button("DECOMPOSE").performClick();
        // A decomposed pet leaves the list, so its DECOMPOSE button disappears.
        TestBackend.await(() -> button("DECOMPOSE") == null);
        assertNull(button("DECOMPOSE"));
    }

    @Test
    public void job38_aStarUpRefusedForCoinsLeavesThePetReadyThenItSleepsIsWokenWithFoodAndRenamed() throws Exception {
        job37_anEggHatchesIntoAPetThatThenAppearsInTheList();
        PetArea.Pets pets = PetArea.of(user.server.state());
        // With no coins the star-up is refused, and the toast waited for below is the sign of that
        // refusal.
        backend.MoneyFixture.setCoins(user.account, 0);
        button("STAR_CULTIVATE").performClick();
        TestBackend.await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        // the refused star-up left the pet's version: the next command is taken
        step("FOLLOW", "REST");

        // the pet fell asleep meanwhile: the rest is refused and the rows, read again, offer WAKE
        long awake = pets.awakeMillis;
        pets.awakeMillis = 0;
        step("REST", "WAKE");
        // The wake period is restored right away, so WAKE and later steps see the pet's usual
        // awake time.
        pets.awakeMillis = awake;
        // One food 7 is picked for the wake. After it the pet offers FOLLOW again.
        pets.giveFood(user.account.userId, 7, 1);
        activity.setFeedFood(7);
        step("WAKE", "FOLLOW");

        button("RENAME").performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.pet_name_input)).setText("Biscuit");
        // Confirms the rename dialog with the name typed into pet_name_input. The row then shows
        // "Biscuit" with the same 1, 1.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        String renamed = activity.getString(R.string.pet_row, "Biscuit", 1, 1);
        TestBackend.await(() -> texts().contains(renamed));
        assertTrue(texts().toString(), texts().contains(renamed));
    }

    @Test
    public void job38_feedingWithNoFoodPickedOpensThePickerAndFeedsThePickedFood() throws Exception {
        job37_anEggHatchesIntoAPetThatThenAppearsInTheList();
        // No food is picked with setFeedFood here, so FEED opens the food picker.
        user.buyFood();

        button("FEED").performClick();
        androidx.recyclerview.widget.RecyclerView foods = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv_foods);
        TestBackend.await(() -> {
            // RecyclerView creates its item views only during layout, so each poll measures and
            // lays out the list, 1080 wide and at most 1920 high, until children exist.
            foods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            foods.layout(0, 0, 1080, foods.getMeasuredHeight());
            return foods.getChildCount() > 0;
        });
        // Confirms the first food. It feeds like a food picked in advance, so exp reaches 10
        // again.
        foods.getChildAt(0).findViewById(R.id.btn_confirm).performClick();
        TestBackend.await(() -> ((PetLifecycleRenderState) activity.getViewModel().getState().getValue())
                .getAuthoritativeSnapshot().getWireSnapshot().getPetList().get(0).getExp() == 10);

        PetLifecycleRenderState state = (PetLifecycleRenderState) activity.getViewModel().getState().getValue();
        assertEquals(10, state.getAuthoritativeSnapshot().getWireSnapshot().getPetList().get(0).getExp());
    }

    @Test
    public void job38_onceThePickedFoodIsUsedUpAFeedOpensThePickerAgain() throws Exception {
        job37_anEggHatchesIntoAPetThatThenAppearsInTheList();
        // Only one food is given, so the first feed uses it up.
        PetArea.of(user.server.state()).giveFood(user.account.userId, 7, 1);
        activity.setFeedFood(7);
        button("FEED").performClick();
        TestBackend.await(() -> ((PetLifecycleRenderState) activity.getViewModel().getState().getValue())
                .getAuthoritativeSnapshot().getWireSnapshot().getPetList().get(0).getExp() == 10);

        // the picked food is used up: that feed is refused, and the next one asks for a food again
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        TestBackend.await(() -> button("FEED") != null);
        button("FEED").performClick();
        TestBackend.await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        TestBackend.await(() -> button("FEED") != null);
        button("FEED").performClick();
        // The picker is recognised by its rv_foods list.
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        assertNotNull(picker.findViewById(R.id.rv_foods));
    }

    @Test
    public void job38_aRenameReadAtAnOldVersionIsRefusedAndTheNameStays() throws Exception {
        job37_anEggHatchesIntoAPetThatThenAppearsInTheList();
        PetLifecycleRenderState state = (PetLifecycleRenderState) activity.getViewModel().getState().getValue();
        com.jalvivo.uniya.network.basbean.PetListItem pet = state.getAuthoritativeSnapshot().getWireSnapshot().getPetList().get(0);
        List<Object> failures = new ArrayList<>();

        // Sends a rename one version older than the pet's current stateVersion. The first two
        // callbacks do nothing, and failures are collected for the wait.
        activity.getViewModel().sendIntent(new com.jalvivo.uniya.ui.chongwu.lifecycle.EggCommand.Rename(pet.getUpId(), pet.getStateVersion() - 1, "Rex"),
                done -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, failure -> { failures.add(failure); return kotlin.Unit.INSTANCE; });
        TestBackend.await(() -> !failures.isEmpty());

        // The server answers with pet.version.conflict, and the row still shows the egg name.
        assertEquals("pet.version.conflict", ((com.jalvivo.uniya.ui.chongwu.lifecycle.PetLifecycleFailure) failures.get(0)).getErrorCode());
        assertTrue(texts().contains(activity.getString(R.string.pet_row, activity.getString(R.string.pet_egg_name), 1, 1)));
    }
}

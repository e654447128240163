/*
 * Visits another user's world screen as a profile would start it and checks greeting and feeding
 * their pet. visitRex creates the owner and gives them a pet named Rex in the backend. It signs
 * the visitor in again, starts OtherUserWorldActivity through its companion start from a bare
 * Activity, and builds it from the Intent that start left. Each action answers with a toast.
 * toastAfter picks out that toast by waiting for a text that differs from the previous one.
 */
package com.jalvivo.uniya.world;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.PetArea;

import com.jalvivo.uniya.ComposeScreen;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.ui.shop.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import world.SignedIn;

/** Job 36: another user's world, opened as their profile opens it, and their followed pet greeted or fed. */
@RunWith(RobolectricTestRunner.class)
public class OtherUserWorldActivityTest {
    /**
     * Resolves the string resources the screen's texts and toasts are compared with.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The owner's world with their pet "Rex", visited by a new user signed in here. */
    private ComposeScreen visitRex(SignedIn visitor) throws Exception {
        SignedIn owner = SignedIn.newUser();
        PetArea.of(owner.server.state()).givePet(owner.account.userId, "Rex");
        // Creating the owner changed the session, so the visitor, made by the test before this
        // call, is made the signed-in user again.
        SignedIn.relogin(visitor);
        // A plain Activity is the starting screen, so shadowOf can hand back the Intent that
        // start() produced.
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        OtherUserWorldActivity.Companion.start(profile, owner.account.userId, "", "Owner", "");
        ComposeScreen screen = new ComposeScreen(Robolectric.buildActivity(OtherUserWorldActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get());
        String pat = app.getString(R.string.pat_label);
        // The pat label shows once the world has loaded, so it marks the screen as ready.
        TestBackend.await(() -> {
            screen.idle();
            return screen.texts().contains(pat);
        });
        return screen;
    }

    /**
     * With null it takes the first toast; otherwise it waits for one whose text differs, so
     * consecutive answers must differ in text to be told apart.
     */
    private static String toastAfter(String before) throws InterruptedException {
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(before));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void job36_aVisitorGreetsTheFollowedPetOnceADay() throws Exception {
        ComposeScreen screen = visitRex(SignedIn.newUser());

        screen.click(app.getString(R.string.pat_label));
        String greeted = toastAfter(null);
        // The second pat on the same day must give a different toast, which toastAfter(greeted)
        // then finds.
        screen.click(app.getString(R.string.pat_label));

        assertEquals(app.getString(R.string.pet_greeted, "Rex"), greeted);
        assertEquals(app.getString(R.string.pet_already_greeted), toastAfter(greeted));
    }

    @Test
    public void job36_aVisitorFeedsThePetFoodBoughtInTheMall() throws Exception {
        SignedIn visitor = SignedIn.newUser();
        // The food is bought before the visit so the feed picker lists it.
        visitor.buyFood();
        ComposeScreen screen = visitRex(visitor);

        screen.click(app.getString(R.string.feed_label));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView foods = picker.findViewById(R.id.rv_foods);
        // The picker's list is measured at 1080 wide and laid out by hand, again on each try,
        // until its adapter has produced a row to read and tap.
        TestBackend.await(() -> {
            foods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            foods.layout(0, 0, 1080, foods.getMeasuredHeight());
            return foods.getChildCount() > 0;
        });
        assertEquals("Apple x1", ((TextView) foods.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
        foods.getChildAt(0).findViewById(R.id.btn_confirm).performClick();

        assertEquals(app.getString(R.string.pet_fed, "Rex", 10), toastAfter(null));
        // none left: the picker's "go mall" opens the shop
        screen.click(app.getString(R.string.feed_label));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_mall).performClick();
        // The shop is not actually launched; the next started Intent is checked for ShopActivity.
        assertEquals(ShopActivity.class.getName(), shadowOf(screen.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.jalvivo.uniya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.dialog2.GameTabFragment;
import app.im.TencentIMManager;
import app.resources.ViewIds;
import app.shequ.compose.DynamicComposeFragment;
import app.user.UserStore;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.custom.ChatListFragment;
import com.jalvivo.uniya.custom.HomeTabsFragment;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.room.RoomTabFragment;
import com.jalvivo.uniya.ui.login.LoginSelectActivity;
import com.jalvivo.uniya.ui.mian.mine.MineActivity;
import com.jalvivo.uniya.widget.FutureOrbitBottomNavigationView;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import events.AppEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import world.WorldFragment;

/** Home (jobs 9, 10, 11, 12, 13, 14, 31): the five tabs with the chat tab's unread dot, the game tab, the welcome-pack pop-up, the forced update prompt, My page, and sign-out when the session is refused. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Home's friend list spins while IM is signed out, an endless animation: a frame that asks for the next one
     * would keep the looper busy for ever, so frames run only as the clock is stepped.
     */
    @Before
    public void stepFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private final List<ActivityController<MainActivity>> homes = new ArrayList<>();

    private MainActivity openHome() {
        return openHome(null);
    }

    /** Home as the intent the app started it with opens it. */
    private MainActivity openHome(Intent intent) {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        homes.add(home);
        return home.get();
    }

    /**
     * Home closes, so its spinner stops asking for frames: Compose's main dispatcher would otherwise wait for a
     * frame the next test's looper never runs, and no later test's effects would start.
     */
    @After
    public void closeHome() {
        for (ActivityController<MainActivity> home : homes) {
            home.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Steps the clock a frame at a time until done() holds (or 10 s pass). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /**
     * A new account signed in on this device with its profile completed, as the sign-in screens leave it
     * (the previous test's account signed out of IM first, as signing out does).
     */
    private static State.Account signIn(BackendServer server, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TencentIMManager.INSTANCE.logout(new TencentIMManager.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        await(() -> V2TIMManager.getInstance().getLoginUser() == null);
        State.Account account = server.state().register(password);
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserStore.INSTANCE.saveLoginInfo(context, login);
        UserPrefs.setProfileState(context, 1);
        return account;
    }

    @Test
    public void job12_eachBottomTabShowsItsPageAndTheChatTabCountsUnreadMessages() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account account = signIn(server, "secret-12");
        ((MyApplication) RuntimeEnvironment.getApplication()).initSdks();
        MainActivity home = openHome();
        FutureOrbitBottomNavigationView nav = home.findViewById(ViewIds.bottomNavigation);
        ViewPager pager = home.findViewById(ViewIds.viewPager);
        Class<?>[] pages = {DynamicComposeFragment.class, GameTabFragment.class, WorldFragment.class, RoomTabFragment.class, HomeTabsFragment.class};

        for (int i = pages.length - 1; i >= 0; i--) {
            nav.getTabView(i).performClick();
            Class<?> page = pages[i];
            await(() -> shownPage(home.getSupportFragmentManager(), page) != null && shownPage(home.getSupportFragmentManager(), page).isResumed());
            assertEquals(i, pager.getCurrentItem());
            assertEquals(i, nav.getSelectedIndex());
            Fragment shown = shownPage(home.getSupportFragmentManager(), pages[i]);
            assertTrue(pages[i].getSimpleName() + " is shown", shown != null && shown.isResumed());
        }

        // a message reaches the signed-in user through the IM stand-in: the chat tab's dot shows
        await(() -> ("u" + account.userId).equals(V2TIMManager.getInstance().getLoginUser()));
        android.view.View chatBadge = nav.getChildAt(8 + 4); // background, centre, indicator, five icons, then the badges
        assertEquals(android.view.View.GONE, chatBadge.getVisibility());
        IMCloud.get().send("friend12", "u" + account.userId, null, V2TIMManager.getMessageManager().createTextMessage("hi"));
        await(() -> chatBadge.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, chatBadge.getVisibility());
    }

    /** Job 12's exit: a first back only shows the hint, a second within 2 s leaves Home. */
    @Test
    public void job12_backTwiceLeavesHome() throws Exception {
        BackendServer server = TestBackend.start();
        signIn(server, "secret-12b");
        MainActivity home = openHome();

        home.getOnBackPressedDispatcher().onBackPressed();
        await(() -> true);
        assertEquals(home.getString(app.resources.ResourceIds2.exitHintPrefix) + home.getString(app.resources.ResourceIds2.exitHintSuffix),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    private static Fragment shownPage(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void job13_anInviteesWelcomePackShowsOverHomeAndIsMarkedRead() throws Exception {
        BackendServer server = TestBackend.start();
        server.state().setConfig("invite-welcome-pack", List.of(Map.of("key", "GREEN_CRYSTAL", "name", "Green crystal", "quantity", 3)));
        State.Account inviter = server.state().register("secret-13a");
        signIn(server, "secret-13b");
        BaseRequestBody.InviteBindBody bind = new BaseRequestBody.InviteBindBody();
        bind.inviteCode = inviter.personalId;
        ApiProvider.INSTANCE.getApi().bindInvite(bind).blockingFirst();

        MainActivity home = openHome();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("InviteWelcomePackDialog") != null);
        ComposeScreen screen = new ComposeScreen(home);
        screen.idle();
        assertTrue(screen.texts().toString(), screen.texts().contains("×3"));

        int reads = server.calls("uniya/msg/inbox/mark-read");
        ((androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("InviteWelcomePackDialog")).dismiss();
        await(() -> server.calls("uniya/msg/inbox/mark-read") > reads);
        assertEquals(reads + 1, server.calls("uniya/msg/inbox/mark-read"));
    }

    /** Job 13's system reward: Claim over Home toasts and, its queue drained, opens the backpack, which holds the reward. */
    @Test
    public void job13_aClaimedSystemRewardToastsAndOpensTheBackpackHoldingIt() throws Exception {
        BackendServer server = TestBackend.start();
        server.state().setConfig("mall-categories", List.of(Map.of("id", 3, "name", "Frames")));
        server.state().setConfig("mall-goods", List.of(Map.of("counterId", 503, "counterName", "Star frame", "counterDesc", "frame",
                "counterImage", "", "mallType", 3, "dataCate", 3, "skuList", List.of(Map.of("skuId", 9003, "isForever", 1)))));
        server.state().setConfig("system-rewards", List.of(Map.of("code", "GIFT_13", "pack", Map.of("packId", 13,
                "name", "Starter pack", "rewards", List.of(Map.of("kind", "COUNTER", "counterId", 503, "num", 1, "name", "Star frame"))))));
        signIn(server, "secret-13c");
        MainActivity home = openHome();
        ComposeScreen screen = new ComposeScreen(home);
        String claim = home.getString(app.resources.ResourceIds2.reward_action_claim);
        await(() -> { screen.idle(); return screen.texts().contains(claim); });
        screen.click(claim);
        await(() -> { screen.idle(); return shadowOf(home).peekNextStartedActivity() != null; });
        assertEquals(home.getString(app.resources.ResourceIds2.reward_claimed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Intent backpack = shadowOf(home).getNextStartedActivity();
        assertEquals(com.jalvivo.uniya.ui.beibao.BeibaoActivity.class.getName(), backpack.getComponent().getClassName());
        // the prompter removes its host in a posted step after the claim's answer
        await(() -> { screen.idle(); return !screen.texts().contains(claim); });
        assertFalse(screen.texts().contains(claim));
        ActivityController<com.jalvivo.uniya.ui.beibao.BeibaoActivity> opened = Robolectric.buildActivity(
                com.jalvivo.uniya.ui.beibao.BeibaoActivity.class, backpack).setup();
        ComposeScreen bag = new ComposeScreen(opened.get());
        bag.waitFor("Star frame x1");
        assertTrue(bag.texts().toString(), bag.texts().contains("Star frame x1"));
        opened.pause().stop().destroy();
        // no reward waits over the later tests' Home (a new account's pop-up there would depend on its answer's timing)
        server.state().setConfig("system-rewards", List.of());
    }

    @Test
    public void job14_theWorldTabOpensMyPageWhichShowsTheAccountAndLeadsToSettingsAndEditProfile() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account account = signIn(server, "secret-14");
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.nickName = "Mira 14";
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        MainActivity home = openHome();
        home.<FutureOrbitBottomNavigationView>findViewById(ViewIds.bottomNavigation).getTabView(2).performClick();
        ComposeScreen world = new ComposeScreen(home);
        await(() -> {
            world.idle();
            return tryClickMine(world, home);
        });
        Intent mineIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), mineIntent.getComponent().getClassName());

        ActivityController<MineActivity> mineController = Robolectric.buildActivity(MineActivity.class, mineIntent).setup();
        MineActivity mine = mineController.get();
        ComposeScreen page = new ComposeScreen(mine);
        await(() -> {
            page.idle();
            return page.texts().contains("Coins: 0");
        });
        // the name Home kept after sign-in (blank before: nothing kept it under the name My page reads)
        assertTrue(page.texts().toString(), page.texts().containsAll(List.of("Mira 14", "ID: " + account.personalId, "Coins: 0", "Diamonds: 0")));
        page.click(mine.getString(R.string.setting));
        assertEquals(com.jalvivo.uniya.mine.SettingActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        page.click(mine.getString(R.string.mine_edit_profile));
        assertEquals(com.jalvivo.uniya.ui.user.editInfo.EditInfoActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        mineController.pause().stop().destroy();
    }

    /** The World tab's "Mine" button, once the tab shows it. */
    private static boolean tryClickMine(ComposeScreen world, MainActivity home) {
        try {
            world.clickDescribed(home.getString(R.string.profile_center_description));
            return true;
        } catch (java.util.NoSuchElementException notYet) {
            return false;
        }
    }

    @Test
    public void job11_aForcedReleaseShowsAPromptOverHomeThatStaysAndOpensTheUpdateLink() throws Exception {
        BackendServer server = TestBackend.start();
        signIn(server, "secret-11");
        int build = app.update.AppUpdateManager.INSTANCE.currentBuild();
        server.state().setConfig("client-release", Map.of("latestBuild", build + 5, "latestVersion", "2." + (build + 5),
                "minSupportedBuild", build + 1, "updateUrl", "http://127.0.0.1/download"));
        try {
            MainActivity home = openHome();
            String tag = app.update.ForceUpdateDialog.class.getName();
            await(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null);
            app.update.ForceUpdateDialog dialog = (app.update.ForceUpdateDialog) home.getSupportFragmentManager().findFragmentByTag(tag);
            assertTrue(!dialog.isCancelable());
            dialog.getDialog().findViewById(R.id.confirm_button).performClick();
            await(() -> true);

            Intent opened;
            do {
                opened = shadowOf(home).getNextStartedActivity();
            } while (opened != null && opened.getData() == null);
            assertEquals("http://127.0.0.1/download", opened.getDataString());
            assertTrue(dialog.isAdded());
            assertEquals(Long.valueOf(build + 5), app.update.ReleaseRecheck.INSTANCE.getCachedBuild());
        } finally {
            // nothing to update for the later tests' Home
            server.state().setConfig("client-release", Map.of());
        }
    }

    /** The showing dialog with the forced sign-out's message view, or null. */
    private static Dialog kickPrompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_content) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void job9_kickedOfflineShowsTheForcedSignOutWhichOpensTheSignInChoice() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account account = signIn(server, "secret-09");
        Context context = RuntimeEnvironment.getApplication();
        // the SDKs start once the privacy terms are agreed to, as the splash screen does
        ((MyApplication) RuntimeEnvironment.getApplication()).initSdks();
        MainActivity home = openHome();
        await(() -> ("u" + account.userId).equals(V2TIMManager.getInstance().getLoginUser()));

        // the same account signs in on another device
        IMCloud.get().kickOffline("u" + account.userId);
        // over Home's own pop-ups (the bind-e-mail reminder of a new account), which may come after it
        await(() -> kickPrompt() != null);
        Dialog prompt = kickPrompt();
        assertNotNull("no sign-out prompt among " + ShadowDialog.getShownDialogs(), prompt);
        assertEquals(context.getString(R.string.kicked_offline_message), ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        // the sign-out tells the server first (its logout request), then opens the sign-in choice
        prompt.findViewById(R.id.tv_confirm).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);

        assertEquals(LoginSelectActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, UserPrefs.getId(context));
    }

    @Test
    public void job10_aRefusedSessionSignsOutAndOpensTheSignInChoice() throws Exception {
        BackendServer server = TestBackend.start();
        signIn(server, "secret-10");
        Context context = RuntimeEnvironment.getApplication();
        MainActivity home = openHome();

        EventBus.getDefault().post(new AppEvent(AppEvent.EventType.TOKEN_INVALID));
        // signed in to IM too (an earlier test started the SDKs), the sign-out ends once IM has logged out
        await(() -> UserPrefs.getId(context) == 0);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, UserPrefs.getId(context));
    }

    @Test
    public void job31_theGameTabListsGamesAndGameRoomsAndOpensANewGameRoom() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account host = signIn(server, "secret-31a");
        String roomName = "Ludo night " + host.userId;
        BaseRequestBody.GamePlatformCodeBody play = new BaseRequestBody.GamePlatformCodeBody();
        play.publicRoomId = backend.RoomArea.rooms(server.state()).create(host, roomName).publicRoomId;
        play.gameId = "ludo";
        ApiProvider.INSTANCE.getApi().gamePlatformCode(play).blockingFirst();
        State.Account player = signIn(server, "secret-31b");
        // the player has opened their own room before (the room makes it on its first open)
        BaseRequestBody.LiveDestroyRoomBody own = new BaseRequestBody.LiveDestroyRoomBody();
        own.publicRoomId = player.personalId;
        ApiProvider.INSTANCE.getApi().liveEnsureRoom(own).blockingFirst();
        MainActivity home = openHome();
        home.<FutureOrbitBottomNavigationView>findViewById(ViewIds.bottomNavigation).getTabView(1).performClick();
        // frames are stepped by hand here, so the lists are laid out as a drawn frame would
        android.view.View root = home.getWindow().getDecorView();
        await(() -> {
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(2340, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2340);
            return shownPage(home.getSupportFragmentManager(), GameTabFragment.class) != null
                && Screen.texts(shownPage(home.getSupportFragmentManager(), GameTabFragment.class).getView()).containsAll(List.of("View: Domino", "View: " + roomName));
        });
        android.view.View tab = shownPage(home.getSupportFragmentManager(), GameTabFragment.class).getView();
        assertTrue(Screen.texts(tab).toString(), Screen.texts(tab).containsAll(List.of("View: Domino", "View: " + roomName)));
        // the leaderboard strip shows the backend's home boards (job 31)
        await(() -> {
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(2340, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2340);
            return Screen.texts(tab).contains("View: " + home.getString(com.jalvivo.uniya.R.string.category_wealth));
        });
        assertFalse(Screen.texts(tab).toString(), Screen.texts(tab).contains("View: " + home.getString(com.jalvivo.uniya.R.string.load_failed)));

        // a game card asks for the new room's name, then opens the player's own room with that game
        TextView domino = findText(tab, "Domino");
        ((android.view.View) domino.getParent()).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((TextView) naming.findViewById(ViewIds.et_room_name)).setText("Domino club");
        naming.findViewById(ViewIds.btn_dialog_create).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent room = shadowOf(home).getNextStartedActivity();
        assertEquals(com.jalvivo.uniya.ui.room.compose.RoomComposeActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("domino", room.getStringExtra("extra_platform_game_id"));
        assertTrue(String.valueOf(room.getExtras()), String.valueOf(room.getExtras()).contains(player.personalId));
        // the room screen is never made here, so the entry it would end stays held (30 s on a clock each test restarts)
        com.jalvivo.uniya.ui.room.compose.RoomComposeActivity.Companion.entryGuard().clearLastRoom(room.getStringExtra("extra_room_number"));
    }

    /** Job 31: the Game tab rounds its icons by 14 dp and a game's own icon by 4 dp; each keeps its radius. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void job31_aGameIconKeepsItsOwnCornerRadiusBesideALargerOne() {
        Context context = RuntimeEnvironment.getApplication();
        ui.image.RoundedCornersTransformation small = new ui.image.RoundedCornersTransformation(context, 4);
        new ui.image.RoundedCornersTransformation(context, 14);
        android.graphics.Bitmap icon = android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888);
        icon.eraseColor(android.graphics.Color.RED);
        android.graphics.Bitmap rounded = small.transform(context, com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(icon,
                new com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter()), 100, 100).get();
        // 2 dp in from the corner lies inside a 4 dp rounding and outside a 14 dp one
        int inside = (int) (2 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        assertEquals(android.graphics.Color.RED, rounded.getPixel(inside, inside));
        assertEquals(0, rounded.getPixel(0, 0));
    }

    /** Steps frames, laying Home out as a drawn frame would, until the shown Room tab holds text. */
    private static android.view.View roomTabShowing(MainActivity home, String text) throws InterruptedException {
        android.view.View root = home.getWindow().getDecorView();
        await(() -> {
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(2340, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2340);
            Fragment tab = shownPage(home.getSupportFragmentManager(), RoomTabFragment.class);
            return tab != null && tab.getView() != null && Screen.texts(tab.getView()).stream().anyMatch(t -> t.endsWith(": " + text));
        });
        return shownPage(home.getSupportFragmentManager(), RoomTabFragment.class).getView();
    }

    /** Job 15: in a new session the Room tab's channel card shows the country channel's latest message, and one posted while Home is open. */
    @Test
    public void job15_theRoomTabsChannelCardShowsTheCountrysLatestMessageAndFollowsNewOnes() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account me = signIn(server, "secret-15");
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.regCountryCode = "TV";
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        // both have been in the country channel since earlier sessions; a message came while the app was closed
        String poster = "u" + server.state().register("secret-15b").userId;
        IMCloud.get().createGroup("country_TV", "Community", "TV", null);
        IMCloud.get().addGroupMember("country_TV", "u" + me.userId, com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        IMCloud.get().addGroupMember("country_TV", poster, com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        IMCloud.get().send(poster, null, "country_TV", V2TIMManager.getMessageManager().createTextMessage("Evening, Tuvalu"));
        ((MyApplication) RuntimeEnvironment.getApplication()).initSdks();
        MainActivity home = openHome();
        home.<FutureOrbitBottomNavigationView>findViewById(ViewIds.bottomNavigation).getTabView(3).performClick();

        android.view.View tab = roomTabShowing(home, "Evening, Tuvalu");
        assertTrue(Screen.texts(tab).toString(), Screen.texts(tab).contains("View: Evening, Tuvalu"));
        IMCloud.get().send(poster, null, "country_TV", V2TIMManager.getMessageManager().createTextMessage("Talofa again"));
        tab = roomTabShowing(home, "Talofa again");
        assertTrue(Screen.texts(tab).toString(), Screen.texts(tab).contains("View: Talofa again"));
    }

    /** Job 15: a new user's channel card shows at once what was posted in their country's channel before they joined it. */
    @Test
    public void job15_aNewMembersChannelCardShowsTheMessagePostedBeforeTheyJoined() throws Exception {
        BackendServer server = TestBackend.start();
        String poster = "u" + server.state().register("secret-15d").userId;
        IMCloud.get().createGroup("country_TO", "Community", "TO", null);
        IMCloud.get().addGroupMember("country_TO", poster, com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        IMCloud.get().send(poster, null, "country_TO", V2TIMManager.getMessageManager().createTextMessage("Malo e lelei"));
        signIn(server, "secret-15c");
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.regCountryCode = "TO";
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        ((MyApplication) RuntimeEnvironment.getApplication()).initSdks();
        MainActivity home = openHome();
        home.<FutureOrbitBottomNavigationView>findViewById(ViewIds.bottomNavigation).getTabView(3).performClick();

        android.view.View tab = roomTabShowing(home, "Malo e lelei");
        assertTrue(Screen.texts(tab).toString(), Screen.texts(tab).contains("View: Malo e lelei"));
    }

    /** The Chat tab's conversation list, once Home shows it. */
    private static ViewGroup chatList(MainActivity home) throws InterruptedException {
        Fragment tabs = shownPage(home.getSupportFragmentManager(), HomeTabsFragment.class);
        await(() -> shownPage(tabs.getChildFragmentManager(), ChatListFragment.class) != null
                && shownPage(tabs.getChildFragmentManager(), ChatListFragment.class).isResumed());
        return (ViewGroup) shownPage(tabs.getChildFragmentManager(), ChatListFragment.class).getView();
    }

    /** Job 45: with the Room tab's country and world channels joined, the Chat tab lists only chats it opens (the channels and the
     *  system sender have their own pages), and its dot counts what the Chat tab holds: a system message, not a channel's. */
    @Test
    public void job45_theChatListHoldsOnlyChatsWithUsersAndItsDotIgnoresTheChannels() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account me = signIn(server, "secret-45");
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.regCountryCode = "CN";
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        String ann = "u" + server.state().register("secret-45b").userId;
        ((MyApplication) RuntimeEnvironment.getApplication()).initSdks();
        MainActivity home = openHome();
        FutureOrbitBottomNavigationView nav = home.findViewById(ViewIds.bottomNavigation);
        nav.getTabView(3).performClick();
        await(() -> !UserPrefs.getWorldGroupId(home).isEmpty() && !UserPrefs.getCountryGroupId(home).isEmpty());
        for (String group : List.of(UserPrefs.getWorldGroupId(home), UserPrefs.getCountryGroupId(home))) {
            IMCloud.get().addGroupMember(group, ann, com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            IMCloud.get().send(ann, null, group, V2TIMManager.getMessageManager().createTextMessage("Hello " + group));
        }
        roomTabShowing(home, "Hello " + UserPrefs.getCountryGroupId(home)); // the channel card shows what the channels hold
        nav.getTabView(4).performClick();
        ViewGroup list = chatList(home);
        android.view.View chatBadge = nav.getChildAt(8 + 4);
        // the channels' messages stay on the Room tab's card: no row, no dot
        await(() -> Screen.texts(list).contains("View: " + home.getString(R.string.chat_list_empty)));
        assertEquals(Screen.texts(list).toString(), android.view.View.GONE, chatBadge.getVisibility());

        // the system sender's message is read under System messages, but lights the tab's dot; a user's chat is listed
        IMCloud.get().send("101", "u" + me.userId, null, V2TIMManager.getMessageManager().createTextMessage("Welcome"));
        await(() -> chatBadge.getVisibility() == android.view.View.VISIBLE);
        IMCloud.get().send(ann, "u" + me.userId, null, V2TIMManager.getMessageManager().createTextMessage("hi"));
        await(() -> list.findViewWithTag("c2c_" + ann) != null);
        assertEquals(android.view.View.VISIBLE, chatBadge.getVisibility());
        assertEquals(Screen.texts(list).toString(), null, list.findViewWithTag("c2c_101"));
        list.findViewWithTag("c2c_" + ann).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(com.jalvivo.uniya.custom.ChatRoom2Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Room tab, Following, My room's Create, the name typed: the room screen the app then opens, once it has entered the room. */
    private ActivityController<com.jalvivo.uniya.ui.room.compose.RoomComposeActivity> createMyRoom(MainActivity home, String name) throws InterruptedException {
        home.<FutureOrbitBottomNavigationView>findViewById(ViewIds.bottomNavigation).getTabView(3).performClick();
        await(() -> shownPage(home.getSupportFragmentManager(), RoomTabFragment.class) != null
                && shownPage(home.getSupportFragmentManager(), RoomTabFragment.class).isResumed());
        shownPage(home.getSupportFragmentManager(), RoomTabFragment.class).getView().findViewById(ViewIds.followTab).performClick();
        android.view.View create = roomTabShowing(home, home.getString(com.jalvivo.uniya.R.string.my_room)).findViewById(ViewIds.myRoomCreate);
        await(() -> create.isAttachedToWindow());
        create.performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((TextView) naming.findViewById(ViewIds.et_room_name)).setText(name);
        naming.findViewById(ViewIds.btn_dialog_create).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        homes.get(homes.size() - 1).pause().stop();
        ActivityController<com.jalvivo.uniya.ui.room.compose.RoomComposeActivity> room = Robolectric.buildActivity(
                com.jalvivo.uniya.ui.room.compose.RoomComposeActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        await(() -> roomModel(room).isInRoom() || room.get().isFinishing());
        return room;
    }

    private static com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel roomModel(
            ActivityController<com.jalvivo.uniya.ui.room.compose.RoomComposeActivity> room) {
        return new androidx.lifecycle.ViewModelProvider(room.get()).get(com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel.class);
    }

    /**
     * Job 17 after an ID sign-in in this session (LoginIdActivity, then Home): Room tab, Following, My room's Create,
     * a name typed: the room opens under that name, as the backend holds it, and My room then shows it.
     */
    @Test
    public void job17_theRoomTabsCreateButtonOpensMyRoomUnderTheNameTypedWhichMyRoomThenShows() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account me = server.state().register("secret-17");
        // signed in before (its profile completed then); now with ID and password on this device
        BaseRequestBody.NumberLoginBody before = new BaseRequestBody.NumberLoginBody();
        before.personalId = me.personalId;
        before.password = "secret-17";
        ApiProvider.INSTANCE.getApi().numberLogin(before).blockingFirst();
        com.jalvivo.uniya.ui.login.method.LoginIdActivity signInScreen = Robolectric.buildActivity(
                com.jalvivo.uniya.ui.login.method.LoginIdActivity.class).setup().get();
        ComposeScreen form = new ComposeScreen(signInScreen);
        form.idle();
        form.type(me.personalId, 0);
        form.type("secret-17", 1);
        form.click(signInScreen.getString(app.resources.ResourceIds2.loginButton));
        await(() -> shadowOf(signInScreen).peekNextStartedActivity() != null);
        MainActivity home = openHome(shadowOf(signInScreen).getNextStartedActivity());

        ActivityController<com.jalvivo.uniya.ui.room.compose.RoomComposeActivity> room = createMyRoom(home, "Night Owls");
        com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel vm = roomModel(room);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), vm.isInRoom());
        ComposeScreen title = new ComposeScreen(room.get());
        title.waitFor("Night Owls");
        assertTrue(title.texts().toString(), title.texts().contains("Night Owls"));
        // the backend holds the name, so others' lists and search show it
        assertEquals("Night Owls", backend.RoomArea.rooms(server.state()).get(me.personalId).roomName);
        vm.leaveRoom(() -> kotlin.Unit.INSTANCE, null);
        room.pause().stop().destroy();
        // back on Home, the Following page reloads (on resume, or its 10-second poll): My room shows the room, not Create
        homes.get(0).restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        List<String> shown = Screen.texts(roomTabShowing(home, "Night Owls"));
        assertEquals(shown.toString(), "View: Night Owls", shown.get(shown.indexOf("View: " + home.getString(com.jalvivo.uniya.R.string.my_room)) + 1));
    }

    /**
     * Job 17 for a new user in the session their sign-up started (form, Start, profile completion, Home): Create
     * opens their room under the name typed; back on Home, another user's room from the Room tab's list is entered.
     */
    @Test
    public void job17_aNewUserRightAfterSignUpGetsIntoTheRoomTheyCreateThenIntoAnothersRoom() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        // another user's room, its live started and its owner in it, as the owner's app leaves it
        State.Account owner = server.state().register("secret-17o");
        backend.RoomArea.Room other = backend.RoomArea.rooms(server.state()).create(owner, "Owl perch");
        other.members.put(owner.userId, false);
        com.tencent.cloud.tuikit.engine.room.TUIRoomEngine.login(context, 1, "u" + owner.userId, "sig", null);
        io.trtc.tuikit.atomicxcore.api.live.LiveInfo live = new io.trtc.tuikit.atomicxcore.api.live.LiveInfo();
        live.setLiveID(other.providerRoomId());
        io.trtc.tuikit.atomicxcore.api.live.LiveListStore.shared().createLive(live, new io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler() {
            @Override public void onSuccess(io.trtc.tuikit.atomicxcore.api.live.LiveInfo info) { }
            @Override public void onFailure(int code, String desc) { throw new AssertionError(desc); }
        });
        io.trtc.tuikit.atomicxcore.api.live.LiveListStore.shared().leaveLive(null);

        com.jalvivo.uniya.ui.login.register.RegisterActivity signUp = Robolectric.buildActivity(
                com.jalvivo.uniya.ui.login.register.RegisterActivity.class).setup().get();
        ComposeScreen form = new ComposeScreen(signUp);
        form.idle();
        form.type("secret-17n", 0);
        form.type("secret-17n", 1);
        form.toggle(0);
        form.click(context.getString(app.resources.ResourceIds2.registerButton));
        await(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        androidx.activity.ComponentActivity success = Robolectric.buildActivity(com.jalvivo.uniya.ui.login.register.RegisterSuccessActivity.class,
                shadowOf(signUp).getNextStartedActivity()).setup().get();
        ComposeScreen start = new ComposeScreen(success);
        start.idle();
        start.click(context.getString(com.jalvivo.uniya.R.string.enter_app));
        MainActivity first = openHome(shadowOf(success).getNextStartedActivity());
        androidx.activity.ComponentActivity profile = Robolectric.buildActivity(com.jalvivo.uniya.ui.login.method.CompleteProfileActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        ComposeScreen completion = new ComposeScreen(profile);
        completion.idle();
        completion.click(context.getString(com.jalvivo.uniya.R.string.complete_profile_submit));
        await(() -> {
            completion.idle();
            return shadowOf(profile).peekNextStartedActivity() != null;
        });
        homes.remove(0).pause().stop().destroy();
        MainActivity home = openHome(shadowOf(profile).getNextStartedActivity());

        ActivityController<com.jalvivo.uniya.ui.room.compose.RoomComposeActivity> room = createMyRoom(home, "Owl nest");
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), roomModel(room).isInRoom());
        new ComposeScreen(room.get()).waitFor("Owl nest");
        assertTrue(new ComposeScreen(room.get()).texts().contains("Owl nest"));
        roomModel(room).leaveRoom(() -> kotlin.Unit.INSTANCE, null);
        room.pause().stop().destroy();
        homes.get(0).restart().resume();

        shownPage(home.getSupportFragmentManager(), RoomTabFragment.class).getView().findViewById(ViewIds.recommendTab).performClick();
        android.view.View row = findText(roomTabShowing(home, "Owl perch"), "Owl perch");
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        Thread.sleep(1000); // a tap within a second of the last one (Create) is dropped (MessageUtil.isFastClick)
        shadowOf(home).clearNextStartedActivities(); // Home's own request on its return (the notification permission)
        row.performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        ActivityController<com.jalvivo.uniya.ui.room.compose.RoomComposeActivity> others = Robolectric.buildActivity(
                com.jalvivo.uniya.ui.room.compose.RoomComposeActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        await(() -> roomModel(others).isInRoom() || others.get().isFinishing());
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), roomModel(others).isInRoom());
        assertTrue(other.members.containsKey((long) UserPrefs.getId(context)));
        roomModel(others).leaveRoom(() -> kotlin.Unit.INSTANCE, null);
        others.pause().stop().destroy();
    }

    /**
     * Job 17's Create refused past the presence join (the room engine holds the room's provider id under another
     * user): the screen closes, and the user's next entry, another user's room from the Following page, gets in.
     */
    @Test
    public void job17_aCreateTheRoomEngineRefusesDoesNotHoldTheNextEntryIntoAnotherUsersRoom() throws Exception {
        BackendServer server = TestBackend.start();
        State.Account other = server.state().register("secret-17o");
        backend.RoomArea.Room theirs = backend.RoomArea.rooms(server.state()).create(other, "Their talk");
        State.Account me = signIn(server, "secret-17c");
        theirs.followers.add(me.userId);
        TUIRoomEngine.login(RuntimeEnvironment.getApplication(), 1, "u" + other.userId, "sig", null);
        TUIRoomEngine.sharedInstance().createRoom("live_" + me.personalId, new TUIRoomDefine.ActionCallback() {
            @Override public void onSuccess() { }
            @Override public void onError(TUICommonDefine.Error error, String message) { }
        });
        TUIRoomEngine.logout(null);
        MainActivity home = openHome();
        ActivityController<com.jalvivo.uniya.ui.room.compose.RoomComposeActivity> mine = createMyRoom(home, "Night Owls");
        assertTrue(mine.get().isFinishing());
        mine.pause().stop().destroy();
        homes.get(0).restart().resume();

        android.view.View card = findText(roomTabShowing(home, "Their talk"), "Their talk");
        while (!card.hasOnClickListeners()) card = (android.view.View) card.getParent();
        Thread.sleep(1000); // a tap within a second of the last one (Create) is dropped (MessageUtil.isFastClick)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        homes.get(0).pause().stop();
        ActivityController<com.jalvivo.uniya.ui.room.compose.RoomComposeActivity> room = Robolectric.buildActivity(
                com.jalvivo.uniya.ui.room.compose.RoomComposeActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel vm = roomModel(room);
        try {
            await(vm::isInRoom);
            assertTrue(vm.isInRoom());
            assertEquals("live_" + theirs.publicRoomId, vm.getRoomNumber());
        } finally {
            vm.leaveRoom(() -> kotlin.Unit.INSTANCE, null);
            room.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Job 17: the Following page lists the user's family's room under its own header. */
    @Test
    public void job17_theFollowingPageListsMyFamilysRoom() throws Exception {
        BackendServer server = TestBackend.start();
        signIn(server, "secret-17b");
        BaseRequestBody.FamilyEditBody family = new BaseRequestBody.FamilyEditBody();
        family.familyName = "Owl Clan";
        family.introduce = "night birds";
        ApiProvider.INSTANCE.getApi().familyEdit(family).blockingFirst();
        MainActivity home = openHome();
        home.<FutureOrbitBottomNavigationView>findViewById(ViewIds.bottomNavigation).getTabView(3).performClick();
        await(() -> shownPage(home.getSupportFragmentManager(), RoomTabFragment.class) != null
                && shownPage(home.getSupportFragmentManager(), RoomTabFragment.class).isResumed());
        shownPage(home.getSupportFragmentManager(), RoomTabFragment.class).getView().findViewById(ViewIds.followTab).performClick();
        List<String> shown = Screen.texts(roomTabShowing(home, "Owl Clan"));
        assertEquals(shown.toString(), "View: Owl Clan", shown.get(shown.indexOf("View: " + home.getString(com.jalvivo.uniya.R.string.my_family_rooms)) + 1));
    }

    /** Jobs 19 and 27: in the room opened from Home, the chat, the seats and the member list name users by the nicknames their profiles were completed with. */
    @Test
    public void job19_and_job27_theRoomNamesItsUsersByTheirNicknames() throws Exception {
        BackendServer server = TestBackend.start();
        BaseRequestBody.AddInfoBody info = new BaseRequestBody.AddInfoBody();
        info.nickName = "Olga";
        State.Account olga = signIn(server, "secret-19o");
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        State.Account me = signIn(server, "secret-19");
        info.nickName = "Gus";
        ApiProvider.INSTANCE.getApi().addInfo(info).blockingFirst();
        ((MyApplication) RuntimeEnvironment.getApplication()).initSdks();
        MainActivity home = openHome();
        home.<FutureOrbitBottomNavigationView>findViewById(ViewIds.bottomNavigation).getTabView(3).performClick();
        await(() -> shownPage(home.getSupportFragmentManager(), RoomTabFragment.class) != null
                && shownPage(home.getSupportFragmentManager(), RoomTabFragment.class).isResumed());
        shownPage(home.getSupportFragmentManager(), RoomTabFragment.class).getView().findViewById(ViewIds.followTab).performClick();
        android.view.View create = roomTabShowing(home, home.getString(com.jalvivo.uniya.R.string.my_room)).findViewById(ViewIds.myRoomCreate);
        await(() -> create.isAttachedToWindow());
        create.performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((TextView) naming.findViewById(ViewIds.et_room_name)).setText("Gus talk");
        naming.findViewById(ViewIds.btn_dialog_create).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        ActivityController<com.jalvivo.uniya.ui.room.compose.RoomComposeActivity> room = Robolectric.buildActivity(
                com.jalvivo.uniya.ui.room.compose.RoomComposeActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel vm = new androidx.lifecycle.ViewModelProvider(room.get())
                .get(com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel.class);
        await(vm::isInRoom);
        ComposeScreen screen = new ComposeScreen(room.get());
        try {
            // Gus takes the first seat and says hello; Olga comes in, and the host's drawer lists them both
            // (the seats show on a frame after the entry: the live's seat list reaches the screen after isInRoom)
            screen.waitFor("1");
            screen.click("1");
            screen.click(home.getString(com.jalvivo.uniya.R.string.room_take_seat));
            await(() -> "Gus".equals(vm.getUiState().getValue().getSeats().get(0).getUserInfo().getUserName()));
            screen.type("Hello all");
            screen.click(home.getString(com.jalvivo.uniya.R.string.send));
            screen.waitFor("Gus: Hello all");
            com.tencent.cloud.tuikit.engine.room.TUIRoomEngine.sharedInstance().remoteEnterRoom("u" + olga.userId, null);
            screen.click(home.getString(com.jalvivo.uniya.R.string.room_online_people, vm.getUiState().getValue().getRoomOnlineCount()));
            screen.waitFor("Olga");
            assertEquals("Gus", vm.getUiState().getValue().getSeats().get(0).getUserInfo().getUserName());
            assertFalse(screen.texts().contains("1"));
            assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Gus: Hello all", "Gus", "Olga")));
            assertFalse(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.matches(".*u1\\d{4}.*")));
        } finally {
            // the room is left whatever happened, so no later test finds its presence still held
            vm.leaveRoom(() -> kotlin.Unit.INSTANCE, null);
            room.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static TextView findText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

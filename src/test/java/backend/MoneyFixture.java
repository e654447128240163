package backend;

import android.content.Context;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** Money-tasks tests: a signed-in user on the backend stand-in, with the operators' lists set. */
public final class MoneyFixture {
    private MoneyFixture() {
    }

    public static BackendServer server() throws Exception {
        BackendServer server = TestBackend.start();
        State state = server.state();
        state.setConfig("signin-rewards", List.of(100, 120, 150));
        state.setConfig("mall-categories", List.of(Map.of("id", 1, "name", "Entrance")));
        state.setConfig("mall-goods", List.of(Map.of("counterId", 501, "counterName", "Comet car", "counterDesc", "entrance",
                "counterImage", "", "mallType", 1, "dataCate", 1, "goodsNum", 1,
                "skuList", List.of(Map.of("skuId", 9001, "counterId", 501, "coinNum", 60, "diamondNum", 0,
                        "isCoin", 1, "isDiamond", 0, "effectiveDays", 7, "isForever", 0)))));
        return server;
    }

    /** A new account, signed in the way the app stores its session. */
    public static State.Account signIn(BackendServer server) {
        State.Account account = server.state().register("secret-1");
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = "secret-1";
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        Context context = RuntimeEnvironment.getApplication();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
        // the user id too, as UserStore keeps it (per-user caches, e.g. the leaderboards', key on it)
        UserPrefs.setId(context, (int) account.userId);
        return account;
    }

    /** The operators' top-up of a test account. */
    public static void setCoins(State.Account account, long coins) {
        account.curCoin = coins;
    }

    public static void setDiamonds(State.Account account, long diamonds) {
        account.curDiamond = diamonds;
    }

    /** The operators' grant of a VIP level for a day (no VIP can be bought here). */
    public static void setVip(State.Account account, int level) {
        MoneyArea.Purse purse = MoneyArea.registered.purse(account.userId);
        purse.vipLevel = level;
        purse.vipEnd = System.currentTimeMillis() / 1000 + 24 * 60 * 60;
    }

    /** Red-packet money the user received (a room red packet grabbed). */
    public static void creditRedPacket(State.Account account, long amount) throws BackendServer.ApiError {
        MoneyArea.registered.creditRedPacket(account, amount, "room red packet");
    }

    /** The store reporting a paid recharge of diamonds (billing answers unpaid everywhere but here, in the tests). */
    public static void paidRecharge(State.Account account, long diamonds) {
        MoneyArea.registered.purse(account.userId).rechargedDiamond += diamonds;
    }

    /** The operators making the user a VIP of a level for some days. */
    public static void setVip(State.Account account, int level, int days) {
        MoneyArea.Purse purse = MoneyArea.registered.purse(account.userId);
        purse.vipLevel = level;
        purse.vipEnd = System.currentTimeMillis() / 1000 + days * 86400L;
    }

    /** Runs frames (with the layout pass a draw would run) until the screen shows text, or 10 s pass; returns what it shows. */
    public static java.util.List<String> showing(android.app.Activity activity, String text) throws InterruptedException {
        android.view.View root = activity.getWindow().getDecorView();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !com.jalvivo.uniya.Screen.texts(root).contains("Compose: " + text); ) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            layout(root);
            Thread.sleep(10);
        }
        return com.jalvivo.uniya.Screen.texts(root);
    }

    /** A plain activity showing one composable of the app (the part of a screen whose activity waits in unbuilt/). */
    public static androidx.activity.ComponentActivity host(kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content) {
        androidx.activity.ComponentActivity activity = open(androidx.activity.ComponentActivity.class, null);
        androidx.compose.ui.platform.ComposeView view = new androidx.compose.ui.platform.ComposeView(activity, null, 0);
        view.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(0, true, content));
        activity.setContentView(view);
        return activity;
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPEN = new java.util.ArrayList<>();

    /** Opens a screen as the launcher would; close() ends it again. */
    public static <T extends android.app.Activity> T open(Class<T> screen, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Ends the opened screens and lets their last frames run, so no Compose frame is left waiting for the next test. */
    public static void close() {
        for (org.robolectric.android.controller.ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Runs the click action of the node that shows text (merged semantics, as a tap reaches it). */
    public static void click(android.app.Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    private static void click(android.view.View view, String text) {
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                    ((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner(), true, true)) {
                java.util.List<androidx.compose.ui.text.AnnotatedString> shown = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                        node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
                androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> action = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                        node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
                if (shown != null && action != null && action.getAction() != null && shown.get(0).getText().equals(text)) {
                    action.getAction().invoke();
                }
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                click(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void layout(android.view.View view) {
        if (view instanceof androidx.compose.ui.platform.AndroidComposeView) {
            ((androidx.compose.ui.platform.AndroidComposeView) view).measureAndLayoutForTest();
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                layout(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    public static long coins(State.Account account) {
        return account.curCoin;
    }

    public static long diamonds(State.Account account) {
        return account.curDiamond;
    }
}

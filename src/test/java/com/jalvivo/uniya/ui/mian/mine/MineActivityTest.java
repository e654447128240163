package com.jalvivo.uniya.ui.mian.mine;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.user.UserStore;

import backend.BackendServer;
import backend.State;

import com.jalvivo.uniya.Screen;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Job 14 (open My page): the signed-in user's ID and the balances the server holds show. */
@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    @Test
    public void job14_myPageShowsTheSignedInAccountAndItsBalances() throws Exception {
        BackendServer server = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        State.Account account = server.state().register("secret-14");
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = "secret-14";
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserStore.INSTANCE.saveLoginInfo(context, login);
        int calls = server.calls("uniya/coin/user-currency-vip");

        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper();
            return Screen.texts(controller.get().getWindow().getDecorView()).contains("Compose: Coins: 0");
        });

        List<String> texts = Screen.texts(controller.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Compose: ID: " + account.personalId));
        assertTrue(texts.toString(), texts.contains("Compose: Diamonds: 0"));
        assertTrue(server.calls("uniya/coin/user-currency-vip") > calls);
    }
}

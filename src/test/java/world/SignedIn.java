package world;

import android.content.Context;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** A new account on the backend stand-in, signed in on this device as the login screen leaves it. */
public final class SignedIn {
    public final BackendServer server;
    public final State.Account account;

    private SignedIn(BackendServer server, State.Account account) {
        this.server = server;
        this.account = account;
    }

    public static SignedIn newUser() throws Exception {
        BackendServer server = TestBackend.start();
        return relogin(new SignedIn(server, server.state().register("secret-1")));
    }

    /** Buys one pet food ("Apple", 10 coins, which the operators' catalogue offers in the mall) as this user, signed in here. */
    public void buyFood() {
        server.state().setConfig("mall-goods", List.of(Map.of("counterId", 601, "counterName", "Apple", "counterDesc", "pet food",
                "counterImage", "", "mallType", 2, "dataCate", 2, "goodsNum", 1, "skuList", List.of(Map.of("skuId", 9601, "counterId", 601,
                        "coinNum", 10, "diamondNum", 0, "isCoin", 1, "isDiamond", 0, "effectiveDays", 0, "isForever", 1)))));
        MoneyFixture.setCoins(account, 10);
        BaseRequestBody.MallGoodsBuyBody buy = new BaseRequestBody.MallGoodsBuyBody();
        buy.skuId = 9601;
        buy.currency = 2;
        ApiProvider.INSTANCE.getApi().mallGoodsBuy(buy).blockingFirst();
    }

    /** Signs this user in again on the device (after another one was). */
    public static SignedIn relogin(SignedIn user) {
        BackendServer server = user.server;
        State.Account account = user.account;
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = "secret-1";
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        Context context = RuntimeEnvironment.getApplication();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
        UserPrefs.setId(context, (int) account.userId);
        UserPrefs.setHasBaseInfo(context, 1);
        return user;
    }
}

package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.SignInDayBean;
import com.jalvivo.uniya.network.basbean.SignInDoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 82 (daily sign-in) on the task screen's sign-in card, with the calls TaskActivity makes (the activity
 * itself waits in unbuilt/ for MainActivity and the screens its tasks jump to).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInCardTest {
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    @Test
    public void job82_signingInPaysTheDayOnceAndASecondTryTheSameDayIsRefused() throws Exception {
        BackendServer server = MoneyFixture.server();
        State.Account account = MoneyFixture.signIn(server);
        long coins = MoneyFixture.coins(account);
        MutableState<SignInDayBean> day = SnapshotStateKt.mutableStateOf(
                ApiProvider.INSTANCE.getApi().signInDayList().blockingFirst().getData(), SnapshotStateKt.structuralEqualityPolicy());
        List<BaseResponse<SignInDoBean>> answers = new ArrayList<>();
        ComponentActivity screen = MoneyFixture.host((composer, changed) -> {
            SignInDayBean bean = day.getValue();
            TaskActivityKt.SignInCard(null, bean.getAccumulateDay(), bean.getContinuityDay(), bean.getTodayIsSign() == 1, () -> {
                answers.add(ApiProvider.INSTANCE.getApi().signInDo().blockingFirst());
                day.setValue(ApiProvider.INSTANCE.getApi().signInDayList().blockingFirst().getData());
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE, (Composer) composer, 0, 1);
            return Unit.INSTANCE;
        });

        MoneyFixture.showing(screen, "Sign in now");
        MoneyFixture.click(screen, "Sign in now");
        assertEquals(1, answers.get(0).getData().isSuccess());
        assertEquals(coins + 100, MoneyFixture.coins(account));
        assertTrue(MoneyFixture.showing(screen, "Sign in done").contains("Compose: Sign in done"));

        BaseResponse<SignInDoBean> again = ApiProvider.INSTANCE.getApi().signInDo().blockingFirst();
        assertTrue(again.getData() == null || again.getData().isSuccess() != 1);
        assertEquals(coins + 100, MoneyFixture.coins(account));
    }
}

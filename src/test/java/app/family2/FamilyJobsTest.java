/*
 * Drives family features end to end. Each test starts a fresh backend through TestBackend,
 * registers two accounts, and switches between them by saving the tokens of a number login into
 * UserPrefs, so the latest signIn decides who acts in every later request. The helpers create a
 * family through FamilyListViewModel, check in, and make the second account a member by applying
 * and then approving as owner. Asynchronous outcomes land in AtomicReferences that
 * TestBackend.await polls. Results are then asserted on view model state or on direct API
 * responses read through call, which requires status 0.
 */
package app.family2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.family.compose.FamilyFriendItem;
import backend.BackendServer;
import backend.FamilyArea;
import backend.State;

import com.jalvivo.uniya.network.basbean.FamilyAllBean;
import com.jalvivo.uniya.network.basbean.FamilyRangBean;
import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.util.NumberFormatter;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMFriendshipManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import family.CodePointTruncator;
import family.CountFormatter;
import family.FamilyFailure;
import family.FamilyRequests;
import family.JoinType;
import familysalary.FamilySalaryViewModel;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.ShareDynamicState;

/** Jobs 59-62 and 64 through the family view models and FamilyRequests, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {
    /**
     * Kept so a test can count how often the backend served a path, as the empty-name test does.
     */
    private BackendServer server;
    private Context context;
    /**
     * Both accounts are registered in start with the passwords that asOwner and asOther send;
     * changing one without the other breaks every sign-in.
     */
    private State.Account owner;
    private State.Account other;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        owner = server.state().register("owner-pass-1");
        other = server.state().register("other-pass-1");
    }

    /**
     * blockingFirst waits for the login response. Saving both tokens is what makes the following
     * API and view model requests run as this account.
     */
    private void signIn(State.Account account, String password) {
        BaseRequestBody.NumberLoginBody body = new BaseRequestBody.NumberLoginBody();
        body.personalId = account.personalId;
        body.password = password;
        LoginInfoBean login = ApiProvider.INSTANCE.getApi().numberLogin(body).blockingFirst().getData();
        UserPrefs.saveTokens(context, login.getAccessToken(), login.getRefreshToken());
    }

    private void asOwner() {
        signIn(owner, "owner-pass-1");
    }

    private void asOther() {
        signIn(other, "other-pass-1");
    }

    /**
     * Blocks for the first response and fails the test, with the server's message as text, unless
     * status is 0. It then returns the data, which may be null if the server sent none.
     */
    private static <T> T call(Observable<BaseResponse<T>> request) {
        BaseResponse<T> response = request.blockingFirst();
        assertEquals(response.getMsg(), 0, response.getStatus());
        return response.getData();
    }

    /** The owner creates a family through the create form; answers its number. */
    private String createFamily(String name, String intro) throws InterruptedException {
        // Signing in as owner first makes the owner the creator. The caller stays signed in as
        // owner afterwards, which later steps such as setJoinMode and checkIn rely on.
        asOwner();
        FamilyListViewModel vm = new FamilyListViewModel();
        vm.updateName(name);
        vm.updateIntro(intro);
        AtomicReference<String> number = new AtomicReference<>();
        vm.createFamily(n -> {
            number.set(n);
            return Unit.INSTANCE;
        }, (code, message) -> {
            number.set("error " + code + " " + message);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> number.get() != null);
        return number.get();
    }

    private void checkIn(String number) {
        BaseRequestBody.FamilyCheckinBody body = new BaseRequestBody.FamilyCheckinBody();
        body.familyNumber = number;
        // The check-in counts for whichever account signed in last.
        call(ApiProvider.INSTANCE.getApi().familyCheckinSave(body));
    }

    /** The other user applies and the owner approves, as the system message's agree button does. */
    private void joinOther(String number) throws InterruptedException {
        asOther();
        AtomicReference<Object> outcome = new AtomicReference<>();
        // Success hands over a JoinType and failure a FamilyFailure; either one ends the await
        // below.
        FamilyRequests.INSTANCE.applyToFamily(number, type -> {
            outcome.set(type);
            return Unit.INSTANCE;
        }, failure -> {
            outcome.set(failure);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> outcome.get() != null);
        // With the family's join mode unchanged, the application waits for approval instead of
        // joining at once, unlike the open-family test that sets mode 1 first.
        assertEquals(JoinType.APPLIED, outcome.get());
        // The approval has to go out with the owner's tokens, so this helper ends signed in as
        // owner and callers switch back with asOther.
        asOwner();
        BaseRequestBody.FamilyAgreeBody agree = new BaseRequestBody.FamilyAgreeBody();
        agree.familyNumber = number;
        agree.toUserId = other.userId;
        agree.status = 1;
        call(ApiProvider.INSTANCE.getApi().familyAgree(agree));
    }

    @Test
    public void job59_anotherUserFindsTheFamilyAppliesAndIsApproved() throws Exception {
        String number = createFamily("Lumo Riders", "We ride");
        asOther();
        FamilyListViewModel list = new FamilyListViewModel();
        list.loadFamilies(true);
        // A finished refresh, not a particular value, ends the wait, because the family is
        // expected to be listed while the user is still outside it.
        TestBackend.await(() -> !list.getListState().getValue().isRefreshing());
        boolean listed = false;
        for (FamilyAllBean.FamilyItemBean item : list.getFamilyList()) {
            // The flag is OR-accumulated so that any matching entry marks the family as listed.
            listed |= number.equals(item.getFamilyNumber());
        }
        assertTrue(listed);
        assertFalse(list.getListState().getValue().getInFamily());

        joinOther(number);
        // joinOther left the owner signed in, so the member signs back in before reloading the
        // list.
        asOther();
        list.loadFamilies(true);
        TestBackend.await(() -> list.getListState().getValue().getInFamily());
        assertTrue(list.getListState().getValue().getInFamily());
    }

    @Test
    public void job59_openFamilyIsJoinedAtOnce() throws Exception {
        String number = createFamily("Open Doors", "Welcome");
        AtomicReference<Object> set = new AtomicReference<>();
        // createFamily left the owner signed in, so the mode change is made as owner; with mode 1
        // the next application gives JOINED.
        FamilyRequests.INSTANCE.setJoinMode(number, 1, () -> {
            set.set(true);
            return Unit.INSTANCE;
        }, failure -> {
            set.set(failure);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> set.get() != null);
        asOther();
        AtomicReference<Object> outcome = new AtomicReference<>();
        FamilyRequests.INSTANCE.applyToFamily(number, type -> {
            outcome.set(type);
            return Unit.INSTANCE;
        }, failure -> {
            outcome.set(failure);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> outcome.get() != null);
        assertEquals(JoinType.JOINED, outcome.get());
    }

    /** Job 59: a search sent before the list's first page is answered keeps its result when that page comes after it. */
    @Test
    public void job59_aSearchBeforeTheFirstPageArrivesKeepsItsResult() throws Exception {
        // A nanoTime suffix makes the search keyword unlikely to match any other family's name.
        String name = "Quiet Pines " + System.nanoTime() % 100000;
        String number = createFamily(name, "Hush");
        asOther();
        // The second account creates a family of its own, so an unfiltered first page has two
        // entries and a final size of one shows that the search result was kept.
        BaseRequestBody.FamilyEditBody other = new BaseRequestBody.FamilyEditBody();
        other.familyName = "Loud Oaks";
        other.introduce = "Noise";
        call(ApiProvider.INSTANCE.getApi().familyEdit(other));
        // the first load's requests wait until the search has been answered
        CompletableFuture<Void> gate = new CompletableFuture<>();
        AtomicInteger answered = new AtomicInteger();
        // Each task scheduled while this handler is installed blocks on the gate, then runs and
        // increments answered. Because it is removed right after the first loadFamilies, only that
        // load's tasks are held back.
        RxJavaPlugins.setScheduleHandler(run -> () -> {
            gate.join();
            run.run();
            answered.incrementAndGet();
        });
        FamilyListViewModel list = new FamilyListViewModel();
        list.loadFamilies(true);
        RxJavaPlugins.setScheduleHandler(null);
        // The search load runs unblocked and fills the list while the first page is still held at
        // the gate.
        list.onSearchKeywordChanged(name);
        list.loadFamilies(true);
        TestBackend.await(() -> !list.getFamilyList().isEmpty());
        // Releasing the gate lets the stale first page arrive after the search; the await for two
        // expects that load to have scheduled two tasks.
        gate.complete(null);
        TestBackend.await(() -> answered.get() == 2);
        assertEquals(1, list.getFamilyList().size());
        assertEquals(number, list.getFamilyList().get(0).getFamilyNumber());
    }

    @Test
    public void job60_createdFamilyShowsAsMineWithItsIntroCutToTheLimit() throws Exception {
        StringBuilder intro = new StringBuilder();
        for (int i = 0; i < 120; i++) {
            // Each appended pair is one surrogate pair, so the intro is 120 code points and 240
            // chars long.
            intro.append("\uD83D\uDE00");
        }
        FamilyListViewModel vm = new FamilyListViewModel();
        vm.updateIntro(intro.toString());
        // The cut is counted in code points, so 100 remain, not 50 pairs as a 100-char cut would
        // leave.
        assertEquals(100, CodePointTruncator.INSTANCE.countCodePoints(vm.getFormState().getValue().getZalriTec()));

        String number = createFamily("Night Owls", intro.toString());
        // The number is also the failure message, so an "error code message" string shows up in
        // the report.
        assertFalse(number, number.startsWith("error"));
        FamilyListViewModel mine = new FamilyListViewModel();
        // This list loads as the owner, who is still signed in from createFamily.
        mine.loadFamilies(true);
        TestBackend.await(() -> mine.getListState().getValue().getInFamily());
        assertTrue(mine.getListState().getValue().getInFamily());
        BaseRequestBody.FamilyInfoBody info = new BaseRequestBody.FamilyInfoBody();
        info.familyNumber = number;
        // The creator's role comes back as 2, while the joined member in the check-in test reads
        // 0.
        assertEquals(2, call(ApiProvider.INSTANCE.getApi().familyInfo(info)).getMyRole());
    }

    @Test
    public void job60_emptyNameIsRefusedBeforeAnyRequest() {
        // No updateName call is made, so the name is empty; the path count is read before and
        // after to show that no request left.
        int calls = server.calls("uniya/family/family-edit");
        FamilyListViewModel vm = new FamilyListViewModel();
        vm.updateIntro("intro");
        AtomicReference<Object> error = new AtomicReference<>();
        vm.createFamily(n -> Unit.INSTANCE, (code, message) -> {
            error.set(code);
            return Unit.INSTANCE;
        });
        // The check runs without await because the refusal is delivered before createFamily
        // returns.
        assertEquals(FamilyListViewModel.ErrorCode.EMPTY_NAME, error.get());
        assertEquals(calls, server.calls("uniya/family/family-edit"));
    }

    @Test
    public void job61_checkInOnTheFamilyHomeShowsInLevelAndRank() throws Exception {
        String number = createFamily("Morning Crew", "Early");
        joinOther(number);
        asOther();
        FamilyViewModel home = new FamilyViewModel();
        home.switchFamily(number);
        // switchFamily loads asynchronously, and saveCheckin is issued only once family info is
        // present.
        TestBackend.await(() -> home.getFamilyInfo() != null);
        home.saveCheckin();
        TestBackend.await(() -> ((MyFamilyUiState) home.getStateFlow().getValue()).isSigned());
        assertEquals(0, ((MyFamilyUiState) home.getStateFlow().getValue()).getMyRole());

        FamilyLevelViewModel level = new FamilyLevelViewModel();
        level.loadFamilyLevel(number);
        TestBackend.await(() -> level.getState().getValue().getLevel() != null);
        // Only the member has checked in here, so 10 is the experience of a single check-in.
        assertEquals(10L, level.getState().getValue().getLevel().getExpAmount());

        FamilyRankViewModel rank = new FamilyRankViewModel();
        rank.loadFamily(number);
        TestBackend.await(() -> !((FamilyRankUiState) rank.getUiState().getValue()).getRankList().isEmpty());
        FamilyRankUiState ranked = (FamilyRankUiState) rank.getUiState().getValue();
        // The member who checked in heads the rank list, and the signed-in member's own rank index
        // is 1.
        assertEquals(other.userId, ((FamilyRangBean.FamilyRangMemberItem) ranked.getRankList().get(0)).getUserId());
        assertEquals(Integer.valueOf(1), ranked.getMyRank().getRankIndex());
    }

    /** Job 61: a check-in's few points show on the level and rank screens as the number itself, not as a share of a K. */
    @Test
    public void job61_smallExperienceShowsAsItsOwnNumber() throws Exception {
        // createFamily leaves the owner signed in, so this is the owner's check-in.
        String number = createFamily("Evening Crew", "Late");
        checkIn(number);
        FamilyLevelViewModel level = new FamilyLevelViewModel();
        level.loadFamilyLevel(number);
        TestBackend.await(() -> level.getState().getValue().getLevel() != null);
        long exp = level.getState().getValue().getLevel().getExpAmount();
        // The count 10 is formatted with the app's units and must print as plain "10".
        assertEquals("10", CountFormatter.INSTANCE.formatCount(exp, NumberFormatter.instance.getUnits(context)));
    }

    @Test
    public void job62_ownerSetsJoinModeAndMembersCannotManage() throws Exception {
        String number = createFamily("Quiet Club", "Shh");
        joinOther(number);
        asOwner();
        EditFamilyViewModel edit = new EditFamilyViewModel();
        // The edit model is seeded directly with the family's details instead of loading them from
        // the server.
        edit.setFamilyInfo(number, 1L, "family_" + number, "", "Quiet Club", "Shh", 0, 2, "");
        AtomicReference<Object> done = new AtomicReference<>();
        edit.updateJoinMode(1, () -> {
            done.set(true);
            return Unit.INSTANCE;
        }, message -> {
            done.set(message);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> done.get() != null);
        assertEquals(true, done.get());
        // A successful update is also written into the edit model's ui state.
        assertEquals(1, edit.getUiState().getValue().getJoinMode());

        asOther();
        AtomicReference<Object> kick = new AtomicReference<>();
        // A plain member trying to kick the owner must fail with a FamilyFailure, while leaving
        // the family succeeds.
        FamilyRequests.INSTANCE.kickMember(number, owner.userId, () -> {
            kick.set("kicked");
            return Unit.INSTANCE;
        }, failure -> {
            kick.set(failure);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> kick.get() != null);
        assertTrue(kick.get() instanceof FamilyFailure);

        AtomicReference<Object> left = new AtomicReference<>();
        FamilyRequests.INSTANCE.exitFamily(number, () -> {
            left.set("left");
            return Unit.INSTANCE;
        }, failure -> {
            left.set(failure);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> left.get() != null);
        assertEquals("left", left.get());
    }

    @Test
    public void job62_ownerCannotLeaveButDissolves() throws Exception {
        String number = createFamily("Short Lived", "Bye");
        AtomicReference<Object> left = new AtomicReference<>();
        // The owner, still signed in from createFamily, gets a FamilyFailure when trying to leave.
        FamilyRequests.INSTANCE.exitFamily(number, () -> {
            left.set("left");
            return Unit.INSTANCE;
        }, failure -> {
            left.set(failure);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> left.get() != null);
        assertTrue(left.get() instanceof FamilyFailure);

        EditFamilyViewModel edit = new EditFamilyViewModel();
        edit.setFamilyInfo(number, 1L, "family_" + number, "", "Short Lived", "Bye", 0, 2, "");
        AtomicReference<Object> done = new AtomicReference<>();
        edit.dissolveFamily(() -> {
            done.set(true);
            return Unit.INSTANCE;
        }, message -> {
            done.set(message);
            return Unit.INSTANCE;
        });
        TestBackend.await(() -> done.get() != null);
        assertEquals(true, done.get());
        FamilyListViewModel mine = new FamilyListViewModel();
        mine.loadFamilies(true);
        // Waiting for the refresh to end, rather than for a value, matters because the expected
        // state, not in a family, may also be the initial one.
        TestBackend.await(() -> !mine.getListState().getValue().isRefreshing());
        assertFalse(mine.getListState().getValue().getInFamily());
    }

    @Test
    public void job64_salaryOfAQualifiedWeekIsClaimedOnce() throws Exception {
        String number = createFamily("Paid Crew", "Work");
        // Owner and member both check in before FamilyArea.settleWeek, after which last week reads
        // as claimable.
        checkIn(number);
        joinOther(number);
        asOther();
        checkIn(number);
        FamilyArea.settleWeek();

        FamilySalaryViewModel salary = new FamilySalaryViewModel();
        salary.load(number);
        TestBackend.await(() -> salary.getUiState().getValue().getSalary() != null);
        assertTrue(salary.getUiState().getValue().getSalary().getLastWeek().getClaimable());
        AtomicReference<Object> message = new AtomicReference<>();
        salary.submit(() -> Unit.INSTANCE, m -> {
            message.set(m);
            return Unit.INSTANCE;
        });
        // The claim updates the state asynchronously, so the test waits for the CLAIMED status
        // before reading the settlement id.
        TestBackend.await(() -> "CLAIMED".equals(salary.getUiState().getValue().getSalary().getLastWeek().getStatus()));
        assertEquals("CLAIMED", salary.getUiState().getValue().getSalary().getLastWeek().getStatus());
        BaseRequestBody.FamilySalaryClaimBody again = new BaseRequestBody.FamilySalaryClaimBody();
        again.settlementId = salary.getUiState().getValue().getSalary().getLastWeek().getSettlementId();
        // A second claim of the same settlement must come back with status 10052.
        // onErrorReturnItem keeps a failed request from throwing out of blockingFirst.
        assertEquals(10052, ApiProvider.INSTANCE.getApi().familySalaryClaim(again).onErrorReturnItem(new BaseResponse<>())
                .blockingFirst().getStatus());
    }
}

package com.jalvivo.uniya.ui.jiazu;

import Ca.I_2;
import Ca.h_2;
import Ca.q_2;

import E.n1_2;
import E.s_2;

import G0.w0_2;

import Ka.r_2;

import Ua.K_2;

import V0.P_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.jalvivo.uniya.network.basbean.FamilySalaryBean;
import com.jalvivo.uniya.world.task.TaskActivity;

import f0.E_2;
import f0.G2_2;
import f0.N2_2;
import f0.b1_2;
import f0.t_2;
import f0.y2_2;

import family.FamilyIdFormatter;

import app.family.compose.FamilySalaryScreen;

import app.family2.FamilySalaryUiState;
import familysalary.FamilySalaryViewModel;

import java.util.List;

import ma.C_2;
import ma.g_2;

import app.resources.BaseComposeActivity;
import app.resources.ResourceIds2;
import resources.ViewState;

import y.j_2;

/**
 * Family salary screen. It shows either the salary sheet or, while rulesVisible is true, the rules
 * page in its place.
 */
public final class FamilySalaryActivity extends BaseComposeActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final g_2 viewModel$delegate;
    private final g.d_2 resultLauncher;

    private static final C_2 closeScreen(FamilySalaryActivity activity) {
        activity.finish();
        return C_2.a;
    }

    private static final C_2 showRules(b1_2 rulesVisible) {
        setRulesVisible(rulesVisible, true);
        return C_2.a;
    }

    private static final C_2 refreshSalary(FamilySalaryActivity activity) {
        activity.getViewModel().refresh();
        return C_2.a;
    }

    private static final C_2 openTaskPage(FamilySalaryActivity activity) {
        activity.resultLauncher.a(TaskActivity.Companion.createIntent(activity));
        return C_2.a;
    }

    private static final C_2 submitFamilyNumber(FamilySalaryActivity activity) {
        // Failures show the network-error toast. A message from the server goes through
        // showMessage instead.
        activity.getViewModel().submit(() -> showNetworkError(activity), message -> showMessage(activity, (String) message));
        return C_2.a;
    }

    private static final C_2 showNetworkError(FamilySalaryActivity activity) {
        activity.showErrorToast(activity.getString(ResourceIds2.networkError));
        return C_2.a;
    }

    /**
     * A null message, and any message for which r_2.f0 holds, is replaced by the defaultMessage
     * string, so the warn toast always gets text.
     */
    private static final C_2 showMessage(FamilySalaryActivity activity, String msg) {
        if (msg != null) {
            if (r_2.f0(msg)) {
                msg = null;
            }
            if (msg == null) {
                msg = activity.getString(ResourceIds2.defaultMessage);
                q_2.g(msg, "getString(...)");
            }
        } else {
            msg = activity.getString(ResourceIds2.defaultMessage);
            q_2.g(msg, "getString(...)");
        }
        activity.showWarnToast(msg);
        return C_2.a;
    }

    private static final b1_2 createRulesVisibleState() {
        return y2_2.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isRulesVisible(b1_2 rulesVisible) {
        return ((Boolean) rulesVisible.getValue()).booleanValue();
    }

    private static final void setRulesVisible(b1_2 rulesVisible, boolean visible) {
        rulesVisible.setValue(Boolean.valueOf(visible));
    }

    private static final C_2 hideRules(b1_2 rulesVisible) {
        setRulesVisible(rulesVisible, false);
        return C_2.a;
    }

    private final FamilySalaryViewModel getViewModel() {
        return (FamilySalaryViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Only RESULT_OK (-1) results that carry result_task_home_tab are passed back to the caller,
     * and this screen then closes. Any other result leaves it open.
     */
    private static final void handleTaskResult(FamilySalaryActivity activity, g.a_2 result) {
        q_2.h(result, "result");
        if (result.b() != -1) {
            return;
        }
        Intent data = result.a();
        if (data != null && data.hasExtra("result_task_home_tab")) {
            activity.setResult(-1, result.a());
            activity.finish();
        }
    }

    private static final FamilySalaryUiState getSalaryState(G2_2 salaryState) {
        return (FamilySalaryUiState) salaryState.getValue();
    }

    private static final C_2 closeRules(b1_2 rulesVisible) {
        setRulesVisible(rulesVisible, false);
        return C_2.a;
    }

    private static final ViewModelStore viewModelStore(FamilySalaryActivity activity) {
        return activity.w();
    }

    private static final ViewModelProvider.Factory viewModelFactory(FamilySalaryActivity activity) {
        return activity.l();
    }

    /**
     * The constructor passes null for extrasProducer, so the activity's own extras from m() are
     * always used.
     */
    private static final h2.a_2 viewModelExtras(Ba.a_2 extrasProducer, FamilySalaryActivity activity) {
        if (extrasProducer != null) {
            h2.a_2 extras = (h2.a_2) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return activity.m();
    }

    public FamilySalaryActivity() {
        // The view model is resolved lazily on the first getViewModel() call, not while the
        // activity is being constructed.
        this.viewModel$delegate = new ViewModelLazy(I_2.b(FamilySalaryViewModel.class), (Ba.a_2) () -> viewModelStore(this), (Ba.a_2) () -> viewModelFactory(this), (Ba.a_2) () -> viewModelExtras(null, this));
        this.resultLauncher = b(new h.e_2(), result -> handleTaskResult(this, (g.a_2) result));
    }

    @Override
    public void ComposeContent(f0.r_2 composer, int changed) {
        composer.W(-1161618995);
        if (t_2.k()) {
            t_2.o(-1161618995, changed, -1, "com.jalvivo.uniya.ui.jiazu.FamilySalaryActivity.ComposeContent (FamilySalaryActivity.kt:63)");
        }
        K_2 uiStateFlow = getViewModel().getUiState();
        List levels = null;
        G2_2 salaryState = y2_2.b(uiStateFlow, null, composer, 0, 1);
        Object[] keys = new Object[0];
        composer.W(1778022679);
        Object cachedFactory = composer.f();
        f0.r_2.a_2 composerCompanion = f0.r_2.a;
        if (cachedFactory == composerCompanion.a()) {
            cachedFactory = (Ba.a_2) () -> createRulesVisibleState();
            composer.M(cachedFactory);
        }
        Ba.a_2 rulesStateFactory = (Ba.a_2) cachedFactory;
        composer.L();
        // rulesVisible starts false (see createRulesVisibleState), so the salary sheet is shown
        // first.
        b1_2 rulesVisible = (b1_2) u0.d_2.d(keys, rulesStateFactory, composer, 48);
        boolean rulesShown = isRulesVisible(rulesVisible);
        composer.W(1778024851);
        boolean rulesChanged = composer.V(rulesVisible);
        Object cachedBack = composer.f();
        if (rulesChanged || cachedBack == composerCompanion.a()) {
            cachedBack = (Ba.a_2) () -> hideRules(rulesVisible);
            composer.M(cachedBack);
        }
        Ba.a_2 onBackPressed = (Ba.a_2) cachedBack;
        composer.L();
        // onBackPressed only hides the rules page. It is passed together with rulesShown.
        d.m_2.g(rulesShown, onBackPressed, composer, 0, 0);
        if (isRulesVisible(rulesVisible)) {
            composer.W(-715749037);
            y0.m_2 boxModifier = j_2.d(n1_2.f(y0.m_2.c, 0.0F, 1, null), w0_2.b.a(), null, 2, null);
            P_2 measurePolicy = E.m_2.i(y0.c_2.a.o(), false);
            int compositeKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 localMap = composer.I();
            y0.m_2 materialized = y0.j_2.e(composer, boxModifier);
            X0.g_2.a_2 nodeCompanion = X0.g_2.T;
            Ba.a_2 nodeConstructor = nodeCompanion.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(nodeConstructor);
            } else {
                composer.K();
            }
            f0.r_2 updater = N2_2.b(composer);
            N2_2.f(updater, measurePolicy, nodeCompanion.d());
            N2_2.f(updater, localMap, nodeCompanion.f());
            N2_2.f(updater, compositeKeyHash, nodeCompanion.c());
            N2_2.d(updater, nodeCompanion.a());
            N2_2.f(updater, materialized, nodeCompanion.e());
            s_2 boxScope = s_2.a;
            int statusBarHeight = getStatusBarHeight();
            // When the salary or its levels are missing, levels is filled from na.t_2.m().
            FamilySalaryBean salary = getSalaryState(salaryState).getSalary();
            if (salary != null) {
                levels = salary.getLevels();
            }
            if (levels == null) {
                levels = na.t_2.m();
            }
            composer.W(-158421358);
            boolean closeChanged = composer.V(rulesVisible);
            Object cachedClose = composer.f();
            if (closeChanged || cachedClose == composerCompanion.a()) {
                cachedClose = (Ba.a_2) () -> closeRules(rulesVisible);
                composer.M(cachedClose);
            }
            Ba.a_2 onClose = (Ba.a_2) cachedClose;
            composer.L();
            FamilySalaryScreen.salaryRulesScreen(statusBarHeight, levels, onClose, composer, 0, 0);
            composer.T();
            composer.L();
        } else {
            composer.W(-715394955);
            FamilySalaryUiState state = getSalaryState(salaryState);
            // The current time is read on every pass through this branch and handed to the sheet
            // along with the state.
            long currentTimeMillis = System.currentTimeMillis();
            composer.W(1778041962);
            boolean changedInstance = composer.l(this);
            Object cachedBackClick = composer.f();
            if (changedInstance || cachedBackClick == composerCompanion.a()) {
                FamilySalaryActivity activity = this;
                cachedBackClick = (Ba.a_2) () -> closeScreen(activity);
                composer.M(cachedBackClick);
            }
            Ba.a_2 onBack = (Ba.a_2) cachedBackClick;
            composer.L();
            composer.W(1778043410);
            boolean rulesStateChanged = composer.V(rulesVisible);
            Object cachedRulesClick = composer.f();
            if (rulesStateChanged || cachedRulesClick == composerCompanion.a()) {
                cachedRulesClick = (Ba.a_2) () -> showRules(rulesVisible);
                composer.M(cachedRulesClick);
            }
            Ba.a_2 onRulesClick = (Ba.a_2) cachedRulesClick;
            composer.L();
            composer.W(1778044947);
            boolean changedInstance2 = composer.l(this);
            Object cachedRefresh = composer.f();
            if (changedInstance2 || cachedRefresh == composerCompanion.a()) {
                FamilySalaryActivity activity = this;
                cachedRefresh = (Ba.a_2) () -> refreshSalary(activity);
                composer.M(cachedRefresh);
            }
            Ba.a_2 onRefresh = (Ba.a_2) cachedRefresh;
            composer.L();
            composer.W(1778046680);
            boolean changedInstance3 = composer.l(this);
            Object cachedTask = composer.f();
            if (changedInstance3 || cachedTask == composerCompanion.a()) {
                FamilySalaryActivity activity = this;
                cachedTask = (Ba.a_2) () -> openTaskPage(activity);
                composer.M(cachedTask);
            }
            Ba.a_2 onOpenTask = (Ba.a_2) cachedTask;
            composer.L();
            composer.W(1778049910);
            boolean changedInstance4 = composer.l(this);
            Object cachedSubmit = composer.f();
            if (changedInstance4 || cachedSubmit == composerCompanion.a()) {
                FamilySalaryActivity activity = this;
                cachedSubmit = (Ba.a_2) () -> submitFamilyNumber(activity);
                composer.M(cachedSubmit);
            }
            Ba.a_2 onSubmit = (Ba.a_2) cachedSubmit;
            composer.L();
            FamilySalaryScreen.familySalarySheet(state, currentTimeMillis, onBack, onRulesClick, onRefresh, onOpenTask, onSubmit, composer, 0, 0);
            composer.L();
        }
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
    }

    @Override
    public void onReady(Bundle savedInstanceState) {
        FamilyIdFormatter familyIdFormatter = FamilyIdFormatter.INSTANCE;
        // The key must match the one createIntent writes. If normalizeId returns null, the screen
        // loads with an empty string.
        String rawNumber = getIntent().getStringExtra("extra_family_number");
        String normalizedInput = familyIdFormatter.normalizeId(rawNumber);
        getViewModel().load(normalizedInput != null ? normalizedInput : "");
    }

    @Override
    public void finish() {
        // The close animation is applied right after super.finish(), as overridePendingTransition
        // requires. Every finish() path, including handleTaskResult and closeScreen, gets this
        // animation.
        super.finish();
        overridePendingTransition(ViewState.closeEnterAnim, ViewState.closeExitAnim);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the salary whenever the activity comes back into view, for example after
        // returning from the task page.
        getViewModel().refresh();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 constructorMarker) {
            this();
        }

        /**
         * familyNumber is stored under extra_family_number, which onReady reads back and
         * normalizes.
         */
        public final Intent createIntent(Activity act, String familyNumber) {
            q_2.h(act, "act");
            q_2.h(familyNumber, "familyNumber");
            Intent intentPutExtra = new Intent(act, (Class<?>) FamilySalaryActivity.class).putExtra("extra_family_number", familyNumber);
            q_2.g(intentPutExtra, "putExtra(...)");
            return intentPutExtra;
        }
    }
}

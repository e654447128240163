/*
 * Hosts the family salary page in Compose. onReady normalizes the family number from the launching
 * intent and asks the activity-scoped view model to load it. ComposeContent then collects the view
 * model's ui state and draws either the salary sheet or, while a saved flag is set, a full-screen
 * rules page built from the salary's levels. The flag is shared by the rules button, the rules
 * page's close action and a back handler, so back first leaves the rules page. Opening the task
 * page goes through an activity-result launcher whose result may close this page, and each restart
 * refreshes the data.
 */
package com.jalvivo.uniya.ui.jiazu;
import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.graphics.Color;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.ui.layout.MeasurePolicy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.jalvivo.uniya.network.basbean.FamilySalaryBean;
import com.jalvivo.uniya.world.task.TaskActivity;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import family.FamilyIdFormatter;

import app.family.compose.FamilySalaryScreen;

import app.family2.FamilySalaryUiState;
import familysalary.FamilySalaryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.Lazy;

import app.resources.BaseComposeActivity;
import app.resources.ResourceIds2;
import resources.AnimIds;

import androidx.compose.foundation.BackgroundKt;

public final class FamilySalaryActivity extends BaseComposeActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Looked up or created through ViewModelLazy on the first getViewModel call, from this
     * activity's ViewModelStore, so the same instance survives configuration changes.
     */
    private final Lazy viewModel$delegate;
    /**
     * Registered in the constructor; every TaskActivity launch goes through it so that its result
     * reaches handleTaskResult.
     */
    private final androidx.activity.result.ActivityResultLauncher resultLauncher;

    /**
     * Calls the overridden finish, so closing from the sheet's back action also plays the exit
     * animation.
     */
    private static final Unit closeScreen(FamilySalaryActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Setting the saved flag to true makes the next composition take the rules branch.
     */
    private static final Unit showRules(MutableState rulesVisible) {
        setRulesVisible(rulesVisible, true);
        return Unit.INSTANCE;
    }

    private static final Unit refreshSalary(FamilySalaryActivity activity) {
        activity.getViewModel().refresh();
        return Unit.INSTANCE;
    }

    private static final Unit openTaskPage(FamilySalaryActivity activity) {
        activity.resultLauncher.launch(new Intent(activity, TaskActivity.class));
        return Unit.INSTANCE;
    }

    /**
     * Passes two callbacks: one shows the network error toast, and the other shows a warn toast
     * for a returned message, with a null or blank message replaced by a default.
     */
    private static final Unit submitFamilyNumber(FamilySalaryActivity activity) {
        activity.getViewModel().submit(() -> showNetworkError(activity), message -> showMessage(activity, (String) message));
        return Unit.INSTANCE;
    }

    private static final Unit showNetworkError(FamilySalaryActivity activity) {
        activity.showErrorToast(activity.getString(ResourceIds2.networkError));
        return Unit.INSTANCE;
    }

    /**
     * A null message, and any message for which StringsKt.isBlank holds, is replaced by the defaultMessage
     * string, so the warn toast always gets text.
     */
    private static final Unit showMessage(FamilySalaryActivity activity, String msg) {
        if (msg != null) {
            if (StringsKt.isBlank(msg)) {
                msg = null;
            }
            if (msg == null) {
                msg = activity.getString(ResourceIds2.defaultMessage);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            }
        } else {
            msg = activity.getString(ResourceIds2.defaultMessage);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
        }
        activity.showWarnToast(msg);
        return Unit.INSTANCE;
    }

    /**
     * Starts hidden; the structural equality policy means writing the same boolean again does not
     * count as a change.
     */
    private static final MutableState createRulesVisibleState() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static final boolean isRulesVisible(MutableState rulesVisible) {
        return ((Boolean) rulesVisible.getValue()).booleanValue();
    }

    private static final void setRulesVisible(MutableState rulesVisible, boolean visible) {
        rulesVisible.setValue(Boolean.valueOf(visible));
    }

    /**
     * Used as the back-handler action; closeRules does the same for the rules page's own close
     * control.
     */
    private static final Unit hideRules(MutableState rulesVisible) {
        setRulesVisible(rulesVisible, false);
        return Unit.INSTANCE;
    }

    private final FamilySalaryViewModel getViewModel() {
        return (FamilySalaryViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Acts only on RESULT_OK (-1) with a result_task_home_tab extra: the same data Intent is
     * handed on as this page's result and the page closes. Any other code, or a result without
     * that extra, leaves this page open.
     */
    private static final void handleTaskResult(FamilySalaryActivity activity, androidx.activity.result.ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() != -1) {
            return;
        }
        Intent data = result.getData();
        if (data != null && data.hasExtra("result_task_home_tab")) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }

    private static final FamilySalaryUiState getSalaryState(State salaryState) {
        return (FamilySalaryUiState) salaryState.getValue();
    }

    private static final Unit closeRules(MutableState rulesVisible) {
        setRulesVisible(rulesVisible, false);
        return Unit.INSTANCE;
    }

    private static final ViewModelStore viewModelStore(FamilySalaryActivity activity) {
        return activity.getViewModelStore();
    }

    private static final ViewModelProvider.Factory viewModelFactory(FamilySalaryActivity activity) {
        return activity.getDefaultViewModelProviderFactory();
    }

    /**
     * With a null producer, which is what the constructor passes, this returns the activity's
     * default creation extras; a producer that returns null falls back the same way.
     */
    private static final androidx.lifecycle.viewmodel.CreationExtras viewModelExtras(kotlin.jvm.functions.Function0 extrasProducer, FamilySalaryActivity activity) {
        if (extrasProducer != null) {
            androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return activity.getDefaultViewModelCreationExtras();
    }

    public FamilySalaryActivity() {
        // The three lambdas defer to the activity's store, default factory and default extras, and
        // are read only when the lazy is first resolved.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FamilySalaryViewModel.class), (kotlin.jvm.functions.Function0) () -> viewModelStore(this), (kotlin.jvm.functions.Function0) () -> viewModelFactory(this), (kotlin.jvm.functions.Function0) () -> viewModelExtras(null, this));
        // registerForActivityResult must run before the activity reaches STARTED, which
        // initializing the field in the constructor ensures.
        this.resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> handleTaskResult(this, (androidx.activity.result.ActivityResult) result));
    }

    @Override
    public void ComposeContent(androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1161618995);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1161618995, changed, -1, "com.jalvivo.uniya.ui.jiazu.FamilySalaryActivity.ComposeContent (FamilySalaryActivity.kt:63)");
        }
        StateFlow uiStateFlow = getViewModel().getUiState();
        List levels = null;
        // Reads the latest ui state; each new emission from the flow recomposes this content.
        State salaryState = SnapshotStateKt.collectAsState(uiStateFlow, null, composer, 0, 1);
        Object[] keys = new Object[0];
        // The factory lambda is remembered so that the same instance is handed to rememberSaveable
        // on each recomposition.
        composer.startReplaceGroup(1778022679);
        Object cachedFactory = composer.rememberedValue();
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        if (cachedFactory == composerCompanion.getEmpty()) {
            cachedFactory = (kotlin.jvm.functions.Function0) () -> createRulesVisibleState();
            composer.updateRememberedValue(cachedFactory);
        }
        kotlin.jvm.functions.Function0 rulesStateFactory = (kotlin.jvm.functions.Function0) cachedFactory;
        composer.endReplaceGroup();
        // rememberSaveable keeps the rules flag across recreation such as rotation, so the rules
        // page is still open if it was open before.
        MutableState rulesVisible = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(keys, rulesStateFactory, composer, 48);
        boolean rulesShown = isRulesVisible(rulesVisible);
        composer.startReplaceGroup(1778024851);
        // The cached back action is rebuilt only when the state object itself changes or nothing
        // is cached yet; the same pattern guards each remembered callback below.
        boolean rulesChanged = composer.changed(rulesVisible);
        Object cachedBack = composer.rememberedValue();
        if (rulesChanged || cachedBack == composerCompanion.getEmpty()) {
            cachedBack = (kotlin.jvm.functions.Function0) () -> hideRules(rulesVisible);
            composer.updateRememberedValue(cachedBack);
        }
        kotlin.jvm.functions.Function0 onBackPressed = (kotlin.jvm.functions.Function0) cachedBack;
        composer.endReplaceGroup();
        // Enabled only while the rules page shows, so back then hides the rules; otherwise back
        // reaches the activity as usual.
        androidx.activity.compose.BackHandlerKt.BackHandler(rulesShown, onBackPressed, composer, 0, 0);
        if (isRulesVisible(rulesVisible)) {
            composer.startReplaceGroup(-715749037);
            // The rules page sits in a full-size Box with a black rectangular background.
            androidx.compose.ui.Modifier boxModifier = ComposeJ.background(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ComposeJ.colorBlack(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeCompanion.getConstructor();
            // The node steps below emit that Box: a new layout node is created when inserting for
            // the first time, otherwise the existing one is reused, and its measure policy,
            // composition locals, key hash and modifier are then set.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = composer;
            ComposeJ.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The status bar height comes from an inherited method and is handed to the rules
            // screen.
            int statusBarHeight = getStatusBarHeight();
            // When the salary or its levels are missing, levels is filled from CollectionsKt.emptyList().
            FamilySalaryBean salary = getSalaryState(salaryState).getSalary();
            if (salary != null) {
                levels = salary.getLevels();
            }
            if (levels == null) {
                levels = kotlin.collections.CollectionsKt.emptyList();
            }
            composer.startReplaceGroup(-158421358);
            boolean closeChanged = composer.changed(rulesVisible);
            Object cachedClose = composer.rememberedValue();
            if (closeChanged || cachedClose == composerCompanion.getEmpty()) {
                cachedClose = (kotlin.jvm.functions.Function0) () -> closeRules(rulesVisible);
                composer.updateRememberedValue(cachedClose);
            }
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) cachedClose;
            composer.endReplaceGroup();
            // Closing through onClose sets the flag to false, which switches the next composition
            // back to the sheet.
            FamilySalaryScreen.familySalaryRulesScreen(statusBarHeight, levels, onClose, composer, 0, 0);
            // endNode pairs with startReusableNode above, and endReplaceGroup with the group
            // opened for this branch.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-715394955);
            FamilySalaryUiState state = getSalaryState(salaryState);
            // The current time is read on each recomposition of this branch and given to the sheet
            // along with the state.
            long currentTimeMillis = System.currentTimeMillis();
            composer.startReplaceGroup(1778041962);
            // changedInstance(this) stays false while the same activity composes, so these lambdas
            // are built once and reused.
            boolean changedInstance = composer.changedInstance(this);
            Object cachedBackClick = composer.rememberedValue();
            if (changedInstance || cachedBackClick == composerCompanion.getEmpty()) {
                FamilySalaryActivity activity = this;
                cachedBackClick = (kotlin.jvm.functions.Function0) () -> closeScreen(activity);
                composer.updateRememberedValue(cachedBackClick);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) cachedBackClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1778043410);
            boolean rulesStateChanged = composer.changed(rulesVisible);
            Object cachedRulesClick = composer.rememberedValue();
            if (rulesStateChanged || cachedRulesClick == composerCompanion.getEmpty()) {
                cachedRulesClick = (kotlin.jvm.functions.Function0) () -> showRules(rulesVisible);
                composer.updateRememberedValue(cachedRulesClick);
            }
            kotlin.jvm.functions.Function0 onRulesClick = (kotlin.jvm.functions.Function0) cachedRulesClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1778044947);
            boolean changedInstance2 = composer.changedInstance(this);
            Object cachedRefresh = composer.rememberedValue();
            if (changedInstance2 || cachedRefresh == composerCompanion.getEmpty()) {
                FamilySalaryActivity activity = this;
                cachedRefresh = (kotlin.jvm.functions.Function0) () -> refreshSalary(activity);
                composer.updateRememberedValue(cachedRefresh);
            }
            kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) cachedRefresh;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1778046680);
            boolean changedInstance3 = composer.changedInstance(this);
            Object cachedTask = composer.rememberedValue();
            if (changedInstance3 || cachedTask == composerCompanion.getEmpty()) {
                FamilySalaryActivity activity = this;
                cachedTask = (kotlin.jvm.functions.Function0) () -> openTaskPage(activity);
                composer.updateRememberedValue(cachedTask);
            }
            kotlin.jvm.functions.Function0 onOpenTask = (kotlin.jvm.functions.Function0) cachedTask;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1778049910);
            boolean changedInstance4 = composer.changedInstance(this);
            Object cachedSubmit = composer.rememberedValue();
            if (changedInstance4 || cachedSubmit == composerCompanion.getEmpty()) {
                FamilySalaryActivity activity = this;
                cachedSubmit = (kotlin.jvm.functions.Function0) () -> submitFamilyNumber(activity);
                composer.updateRememberedValue(cachedSubmit);
            }
            kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) cachedSubmit;
            composer.endReplaceGroup();
            // Back closes the page, the rules action switches to the rules branch, refresh reloads
            // through the view model, the task action opens TaskActivity, and submit calls the
            // view model's submit.
            FamilySalaryScreen.familySalarySheet(state, currentTimeMillis, onBack, onRulesClick, onRefresh, onOpenTask, onSubmit, composer, 0, 0);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    @Override
    public void onReady(Bundle savedInstanceState) {
        // normalizeId may return null, as the check below allows; load then receives an empty
        // string.
        FamilyIdFormatter familyIdFormatter = FamilyIdFormatter.INSTANCE;
        String rawNumber = getIntent().getStringExtra("extra_family_number");
        String normalizedInput = familyIdFormatter.normalizeId(rawNumber);
        getViewModel().load(normalizedInput != null ? normalizedInput : "");
    }

    /**
     * Calling overridePendingTransition right after super.finish applies the enter and exit
     * animations to this close; closeScreen and handleTaskResult both close through it.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AnimIds.enter, AnimIds.exit);
    }

    /**
     * Reloads when the page comes back after being stopped, for example on return from
     * TaskActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getViewModel().refresh();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The extra key must match the one onReady reads; a null familyNumber is rejected with an
         * exception.
         */
        public final Intent createIntent(Activity act, String familyNumber) {
            Intrinsics.checkNotNullParameter(act, "act");
            Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
            Intent intentPutExtra = new Intent(act, (Class<?>) FamilySalaryActivity.class).putExtra("extra_family_number", familyNumber);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
            return intentPutExtra;
        }
    }
}

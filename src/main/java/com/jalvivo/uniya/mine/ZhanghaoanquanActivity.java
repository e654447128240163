/*
 * Account-security screen built from a view-based list of rows (email, password, account deletion,
 * logout) plus a ComposeView that draws the logout and deletion confirmation dialogs. Row clicks
 * either start another activity or set snapshot MutableState flags. renderDialogs reads those
 * flags, so setting one to true shows its dialog, and the dialog callbacks set it back to false.
 * initView records the logged-in user id and creates an AccountRepository. Each onResume asks the
 * repository for security data while that id still matches, onSecurityLoaded writes the email row,
 * and onDestroy disposes the repository.
 */
package com.jalvivo.uniya.mine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.mine.AccountSecurityDialogs;

import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.resources.ViewIds;

import app.im.LoginGuardKt;

import isSettled.AccountRepository;
import isSettled.StatusHelper;

import widget.ClickFeedback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import onTempUpClick.AuthNavigator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import app.ColorIds;
import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.mine.account.AccountDeletionActivity;
import com.jalvivo.uniya.mine.account.AccountEmailActivity;
import com.jalvivo.uniya.network.basbean.AccountSecurityBean;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.network.view.LayoutHeader;
import com.jalvivo.uniya.network.view.LayoutTextWithContent;
import com.jalvivo.uniya.network.view.TextViewApp;
import com.jalvivo.uniya.ui.login.SetPasswordActivity;

public final class ZhanghaoanquanActivity extends AppBaseActivity {
    public static final Launcher Companion = new Launcher(null);
    // Class stability flags.
    public static final int STABILITY;

    static {
        STABILITY = 8;
    }

    /**
     * Dialog visibility flags, all starting false. Because they are Compose MutableState, changing
     * them from click handlers makes the ComposeView recompose and show or hide the matching
     * dialog.
     */
    private final MutableState showLogoutDialog;
    private final MutableState showDeleteDialog;
    /**
     * Checkbox value of the deletion dialog. It is reset to false on each opening and passed into
     * showAccountCancelDialog as state.
     */
    private MutableState deleteCheckboxChecked;
    /**
     * Each view is looked up with findViewById on first access. The getters below reject a null
     * lookup, so reading one before the layout from getLayoutId is in place fails instead of
     * returning null.
     */
    private final Lazy headerView;
    private final Lazy rootLayout;
    private final Lazy scrollView;
    private final Lazy firstItemView;
    private final Lazy phoneItemView;
    private final Lazy emailItemView;
    private final Lazy passwordItemView;
    private final Lazy deleteItemView;
    private final Lazy logoutButton;
    /**
     * User id stored in initView; it stays 0 until then. onResume and isSessionValid compare it
     * with the id stored now, so a missing id or a switch to another user stops the security
     * refresh.
     */
    private int savedUserId;
    /**
     * Created in initView and disposed in onDestroy; the null checks cover the case where initView
     * has not run.
     */
    private AccountRepository securityPoller;

    public ZhanghaoanquanActivity() {

        Boolean bool = Boolean.FALSE;


        // structuralEqualityPolicy means writing the same Boolean again does not count as a change
        // and triggers no recomposition.
        this.showLogoutDialog = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.showDeleteDialog = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.deleteCheckboxChecked = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.headerView = LazyKt.lazy(() -> findHeaderView(this));
        this.rootLayout = LazyKt.lazy(() -> findRootLayout(this));
        this.scrollView = LazyKt.lazy(() -> findScrollView(this));
        this.firstItemView = LazyKt.lazy(() -> findFirstItemView(this));
        this.phoneItemView = LazyKt.lazy(() -> findPhoneItemView(this));
        this.emailItemView = LazyKt.lazy(() -> findEmailItemView(this));
        this.passwordItemView = LazyKt.lazy(() -> findPasswordItemView(this));
        this.deleteItemView = LazyKt.lazy(() -> findDeleteItemView(this));
        this.logoutButton = LazyKt.lazy(() -> findLogoutButton(this));
    }

    /**
     * These static accessors let the lambdas and dialog code reach the instance's private flags
     * and logout.
     */
    public static final MutableState getShowLogoutDialog(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return zhanghaoanquanActivity.showLogoutDialog;
    }

    public static final MutableState getShowDeleteDialog(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return zhanghaoanquanActivity.showDeleteDialog;
    }

    public static final MutableState getDeleteCheckboxChecked(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return zhanghaoanquanActivity.deleteCheckboxChecked;
    }

    public static final void callLogout(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        zhanghaoanquanActivity.logout();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts the screen only when LoginGuardKt.requireLoginWithDefaults returns true for the
         * given context; otherwise nothing is started here.
         */
        public final void launch(Context mActivity) {
            Intrinsics.checkNotNullParameter(mActivity, "mActivity");
            if (LoginGuardKt.requireLoginWithDefaults(mActivity, false, 0, 0, 7, null)) {
                mActivity.startActivity(new Intent(mActivity, ZhanghaoanquanActivity.class));
            }
        }
    }

    /**
     * Casts the lazily found view. checkNotNullExpressionValue throws if findViewById gave null,
     * for example when the id is absent from the current layout.
     */
    private final LayoutHeader getHeaderView() {
        Object value = this.headerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LayoutHeader) value;
    }

    private final LayoutTextWithContent getFirstItemView() {
        Object value = this.firstItemView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LayoutTextWithContent) value;
    }

    private final LayoutTextWithContent getPasswordItemView() {
        Object value = this.passwordItemView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LayoutTextWithContent) value;
    }

    private final LayoutTextWithContent getEmailItemView() {
        Object value = this.emailItemView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LayoutTextWithContent) value;
    }

    private final LayoutTextWithContent getDeleteItemView() {
        Object value = this.deleteItemView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LayoutTextWithContent) value;
    }

    private final TextViewApp getLogoutButton() {
        Object value = this.logoutButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.accountSecurityLayout;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView() {
        // Applies the immersive bar around the header, then sets the header title and tints its
        // title and back icon. The back icon finishes the activity through onBackClick.
        MessageUtil.INSTANCE.applyImmersiveBar(getProgressHelper(), getActivity(), getHeaderView(), true, true, ColorIds.defaultColor, true);
        ((LayoutHeader) findViewById(ViewIds.header)).setTitle(getString(ResourceIds2.accountSecurityTitle));
        ((LayoutHeader) findViewById(ViewIds.header)).getTitle().setTextColor(-1);
        ((LayoutHeader) findViewById(ViewIds.header)).getBackImg().setColorFilter(-1);
        ((LayoutHeader) findViewById(ViewIds.header)).getBackImg().setOnClickListener((View.OnClickListener) (v) -> {
            onBackClick(this, v);
        });

        ClickFeedback.apply(getFirstItemView());
        getFirstItemView().setOnClickListener((v) -> {
            onFirstItemClick(v);
        });

        ClickFeedback.apply(getEmailItemView());
        getEmailItemView().setOnClickListener((v) -> {
            onEmailItemClick(this, v);
        });

        // Must be set before the repository is built and before any fetch in onResume, because
        // both checks treat 0 or a changed id as no valid session.
        this.savedUserId = UserPrefs.getId(this);

        // The repository receives isSessionValid as a callback, so it can ask at any time whether
        // this screen and its user are still current.
        this.securityPoller = new AccountRepository(() -> isSessionValid(this));

        ClickFeedback.apply(getPasswordItemView());
        getPasswordItemView().setOnClickListener((v) -> {
            onPasswordItemClick(this, v);
        });

        ClickFeedback.apply(getDeleteItemView());
        getDeleteItemView().setOnClickListener((v) -> {
            onDeleteItemClick(this, v);
        });

        ClickFeedback.apply(getLogoutButton());
        getLogoutButton().setOnClickListener((v) -> {
            onLogoutItemClick(this, v);
        });
        ((ComposeView) findViewById(ViewIds.composeView)).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1117523571, true, (Function2<Composer, Integer, Unit>) (p, iIntValue) -> {
            renderDialogs(this, p, iIntValue);
            return Unit.INSTANCE;
        }));
    }

    private static final LayoutHeader findHeaderView(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return (LayoutHeader) zhanghaoanquanActivity.findViewById(ViewIds.header);
    }

    private static final LinearLayout findRootLayout(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return (LinearLayout) zhanghaoanquanActivity.findViewById(ViewIds.rootLayout);
    }

    private static final NestedScrollView findScrollView(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return (NestedScrollView) zhanghaoanquanActivity.findViewById(ViewIds.scrollView);
    }

    private static final LayoutTextWithContent findFirstItemView(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return (LayoutTextWithContent) zhanghaoanquanActivity.findViewById(ViewIds.firstItem);
    }

    private static final LayoutTextWithContent findPhoneItemView(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return (LayoutTextWithContent) zhanghaoanquanActivity.findViewById(ViewIds.phoneItem);
    }

    private static final LayoutTextWithContent findEmailItemView(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return (LayoutTextWithContent) zhanghaoanquanActivity.findViewById(ViewIds.emailItem);
    }

    private static final LayoutTextWithContent findPasswordItemView(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return (LayoutTextWithContent) zhanghaoanquanActivity.findViewById(ViewIds.passwordItem);
    }

    private static final LayoutTextWithContent findDeleteItemView(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return (LayoutTextWithContent) zhanghaoanquanActivity.findViewById(ViewIds.deleteItem);
    }

    private static final TextViewApp findLogoutButton(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        return (TextViewApp) zhanghaoanquanActivity.findViewById(ViewIds.logoutButton);
    }

    private static final void onFirstItemClick(View view) {
        MessageUtil.INSTANCE.isFastClick();
    }

    private static final void onEmailItemClick(ZhanghaoanquanActivity zhanghaoanquanActivity, View view) {
        // When MessageUtil reports a repeated tap, the handler returns and nothing opens; the
        // other row handlers use the same guard.
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        AccountEmailActivity.launcher.start(zhanghaoanquanActivity.getActivity());
    }

    /**
     * Returns false once the activity is finishing or destroyed, when savedUserId is not positive,
     * or when the stored id differs from it. Example: savedUserId 42 with stored id 42 gives true;
     * after the stored id becomes 7 it gives false.
     */
    private static final boolean isSessionValid(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        if (zhanghaoanquanActivity.isFinishing() || zhanghaoanquanActivity.isDestroyed()) {
            return false;
        }
        return zhanghaoanquanActivity.savedUserId > 0 && UserPrefs.getId(zhanghaoanquanActivity) == zhanghaoanquanActivity.savedUserId;
    }

    /**
     * Prefers getMaskedEmail and falls back to getEmail; each counts only when it is non-null and
     * not blank. The chosen text is wrapped in U+2066 and U+2069, the Unicode left-to-right
     * isolate marks, so it keeps its order inside right-to-left text. If the bean is null, the
     * email is unverified, or both fields are blank, the row shows the emailNotVerified string
     * instead. That also replaces the wrapped text that would otherwise read "null".
     */
    private static final Unit onSecurityLoaded(ZhanghaoanquanActivity zhanghaoanquanActivity, AccountSecurityBean accountSecurityBean) {
        String str = null;
        String maskedEmail = accountSecurityBean != null ? accountSecurityBean.getMaskedEmail() : null;
        if (maskedEmail == null) {
            maskedEmail = str;
        } else if (StringsKt.isBlank(maskedEmail)) {
            maskedEmail = str;
        }
        if (maskedEmail == null) {
            maskedEmail = accountSecurityBean != null ? accountSecurityBean.getEmail() : null;
            if (maskedEmail == null) {
                maskedEmail = str;
            } else if (StringsKt.isBlank(maskedEmail)) {
                maskedEmail = str;
            }
        }
        String emailText = "\u2066" + maskedEmail + "\u2069";
        LayoutTextWithContent emailItemView = zhanghaoanquanActivity.getEmailItemView();
        if (accountSecurityBean == null || !accountSecurityBean.getEmailVerified() || maskedEmail == null) {
            String notVerifiedText = zhanghaoanquanActivity.getString(ResourceIds2.emailNotVerified);
            Intrinsics.checkNotNullExpressionValue(notVerifiedText, "getString(...)");
            emailText = notVerifiedText;
        }
        emailItemView.setContentStr(emailText);
        return Unit.INSTANCE;
    }

    private static final Unit onSecurityError(String msg) {
        return Unit.INSTANCE;
    }

    private static final void onPasswordItemClick(ZhanghaoanquanActivity zhanghaoanquanActivity, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        SetPasswordActivity.Companion.start(zhanghaoanquanActivity.getActivity());
    }

    private static final void onDeleteItemClick(ZhanghaoanquanActivity zhanghaoanquanActivity, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        // Clearing the checkbox first means each opening of the deletion dialog starts unchecked,
        // whatever the previous opening left.
        zhanghaoanquanActivity.deleteCheckboxChecked.setValue(false);
        zhanghaoanquanActivity.showDeleteDialog.setValue(true);
    }

    private static final void onLogoutItemClick(ZhanghaoanquanActivity zhanghaoanquanActivity, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        zhanghaoanquanActivity.showLogoutDialog.setValue(true);
    }

    private static final void onBackClick(ZhanghaoanquanActivity zhanghaoanquanActivity, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        zhanghaoanquanActivity.getActivity().finish();
    }

    /**
     * Compose body of the ComposeView. When the low two bits of i equal 2 and the composer is
     * skipping, nothing changed and the group is skipped. Otherwise each visible dialog is emitted
     * inside its own replace group. Each callback is remembered across recompositions and rebuilt
     * only when the activity instance changes or nothing is stored yet.
     */
    private static final void renderDialogs(final ZhanghaoanquanActivity zhanghaoanquanActivity, Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1117523571, i, -1, "com.jalvivo.uniya.mine.ZhanghaoanquanActivity.initView.<anonymous> (ZhanghaoanquanActivity.kt:172)");
            }
            composer.startReplaceGroup(-1794383382);
            // Reading the flag here subscribes this composition to it, so onLogoutItemClick
            // setting it to true recomposes and shows the dialog.
            if (((Boolean) zhanghaoanquanActivity.showLogoutDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1794380457);
                boolean logoutConfirmStale = composer.changedInstance(zhanghaoanquanActivity);
                Object rememberedLogoutConfirm = composer.rememberedValue();
                // On the first composition the slot holds Composer.Companion.getEmpty, so the
                // lambda is created once and reused afterwards.
                if (logoutConfirmStale || rememberedLogoutConfirm == Composer.Companion.getEmpty()) {
                    rememberedLogoutConfirm = (Function0) () -> {
                        return onLogoutConfirm(zhanghaoanquanActivity);
                    };
                    composer.updateRememberedValue(rememberedLogoutConfirm);
                }
                Function0 logoutConfirmCallback = (Function0) rememberedLogoutConfirm;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1794375633);
                boolean logoutDismissStale = composer.changedInstance(zhanghaoanquanActivity);
                Object rememberedLogoutDismiss = composer.rememberedValue();
                if (logoutDismissStale || rememberedLogoutDismiss == Composer.Companion.getEmpty()) {
                    rememberedLogoutDismiss = (Function0) () -> {
                        return onLogoutDismiss(zhanghaoanquanActivity);
                    };
                    composer.updateRememberedValue(rememberedLogoutDismiss);
                }
                Function0 logoutDismissCallback = (Function0) rememberedLogoutDismiss;
                composer.endReplaceGroup();
                AccountSecurityDialogs.showLogoutConfirmDialog(logoutConfirmCallback, logoutDismissCallback, composer, 0);
            }
            composer.endReplaceGroup();
            // Checked separately from the logout flag, so both dialogs are emitted in the same
            // pass when both flags are true.
            if (((Boolean) zhanghaoanquanActivity.showDeleteDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1794368233);
                boolean deleteConfirmStale = composer.changedInstance(zhanghaoanquanActivity);
                Object rememberedDeleteConfirm = composer.rememberedValue();
                if (deleteConfirmStale || rememberedDeleteConfirm == Composer.Companion.getEmpty()) {
                    rememberedDeleteConfirm = (Function0) () -> {
                        return onDeleteConfirm(zhanghaoanquanActivity);
                    };
                    composer.updateRememberedValue(rememberedDeleteConfirm);
                }
                Function0 deleteConfirmCallback = (Function0) rememberedDeleteConfirm;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1794358448);
                boolean deleteDismissStale = composer.changedInstance(zhanghaoanquanActivity);
                Object rememberedDeleteDismiss = composer.rememberedValue();
                if (deleteDismissStale || rememberedDeleteDismiss == Composer.Companion.getEmpty()) {
                    rememberedDeleteDismiss = (Function0) () -> {
                        return onDeleteDismiss(zhanghaoanquanActivity);
                    };
                    composer.updateRememberedValue(rememberedDeleteDismiss);
                }
                Function0 deleteDismissCallback = (Function0) rememberedDeleteDismiss;
                composer.endReplaceGroup();
                // The MutableState itself is passed, not its value, so the dialog reads the
                // current checked value and onDeleteCheckedChange writes changes back into it.
                MutableState deleteChecked = zhanghaoanquanActivity.deleteCheckboxChecked;
                composer.startReplaceGroup(-1794352804);
                boolean deleteCheckedChangeStale = composer.changedInstance(zhanghaoanquanActivity);
                Object rememberedDeleteCheckedChange = composer.rememberedValue();
                if (deleteCheckedChangeStale || rememberedDeleteCheckedChange == Composer.Companion.getEmpty()) {
                    rememberedDeleteCheckedChange = (Function1) p -> {
                        return onDeleteCheckedChange(zhanghaoanquanActivity, (Boolean) p);
                    };
                    composer.updateRememberedValue(rememberedDeleteCheckedChange);
                }
                composer.endReplaceGroup();
                AccountSecurityDialogs.showAccountCancelDialog(deleteConfirmCallback, deleteDismissCallback, deleteChecked, (Function1<Boolean, Unit>) rememberedDeleteCheckedChange, composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Hides the dialog before handing the activity to AuthNavigator for the login screen.
     */
    private static final Unit onLogoutConfirm(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        zhanghaoanquanActivity.showLogoutDialog.setValue(false);
        zhanghaoanquanActivity.logout();
        return Unit.INSTANCE;
    }

    private static final Unit onLogoutDismiss(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        zhanghaoanquanActivity.showLogoutDialog.setValue(false);
        return Unit.INSTANCE;
    }

    /**
     * Only when StatusHelper.INSTANCE.passThrough accepts the current checkbox value does this
     * close the dialog and open AccountDeletionActivity. Otherwise the dialog stays open and
     * nothing else happens.
     */
    private static final Unit onDeleteConfirm(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        if (StatusHelper.INSTANCE.passThrough((Boolean) zhanghaoanquanActivity.deleteCheckboxChecked.getValue())) {
            zhanghaoanquanActivity.showDeleteDialog.setValue(false);
            AccountDeletionActivity.launcher.start(zhanghaoanquanActivity.getActivity());
        }
        return Unit.INSTANCE;
    }

    private static final Unit onDeleteDismiss(ZhanghaoanquanActivity zhanghaoanquanActivity) {
        zhanghaoanquanActivity.showDeleteDialog.setValue(false);
        return Unit.INSTANCE;
    }

    private static final Unit onDeleteCheckedChange(ZhanghaoanquanActivity zhanghaoanquanActivity, boolean checked) {
        zhanghaoanquanActivity.deleteCheckboxChecked.setValue(Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }

    private final void logout() {
        AuthNavigator.INSTANCE.navigateToLogin(getActivity());
    }

    /**
     * Requests security data on every resume, including when returning from other screens. The
     * same savedUserId check as isSessionValid skips the fetch when no id was saved or another
     * user is now stored. The error callback returns without touching the views.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.savedUserId > 0 && UserPrefs.getId(this) == this.savedUserId) {
            AccountRepository securityPoller = this.securityPoller;
            if (securityPoller != null) securityPoller.fetchSecurity((result) -> {
                return onSecurityLoaded(this, (AccountSecurityBean) result);
            }, (message) -> {
                return onSecurityError((String) message);
            });
        }
    }

    /**
     * Disposes the repository before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        AccountRepository securityPoller = this.securityPoller;
        if (securityPoller != null) {
            securityPoller.dispose();
        }
        super.onDestroy();
    }
}

package com.jalvivo.uniya;

import android.content.Context;

import app.immersive.HeaderContext;

import com.jalvivo.uniya.network.base.BaseActivity;

import events.AppEvent;

/**
 * The base of the app's View-based screens: BaseActivity's contract (getLayoutId, initData,
 * initView, the loading dialog and toasts, the event bus) under the names its subclasses use.
 */
public abstract class AppBaseActivity extends BaseActivity {

    /** The screen's bar helper, ready from initView on. */
    public final HeaderContext getMHeaderView() {
        return getProgressHelper();
    }

    public final void showDefaultLoading() {
        showLoading();
    }

    public final void hideDefaultLoading() {
        dismissLoading();
    }

    public final void showWarnToast(String message) {
        showWarningToast(message);
    }

    /** The window's decor view, the root the bar helpers work on. */
    public final android.view.View getRootView() {
        return getWindow().getDecorView();
    }

    private boolean loginState;
    private boolean loginPending;

    /** No session is stored (no access token). */
    public final boolean isLoggedOutState() {
        return !isLoggedIn();
    }

    public final void setLoginState(boolean loggedIn) {
        loginState = loggedIn;
    }

    public final void setLoginPending(boolean pending) {
        loginPending = pending;
    }

    /** This screen as a Context. */
    public final Context getContext() {
        return this;
    }

    /** AppEvents from the event bus, on the main thread. */
    public void onEventReceived(AppEvent event) {
    }

    @Override
    public void onNormalEvent(AppEvent event) {
        onEventReceived(event);
    }

    /** Releases the screen's timers, bar helper, stack entry and loading dialog; subclasses add theirs. */
    public void releaseResources() {
        super.cleanup();
    }

    @Override
    public void cleanup() {
        releaseResources();
    }
}

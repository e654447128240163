package com.jalvivo.uniya;

import com.jalvivo.uniya.login.region.CnRegionBlockedActivity;
import com.jalvivo.uniya.network.base.RegionBlockHandler;
import kotlin.Unit;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.GlideEngine;
import app.analytics.Analytics;
import app.analytics.AppAnalytics;
import app.im.ChatNotifier;
import app.im.MessageUnreadStore;
import app.im.RxGlobalErrorHandler;
import app.im.TencentOfflinePush;
import app.locale.AppLocaleManager;
import app.session.KickedOfflineHandler;
import app.update.ReleaseRecheck;

import chat.translate.OnDeviceTranslationProvider;
import chat.translate.TranslationCache;

import com.blankj.utilcode.util.Utils;
import com.jalvivo.uniya.network.util.ContextHolder;
import com.jalvivo.uniya.network.util.UserPrefs;

import fontscale.FontScale;

import state.ShareDynamicState;

import ui.medalgrant.MedalGrantedPopupCoordinator;

/**
 * The application: sets up the context holders, the Rx error handler, font scale, locale
 * callbacks and analytics when the process starts; the IM SDK once the user has agreed to the
 * privacy terms (the splash screen calls initSdks right after the agreement, later starts here).
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.instance.setContext(this);
        Utils.init(this);
        RxGlobalErrorHandler.INSTANCE.installGlobalErrorHandler();
        FontScale.instance.register(this, 1.0f);
        registerActivityLifecycleCallbacks(AppLocaleManager.emptyLifecycleCallbacks);
        AppAnalytics.INSTANCE.init(this, UserPrefs.getId(this));
        ReleaseRecheck.INSTANCE.init(this);
        Analytics.INSTANCE.install(this, false);
        ChatNotifier.INSTANCE.register(this);
        TranslationCache.setProvider(new OnDeviceTranslationProvider(this));
        MedalGrantedPopupCoordinator.INSTANCE.init(this);
        registerActivityLifecycleCallbacks(GlideEngine.keeper);
        // Offline push takes over while the app is in the background, and hands back when it returns.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                TencentOfflinePush.INSTANCE.doForeground2();
            } else if (event == Lifecycle.Event.ON_STOP) {
                TencentOfflinePush.INSTANCE.doBackground2(MessageUnreadStore.INSTANCE.getUnreadFlow().getValue());
            }
        });
        // a region-block answer (RegionBlockHandler) opens the blocked screen
        RegionBlockHandler.INSTANCE.setCallback(message -> {
            CnRegionBlockedActivity.start(this);
            return Unit.INSTANCE;
        });
        if (!UserPrefs.isFirstResumeApp(this)) {
            initSdks();
        }
    }

    /** The SDKs that may only start after the privacy agreement. */
    public void initSdks() {
        ShareDynamicState.getInstance().init(this);
        KickedOfflineHandler.INSTANCE.register(this);
    }
}

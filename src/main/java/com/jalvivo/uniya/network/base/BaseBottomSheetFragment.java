/*
 * Base for bottom-sheet dialogs that inflate a subclass layout, keep its root view, and receive
 * AppEvent posts on the main thread while the fragment exists. onCreate logs the screen, registers
 * on the default EventBus and applies the bottom-sheet theme; onDestroy unregisters. After
 * onViewCreated stores the root, onViewReady runs before initViews, so subclasses can read saved
 * state before wiring their views. The log tag, application context and activity are computed
 * lazily on first use.
 */
package com.jalvivo.uniya.network.base;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import events.AppEvent;

import com.jalvivo.uniya.network.util.DebugLog;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.greenrobot.eventbus.ThreadMode;

import res.Styles;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public View mView;

    /**
     * Computed once on first use from the runtime class, so each subclass logs under its own
     * simple name.
     */
    private final Lazy logTag = LazyKt.lazy(() -> computeTag(this));

    /**
     * Both this value and the activity below call requireActivity, so first access must happen
     * while the fragment is attached or it throws IllegalStateException. Later reads return the
     * cached value.
     */
    private final Lazy appContext = LazyKt.lazy(() -> computeAppContext(this));
    private final Lazy activity = LazyKt.lazy(() -> computeActivity(this));

    public final void setMView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.mView = view;
    }

    private int styleRes;
    private boolean cancelable;
    private final int initialState;
    private final int expandedState;

    public BaseBottomSheetFragment() {
        this.styleRes = 1;
        this.cancelable = true;
        this.initialState = 1;
        this.expandedState = 2;
    }

    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    public void onViewReady(Bundle bundle) {
    }

    public final String getLogTag() {
        return (String) logTag.getValue();
    }

    private static final String computeTag(BaseBottomSheetFragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    public final Context getAppContext() {
        return (Context) appContext.getValue();
    }

    private static final Context computeAppContext(BaseBottomSheetFragment fragment) {
        return fragment.requireActivity().getApplicationContext();
    }

    private static final FragmentActivity computeActivity(BaseBottomSheetFragment fragment) {
        return fragment.requireActivity();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when called before onViewCreated has
     * stored the view; the return null after it is never reached.
     */
    public final View getRootView() {
        View view = this.mView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The root is stored before the hooks run, so getRootView already works inside onViewReady
        // and initViews.
        setMView(view);
        onViewReady(savedInstanceState);
        initViews(view);
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        DebugLog.INSTANCE.logView(getLogTag(), getClass().getSimpleName());
        // Paired with the unregister in onDestroy. EventBus throws if the same instance registers
        // twice, and it needs the @Subscribe methods below to exist.
        EventBus.getDefault().register(this);
        // Style 0 is DialogFragment.STYLE_NORMAL. A style has to be set here in onCreate, before
        // the dialog is built.
        setStyle(0, Styles.bottomSheetTheme);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscribers accept AppEvent on the main thread, so every posted AppEvent reaches
     * handleNormalEvent and handleMainThreadEvent, in no guaranteed order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventByNormal(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        handleNormalEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        handleMainThreadEvent(event);
    }

    /**
     * Empty by default; subclasses override whichever of the two hooks they need.
     */
    public void handleNormalEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    public void handleMainThreadEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }
}

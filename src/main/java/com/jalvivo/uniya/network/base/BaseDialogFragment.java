/*
 * Base for full-width dialog fragments: it inflates a subclass layout for the dialog window,
 * clears the window background, and forwards GlobalEvent, RoomEvent and AppEvent posts to hook
 * methods on the main thread. onCreate fills the log tag, application context and host activity,
 * then registers the fragment on the default EventBus; onDestroy unregisters it. Each getter for
 * those fields throws if read before the field is set. An optional DataCallback can be stored
 * through setCallback and stays null otherwise.
 */
package com.jalvivo.uniya.network.base;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import events.AppEvent;

import events.GlobalEvent;
import events.RoomEvent;

import net.melsatia.DataCallback;

import com.jalvivo.uniya.network.util.DebugLog;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseDialogFragment extends DialogFragment {

    private DataCallback callback;
    private final int dialogStyle;
    private int dialogMargin;

    private final int windowFeature = 2;

    public View rootView;

    public Activity hostActivity;
    public Context appContext;
    public String logTag;
    {
        dialogMargin = 20;
        dialogStyle = 1;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog can return null when the fragment is not shown as a dialog, so every window
        // step below is guarded.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        // The window's content view serves only as the parent for layout params. With attachToRoot
        // false, the dialog attaches the view itself.
        rootView = inflater.inflate(getLayoutId(),
                window != null ? (ViewGroup) window.findViewById(android.R.id.content) : null,
                false);
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so the layout's own background and shape show
            // through.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full window width, and height fitted to
            // the content.
            window.setLayout(-1, -2);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // rootView was already set in onCreateView, so getRootView works inside both onViewReady
        // and initView.
        onViewReady(savedInstanceState);
        initView(view);
    }

    public abstract int getLayoutId();

    public void onViewReady(Bundle bundle){};

    public abstract void initView(View view);

    /**
     * Throws, reporting the name mActivity, when read before onCreate has set the field; the
     * return null after it is never reached.
     */
    public final Activity getHostActivity() {
        Activity activity = this.hostActivity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        return null;
    }

    public final Context getAppContext() {
        Context context = this.appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    public final DataCallback getCallback() {
        return this.callback;
    }

    /**
     * Set in onCreateView; reading it earlier throws, and the error reports the name mView.
     */
    public final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        return null;
    }

    public final String getLogTag() {
        String str = this.logTag;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("TAG");
        return null;
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // The tag must be set first because the log call on the next line reads it through
        // getLogTag.
        setLogTag(getClass().getSimpleName());
        DebugLog.INSTANCE.logView(getLogTag(), getClass().getSimpleName());
        // requireActivity throws IllegalStateException if the fragment is not attached at this
        // point.
        setAppContext(requireActivity().getApplicationContext());
        setHostActivity(requireActivity());
        // Paired with the unregister in onDestroy. Registering the same instance twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventByGlobal(GlobalEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        onGlobalEvent(event);
    }

    public void onGlobalEvent(GlobalEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    /**
     * AppEvent has two main-thread subscribers, so every AppEvent reaches both onNormalEvent and
     * onMainThreadEvent, in no guaranteed order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventByNormal(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        onNormalEvent(event);
    }

    public void onNormalEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventByRoom(RoomEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        onRoomEvent(event);
    }

    /**
     * final and empty: RoomEvent posts are received and dropped here, and subclasses cannot
     * override this hook.
     */
    public final void onRoomEvent(RoomEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        onMainThreadEvent(event);
    }

    public void onMainThreadEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    public final void setHostActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.hostActivity = activity;
    }

    public final void setAppContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.appContext = context;
    }

    public final void setCallback(DataCallback dataCallback) {
        this.callback = dataCallback;
    }

    public final void setRootView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.rootView = view;
    }



    public final void setLogTag(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.logTag = str;
    }


}

/*
 * Shows a voice-room screen whose ViewPager is set up in initView, with the room id and family
 * flag read from the "objectId" and "isJiazu" extras. Rooms are opened through
 * Companion.enterRoom, which runs in two passes. The first pass asks RoomEntryGuard; its success
 * callback calls enterRoom again with openNow true. The second pass requests RECORD_AUDIO and
 * starts this activity once it is granted. When a new intent names a different room, the same
 * entry flow runs again and this instance finishes.
 */
package com.jalvivo.uniya.ui.room;

import adapter.TabsPagerAdapter;

import app.room.RoomEntryGuard;

import app.im.PermissionRequester;

import app.skill.CountdownConfirmDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.PermissionDialogHelper;
import com.jalvivo.uniya.network.util.ToastUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.WindowManager;

public final class ChatRoomActivity extends AppBaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * This list is passed to TabsPagerAdapter as its backing list, and setupPager clears it before
     * building the adapter.
     */
    private final ArrayList fragments = new ArrayList();
    /**
     * Stays 0 until initData reads the extra, and onNewIntent compares incoming ids against it.
     */
    private int roomId;
    private boolean isFamilyRoom;
    private TabsPagerAdapter mAdapter;

    /**
     * The callback is disabled before the back press is re-dispatched. Otherwise the dispatcher
     * would call this same callback again and recurse; disabled, it falls through to the next
     * callback or the default back handling.
     */
    private static final Unit closeOnBack(ChatRoomActivity activity, OnBackPressedCallback addCallback) {
        addCallback.setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    private final void setupPager() {
        fragments.clear();
        ((ViewPager) findViewById(R.id.pagerView)).setOffscreenPageLimit(fragments.size());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ArrayList mFragments = fragments;
        // The empty title list is passed alongside the shared fragment list.
        mAdapter = new TabsPagerAdapter(supportFragmentManager, mFragments, CollectionsKt.emptyList());
        ViewPager viewPager = (ViewPager) findViewById(R.id.pagerView);
        viewPager.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing extra reads as 0, so an intent without "objectId" counts as a different room
        // unless roomId is also 0.
        int newRoomId = intent.getIntExtra("objectId", 0);
        boolean isJiazu = intent.getBooleanExtra("isJiazu", false);

        // With the same id nothing happens and the current room stays. For example, roomId 12 with
        // objectId 34 runs the guarded entry for 34, and this instance finishes as soon as
        // enterRoom returns, before the new room has opened.
        if (newRoomId != roomId) {
            Companion.enterRoom(getActivity(), newRoomId, isJiazu, false);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    public void initData(Bundle bundle) {
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // The callback is registered enabled and tied to this activity's lifecycle.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, (Function1) new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit closeOnBack;
                closeOnBack = ChatRoomActivity.closeOnBack(ChatRoomActivity.this, (OnBackPressedCallback) obj);
                return closeOnBack;
            }
        });

        // The current field values serve as defaults, so a missing extra leaves 0 or false on
        // first start.
        roomId = getIntent().getIntExtra("objectId", roomId);
        isFamilyRoom = getIntent().getBooleanExtra("isJiazu", isFamilyRoom);
    }

    @Override
    public void initView() {
        // needsMicPermission supplies the fourth argument to the header styling.
        MessageUtil.INSTANCE.applyStatusBarMode(
                getMHeaderView(),
                getContext(),
                true,
                needsMicPermission(),
                R.drawable.service_top_bg,
                false,
                false
        );

        // This uses the window of getActivity(), not necessarily this.getWindow().
        Window window = getActivity().getWindow();
        // The window is neither resized nor panned when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The pager is built only after the header and soft-input mode are set.
        setupPager();
    }

    /**
     * Always returns false.
     */
    private final boolean needsMicPermission() {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * With openNow false, no permission is asked here; the guard decides between proceeding, a
         * countdown or an error.
         */
        public final void enterRoom(final Activity act, final int roomId, final boolean isFamilyRoom, boolean openNow) {
            if (!openNow) {
                RoomEntryGuard.INSTANCE.checkEntry(act, String.valueOf(roomId), new Function0() {
                    @Override
                    public final Object invoke() {
                        return enterWithPermission(act, roomId, isFamilyRoom);
                    }
                }, new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return showCountdownDialog(act, ((Long) obj).longValue());
                    }
                }, new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return showEntryError(act, (String) obj);
                    }
                });
                // Returns so that the microphone request happens only through enterWithPermission
                // once the guard passes.
                return;
            }
            // A grant opens the room. A denial passes its "permanently denied" flag to
            // onMicPermissionDenied.
            PermissionRequester.INSTANCE.requestPermission(act, "android.permission.RECORD_AUDIO", new Function0() {
                @Override
                public final Object invoke() {
                    return openRoom(act, roomId, isFamilyRoom);
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return onMicPermissionDenied(act, ((Boolean) obj).booleanValue());
                }
            });
        }

        /**
         * Uses the same extra keys that initData and onNewIntent read back.
         */
        private static final Unit openRoom(Activity activity, int roomId, boolean isFamilyRoom) {
            Intent intent = new Intent(activity, ChatRoomActivity.class);
            intent.putExtra("objectId", roomId);
            intent.putExtra("isJiazu", isFamilyRoom);
            activity.startActivity(intent);
            return Unit.INSTANCE;
        }

        /**
         * The countdown value from the guard is shown in the dialog, and its confirm callback only
         * returns Unit.
         */
        private static final Unit showCountdownDialog(Activity activity, long countdown) {
            CountdownConfirmDialog countdownConfirmDialog = new CountdownConfirmDialog(activity, countdown, new Function0() {
                @Override
                public final Object invoke() {
                    return Unit.INSTANCE;
                }
            });
            countdownConfirmDialog.show();
            return Unit.INSTANCE;
        }

        private static final Unit showEntryError(Activity activity, String message) {
            // A null guard message falls back to the launch_unity_failed string, so a toast is
            // always shown.
            if (message == null) {
                message = activity.getString(R.string.launch_unity_failed);
            }
            ToastUtils.showCenterToast$default(activity, message, 0, 2, null);
            return Unit.INSTANCE;
        }

        // Entry check passed: continue with the microphone permission request.
        private static final Unit enterWithPermission(Activity activity, int roomId, boolean isFamilyRoom) {
            ChatRoomActivity.Companion.enterRoom(activity, roomId, isFamilyRoom, true);
            return Unit.INSTANCE;
        }

        /**
         * Both branches show the rationale dialog. Only a permanent denial also opens the app
         * settings, right after the dialog is shown.
         */
        private static final Unit onMicPermissionDenied(Activity activity, boolean permanentlyDenied) {
            if (permanentlyDenied) {
                PermissionDialogHelper permissionDialogHelper = PermissionDialogHelper.INSTANCE;
                String rationale = activity.getString(R.string.mic_permission_rationale);
                permissionDialogHelper.showPermissionDialog(activity, rationale);
                PermissionRequester.INSTANCE.openAppSettings(activity);
            } else {
                PermissionDialogHelper permissionDialogHelper = PermissionDialogHelper.INSTANCE;
                String rationale = activity.getString(R.string.mic_permission_rationale);
                permissionDialogHelper.showPermissionDialog(activity, rationale);
            }
            return Unit.INSTANCE;
        }
    }
}

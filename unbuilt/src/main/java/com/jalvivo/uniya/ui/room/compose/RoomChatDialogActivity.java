/*
 * Shows the room chat list as an overlay on a transparent window, launched by Companion.launch
 * with a slide-in animation. A ChatListFragment fills R.id.container. Taps on backgroundView close
 * the overlay, while spaceView swallows taps. The container is padded by the bottom system-bar
 * inset, and finish always plays a fade.
 */
package com.jalvivo.uniya.ui.room.compose;

import app.immersive.HeaderContext;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.R;
import com.jalvivo.uniya.custom.ChatListFragment;

public final class RoomChatDialogActivity extends AppBaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_chat_dialog;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0)); // Transparent window background

        // Each setter returns a HeaderContext, and apply runs only if every step in the chain
        // returned non-null. The chain sets transparent, no blur, no dim, no shadow and offset 0.
        HeaderContext headerCtx = getHeaderContext();
        if (headerCtx != null) {
            HeaderContext transparent = headerCtx.setTransparent(true);
            if (transparent != null) {
                HeaderContext blurred = transparent.setBlur(false, 0.2f);
                if (blurred != null) {
                    HeaderContext dimmed = blurred.setDim(false, 50);
                    if (dimmed != null) {
                        HeaderContext shadowed = dimmed.setShadow(false);
                        if (shadowed != null) {
                            HeaderContext anchored = shadowed.setAnchor();
                            if (anchored != null) {
                                HeaderContext offset = anchored.setOffset(0);
                                if (offset != null) {
                                    offset.apply();
                                }
                            }
                        }
                    }
                }
            }
        }

        RoomChatDialogActivity activity = this;
        // The handler captures the activity so it can check isFinishing before closing.
        findViewById(R.id.backgroundView).setOnClickListener(view -> closeOnOutsideClick(activity, view));

        findViewById(R.id.spaceView).setOnClickListener(view -> consumeClick(view));

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container), (view, insets) -> applyBottomInset(view, insets));

        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ChatListFragment.newInstance())
                    .commit();
        }
    }

    /**
     * The isFinishing check keeps repeated taps from calling finish again.
     */
    private static final void closeOnOutsideClick(RoomChatDialogActivity activity, View view) {
        if (activity.isFinishing()) {
            return;
        }
        activity.finish();
    }

    // Swallows clicks so they do not reach the background view.
    private static final void consumeClick(View view) {
    }

    /**
     * For example, a 48 px navigation bar sets a bottom padding of 48 and keeps the other
     * paddings. The insets are returned unconsumed, so child views still receive them.
     */
    private static final WindowInsetsCompat applyBottomInset(View content, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), bottom);
        return insets;
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish, so every close path, including the outside tap, fades out.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Slides the overlay in from the bottom with a fade, using the caller's activity as the
         * animation context.
         */
        public final void launch(Activity activity) {
            Intent intent = new Intent(activity, RoomChatDialogActivity.class);
            activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, R.anim.slide_in_bottom, R.anim.fade_in).toBundle());
        }
    }
}

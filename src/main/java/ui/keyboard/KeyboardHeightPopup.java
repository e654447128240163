/*
 * Detects the soft keyboard by watching an invisible, zero-width popup that spans the window
 * height and is resized when the keyboard opens or closes. Each global layout of the popup runs
 * checkKeyboardHeight. That method compares the popup's bottom on screen with the first bottom
 * seen and with the previous one. It reports to the listener once the move is more than a sixth of
 * the screen height. showAtAnchor must be called before the popup appears and gets layouts, and
 * release drops the listener and dismisses the popup.
 */
package ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jalvivo.uniya.network.util.LogUtil;
import com.jalvivo.uniya.network.util.MessageUtil;

import layouts.LayoutIds;

public class KeyboardHeightPopup extends PopupWindow {

    /**
     * Screen bottom of the popup at its first layout, used as the position with the keyboard
     * closed; 0 means it is not yet recorded.
     */
    private int beginBottom;
    private KeyboardListener listener;
    /**
     * Stays -1 until the first layout, so the first check only records positions and reports
     * nothing.
     */
    private int lastBottom = -1;
    private View popupView;
    private View anchorView;
    private Activity activity;

    public interface KeyboardListener {
        void onKeyboardChanged(boolean isVisible, int keyboardHeight);
    }

    public KeyboardHeightPopup(Activity mActivity, KeyboardListener listener) {
        super(mActivity);
        this.listener = listener;
        this.activity = mActivity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no inflater the popup stays empty and popupView and anchorView stay null, so
        // showAtAnchor does nothing.
        if (inflater == null) return;
        popupView = inflater.inflate(LayoutIds.keyboardPopup, null, false);
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );
        setInputMethodMode(INPUT_METHOD_NEEDED);
        anchorView = activity.findViewById(android.R.id.content);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (popupView != null) {
                    checkKeyboardHeight();
                }
            }
        });
    }

    private void checkKeyboardHeight() {
        int[] locations = new int[2];
        popupView.getLocationOnScreen(locations);
        int bot = locations[1] + popupView.getHeight();
        if (beginBottom == 0) {
            beginBottom = bot;
        }
        MessageUtil messageUtil = MessageUtil.INSTANCE;
        int screenHeight = messageUtil.getScreenHeight();
        LogUtil.INSTANCE.log("locations[0]" + locations[0] + "===beginBotValue:" + beginBottom + "=======locations[1]:" + locations[1] + "===lastLocationHeight:" + lastBottom + "======bot:" + bot + "====screenHeight:" + screenHeight + "===screenHeight/6:" + (screenHeight / 6) + "===bot-lastLocationHeight:" + (bot - lastBottom), "keyboardHeight");
        if (lastBottom != -1) {
            int keyboardHeightValue = bot - lastBottom;
            // When neither position is the starting one, the keyboard only changed size, so the
            // height is measured from the start instead. For example, beginBottom 1800, lastBottom
            // 1100 and bot 1000 give -800 rather than -100.
            if (lastBottom != beginBottom && bot != beginBottom) {
                if (keyboardHeightValue > 0) {
                    LogUtil.INSTANCE.log("键盘高度变小", "keyboardHeight");
                    keyboardHeightValue = bot - beginBottom;
                } else {
                    LogUtil.INSTANCE.log("键盘高度变大", "keyboardHeight");
                    keyboardHeightValue = bot - beginBottom;
                }
            }
            int absKeyboardHeightValue = Math.abs(keyboardHeightValue);
            // Moves of a sixth of the screen or less are ignored. With screenHeight 1800 the limit
            // is 300, so a move of -700 reports visible with height 700.
            if (absKeyboardHeightValue > (screenHeight / 6)) {
                LogUtil.INSTANCE.log("软键盘是否弹出：" + (keyboardHeightValue < 0) + "软键盘高度：" + absKeyboardHeightValue, "keyboardHeight");
                messageUtil.setStatusBarColor(absKeyboardHeightValue);
                notifyKeyboardChanged(keyboardHeightValue < 0, absKeyboardHeightValue);
            }
        }
        lastBottom = bot;
    }

    private void notifyKeyboardChanged(boolean isVisible, int keyboardHeight) {
        if (listener != null) {
            listener.onKeyboardChanged(isVisible, keyboardHeight);
        }
    }

    public void release() {
        listener = null;
        dismiss();
    }

    public void showAtAnchor() {
        if (anchorView == null || popupView == null) return;
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    return;
                }
                // Posting delays the show until the anchor's message queue runs, and without a
                // window token showAtLocation would throw.
                if (anchorView.getWindowToken() != null) {
                    setBackgroundDrawable(new ColorDrawable(0));
                    showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
                }
            }
        });
    }

}

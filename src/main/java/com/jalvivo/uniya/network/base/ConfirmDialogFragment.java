/*
 * Confirmation dialog built on ChatMenu. The nested factory packs the content, button labels,
 * colours and flags into a Bundle. bindViews later copies them into fields, wires the layout's
 * views and routes taps to the listener from getListener. Confirm, cancel and the paishe button
 * each notify that listener and then dismiss; the close icon only dismisses. Because the options
 * travel as fragment arguments rather than constructor fields, they are still available when the
 * system recreates the fragment.
 */
package com.jalvivo.uniya.network.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jalvivo.uniya.network.util.MessageUtil;

import dialog.ChatMenu;

import kotlin.jvm.internal.Intrinsics;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

public final class ConfirmDialogFragment extends ChatMenu {
    /**
     * Stateless factory reached through the static Factory field; its private constructor keeps it
     * to that one instance.
     */
    public static final class ConfirmDialogFactory {
        /**
         * Creates a confirmation dialog initialised with the supplied options.
         *
         * @param content      main message body
         * @param showAlpha    stored as the "isShowAlpha" argument
         * @param cancelable   whether touching outside or pressing back dismisses the dialog
         * @param confirmStr   confirm button label
         * @param cancelString cancel button label
         * @param confirmColor stored as the "confirmColor" argument
         * @param cancelColor  stored as the "cancelColor" argument
         * @param hideCancel   hides the cancel button and its divider
         * @param hidePaishe   hides the paishe button
         */
        public ConfirmDialogFragment newInstance(final String content,
                                                 final boolean showAlpha,
                                                 final boolean cancelable,
                                                 final String confirmStr,
                                                 final String cancelString,
                                                 final int confirmColor,
                                                 final int cancelColor,
                                                 final boolean hideCancel,
                                                 final boolean hidePaishe) {
            // Only the three strings are checked; the colour ints and flags have no invalid value
            // here.
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(confirmStr, "confirmStr");
            Intrinsics.checkNotNullParameter(cancelString, "cancelString");

            final ConfirmDialogFragment fragment = new ConfirmDialogFragment();
            final Bundle args = new Bundle();
            args.putString("content", content);
            args.putString("confirmStr", confirmStr);
            args.putString("cancelString", cancelString);
            args.putInt("confirmColor", confirmColor);
            args.putInt("cancelColor", cancelColor);
            args.putBoolean("isCancel", cancelable);
            args.putBoolean("isShowAlpha", showAlpha);
            args.putBoolean("isHideCancel", hideCancel);
            args.putBoolean("isPaishe", hidePaishe);
            // Arguments must be set before the fragment is attached; bindViews reads them back
            // under the same keys.
            fragment.setArguments(args);
            return fragment;
        }

        private ConfirmDialogFactory() {}
    }

    public static final ConfirmDialogFactory Factory = new ConfirmDialogFactory();

    /**
     * These defaults remain in effect only when getArguments returns null; once arguments exist,
     * every field is overwritten from them.
     */
    private String content = "";
    private boolean cancelable = true;
    private boolean showAlpha;
    private String confirmText = "";
    private String cancelText = "";
    private int confirmColor = ColorRes.color_confirm;
    private int cancelColor = ColorRes.color_cancel;

    /**
     * Holds the "isHideCancel" argument: true hides the cancel button and its divider, despite the
     * field name.
     */
    private boolean isCancel;

    /**
     * Holds the "isPaishe" argument: true hides the paishe button.
     */
    private boolean isShowPaishe;

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up in bindViews, because the views are used
        // without null checks.
        return LayoutRes.dialog_confirm;
    }

    @Override
    public void bindViews(View mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        // String arguments fall back to "" when a key is missing. Missing int or boolean keys read
        // as 0 or false, not as the field defaults.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            final String confirmArg = arguments.getString("confirmStr");
            confirmText = confirmArg != null ? confirmArg : "";
            final String cancelArg = arguments.getString("cancelString");
            cancelText = cancelArg != null ? cancelArg : "";
            confirmColor = arguments.getInt("confirmColor");
            cancelColor = arguments.getInt("cancelColor");
            final String contentArg = arguments.getString("content");
            content = contentArg != null ? contentArg : "";
            cancelable = arguments.getBoolean("isCancel");
            isShowPaishe = arguments.getBoolean("isPaishe");
            isCancel = arguments.getBoolean("isHideCancel");
            showAlpha = arguments.getBoolean("isShowAlpha");
        }

        final TextView tvCancel = mView.findViewById(IdRes.tv_cancel);
        final View vLine = mView.findViewById(IdRes.v_line);
        final TextView tvPaishe = mView.findViewById(IdRes.tv_paishe);

        final TextView title = mView.findViewById(IdRes.tv_title);
        final TextView tvContent = mView.findViewById(IdRes.tv_content);
        final TextView tvContent2 = mView.findViewById(IdRes.tv_content2);

        final TextView tvConfirm = mView.findViewById(IdRes.tv_confirm);

        final View ivClose = mView.findViewById(IdRes.iv_close);
        final View rlSelected = mView.findViewById(IdRes.rl_selected);


        // Touch-outside dismissal follows the cancelable flag read from the arguments.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        final Dialog keyDialog = getDialog();
        if (keyDialog != null) {
            // Returning true consumes BACK when the dialog is not cancelable, so it stays open.
            // Returning false leaves the key to the dialog's normal handling, which dismisses it
            // when cancelable.
            keyDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!cancelable) {
                        return true;
                    }
                }
                return false;
            });
        }

        // The divider is hidden together with the cancel button so the confirm button is not left
        // next to a stray line.
        if (isCancel) {
            tvCancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        if (isShowPaishe) {
            tvPaishe.setVisibility(View.GONE);
        }

        // The title always shows the fixed dialog_title string; no argument changes it.
        title.setText(getString(StringRes.dialog_title));
        title.setVisibility(View.VISIBLE);

        // Caps the text width at screen width minus 24 dp of margin and 6 dp of padding on each
        // side. For example, on a 1080 px screen with dpToPx returning 72 and 18: 1080 - 144 - 36
        // = 900 px.
        int width = MessageUtil.INSTANCE.getScreenWidth() - (MessageUtil.INSTANCE.dpToPx(24f) * 2) - (MessageUtil.INSTANCE.dpToPx(6f) * 2);
        tvContent.setMaxWidth(width);
        // Gets the same cap as tvContent, although content is only ever written into tvContent.
        tvContent2.setMaxWidth(MessageUtil.INSTANCE.getScreenWidth() - (MessageUtil.INSTANCE.dpToPx(24f) * 2) - (MessageUtil.INSTANCE.dpToPx(6f) * 2));

        tvContent.setText(content);

        tvConfirm.setText(confirmText);
        // Ignores the tap when MessageUtil reports a fast click. Otherwise it notifies the
        // listener before dismissing, so the listener runs while the fragment is still attached.
        tvConfirm.setOnClickListener(v -> {
            if (MessageUtil.INSTANCE.isFastClick()) return;
            if (getListener() != null)
                getListener().onConfirm();
            dismiss();
        });
        tvCancel.setText(cancelText);

        tvCancel.setOnClickListener(v -> {
            if (MessageUtil.INSTANCE.isFastClick()) return;
            if (getListener() != null)
                getListener().onCancel();
            dismiss();
        });

        // Dismisses without calling any listener method, so callers get neither onConfirm nor
        // onCancel from the close icon.
        ivClose.setOnClickListener(v ->
                {
                    if (MessageUtil.INSTANCE.isFastClick()) return;
                    dismiss();
                }
        );
        // Reports action code 1 to the listener, then dismisses.
        tvPaishe.setOnClickListener(v -> {
            if (MessageUtil.INSTANCE.isFastClick()) return;
            if (getListener() != null)
                getListener().onAction(1);
            dismiss();
        });
        // This row is always hidden, whatever the arguments say.
        rlSelected.setVisibility(View.GONE);

    }
}

/*
 * Shows a title, a message and two buttons for an app update, using arguments stored by the nested
 * Factory and read back in initView. Views are found by id from getRootView() on first use, so no
 * getter may run before the base class has a root view. initView fills in text, visibility and
 * click listeners; each click passes a shared fast-click guard and is then reported to the
 * callback from getCallback() as onStart, onProgress(1) or onComplete. The isForceUpdate flag read
 * in initView decides cancelability, back-key handling and whether the buttons dismiss.
 */
package app.update;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvivo.uniya.network.base.BaseDialogFragment;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.view.TextViewApp;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import net.melsatia.DataCallback;

/**
 * Update prompt. Clicks report to getCallback(). In forced mode back is consumed, outside taps are
 * ignored, and only the close icon reaches dismiss().
 */
public final class ForceUpdateDialog extends BaseDialogFragment {
    public static final int $stable = 8;
    /**
     * Each Lazy runs its finder once and keeps the result, so later getter calls return the same
     * view instance.
     */
    private final Lazy rootLayoutLazy;
    private final Lazy titleViewLazy;
    private final Lazy confirmButtonLazy;
    private final Lazy contentViewLazy;
    private final Lazy laterButtonLazy;
    private final Lazy closeIconLazy;
    /**
     * Start empty and are replaced from the arguments in initView; a missing title or content
     * string stays empty.
     */
    private CharSequence title;
    private CharSequence content;
    /**
     * False until initView reads the arguments; a dialog without arguments stays non-forced.
     */
    private boolean isForceUpdate;
    /**
     * Entry point for building a configured instance through newInstance.
     */
    public static final Factory Companion = new Factory(null);

    // Consumes the back key while the update is forced.
    private static final boolean onBackKey(ForceUpdateDialog forceUpdateDialog, DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the back key counts. The action is not checked, so both down and up are consumed.
        // Other keys, or a non-forced dialog, return false and pass on.
        return keyCode == KeyEvent.KEYCODE_BACK && forceUpdateDialog.isForceUpdate;
    }

    /**
     * The fast-click guard drops quick repeat taps before the callback sees them. In forced mode
     * dismiss() is skipped, so each accepted tap calls onStart again.
     */
    private static final void onConfirmClick(ForceUpdateDialog forceUpdateDialog, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        // A null callback is allowed; the click still dismisses when the dialog is not forced.
        DataCallback callback = forceUpdateDialog.getCallback();
        if (callback != null) {
            callback.onStart();
        }
        if (forceUpdateDialog.isForceUpdate) {
            return;
        }
        forceUpdateDialog.dismiss();
    }

    /**
     * Reports the later choice as onProgress(1). Forced mode likewise skips dismiss().
     */
    private static final void onLaterClick(ForceUpdateDialog forceUpdateDialog, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        DataCallback callback = forceUpdateDialog.getCallback();
        if (callback != null) {
            callback.onProgress(1);
        }
        if (forceUpdateDialog.isForceUpdate) {
            return;
        }
        forceUpdateDialog.dismiss();
    }

    /**
     * Unlike the two buttons, this reaches dismiss() in forced mode too; there the icon is only hidden
     * and its listener stays attached.
     */
    private static final void onCloseClick(ForceUpdateDialog forceUpdateDialog, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        DataCallback callback = forceUpdateDialog.getCallback();
        if (callback != null) {
            // Reported before dismiss() is called, so the callback runs while the dialog is still
            // attached.
            callback.onComplete();
        }
        forceUpdateDialog.dismiss();
    }

    /**
     * Each getter forces its Lazy and rejects a null lookup through checkNotNullExpressionValue,
     * so an id missing from the layout throws here instead of failing later at setText.
     */
    private final TextViewApp getContentView() {
        Object value = this.contentViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private final TextViewApp getTitleView() {
        Object value = this.titleViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private final ImageView getCloseIcon() {
        Object value = this.closeIconLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private final TextViewApp getConfirmButton() {
        Object value = this.confirmButtonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private final TextViewApp getLaterButton() {
        Object value = this.laterButtonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Puts the texts and the flag in the fragment arguments rather than in fields, so the
         * framework can recreate the fragment with the same setup; initView reads them back, and
         * the key strings there must match these exactly.
         */
        public final ForceUpdateDialog newInstance(String title, String content, boolean forceUpdate) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            ForceUpdateDialog forceUpdateDialog = new ForceUpdateDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("content", content);
            bundle.putBoolean("isForceUpdates", forceUpdate);
            forceUpdateDialog.setArguments(bundle);
            return forceUpdateDialog;
        }

        /**
         * Ignores the marker and forwards to the private constructor, which is how Companion gets
         * built.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only creates the Lazy wrappers; no view is looked up until a getter runs.
     */
    public ForceUpdateDialog() {
        final ForceUpdateDialog forceUpdateDialog = this;
        this.rootLayoutLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                LinearLayout rootLayout;
                rootLayout = ForceUpdateDialog.findRootLayout(forceUpdateDialog);
                return rootLayout;
            }
        });
        this.titleViewLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                TextViewApp titleView;
                titleView = ForceUpdateDialog.findTitleView(forceUpdateDialog);
                return titleView;
            }
        });
        this.contentViewLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                TextViewApp contentView;
                contentView = ForceUpdateDialog.findContentView(forceUpdateDialog);
                return contentView;
            }
        });
        this.confirmButtonLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                TextViewApp confirmButton;
                confirmButton = ForceUpdateDialog.findConfirmButton(forceUpdateDialog);
                return confirmButton;
            }
        });
        this.laterButtonLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                TextViewApp laterButton;
                laterButton = ForceUpdateDialog.findLaterButton(forceUpdateDialog);
                return laterButton;
            }
        });
        this.closeIconLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                ImageView closeIcon;
                closeIcon = ForceUpdateDialog.findCloseIcon(forceUpdateDialog);
                return closeIcon;
            }
        });
        this.title = "";
        this.content = "";
    }

    /**
     * Every finder searches from getRootView(), so each depends on the root view already existing
     * when its Lazy is first forced.
     */
    private static final ImageView findCloseIcon(ForceUpdateDialog forceUpdateDialog) {
        return (ImageView) forceUpdateDialog.getRootView().findViewById(ViewIds.closeIcon);
    }

    private static final TextViewApp findLaterButton(ForceUpdateDialog forceUpdateDialog) {
        return (TextViewApp) forceUpdateDialog.getRootView().findViewById(ViewIds.laterButton);
    }

    private static final TextViewApp findConfirmButton(ForceUpdateDialog forceUpdateDialog) {
        return (TextViewApp) forceUpdateDialog.getRootView().findViewById(ViewIds.confirmButton);
    }

    private static final TextViewApp findContentView(ForceUpdateDialog forceUpdateDialog) {
        return (TextViewApp) forceUpdateDialog.getRootView().findViewById(ViewIds.contentView);
    }

    private static final TextViewApp findTitleView(ForceUpdateDialog forceUpdateDialog) {
        return (TextViewApp) forceUpdateDialog.getRootView().findViewById(ViewIds.titleView);
    }

    private static final LinearLayout findRootLayout(ForceUpdateDialog forceUpdateDialog) {
        return (LinearLayout) forceUpdateDialog.getRootView().findViewById(ViewIds.rootLayout);
    }

    @Override
    public int getLayoutId() {
        // Inflated by the base class; it must contain every id the finders look up.
        return ResourceIds.forceUpdateDialog;
    }

    @Override
    public void initView(View mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        // Null arguments leave the constructor defaults: empty texts and non-forced mode.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string2 = arguments.getString("title");
            if (string2 == null) {
                string2 = "";
            }
            this.title = string2;
            String string3 = arguments.getString("content");
            if (string3 == null) {
                string3 = "";
            }
            this.content = string3;
            this.isForceUpdate = arguments.getBoolean("isForceUpdates", false);
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside taps never cancel, even when the dialog is not forced.
            dialog.setCanceledOnTouchOutside(false);
        }
        // Cancelable only when not forced; in forced mode the key listener below also consumes
        // back.
        setCancelable(!this.isForceUpdate);
        Dialog keyDialog = getDialog();
        if (keyDialog != null) {
            // Registered in both modes; onBackKey returns false when not forced, so back still
            // cancels normally.
            keyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    return ForceUpdateDialog.onBackKey(ForceUpdateDialog.this, dialogInterface, keyCode, keyEvent);
                }
            });
        }
        getTitleView().setText(this.title);
        getContentView().setText(this.content);
        // The button label comes from string resources, not from the arguments.
        getConfirmButton().setText(getString(StringIds.updateNow));
        getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ForceUpdateDialog.onConfirmClick(ForceUpdateDialog.this, view);
            }
        });
        // The later button shows in both modes.
        getLaterButton().setVisibility(View.VISIBLE);
        getLaterButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ForceUpdateDialog.onLaterClick(ForceUpdateDialog.this, view);
            }
        });
        if (this.isForceUpdate) {
            // Hidden but still taking layout space, unlike GONE.
            getCloseIcon().setVisibility(View.INVISIBLE);
        } else {
            getCloseIcon().setVisibility(View.VISIBLE);
        }
        getCloseIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ForceUpdateDialog.onCloseClick(ForceUpdateDialog.this, view);
            }
        });
    }
}

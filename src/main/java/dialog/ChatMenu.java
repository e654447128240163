package dialog;

import android.view.View;

import com.jalvivo.uniya.network.base.BaseDialogFragment;

/**
 * The app's small choice dialogs (ConfirmDialogFragment): a layout bound by bindViews, and one
 * listener told which button was chosen.
 */
public abstract class ChatMenu extends BaseDialogFragment {
    public interface ChatMenuListener {
        void onConfirm();

        default void onCancel() {
            DefaultImpls.onCancel(this);
        }

        default void onSelect(int index) {
            DefaultImpls.onSelect(this, index);
        }

        /** An extra button (ConfirmDialogFragment's paishe button reports 1); nothing by default. */
        default void onAction(int action) {
        }

        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void onCancel(ChatMenuListener listener) {
            }

            public static void onSelect(ChatMenuListener listener, int index) {
            }
        }
    }

    private ChatMenuListener listener;

    public final ChatMenuListener getListener() {
        return listener;
    }

    public final void setListener(ChatMenuListener listener) {
        this.listener = listener;
    }

    public abstract void bindViews(View view);

    @Override
    public void initView(View view) {
        bindViews(view);
    }
}

/*
 * Builds a non-cancelable two-button dialog from a title and a message. The never-mind button
 * hands the dialog to its callback and leaves dismissal to that callback, while the counterattack
 * view dismisses the dialog first and then runs its own callback. Each time the dialog starts,
 * onStart resizes the window from a dimension resource through SkillAttackDialogLayouts.
 * setActionEnabled can toggle the never-mind button at any point after construction.
 */
package app.skill;

import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import com.jalvivo.uniya.R;
import app.resources.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SkillAttackDialog extends Dialog {
    /**
     * Kept so that setActionEnabled can reach the never-mind button after the constructor returns.
     */
    private final Button primaryButton;

    public SkillAttackDialog(Context context, CharSequence title, CharSequence message, final Function1<? super SkillAttackDialog, Unit> onNeverMind, final Function0<Unit> onCounterattack) {
        super(context);
        View content = LayoutInflater.from(context).inflate(ResourceIds.O, null);
        setContentView(content);
        // With both cancel paths off, the back key and outside touches do nothing. The dialog
        // closes only through the counterattack view or through whatever the never-mind callback
        // does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((TextView) content.findViewById(ViewIds.F6)).setText(title);
        ((TextView) content.findViewById(ViewIds.D6)).setText(message);
        Button button = (Button) content.findViewById(ViewIds.E6);
        button.setText(context.getString(ResourceIds2.wp));
        button.setOnClickListener(clicked -> notifyNeverMind(onNeverMind, this, clicked));
        this.primaryButton = button;
        // Dismissing first means the callback already runs with the dialog closed.
        content.findViewById(ViewIds.C6).setOnClickListener(clicked -> dismissAndCounterattack(this, onCounterattack, clicked));
        Window window = getWindow();
        if (window != null) {
            // The transparent background leaves only the layout's own drawing visible.
            // FLAG_DIM_BEHIND with dimAmount 0.5 dims the screen behind at half strength.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
    }

    public static void notifyNeverMind(Function1<? super SkillAttackDialog, Unit> onNeverMind, SkillAttackDialog dialog, View view) {
        onNeverMind.invoke(dialog);
    }

    public static void dismissAndCounterattack(SkillAttackDialog dialog, Function0<Unit> onCounterattack, View view) {
        dialog.dismiss();
        onCounterattack.invoke();
    }

    // The never-mind button is disabled while the flag is set
    public final void setActionEnabled(boolean enabled) {
        this.primaryButton.setEnabled(!enabled);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Context ctx = getContext();
        // If this dimension resolves to zero or less, createAttackDialogLayout throws and onStart
        // fails.
        int width = ctx.getResources().getDimensionPixelSize(R.dimen.skill_attack_dialog_width);
        SkillAttackDialogLayout layout = SkillAttackDialogLayouts.createAttackDialogLayout(width);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Only these five attributes are overwritten, so the dim flag and dim amount set in
            // the constructor stay in effect.
            attrs.width = layout.getWidth();
            attrs.height = layout.getHeight();
            attrs.gravity = layout.getGravity();
            attrs.x = layout.getOffsetX();
            attrs.y = layout.getOffsetY();
            window.setAttributes(attrs);
        }
    }
}

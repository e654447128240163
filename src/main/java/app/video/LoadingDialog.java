/*
 * Shows a modal dialog with two icons and a status line, then switches it between loading, ready
 * and failed states. show must run first: it inflates the layout, creates the dialog and caches
 * the icon and text views that the other methods change. Each state method does nothing unless the
 * dialog exists and is showing, so calls made after dismissal are ignored.
 */
package app.video;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringIds;
import app.resources2.StyleIds;
import app.resources2.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {

    private Dialog dialog;
    private Context context;

    private ImageView leftIcon;
    private ImageView rightIcon;
    private TextView statusText;

    public LoadingDialog(Context context) {
        super();
        this.context = context;
    }

    /**
     * The reference is cleared only when the dialog was showing; afterwards every state call sees
     * null and does nothing.
     */
    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    /**
     * Ready is the only state that shows both icons; setIconIndex can later replace the right one.
     */
    public void showReady() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                leftIcon.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                leftIcon.setImageResource(DrawableIds.ic_done);
                rightIcon.setImageResource(DrawableIds.ic_edit);
                statusText.setText(StringIds.str_loading_ready);
            }
        }
    }

    /**
     * Each call builds a new dialog and view set and replaces the stored references.
     */
    public void show() {
        LayoutInflater inflater = LayoutInflater.from(context);

        View yourCustomView = inflater.inflate(LayoutIds.layout_loading, null);

        dialog = new Dialog(context, StyleIds.Dialog);

        dialog.setContentView(yourCustomView);

        leftIcon = (ImageView) dialog.findViewById(ViewIds.video_icon_left);
        rightIcon = (ImageView) dialog.findViewById(ViewIds.love);
        statusText = (TextView) dialog.findViewById(ViewIds.confirm_message);

        dialog.show();

    }

    public void showFailed() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                leftIcon.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.GONE);
                leftIcon.setImageResource(DrawableIds.ic_close);
                statusText.setText(StringIds.str_loading_failed);
            }
        }
    }

    /**
     * The drawable is found by name at run time: index 3 looks up "v3" in this package.
     * Resources.getIdentifier returns 0 when no drawable of that name exists.
     */
    public void setIconIndex(int index) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                rightIcon.setVisibility(View.VISIBLE);
                // Icons are looked up by name: drawable "v<index>"
                String iconName = "v" + index;
                int iconResource = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
                rightIcon.setImageResource(iconResource);
            }
        }
    }

    public void showLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                leftIcon.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.GONE);
                leftIcon.setImageResource(DrawableIds.ic_loading);
                statusText.setText(StringIds.str_loading_progress);
            }
        }
    }

}

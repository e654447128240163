package avatar;

import android.graphics.Color;

import de.hdodenhof.circleimageview.CircleImageView;

/** Draws the sex-coloured ring of a round avatar; no ring when the sex gives no colour. */
public final class AvatarFrameBinder {
    private AvatarFrameBinder() {
    }

    public static void bind(CircleImageView view, Integer sex, boolean highlighted) {
        String color = AvatarGenderResolver.instance.resolveColor(sex, false);
        float density = view.getResources().getDisplayMetrics().density;
        if (color == null) {
            view.setBorderWidth(0);
            return;
        }
        view.setBorderColor(Color.parseColor(color));
        view.setBorderWidth((int) ((highlighted ? 3 : 2) * density));
    }
}

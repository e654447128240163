package avatarborder

import android.graphics.Color
import avatar.AvatarGenderResolver
import de.hdodenhof.circleimageview.CircleImageView

/** The round border of an avatar view in its owner's sex colour; none when an avatar frame is worn or the sex is unknown. */
fun applyBorder(view: CircleImageView, sex: Int?, hasFrame: Boolean) {
    val color = sex?.let { AvatarGenderResolver.instance.resolveColor(it, false) }
    if (hasFrame || color == null) {
        view.borderWidth = 0
        return
    }
    view.borderColor = Color.parseColor(color)
    view.borderWidth = (1.5f * view.resources.displayMetrics.density).toInt()
}

package svga

import android.app.Activity
import app.im.ModuleUtil
import com.jalvivo.uniya.network.basbean.TxkBean
import com.opensource.svgaplayer.SVGAImageView

/** Plays an avatar ornament's SVGA (the bean's iconSvga) in a view of the given screen, through the shared SVGA loader. */
object SvgaAvatarLoader {
    fun load(view: SVGAImageView, activity: Activity, bean: TxkBean) {
        if (activity.isFinishing) return
        ModuleUtil.INSTANCE.loadSvga(bean.iconSvga ?: "", view)
    }
}

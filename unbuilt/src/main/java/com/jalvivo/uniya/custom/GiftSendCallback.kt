/*
 * Reacts to a successful gift-send result. It ignores anything but a GiftListInfoBean.GiftListBean
 * and hands that bean to the chat activity, which updates the gift info, applies the selected gift
 * and resets the gift panel, in that order. If the love value layout is visible and loveValue is
 * positive, it writes "+" and the formatted value into the love value text and keeps the new
 * animator in the activity's shared loveValueAnimator field.
 */
package com.jalvivo.uniya.custom

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import app.resources.ViewIds
import com.jalvivo.uniya.network.basbean.BaseDataBean
import com.jalvivo.uniya.network.basbean.GiftListInfoBean
import com.jalvivo.uniya.network.util.MessageUtil
import net.melsatia.DataCallback
import x5.e_2

class GiftSendCallback(private val activity: ChatActivityCustom) : DataCallback {

    override fun onSuccess(info: BaseDataBean) {
        if (info is GiftListInfoBean.GiftListBean) {
            activity.updateGiftInfo(info)
            activity.applySelectedGift(info)
            activity.resetGiftPanel()
            // Both conditions must hold: a hidden layout or a loveValue of 0 leaves the label
            // untouched.
            if (activity.findViewById<View>(ViewIds.loveValueLayout).visibility == View.VISIBLE &&
                info.loveValue > 0) {
                activity.loveValueAnimator?.i()
                activity.findViewById<TextView>(ViewIds.loveValueText).visibility = View.VISIBLE
                activity.findViewById<TextView>(ViewIds.loveValueText).text = "+${MessageUtil.formatNumber(info.loveValue)}"
                // Resetting alpha and translationY here means the animation always starts from the
                // label's resting state, even if an earlier animation on the label was cut short.
                activity.findViewById<TextView>(ViewIds.loveValueText).alpha = 1f
                activity.findViewById<TextView>(ViewIds.loveValueText).translationY = 0f
                // Float the love value text upward while fading it, then hide and reset it
                activity.loveValueAnimator =
                    e_2.h(activity.findViewById<View>(ViewIds.loveValueText))
                        .b(1f, 0.6f)
                        .p(0f, -MessageUtil.dpToFloat(6f).toFloat())
                        .j(LinearInterpolator())
                        .f(1000)
                        .l {
                            activity.findViewById<TextView>(ViewIds.loveValueText).visibility = View.GONE
                            activity.findViewById<TextView>(ViewIds.loveValueText).alpha = 1f
                            activity.findViewById<TextView>(ViewIds.loveValueText).translationY = 0f
                        }
                        .n()
            }
        }
    }
}

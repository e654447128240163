/*
 * Handles a successful gift data callback. It only acts when the result is a
 * GiftListInfoBean.GiftListBean, and it passes that bean to the chat activity to update the gift
 * info, apply the selected gift and reset the gift panel, in that order. When the love value
 * layout is showing and the bean's loveValue is above zero, it also shows a "+" label on the love
 * value text and stores the new animator in the activity's loveValueAnimator. Results of any other
 * type are ignored.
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

class GiftLoveValueCallback(private val activity: ChatActivityCustom) : DataCallback {

    override fun onSuccess(info: BaseDataBean) {
        if (info is GiftListInfoBean.GiftListBean) {
            activity.updateGiftInfo(info)
            activity.applySelectedGift(info)
            activity.resetGiftPanel()

            // The label is skipped when the layout is hidden or when loveValue is zero or
            // negative, so a gift with loveValue 0 only updates the gift panel.
            if (activity.findViewById<View>(ViewIds.loveValueLayout).visibility == View.VISIBLE &&
                info.loveValue > 0) {
                activity.loveValueAnimator?.i()
                activity.findViewById<TextView>(ViewIds.loveValueText).visibility = View.VISIBLE
                activity.findViewById<TextView>(ViewIds.loveValueText).text = "+${MessageUtil.formatNumber(info.loveValue)}"
                // Alpha and translation are reset before the animator starts, so a label left
                // part-way through an earlier animation starts again from full opacity at its
                // resting position.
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

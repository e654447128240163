/*
 * Passes a chosen gift to ChatGroupActivityCustom, first recording the selection and then
 * requesting its animation; any other data type is ignored.
 */
package com.jalvivo.uniya.custom

import com.jalvivo.uniya.network.basbean.BaseDataBean
import com.jalvivo.uniya.network.basbean.GiftListInfoBean
import net.melsatia.DataCallback

/**
 * 礼物选择回调 Listener 类
 */
class GiftSelectListener(private val custom: ChatGroupActivityCustom) : DataCallback {
    override fun onSuccess(info: BaseDataBean) {
        if (info !is GiftListInfoBean.GiftListBean) return
        custom.onGiftSelected(info)
        custom.onGiftAnimationRequest(info)
    }
}

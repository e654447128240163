/*
 * Sets the push switch from the loaded system push setting and enables it. The listener that calls
 * SettingActivity.updatePushSetting is attached only afterwards, so the initial setChecked sends
 * no update.
 */
package com.jalvivo.uniya.mine

import androidx.appcompat.widget.SwitchCompat
import com.jalvivo.uniya.network.basbean.SystemPushSettingBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse

/**
 * 加载回调
 */
internal class PushLoadCallback(
    private val compat: SwitchCompat,
    private val activity: SettingActivity
) : BaseHttpObserver<Any>() {

    override fun showError(msg: String?) {}

    override fun handleData(response: BaseResponse<Any>) {
        val pushSetting = response.data as SystemPushSettingBean?
        val enabled = pushSetting != null && !pushSetting.enabled
        // The switch is unchecked only when a setting arrives with enabled false; null data leaves
        // it checked.
        compat.setChecked(!enabled)
        compat.setEnabled(true)
        compat.setOnCheckedChangeListener { buttonView, isChecked ->
            activity.updatePushSetting(compat, isChecked)
        }
    }
}

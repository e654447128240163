/*
 * Finishes a push-setting update. On success it only re-enables the switch; on failure it flips
 * the switch back to its previous state, re-attaches the listener, re-enables it and shows a short
 * failure toast.
 */
package com.jalvivo.uniya.mine

import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import resources.StringIds

/**
 * 更新回调
 */
internal class PushUpdateCallback(
    private val compat: SwitchCompat,
    private val isChecked: Boolean,
    private val activity: SettingActivity
) : BaseHttpObserver<Any>() {

    override fun showError(msg: String?) {
        // The listener is detached first so that the rollback setChecked does not start another
        // update request.
        compat.setOnCheckedChangeListener(null)
        compat.setChecked(!isChecked)
        compat.setOnCheckedChangeListener { buttonView, isChecked ->
            activity.updatePushSetting(compat, isChecked)
        }
        compat.setEnabled(true)
        Toast.makeText(activity.getActivity(), StringIds.operationFailed, Toast.LENGTH_SHORT).show()
    }

    override fun handleData(response: BaseResponse<Any>) {
        compat.setEnabled(true)
    }
}

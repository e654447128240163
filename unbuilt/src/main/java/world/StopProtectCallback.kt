/*
 * Reports the stop-protect outcome to the caller's callback, then refreshes the fragment state on
 * both paths. Every response counts as success, and only showError reports false.
 */
package world

import android.util.Log
import android.widget.Toast
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse

class StopProtectCallback internal constructor(
    private val callback: Function1<Boolean, Unit>,
    private val fragment: WorldFragment,
) : BaseHttpObserver<BaseResponse<Any?>>() {

    override fun handleData(body: BaseResponse<Any?>) {
        Log.d("stopProtect", "响应消息(status)：${body.status}")

        // Success is passed regardless of body.status, because that value is only logged.
        callback(true)
        fragment.refreshState()
    }

    override fun showError(msg: String?) {
        Log.d("stopProtect", "===== 停止保护接口响应失败 =====")
        Log.d("stopProtect", "响应消息(msg)：$msg")
        fragment.context?.let {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
        // False reaches the callback after the toast, and the state refresh follows.
        callback(false)
        fragment.refreshState()
    }
}

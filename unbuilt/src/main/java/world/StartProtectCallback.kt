/*
 * Reports the start-protect outcome to the caller's callback and then refreshes the fragment state
 * on both paths. Any response counts as success, and only showError reports false.
 */
package world

import android.util.Log
import android.widget.Toast
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse

/**
 * 开始保护接口回调：回传是否成功，并在结束后刷新状态。
 */
class StartProtectCallback internal constructor(
    private val callback: Function1<Boolean, Unit>,
    private val fragment: WorldFragment,
) : BaseHttpObserver<BaseResponse<Any?>>() {


    override fun handleData(body: BaseResponse<Any?>) {
        Log.d("startProtect", "响应消息(status)：${body.status}")

        // True is passed whatever body.status holds, because the status is only logged.
        callback(true)
        fragment.refreshState()

        }

    override fun showError(msg: String?) {
        Log.d("startProtect", "===== 开始保护接口响应失败 =====")
        Log.d("startProtect", "响应消息(msg)：$msg")
        fragment.context?.let {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
        // The callback runs after the toast and before refreshState. The toast appears only while
        // the fragment has a context.
        callback(false)
        fragment.refreshState()
    }
}

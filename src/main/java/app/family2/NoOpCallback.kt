/*
 * Callback that ignores both outcomes, for fire-and-forget calls such as markGroupRead.
 */
package app.family2

import com.tencent.imsdk.v2.V2TIMCallback

internal class NoOpCallback : V2TIMCallback {
    override fun onSuccess() {}
    override fun onError(code: Int, desc: String?) {}
}

/*
 * Receives the member info for the logged-in user and writes the owner and manager flags into the
 * view model's state. Only the first entry is used, and errors are ignored.
 */
package app.family2

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class GroupMemberRoleCallback(
    private val groupId: String,
    private val viewModel: GalnoRioChatViewModel
) : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
    override fun onSuccess(result: List<V2TIMGroupMemberFullInfo>?) {
        result?.firstOrNull()?.let { memberInfo ->
            val role = memberInfo.role
            // A result for a group other than the current one is dropped; an owner is also marked
            // as manager.
            if (groupId != viewModel.mutableState.value.groupId) return
            // Role 400 is the group owner, 300 an administrator
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isGroupOwner = role == 400,
                isGroupManager = role == 400
                        || role == 300
            )
        }
    }

    override fun onError(code: Int, desc: String?) {}
}

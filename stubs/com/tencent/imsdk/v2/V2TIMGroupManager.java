// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Group profiles and members, kept by IMCloud. */
public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    /** One result a group ID: code 0 with the profile, or 10015 for an unknown group. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String id : groupIDList) results.add(IMCloud.get().groupInfo(me, id));
        IMCloud.succeed(callback, results);
    }

    /** Owners and admins only; the fields set on info are changed. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        int code = me == null ? IMCloud.ERR_SDK_NOT_LOGGED_IN : IMCloud.get().setGroupInfo(me, info);
        if (code == 0) IMCloud.succeed(callback);
        else IMCloud.fail(callback, code, "set group info failed");
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMGroupMemberInfoResult result = IMCloud.get().members(groupID, filter, nextSeq);
        if (result == null) IMCloud.fail(callback, IMCloud.ERR_GROUP_INVALID_ID, "group not found");
        else IMCloud.succeed(callback, result);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupMemberFullInfo> result = IMCloud.get().members(groupID, memberList);
        if (result == null) IMCloud.fail(callback, IMCloud.ERR_GROUP_INVALID_ID, "group not found");
        else IMCloud.succeed(callback, result);
    }
}

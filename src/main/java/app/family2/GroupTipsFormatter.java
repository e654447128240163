/*
 * Turns a group-tips message into display text. Its numeric type is mapped to a GroupTipsType and
 * then to a string resource, and that resource is formatted with a summary of the affected
 * members' nicknames. Types classed as system messages, and types that have no mapping, yield an
 * empty string instead of text. Internal calls go through the singleton INSTANCE.
 */
package app.family2;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;

import android.content.Context;

import galnorio.GroupTipsType;

import app.resources.ResourceIds2;

import family.SystemMessageParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

/**
 * 将群提示消息格式化为展示文案。
 */
public final class GroupTipsFormatter {

    public static final GroupTipsFormatter INSTANCE = new GroupTipsFormatter();

    private GroupTipsFormatter() {
    }

    public final String getTipsText(Context context, V2TIMGroupTipsElem tipsElem) {
        if (tipsElem == null) {
            return "";
        }
        Integer resId = INSTANCE.mapTypeToResId(tipsElem.getType());
        if (resId == null) {
            return "";
        }
        // The member summary is passed as the only format argument of the resource string.
        String raw = context.getString(resId, INSTANCE.buildMemberSummary(tipsElem));
        return raw;
    }

    public final String buildMemberSummary(V2TIMGroupTipsElem tipsElem) {
        List<V2TIMGroupMemberInfo> memberList = tipsElem.getMemberList();
        if (memberList == null) {
            memberList = CollectionsKt.emptyList();
        }
        // Presized to the member count; a null member list counts as empty.
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberList, 10));
        Iterator<V2TIMGroupMemberInfo> iterator = memberList.iterator();
        while (iterator.hasNext()) {
            String nickToUse = iterator.next().getNickName();
            // A missing nickname becomes an empty entry, so each member still keeps its place in
            // the joined text.
            if (nickToUse == null) {
                nickToUse = "";
            }
            names.add(nickToUse);
        }
        V2TIMGroupMemberInfo opMember = tipsElem.getOpMember();
        String opNick = opMember != null ? opMember.getNickName() : null;
        // The operator's nickname, or an empty string when the operator or its nickname is absent,
        // is used only when the joined member text is empty.
        String operatorNameToUse = opNick != null ? opNick : "";
        return INSTANCE.joinNames(names, operatorNameToUse);
    }

    public final String joinNames(List<String> memberNames, String operatorName) {
        // Joins with the ideographic comma and uses no prefix, suffix or limit; for example, names
        // A and B give A、B.
        String joined = CollectionsKt.joinToString(memberNames, "、", "", "", -1, "...", null);
        // An empty result falls back to the operator name. This happens when there are no members,
        // or when there is only one member and that member's nickname is empty.
        return joined.length() == 0 ? operatorName : joined;
    }

    public final Integer mapTypeToResId(int type) {
        // System types are filtered out before the type mapping, so they never reach a string
        // resource.
        if (SystemMessageParser.INSTANCE.isSystemType(type)) {
            return null;
        }
        GroupTipsType tipsType = INSTANCE.toTipsType(type);
        return INSTANCE.typeToStringRes(tipsType);
    }

    public final Integer typeToStringRes(GroupTipsType type) {
        switch (type) {
            case JOIN:
                return ResourceIds2.group_tips_join;
            case INVITE:
                return ResourceIds2.group_tips_invite;
            case QUIT:
                return ResourceIds2.group_tips_quit;
            case KICKED:
                return ResourceIds2.group_tips_kicked;
            case SET_ADMIN:
                return ResourceIds2.group_tips_set_admin;
            case CANCEL_ADMIN:
                return ResourceIds2.group_tips_cancel_admin;
            case GROUP_INFO_CHANGE:
                return ResourceIds2.group_tips_group_info_change;
            case MEMBER_INFO_CHANGE:
                return ResourceIds2.group_tips_member_info_change;
            case NONE:
                return null;
            default:
                // Any GroupTipsType constant not listed above raises NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final GroupTipsType toTipsType(int type) {
        // Codes 1 to 8 map in order to the eight tip kinds. Any other code, for example 0 or 9,
        // becomes NONE, which typeToStringRes maps to null.
        switch (type) {
            case 1:
                return GroupTipsType.JOIN;
            case 2:
                return GroupTipsType.INVITE;
            case 3:
                return GroupTipsType.QUIT;
            case 4:
                return GroupTipsType.KICKED;
            case 5:
                return GroupTipsType.SET_ADMIN;
            case 6:
                return GroupTipsType.CANCEL_ADMIN;
            case 7:
                return GroupTipsType.GROUP_INFO_CHANGE;
            case 8:
                return GroupTipsType.MEMBER_INFO_CHANGE;
            default:
                return GroupTipsType.NONE;
        }
    }
}

package app.room.compose;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Set;

/**
 * 判断某成员是否为房管。
 * 判定逻辑：PersonalId 非空且在房管 PersonalId 集合中，或 userId 非空且在房管 userId 集合中。
 */
public final class AdminMemberMatcher {
    public static final AdminMemberMatcher INSTANCE = new AdminMemberMatcher();

    private AdminMemberMatcher() {
    }

    /**
     * @param member 房间成员（含 personalId、userId）
     * @param adminPersonalIds 房管的 PersonalId 集合
     * @param adminUserIds 房管的 userId 集合
     * @return 成员是否为房管
     */
    public final boolean isAdmin(RoomAdminMember member, Set adminPersonalIds, Set adminUserIds) {
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(adminPersonalIds, "adminPersonalIds");
        Intrinsics.checkNotNullParameter(adminUserIds, "adminUserIds");
        String pid = StringsKt.trim(member.getPersonalId()).toString();
        String uid = StringsKt.trim(member.getUserId()).toString();
        // Both ids are trimmed before lookup, so the sets must hold trimmed values. A blank id is
        // never looked up.
        return (!StringsKt.isBlank(pid) && adminPersonalIds.contains(pid))
            || (!StringsKt.isBlank(uid) && adminUserIds.contains(uid));
    }
}

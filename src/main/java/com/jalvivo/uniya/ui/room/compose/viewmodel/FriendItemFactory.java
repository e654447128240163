/*
 * Converts one friend entry plus its loaded user details into a RoomInviteFriendItem. It returns
 * null when the details are missing or lack a usable personal id, so callers can drop such friends
 * with a null filter. Display fields fall back from backend values to the caller's values, and the
 * invited flag comes from the given set.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.jalvivo.uniya.network.basbean.UserDetailBean;

import java.util.Set;

public abstract class FriendItemFactory {

    /**
     * Maps a friend and its backend details to a room-invite item.
     * - returns null unless the backend details carry a valid personalId
     * - avatar falls back when the backend value is blank
     * - nickname prefers the remark, then the backend nickname, then the fallback
     */
    public static final RoomInviteFriendItem toFriendItem(String providerUserId, String remark, String fallbackAvatar,
            String fallbackNickname, UserDetailBean details, Set<String> invitedPersonalIds) {
        Intrinsics.checkNotNullParameter(providerUserId, "providerUserId");
        Intrinsics.checkNotNullParameter(fallbackAvatar, "fallbackAvatar");
        Intrinsics.checkNotNullParameter(fallbackNickname, "fallbackNickname");
        Intrinsics.checkNotNullParameter(invitedPersonalIds, "invitedPersonalIds");
        if (details != null) {
            String personalId = details.getPersonalId();
            if (personalId != null) {
                String trimmedId = StringsKt.trim(personalId).toString();
                // Whole-string match on six digits with a non-zero first digit: "123456" passes,
                // while "012345" and "1234567" do not. A non-match leaves the friend out.
                if (!new Regex("[1-9][0-9]{5}").matches(trimmedId)) {
                    trimmedId = null;
                }
                if (trimmedId != null) {
                    String avatar = details.getAvatar();
                    // Null is treated like blank here, so the fallback avatar also covers a
                    // missing value.
                    if (avatar == null || StringsKt.isBlank(avatar)) {
                        avatar = fallbackAvatar;
                    }
                    String nickname;
                    if (remark != null && !StringsKt.isBlank(remark)) {
                        nickname = remark;
                    } else {
                        String detailNickname = null;
                        String nickName = details.getNickName();
                        if (nickName != null && !StringsKt.isBlank(nickName)) {
                            detailNickname = nickName;
                        }
                        nickname = detailNickname == null ? fallbackNickname : detailNickname;
                    }
                    Integer sex = details.getSex();
                    // A missing sex defaults to 1 and a missing age to 0.
                    int sexValue = sex != null ? sex.intValue() : 1;
                    Integer age = details.getAge();
                    int ageValue = age != null ? age.intValue() : 0;
                    // The lookup uses the trimmed personal id, so the set must hold ids in the
                    // same trimmed form to match.
                    boolean invited = invitedPersonalIds.contains(trimmedId);
                    return new RoomInviteFriendItem(providerUserId, trimmedId, avatar, nickname, sexValue, ageValue, invited);
                }
            }
        }
        return null;
    }
}

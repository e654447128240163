/*
 * Holds one immutable record of paired "from" and "to" user fields (user id, nickname, sex, avatar
 * data) plus shared level, value, timestamp and flag fields; it has no behaviour of its own.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor,
 * and missing values become 0 or "". The generated equals, hashCode, toString and copy use only
 * these constructor properties, so any state inherited from BaseDataBean is ignored when two
 * instances are compared.
 */
data class UserCpsBean(
        val bindDay: Int = 0,
        val bindDt: Long = 0,
        val cpId: Long = 0,
        val cpLevel: Int = 0,
        val cpTitle: String = "",
        val curLevelVal: Int = 0,
        val fromAvatar: String = "",
        val fromAvatarAnimationUrl: String = "",
        val fromAvatarId: Long =0,
        val fromAvatarImage: String = "",
        val fromAvatarName: String = "",
        val fromNickName: String = "",
        val fromSex: Int =0,
        val fromUserId: Long =0,
        val insertDt: Long =0,
        val intimacyVal: Int =0,
        val isRelieve: Int = 0,
        val proclamation: String = "",
        val relUserId: String = "",
        val relieveUserId: Long = 0,
        val toAvatar: String = "",
        val toAvatarAnimationUrl: String = "",
        val toAvatarId: Long = 0,
        val toAvatarImage: String = "",
        val toAvatarName: String = "",
        val toNickName: String = "",
        val toSex: Int = 0,
        val toUserId: Long = 0,
        val updateDt: Long = 0
) : BaseDataBean()

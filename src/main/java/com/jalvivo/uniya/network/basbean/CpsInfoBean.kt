/*
 * Holds data about two users, with matching from and to fields for each side's user id, nickname,
 * sex and avatar. These sit alongside shared bind, intimacy, title and relieve values. Every
 * property has a default, zero for numbers and null for text, so the bean can be built with no
 * arguments.
 */
package com.jalvivo.uniya.network.basbean

data class CpsInfoBean(
    val bindDay: Int = 0, //-绑定天数
    val bindDt: Int = 0, //-绑定时间
    val cpId: Int = 0,
    val cpLevel: Int = 0,
    val cpTitle: String? = null, //-CP称号
    val fromAvatar: String? = null, //-fromAvatar
    val fromAvatarAnimationUrl: String? = null, //-fromAvatarAnimationUrl
    val fromAvatarId: Int = 0, //-fromAvatarId
    val fromAvatarImage: String? = null, //-fromAvatarImage
    val fromAvatarName: String? = null, //-fromAvatarName
    val fromNickName: String? = null,
    val fromSex: Int = 0,
    val fromUserId: Int = 0, //-主动申请CPuserid
    val insertDt: Int = 0,
    val intimacyVal: Int = 0, //-亲密值
    val isRelieve: Int = 0, //-解除关系
    val proclamation: String? = null, //-CP宣言
    val relUserId: String? = null, //-相对userId
    val relieveUserId: Int = 0, //-解除关系userId
    val toAvatar: String? = null, //-toAvatar
    val toAvatarAnimationUrl: String? = null, //-toAvatarAnimationUrl
    val toAvatarId: Int = 0, //-toAvatarId
    val toAvatarImage: String? = null, //-toAvatarImage
    val toAvatarName: String? = null, //-toAvatarName
    val toNickName: String? = null,
    val toSex: Int = 0,
    val toUserId: Int = 0,
    val updateDt: Int = 0,
) : BaseDataBean()

/*
 * Holds one record pairing a from-user and a to-user, each with id, avatar, nickname, sex and
 * honorary id, plus type, flag and timestamp fields.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Every field is nullable and defaults to null, so unset values read as null.
 */
data class UserCpsResVo(
    val cpId: Long? = null,
    val fromUserId: Long? = null,
    val fromAvatar: String? = null,
    val fromNickName: String? = null,
    val fromSex: Int? = null,
    val cpTitle: String? = null,
    val toUserId: Long? = null,
    val toAvatar: String? = null,
    val toNickName: String? = null,
    val toSex: Int? = null,
    val fromHonoraryId: Int? = null,
    val toHonoraryId: Int? = null,
    val cpType: Int? = null,
    val isPay: Int? = null,
    val isRelieve: Int? = null,
    val relieveUserId: Long? = null,
    val updateDt: Long? = null,
    val insertDt: Long? = null
)

/*
 * Holds one share message: sender details, comment and share ids, read flag, message type and two
 * nullable Long timestamps, each defaulting to 0 or null.
 */
package com.jalvivo.uniya.network.basbean

data class ShareMsgBean(val commentId: Int = 0, val fromAvater: String? = null,
                        val fromNickname: String? = null, val fromSex: Int = 0,
                        val fromUserId: Int =0, val insertDt: Long? = null,
                        val createdAtEpochMs: Long? = null,
                        val isRead: Int =0,
                        val msgId: Long =0,
                        val msgType:Int = 0,
                        val shareId:Int = 0
): BaseDataBean()

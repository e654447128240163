/*
 * Models one page of share comments, where each comment nests its replies in children of the same
 * type and derives a region name from a JSON string it carries.
 */
package com.jalvivo.uniya.network.basbean

import org.json.JSONObject

data class ShareCommentListBean(
    val dataLength: Long = 0,
    val list: ArrayList<CommentItemBean>? = null,
    val page: Int = 0,
    val pageSize: Int = 0
) : BaseDataBean() {

    data class CommentItemBean(
        val avatarUrl: String? = null,
        val children: ArrayList<CommentItemBean>? = null,
        val commentId: Long = 0,
        val contents: String? = null,
        val layerId: Long = 0,
        val nickName: String? = null,
        val atUserId: Int = 0,
        val atNickName: String? = null,
        val atSex: Int = 0,
        val parentId: Long = 0,
        val sex: Int = 0,
        val shareId: Long = 0,
        val timestamp: Long = 0,
        val topCommentId: Long = 0,
        val userId: Int = 0,
        var isLike: Int = 0,
        var likeNum: Int = 0,
        val regionJson: String? = null
    ) {
        /**
         * Parsed again on every read, so nothing is cached. Null or empty regionJson gives null, a
         * missing "region" key gives the null fallback, and text that fails to parse is caught and
         * gives null. For example, {"region":"North"} yields North.
         */
        val regionName: String?
            get() {
                if (regionJson.isNullOrEmpty()) return null
                return try {
                    JSONObject(regionJson).optString("region", null)
                } catch (e: Exception) {
                    null
                }
            }
    }
}

/*
 * Describes a share recommendation payload: top-level images plus a list of user dynamics, each of
 * which turns its stored JSON strings into display values. A dynamic's media comes from
 * ossFilesJson when it is non-empty. That string is read first as objects carrying url and a type
 * code t, then as a plain array of URL strings. When ossFilesJson is null or empty, the images
 * list is used instead. getImageUrls and getMediaItems follow the same order, but only
 * getMediaItems marks videos. Integer flag fields count as true only when they equal 1.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

data class ShareRecommendBean(
    val images: ArrayList<ImageBean>? = null,
    val userDynamics: ArrayList<UserDynamicBean>? = null
) : BaseDataBean() {

    data class UserDynamicBean(
        val atUsers: ArrayList<AtUserBean>? = null,
        val avatarUrl: String? = null,
        val forwardUrl: String? = null,
        val images: ArrayList<ImageBean>? = null,
        val nickName: String? = null,
        val numberOfComments: Int = 0,
        val numberOfLikes: Int = 0,
        val numberOfShares: Int = 0,
        val shareId: Int = 0,
        val userDynamic: String? = null,
        val userId: Int = 0,
        // 多媒体类型JSON字符串，格式如 [{"t":1,"url":"..."},{"t":2,"url":"..."}]
        // t: 2=视频
        val ossFilesJson: String? = null,
        val regionJson: String? = null,
        val isFriend: Int = 0,
        val isCollect: Int = 0,
        val releaseDt: String? = null,
        val reginUrl: String? = null,
        val sex: Int = 0,
        val featured: Int = 0
    ) {
        companion object {
            /**
             * The extensions are matched as lowercase substrings anywhere in the URL, not only at
             * its end.
             */
            private val VIDEO_EXTENSIONS = listOf(".mp4", ".mov", ".avi", ".mkv", ".webm", ".flv", ".wmv", ".m4v", ".3gp")
        }

        /**
         * 获取图片URL列表
         * 优先解析ossFilesJson，如果为空则使用images字段
         */
        fun getImageUrls(): List<String> {
            // 优先解析ossFilesJson字段
            if (!ossFilesJson.isNullOrEmpty()) {
                // If parsing fails, the same string is tried as a plain array of URL strings; if
                // that also fails, the result is an empty list rather than an exception.
                try {
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic List<MediaFileItem> type,
                    // so Gson builds MediaFileItem objects instead of plain maps.
                    val listType = object : TypeToken<List<MediaFileItem>>() {}.type
                    val mediaList: List<MediaFileItem> = gson.fromJson(ossFilesJson, listType)
                    // 返回所有URL（包括图片和视频）
                    return mediaList.map { it.url }
                } catch (e: Exception) {
                    // 解析失败，尝试作为JSON数组处理
                    try {
                        // This branch handles input such as ["a.jpg","b.mp4"]: Gson expects
                        // objects, rejects these strings, and control reaches here.
                        val urlArray = JSONArray(ossFilesJson)
                        return (0 until urlArray.length()).map { urlArray.getString(it) }
                    } catch (e2: Exception) {
                        return emptyList()
                    }
                }
            }
            // 使用images字段
            return images?.mapNotNull { it.url } ?: emptyList()
        }

        /**
         * 获取多媒体文件列表
         * @return 返回包含图片和视频信息的列表
         */
        fun getMediaItems(): List<MediaItem> {
            if (!ossFilesJson.isNullOrEmpty()) {
                try {
                    // 尝试解析为 [{"t":1,"url":"..."},{"t":2,"url":"..."}] 格式
                    val gson = Gson()
                    val listType = object : TypeToken<List<MediaFileItem>>() {}.type
                    val mediaList: List<MediaFileItem> = gson.fromJson(ossFilesJson, listType)
                    // Only t == 2 marks a video, so any other code, such as 1, gives an image.
                    return mediaList.map { MediaItem(it.url, it.t == 2) }
                } catch (e: Exception) {
                    // 如果解析失败，尝试作为JSON数组处理（只有URL的数组格式）
                    try {
                        val urlArray = JSONArray(ossFilesJson)
                        return (0 until urlArray.length()).map {
                            val url = urlArray.getString(it)
                            MediaItem(url, isVideoUrl(url))
                        }
                    } catch (e2: Exception) {
                        return emptyList()
                    }
                }
            }
            // 使用images字段
            return images?.mapNotNull { it.url }?.map { MediaItem(it, false) } ?: emptyList()
        }

        /**
         * 判断URL是否是视频文件
         */
        private fun isVideoUrl(url: String): Boolean {
            val lowerUrl = url.lowercase()
            // Because this is a substring check, a URL like "a.mp4.jpg" is also treated as a
            // video.
            return VIDEO_EXTENSIONS.any { lowerUrl.contains(it) }
        }

        /**
         * 解析地区名称
         */
        fun getRegionName(): String? {
            // Null or empty region JSON returns null without parsing, and malformed JSON is caught
            // below, so callers only need to handle null.
            if (regionJson.isNullOrEmpty()) return null
            return try {
                val json = JSONObject(regionJson)
                // A missing "region" key returns the null fallback instead of an empty string.
                json.optString("region", null)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Any value other than 1, including 0 and 2, reads as false; the same rule holds for the
         * next two flags.
         */
        fun isFeatured(): Boolean = featured == 1

        fun isFollowed(): Boolean = isFriend == 1

        fun isCollected(): Boolean = isCollect == 1
    }

    data class AtUserBean(
        val nickName: String? = null,
        val tagUserId: Long = 0L
    ) : Serializable

    data class ImageBean(
        val url: String? = null
    )

    /**
     * 多媒体文件类型（用于JSON解析）
     */
    data class MediaFileItem(
        val url: String,
        val t: Int  // 2=视频
    )

    /**
     * 多媒体文件类型
     */
    data class MediaItem(
        val url: String,
        val isVideo: Boolean
    )
}

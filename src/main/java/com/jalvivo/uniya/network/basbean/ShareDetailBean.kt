/*
 * Holds one shared post's author, counts, media and region JSON strings, release time, top
 * comments and tagged users, each defaulting to null or 0; toUserDynamicBean turns it into
 * ShareRecommendBean.UserDynamicBean.
 */
package com.jalvivo.uniya.network.basbean

data class ShareDetailBean(
  val avatarUrl: String? = null,
  val isCollect: Int = 0,
  val isFriend: Int = 0,
  val nickName: String? = null,
  val numberOfComments: Int = 0,
  val numberOfLikes: Int = 0,
  val numberOfShares: Int = 0,
  val ossFilesJson: String? = null,
  val reginUrl: String? = null,
  val regionJson: String? = null,
  val releaseDt: String? = null,
  val sex: Int = 0,
  val shareId: Int = 0,
  val topCommentTotal: Int = 0,
  val topComments: ArrayList<ShareCommentListBean.CommentItemBean> ?= null,
  val userDynamic: String? = null,
  val userId: Int = 0,
  val atUsers: ArrayList<ShareRecommendBean.AtUserBean> ?= null,
) : BaseDataBean() {
    /**
     * Passes every field by name except topComments and topCommentTotal, so the result carries no
     * top-comment data; a new field must be added to this call to reach it.
     */
    fun toUserDynamicBean(): ShareRecommendBean.UserDynamicBean {
      return ShareRecommendBean.UserDynamicBean(atUsers=atUsers,
          shareId=shareId, userId=userId, avatarUrl=avatarUrl,
          nickName=nickName, userDynamic=userDynamic, ossFilesJson=ossFilesJson,
          reginUrl=reginUrl, regionJson=regionJson, sex=sex, isFriend=isFriend,
          isCollect=isCollect, releaseDt=releaseDt, numberOfComments=numberOfComments,
          numberOfLikes=numberOfLikes, numberOfShares=numberOfShares)

    }
}

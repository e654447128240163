/*
 * Opens MyImagePreviewActivity for images and passes each image's on-screen bounds with it. The
 * helpers also change the margins and size of a view's existing layout params. showImagePreview
 * builds one ImageInfo through buildImageInfo and passes a one-item list with index 0 to
 * startImagePreview. The margin and size helpers assign layoutParams back to the view, so the view
 * requests a new layout.
 */
package com.jalvivo.uniya.network.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.image.preview.ImageInfo
import com.jalvivo.uniya.network.view.imagepick.MyImagePreviewActivity

object ViewUtils {

    /**
     * 显示图片预览界面
     * @param activity
     * @param imageView
     * @param url 图片url
     * @param allowDownload 是否允许下载
     */
    @JvmStatic
    fun showImagePreview(activity: Activity, imageView: ImageView, url: String?, allowDownload: Boolean = true) {
        // A null or empty url does nothing, and no preview is opened.
        if (url == null || url.isEmpty()) {
            return
        }
        // 准备图片的信息
        val list = ArrayList<ImageInfo?>()
        list.add(buildImageInfo(activity, url, imageView))

        // 跳转预览界面并传递数据
        startImagePreview(activity, list, 0, allowDownload)
    }

    //构造一张图片的信息
    @JvmStatic
    fun buildImageInfo(
        activity: Activity,
        url: String?,
        imageView: View
    ): ImageInfo {
        val imageInfo = ImageInfo()
        // The same url is used for both the large image and the thumbnail.
        imageInfo.bigImageUrl = url
        imageInfo.thumbnailUrl = url
        // The width and height are 0 if the view has not been laid out yet.
        imageInfo.imageViewWidth = imageView.width
        imageInfo.imageViewHeight = imageView.height

        //获取在窗口内的坐标
        val location = IntArray(2)
        // The X and Y are window coordinates. For example, a view at window y 300 with a 75 px
        // status bar gets an imageViewY of 225.
        imageView.getLocationInWindow(location)
        imageInfo.imageViewX = location[0]
        //减去状态栏的高度
        imageInfo.imageViewY = location[1] - MessageUtil.getStatusBarHeight(activity)
        return imageInfo
    }

    /**
     * 进入图片预览界面（定制自己的 ImagePreviewActivity 图片预览界面）
     * @param activity
     * @param listImgInfo 图片信息集合
     * @param index 图片下标
     * @param allowDownload 是否允许下载
     */
    @JvmStatic
    fun startImagePreview(
        activity: Activity,
        listImgInfo: ArrayList<ImageInfo?>,
        index: Int,
        allowDownload: Boolean
    ) {
        val intent = Intent(activity, MyImagePreviewActivity::class.java)
        val bundle = Bundle()
        // The list is put in as Serializable, which ArrayList is, and the three keys travel in one
        // bundle.
        bundle.putSerializable("IMAGE_INFO", listImgInfo)
        bundle.putInt("CURRENT_ITEM", index)
        bundle.putBoolean("ALLOW_DOWNLOAD", allowDownload)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        // Passing 0 for both values turns off the default activity transition animation.
        activity.overridePendingTransition(0, 0)
    }

    @JvmStatic
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Every branch does the same thing. The last branch needs the params to be
        // MarginLayoutParams, otherwise the cast throws.
        if (v.layoutParams is RelativeLayout.LayoutParams) {
            val p =
                v.layoutParams as RelativeLayout.LayoutParams
            p.setMargins(l, t, r, b)
            v.layoutParams = p
        } else if (v.layoutParams is LinearLayout.LayoutParams) {
            val p = v.layoutParams as LinearLayout.LayoutParams
            p.setMargins(l, t, r, b)
            v.layoutParams = p
        } else if (v.layoutParams is FrameLayout.LayoutParams) {
            val p = v.layoutParams as FrameLayout.LayoutParams
            p.setMargins(l, t, r, b)
            v.layoutParams = p
        } else {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.layoutParams = p
        }
    }

    @JvmStatic
    fun setLinearMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // The view's params must be LinearLayout.LayoutParams, otherwise the cast throws.
        val p: LinearLayout.LayoutParams =
            v.layoutParams as LinearLayout.LayoutParams
        p.setMargins(l, t, r, b)
        v.layoutParams = p

    }

    @JvmStatic
    fun setLayoutSize(view: View?, width: Int, height: Int) {
        // A null view is ignored, but a view without layout params throws. Width and height take
        // pixel values or the MATCH_PARENT or WRAP_CONTENT constants.
        if (view == null) {
            return
        }
        val params = view.layoutParams
        params.width = width
        params.height = height
        view.layoutParams = params
    }
}

/*
 * Sets up a vertical chat RecyclerView and the adapter behind it, and wires the interactions for
 * each message. setupRecycler builds a MessageAdapter from measured widths and a long list of
 * layout ids, stores it in the adapter field, and then attaches it. Nested decode callbacks, the
 * layout listener and the status-icon click all reach the list through getAdapter. Until
 * setupRecycler has run, those refreshes do nothing. Private helpers enable a long-press copy/save
 * menu, drive a send-status icon whose click re-sends the message through SendListener, and pick
 * star icons by level. Two bubble views are registered from outside, and resetBackgrounds restores
 * both of them.
 */
package app.adapter

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.StringIds
import app.resources2.ViewIds
import com.jalvivo.uniya.chat.view.Star
import com.jalvivo.uniya.network.base.BaseActivity
import com.jalvivo.uniya.network.basbean.BaseParams
import com.jalvivo.uniya.network.basbean.ChatInfoBean
import com.jalvivo.uniya.network.basbean.ChatInfoExtBean
import com.jalvivo.uniya.network.util.ImageSaver
import com.jalvivo.uniya.network.util.LogUtil
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.network.util.RecorderHelper
import app.image.DecodeCallback
import app.menu.ChatMenu
import app.video.VideoPlayer
import download.video.VideoDownloader
import app.anim.ClickFeedback
import kotlin.math.max
import kotlin.math.min

class ChatRecycler {

    private val tag = "ChatRecyclerDataCustom"
    /**
     * Null until setupRecycler assigns it. The GIF size callbacks, the layout-change listener and
     * the status-icon click all read it to refresh the list.
     */
    private var adapter: MultiLayoutAdapter? = null
    private var widthLimit = 0
    private var heightLimit = 0
    /**
     * Assigned only through setFirstBubble. Within this class, only resetBackgrounds changes its
     * background.
     */
    private var firstBubble: View? = null
    private var secondBubble: View? = null

    /**
     * Receives outgoing requests. The status-icon click sends a BaseParams built with 4 that
     * carries the tapped bean in valueDataList.
     */
    fun interface SendListener {
        fun send(bean: BaseParams?)
    }

    companion object {

        /**
         * Kept in the companion, so every ChatRecycler instance shares one value, which
         * getDataType returns.
         */
        private var dataType = "103"

        fun getDataType(): String {
            return dataType
        }
    }

    /**
     * Enables or disables long-press on a message view. When enabled, a long press opens
     * MessageActionDialog beside the view, and the dialog's choices go to MenuActionListener.
     */
    private fun setupLongClickListener(
        activity: BaseActivity,
        extra: String?,
        view: View?,
        bean: ChatInfoBean,
        list: ArrayList<*>?,
        holder: RecyclerView.ViewHolder?,
        popupOnRight: Boolean
    ) {
        //长按
        if (view == null) {
            return
        }
        // Views are recycled between rows, so each rejecting branch clears the listener and
        // long-clickability. Without this, a row with no usable content would keep the menu from
        // an earlier bean.
        val content = bean.content
        if (content.isNullOrEmpty()) {
            view.setOnLongClickListener(null)
            view.isLongClickable = false
            return
        }
        // Text (type 1) is always eligible. Images (2) and videos (3) qualify only when their URL
        // starts with "http", compared case-insensitively. Every other type is disabled.
        if (bean.msgType == 1) {
            //文本
        } else if (bean.msgType == 2) {
            //图片
            val content1 = bean.content
            if (!content1.startsWith("http", true)) {
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                return
            }
        } else if (bean.msgType == 3) {
            //视频
            bean.chatInfoExtBean = MessageUtil.parseChatInfo(bean.content)
            if (bean.chatInfoExtBean == null) {
                bean.chatInfoExtBean = ChatInfoExtBean()
                bean.chatInfoExtBean.content = bean.content
            }
            val content1 = bean.chatInfoExtBean.content
            if (content1.isNullOrEmpty()) {
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                return
            }
            val content2 = bean.chatInfoExtBean.content
            if (!content2.startsWith("http", true)) {
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                return
            }
        } else {
            view.setOnLongClickListener(null)
            view.isLongClickable = false
            return
        }
        // The two offsets are computed once and captured by the listener. dpToPx is called with
        // 100 for the room left of the view and with 8 for the gap from the bubble.
        val dpToPx = RecorderHelper.dpToPx(100f).toInt()
        val screenWidth = RecorderHelper.dpToPx(8f).toInt()
        view.setOnLongClickListener { v: View ->
            val viewPos = IntArray(2)
            view.getLocationOnScreen(viewPos)
            // Example: the view sits at x=200 and is 300 wide, and the offsets come out as 24 and
            // 300. On the right x is 200+300+24=524; on the left x is 200-24-300=-124.
            val x = if (popupOnRight) {//右侧
                viewPos[0] + view.width + screenWidth
            } else {//左边
                viewPos[0] - screenWidth - dpToPx
            }
            val statusBarHeight = MessageUtil.getStatusBarHeight(activity)
            // getLocationOnScreen includes the status bar, so its height is subtracted. This gives
            // a y measured from just below the status bar.
            val y = viewPos[1] - statusBarHeight
            // A new dialog is created on each press. It is tagged with its class name in the
            // activity's supportFragmentManager.
            val dialog = MessageActionDialog.newInstance(x, y, bean)
            dialog.setMenuListener(MenuActionListener(bean, activity))
            dialog.show(activity.supportFragmentManager, MessageActionDialog::class.java.name)
            true
        }
    }

    /**
     * Handles dialog choices for one bean. Item 1 copies the content. Item 4 saves an image (type
     * 2) or downloads a video (type 3). Any other id does nothing.
     */
    private class MenuActionListener(
        private val bean: ChatInfoBean,
        private val activity: BaseActivity
    ) : ChatMenu.ChatMenuListener {

        override fun onItemSelected(itemId: Int) {
            if (itemId == 1) {
                //复制
                val content = bean.content
                // A null content is copied as an empty string. The third argument is a string
                // resource passed through to copyToClipboard.
                MessageUtil.copyToClipboard(
                    activity,
                    content ?: "",
                    activity.getString(StringIds.stringSlotO)
                )
            } else if (itemId == 4) {
                //保存
                if (!bean.content.isNullOrEmpty() && bean.msgType == 2) {
                    //图片
                    ImageSaver.saveImageFromUrl(activity, bean.content)
                } else if (!bean.content.isNullOrEmpty() && bean.msgType == 3) {
                    //视频
                    bean.chatInfoExtBean = MessageUtil.parseChatInfo(bean.content)
                    if (bean.chatInfoExtBean == null) {
                        bean.chatInfoExtBean = ChatInfoExtBean()
                        bean.chatInfoExtBean.content = bean.content
                    }
                    if (!bean.chatInfoExtBean.content.isNullOrEmpty()) {
                        VideoDownloader.downloadVideo(
                            activity,
                            bean.chatInfoExtBean.content
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the send-status icon for a bean, then makes it clickable. messageStatus 1 shows a
     * still icon, 2 shows the icon selected with its animation running, and any other value hides
     * it.
     */
    private fun showPopupMenu(
        activity: Activity,
        message: ImageView?,
        bean: ChatInfoBean,
        position: Int,
        listener: SendListener
    ) {
        if (message == null) {
            return
        }
        // The old drawable is stopped before the image is replaced, so an animation left from a
        // recycled row does not keep running.
        if (bean.messageStatus == 1) {
            val drawable = message.drawable
            if (drawable != null && drawable is AnimationDrawable) {
                if (drawable.isRunning) {
                    drawable.stop()
                }
            }
            message.setImageResource(bean.imgResources)
            message.visibility = View.VISIBLE
            message.isSelected = false
        } else if (bean.messageStatus == 2) {
            // The image resource is set first, so the AnimationDrawable that gets started is the
            // new one. isSelected=true also marks this state for the click guard below.
            message.setImageResource(bean.imgResources)
            message.isSelected = true
            message.visibility = View.VISIBLE
            val drawable = message.drawable
            if (drawable != null && drawable is AnimationDrawable) {
                drawable.start()
            }
        } else {
            // An invisible icon stays in the layout, so the bubble keeps its position. Only status
            // 2 leaves the icon selected.
            val drawable = message.drawable
            if (drawable != null && drawable is AnimationDrawable) {
                if (drawable.isRunning) {
                    drawable.stop()
                }
            }
            message.setImageResource(bean.imgResources)
            message.visibility = View.INVISIBLE
            message.isSelected = false
        }

        ClickFeedback.attach(message)
        message.setOnClickListener(View.OnClickListener(fun(v: View?) {
            // While a send is in progress (selected), repeated taps are ignored, so the same bean
            // cannot be queued twice.
            if (message.isSelected) {
                return
            }

            // The status is updated before notifyItemChanged, so the rebind for this position
            // enters the animated branch. After that, the bean is handed to the listener.
            bean.messageStatus = 2

            this.adapter?.notifyItemChanged(position)

            val bean1 = BaseParams(4)
            bean1.valueDataList.add(bean)
            listener.send(bean1)
        }))
    }

    //根据等级设置星星图标
    private fun applyStarRating(star: Star?, level: Int) {
        if (star == null) {
            return
        }
        // The bands are: above 25, 21–25, 16–20, 11–15, 6–10, and 5 or below, which includes zero
        // and negatives. Example: level 18 fails the >20 test and passes >15, so it gets the L/M
        // pair.
        if (level > 25) {
            star.setDrawables(DrawableIds.drawableSlotLowerP, DrawableIds.drawableSlotLowerQ)
        } else if (level > 20) {
            star.setDrawables(DrawableIds.drawableSlotLowerN, DrawableIds.drawableSlotLowerO)
        } else if (level > 15) {
            star.setDrawables(DrawableIds.drawableSlotLowerL, DrawableIds.drawableSlotLowerM)
        } else if (level > 10) {
            star.setDrawables(DrawableIds.drawableSlotLowerJ, DrawableIds.drawableSlotLowerK)
        } else if (level > 5) {
            star.setDrawables(DrawableIds.drawableSlotLowerH, DrawableIds.drawableSlotLowerI)
        } else {
            star.setDrawables(DrawableIds.drawableSlotLowerF, DrawableIds.drawableSlotLowerG)
        }
    }

    //根据解码出的图片尺寸调整条目宽度
    private class GifSizeCallbackA(
        private val activity: BaseActivity,
        private val bean: ChatInfoBean,
        private val minWidth: Int,
        private val maxWidth: Int,
        private val recycler: ChatRecycler,
        private val view: View
    ) : DecodeCallback {
        override fun onDecodeInfo(isGif: Boolean, width: Int, height: Int) {
            // The decoder may report from a background thread. The bean and the views are
            // therefore only touched inside runOnUiThread.
            activity.runOnUiThread {
                applyGifSize(
                    isGif, width, height, bean, minWidth, maxWidth, recycler, view
                )
            }
        }

        private fun applyGifSize(
            isGif: Boolean,
            imageWidth: Int,
            imageHeight: Int,
            bean: ChatInfoBean,
            minWidth: Int,
            maxWidth: Int,
            recycler: ChatRecycler,
            view: View
        ) {
            LogUtil.log("isGif:$isGif===width:$imageWidth====height:$imageHeight", "gifCallback")
            // The previous width is kept so the refresh below runs only when the width really
            // changes.
            val temp = bean.widthImg
            if (imageWidth > 0 && imageHeight > 0) {
                // The width is scaled to keep the image's aspect ratio at the item's height, then
                // clamped. Example: a 400×200 image with itemHeight 150 gives 300. With min 100
                // and max 250 the result is 250.
                var width = ((imageWidth * bean.itemHeight).toFloat() / imageHeight).toInt()
                width = max(min(width, maxWidth), minWidth)
                bean.itemWidth = width
            } else {
                // Missing or non-positive dimensions fall back to the narrowest allowed width.
                bean.itemWidth = minWidth
            }
            bean.widthImg = bean.itemWidth
            // A full refresh happens only when the width changes. A rebind that produces the same
            // width therefore does not trigger another notifyDataSetChanged.
            if (bean.widthImg != temp) {
                LogUtil.log(
                    "outInfo.imgWidth:" + bean.widthImg + "===temp:" + temp + "==itemHeight:" + bean.itemHeight + "=mAdapter:" + recycler.getAdapter() + "=notifyDataSetChanged",
                    "gifCallback"
                )
                // Posting defers the refresh past the current frame. RecyclerView throws if it is
                // notified while it is computing a layout or scrolling.
                view.findViewById<ImageView>(ViewIds.viewSlotLowerD1).post {
                    notifyAdapterChanged(
                        recycler
                    )
                }
            }
        }

        private fun notifyAdapterChanged(recycler: ChatRecycler) {
            // Any exception from the refresh is printed and swallowed, so a late callback cannot
            // crash the decode path.
            try {
                val adapterChatRecycler = recycler.getAdapter()
                adapterChatRecycler?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class GifSizeCallbackB(
        private val activity: BaseActivity,
        private val bean: ChatInfoBean,
        private val minWidth: Int,
        private val maxWidth: Int,
        private val recycler: ChatRecycler,
        private val view: View
    ) : DecodeCallback {
        /**
         * Behaves the same as GifSizeCallbackA. It differs only in the child view whose post()
         * schedules the adapter refresh.
         */
        override fun onDecodeInfo(isGif: Boolean, width: Int, height: Int) {
            activity.runOnUiThread {
                applyGifSize(
                    isGif, width, height, bean, minWidth, maxWidth, recycler, view
                )
            }
        }

        private fun applyGifSize(
            isGif: Boolean,
            imageWidth: Int,
            imageHeight: Int,
            bean: ChatInfoBean,
            minWidth: Int,
            maxWidth: Int,
            recycler: ChatRecycler,
            view: View
        ) {
            LogUtil.log("isGif:$isGif===width:$imageWidth====height:$imageHeight", "gifCallback")
            val temp = bean.widthImg
            if (imageWidth > 0 && imageHeight > 0) {
                var width = ((imageWidth * bean.itemHeight).toFloat() / imageHeight).toInt()
                width = max(min(width, maxWidth), minWidth)
                bean.itemWidth = width
            } else {
                bean.itemWidth = minWidth
            }
            bean.widthImg = bean.itemWidth
            if (bean.widthImg != temp) {
                LogUtil.log(
                    "outInfo.imgWidth:" + bean.widthImg + "===temp:" + temp + "==itemHeight:" + bean.itemHeight + "=mAdapter:" + recycler.getAdapter() + "=notifyDataSetChanged",
                    "gifCallback"
                )
                view.findViewById<ImageView>(ViewIds.viewSlotLowerG0).post {
                    notifyAdapterChanged(
                        recycler
                    )
                }
            }
        }

        private fun notifyAdapterChanged(recycler: ChatRecycler) {
            try {
                val adapterChatRecycler = recycler.getAdapter()
                adapterChatRecycler?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stays null until setupRecycler runs. Callers in this class check for null before notifying.
     */
    fun getAdapter(): MultiLayoutAdapter? {
        return adapter
    }

    fun getFirstBubble(): View? {
        return firstBubble
    }

    fun getSecondBubble(): View? {
        return secondBubble
    }

    fun setupRecycler(
        mContext: BaseActivity,
        recyclerView: RecyclerView,
        list: ArrayList<*>,
        conversationId: String,
        listener: SendListener,
        videoPlayer: VideoPlayer?,
        showLove: Boolean = false
    ): MultiLayoutAdapter? {
        // The activity's identity hash, as a string, goes to the adapter in the hashCodeString
        // slot.
        val hashCodeString = mContext.hashCode().toString()
        val extraPadding = RecorderHelper.dpToPx(120f).toInt()
        // Example: a screen width of 1080 and a dpToPx(120) of 360 give availableWidth 720.
        // scaledWidth is 70% of that, which is 504.
        val availableWidth = MessageUtil.getScreenWidth() - extraPadding
        val scaledWidth = (availableWidth * 0.7f).toInt()//项目宽高比
        // By position, availableWidth becomes the adapter's widthLimit, scaledWidth its
        // heightLimit, the 8-based value its itemSpacing and the 6-based value its itemPadding.
        val screenWidth = RecorderHelper.dpToPx(6f).toInt()
        val screenHeight = RecorderHelper.dpToPx(8f).toInt()
        // The arguments are positional and must match MessageAdapter's parameter order exactly.
        // layoutSlotLowerK fills two parameters.
        adapter = MessageAdapter(
            list,
            mContext,
            this,
            showLove,
            listener,
            hashCodeString,
            conversationId,
            availableWidth,
            scaledWidth,
            screenHeight,
            screenWidth,
            extraPadding,
            videoPlayer,
            LayoutIds.layoutSlotLowerU,
            LayoutIds.layoutSlotLowerM,
            LayoutIds.layoutSlotLowerP,
            LayoutIds.layoutSlotLowerI,
            LayoutIds.layoutSlotLowerJ,
            LayoutIds.layoutSlotLowerX,
            LayoutIds.layoutSlotLowerY,
            LayoutIds.layoutSlotLowerV,
            LayoutIds.layoutSlotLowerW,
            LayoutIds.layoutSlotLowerG,
            LayoutIds.layoutSlotLowerH,
            LayoutIds.layoutSlotLowerN,
            LayoutIds.layoutSlotLowerO,
            LayoutIds.layoutSlotLowerS,
            LayoutIds.layoutSlotLowerT,
            LayoutIds.layoutSlotLowerD,
            LayoutIds.layoutSlotLowerF,
            LayoutIds.layoutSlotLowerC,
            LayoutIds.layoutSlotLowerE,
            LayoutIds.layoutSlotLowerK,
            LayoutIds.layoutSlotLowerL,
            LayoutIds.layoutSlotLowerQ,
            LayoutIds.layoutSlotLowerR,
            LayoutIds.layoutSlotLowerK
        )
        // The check runs after every layout pass. Only a drop in the bottom edge, such as a
        // keyboard opening, scrolls the list.
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                //列表变矮（如弹出键盘）时滚动到最后一条
                if (bottom < oldBottom) {
                    // The adapter is read through getAdapter, so the listener sees whatever
                    // setupRecycler stored most recently.
                    val mAdapter = this@ChatRecycler.getAdapter()
                    if (mAdapter == null) {
                        return
                    }
                    if (mAdapter.itemCount > 0) {
                        // The 200 ms delay lets the resize finish before scrolling. When the delay
                        // ends, the item count is read again, so messages added meanwhile are
                        // included.
                        recyclerView.postDelayed({
                            recyclerView.scrollToPosition(
                                this@ChatRecycler.getAdapter()!!.itemCount - 1
                            )
                        }, 200)
                    }
                }
            }
        })
        val linearLayoutManager = LinearLayoutManager(mContext)
        // stackFromEnd fills the list from the bottom, so a short conversation sits next to the
        // input area.
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        val animator = recyclerView.itemAnimator
        if (animator != null) {
            // A zero change duration makes notifyItemChanged rebinds, such as status-icon updates,
            // swap instantly instead of cross-fading.
            animator.changeDuration = 0L
        }
        // The adapter is attached after the layout manager is set, and the same instance is
        // returned to the caller.
        recyclerView.adapter = adapter
        return adapter
    }

    fun setFirstBubble(view: View?) {
        firstBubble = view
    }

    fun setSecondBubble(view: View?) {
        secondBubble = view
    }

    /**
     * Restores both registered bubbles to their static backgrounds. A null bubble is skipped.
     */
    fun resetBackgrounds() {
        //重置背景
        if (firstBubble != null) {
            // A running background animation is stopped before it is replaced.
            if (firstBubble!!.background is AnimationDrawable) {
                val drawable = firstBubble!!.background as AnimationDrawable
                if (drawable.isRunning) {
                    drawable.stop()
                }
            }
            // The first bubble gets drawableSlotB and the second gets drawableSlotA. The two
            // resources are not interchangeable.
            firstBubble!!.setBackgroundResource(DrawableIds.drawableSlotB)
        }
        if (secondBubble != null) {
            if (secondBubble!!.background is AnimationDrawable) {
                val drawable = secondBubble!!.background as AnimationDrawable
                if (drawable.isRunning) {
                    drawable.stop()
                }
            }
            secondBubble!!.setBackgroundResource(DrawableIds.drawableSlotA)
        }
    }

    /**
     * Receives every layout id by position and forwards only some of them to MultiLayoutAdapter,
     * in a different order. For example, layout_send_left is the twelfth argument to the super
     * constructor. Reordering the parameters here or at the call site changes which layout reaches
     * which slot.
     */
    class MessageAdapter(
        infoBeanTempLow: ArrayList<*>,
        mContext: BaseActivity?,
        private val cRecycler: ChatRecycler,
        showLove: Boolean,
        private val mListener: SendListener?,
        hashCodeString: String,
        conversationId: String,
        private val widthLimit: Int,
        private val heightLimit: Int,
        private val itemSpacing: Int,
        private val itemPadding: Int,
        private val extraPadding: Int,
        private val videoPlayer: VideoPlayer?,
        @param:LayoutRes private val layout_send_text_low: Int,
        @param:LayoutRes private val layout_send_image_low: Int,
        @param:LayoutRes private val layout_send_video_low: Int,
        @param:LayoutRes private val layout_send_left: Int,
        @param:LayoutRes private val layout_send_right: Int,
        layout_receive_image: Int,
        layout_receive_video: Int,
        layout_receive_text_low: Int,
        layout_receive_image_low: Int,
        layout_homepage: Int,
        layout_recommend: Int,
        layout_chathistory: Int,
        @param:LayoutRes private val layout_receive_gif: Int,
        layout_receive_gif_low: Int,
        @param:LayoutRes private val layout_receive_video_low: Int,
        @param:LayoutRes private val layout_send_gif: Int,
        @param:LayoutRes private val layout_receive_expired: Int,
        @param:LayoutRes private val layout_send_gif_low: Int,
        @param:LayoutRes private val layout_send_text: Int,
        @param:LayoutRes private val layout_send_status: Int,
        @param:LayoutRes private val layout_send_status_image: Int,
        @param:LayoutRes private val layout_send_status_video: Int,
        layout_send_status_image_low: Int,
        @param:LayoutRes private val layout_send_status_video_low: Int
    ) :
        MultiLayoutAdapter(
            infoBeanTempLow,
            mContext,
            showLove, hashCodeString, conversationId,
            widthLimit,
            heightLimit,
            itemSpacing,
            itemPadding,
            extraPadding,
            videoPlayer,
            layout_send_left,
            layout_send_right,
            layout_receive_video,
            layout_receive_video_low,
            layout_send_video_low,
            layout_send_gif,
            layout_send_gif_low,
            layout_receive_gif,
            layout_receive_gif_low,
            layout_receive_expired,
            layout_send_status_video,
            layout_send_status_video_low,
            layout_homepage,
            layout_recommend
        )
}

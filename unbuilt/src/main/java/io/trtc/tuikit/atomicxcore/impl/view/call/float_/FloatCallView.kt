/*
 * Shows a floating call window: an avatar with the remote user's name for audio calls or a video
 * call still waiting, and for an accepted video call a full-size video view plus a draggable small
 * view that swaps with it on tap. Attaching to a window builds the local and remote CallVideoView,
 * places them from the media type and self status, then starts three main-thread collectors (self
 * info, participants, camera status) that redo that placement and the background and name.
 * Detaching cancels the collectors and empties the containers. The shared isSwapped flag, toggled
 * by taps, decides which video is big after accept.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.float_

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallParticipantStatus
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.view.CallCoreView
import io.trtc.tuikit.atomicxcore.api.view.CallLayoutTemplate
import io.trtc.tuikit.atomicxcore.api.view.CallViewHelper
import io.trtc.tuikit.atomicxcore.impl.view.call.CallAvatarView
import io.trtc.tuikit.atomicxcore.impl.view.call.CallVideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lint is silenced because the view has only a Context constructor, so it cannot be inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class FloatCallView(context: Context) : ConstraintLayout(context) {

    private lateinit var bigVideoContainer: FrameLayout
    private lateinit var smallVideoContainer: FrameLayout
    private lateinit var imageAvatar: CallAvatarView
    private lateinit var textUserName: TextView
    private lateinit var imageBackground: ImageView

    /**
     * All child views and the dp conversion use the application context rather than the one passed
     * in.
     */
    private val appContext: Context = context.applicationContext
    private var observerJob: Job? = null
    private val isRtl: Boolean = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    /**
     * Holds the adapter-supplied overlay so a later attachOverlayView or detach can remove it
     * before anything replaces it.
     */
    private var floatOverlayView: View? = null

    private var remoteVideoView: CallVideoView? = null
    private var localVideoView: CallVideoView? = null

    /**
     * Kept so that video views created later in onAttachedToWindow receive the latest map, not
     * only views that exist when setParticipantsAvatar runs.
     */
    private var participantsAvatar: Map<String, String> = mapOf()

    /**
     * False means remote big and local small after accept; onSmallViewClicked flips it and
     * observeSelfInfo reads it on each Accept emission.
     */
    private var isSwapped = false

    init {
        initView()
    }

    /**
     * Child order sets drawing order: big video, small video, background image, guideline, avatar,
     * name, so the background image covers both video containers while it is visible.
     */
    private fun initView() {
        setBackgroundColor(Color.TRANSPARENT)

        bigVideoContainer = FrameLayout(appContext).apply {
            visibility = GONE
        }
        addView(bigVideoContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        smallVideoContainer = FrameLayout(appContext).apply {
            visibility = GONE
            setOnClickListener { onSmallViewClicked(it) }
        }
        // The small window is 120 x 180 dp, pinned 100 dp below the top and 20 dp in from the end
        // edge.
        val smallParams = LayoutParams(dpToPx(120f), dpToPx(180f)).apply {
            topMargin = dpToPx(100f)
            marginEnd = dpToPx(20f)
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        addView(smallVideoContainer, smallParams)

        imageBackground = ImageView(appContext).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            visibility = GONE
        }
        addView(imageBackground, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val guideline = Guideline(appContext).apply {
            id = generateViewId()
        }
        val guidelineParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        ).apply {
            orientation = LayoutParams.HORIZONTAL
        }
        addView(guideline, guidelineParams)

        // The avatar's top is anchored at 30% of this view's height; in a 1000 px tall view it
        // starts at 300 px.
        guideline.setGuidelinePercent(0.3f)

        val avatarSize = dpToPx(100f)
        val avatarRadius = dpToPx(12f)

        imageAvatar = CallAvatarView(appContext).apply {
            id = generateViewId()
            visibility = GONE
            setRound(avatarRadius)
        }
        val avatarParams = LayoutParams(avatarSize, avatarSize).apply {
            bottomMargin = avatarRadius
            topToTop = guideline.id
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        addView(imageAvatar, avatarParams)

        textUserName = TextView(appContext).apply {
            visibility = GONE
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        val nameParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // Constraining both start and end to the parent centres the name horizontally under
            // the avatar.
            topToBottom = imageAvatar.id
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        addView(textUserName, nameParams)

        // During construction the view has no parent yet, so this call returns at once; the
        // overlay is really attached from onAttachedToWindow.
        attachOverlayView()
    }

    fun attachOverlayView() {
        // An overlay is added only when the direct parent is a CallCoreView.
        val callCoreView = parent as? CallCoreView ?: return
        // Any earlier overlay is removed first so repeated calls never stack two overlays.
        floatOverlayView?.let { detachFromParent(it) }
        floatOverlayView = null

        callCoreView.callViewAdapter?.onCreateOverlayView(CallLayoutTemplate.Float)?.let { view ->
            floatOverlayView = view
            // ConstraintLayout params are reused, missing params become match-parent, and any
            // other type keeps only its width and height.
            val params = when (val existingParams = view.layoutParams) {
                is LayoutParams -> existingParams
                null -> LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                else -> LayoutParams(existingParams.width, existingParams.height)
            }
            addView(view, params)
            floatOverlayView?.bringToFront()
            // Raising the small window after the overlay keeps it above the overlay so it can
            // still be dragged and tapped.
            smallVideoContainer.bringToFront()
            requestLayout()
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        
        // Example: inviter A calls invitee B; on A's device local is A, so the remote is B; on B's
        // device local equals B, so the remote is A. With no invitees the remote id is null.
        val localUserId = CallStore.shared.observerState.selfInfo.value.id
        val inviterId = CallViewHelper.currentCall(CallStore).inviterId
        val remoteUserId = CallViewHelper.currentCall(CallStore).inviteeIds.firstOrNull()
        
        // The remote side is the first invitee, or the inviter when the local user is that invitee
        val remoteVideoUserId = if (localUserId != remoteUserId) remoteUserId else inviterId
        
        localVideoView = CallVideoView(appContext, localUserId).apply {
            setParticipantsAvatar(participantsAvatar)
        }
        remoteVideoView = CallVideoView(appContext, remoteVideoUserId).apply {
            setParticipantsAvatar(participantsAvatar)
        }
        
        val mediaType = CallStore.shared.observerState.activeCall.value.mediaType
        val selfStatus = CallStore.shared.observerState.selfInfo.value.status
        
        // Audio shows only the avatar. A waiting video call shows the local preview big with the
        // avatar over it. An accepted video call shows remote big and local small. Any other
        // status leaves the big container visible but empty.
        when {
            mediaType == CallMediaType.Audio -> {
                setAvatarVisible(true)
                bigVideoContainer.visibility = GONE
                smallVideoContainer.visibility = GONE
            }
            mediaType == CallMediaType.Video -> {
                // Dragging is wired up only for video calls.
                setupTouchListener(smallVideoContainer)
                bigVideoContainer.visibility = VISIBLE
                
                when (selfStatus) {
                    CallParticipantStatus.Waiting -> {
                        setAvatarVisible(true)
                        smallVideoContainer.visibility = GONE
                        setupBigVideoView(localVideoView)
                    }
                    CallParticipantStatus.Accept -> {
                        setAvatarVisible(false)
                        smallVideoContainer.visibility = VISIBLE
                        setupBigVideoView(remoteVideoView)
                        setupSmallVideoView(localVideoView)
                    }
                    else -> {
                    }
                }
            }
        }
        
        updateAvatarVisibility()
        
        attachOverlayView()
        
        // A fresh scope is created on each attach and its job is kept so that cancelling it in
        // onDetachedFromWindow also cancels the three child collectors, which run side by side.
        observerJob = CoroutineScope(Dispatchers.Main).launch {
            launch {
                observeSelfInfo()
            }
            
            launch {
                observeParticipants()
            }
            
            launch {
                observeCameraStatus()
            }
        }
    }

    private suspend fun observeCameraStatus() {
        // The emitted value is ignored; each emission only recomputes the background and name.
        DeviceStore.shared().deviceState.cameraStatus.collect { _ ->
            updateAvatarVisibility()
        }
    }

    private suspend fun observeParticipants() {
        CallStore.shared.observerState.allParticipants.collect { _ ->
            updateAvatarVisibility()
        }
    }

    private suspend fun observeSelfInfo() {
        // The media type is re-read on every emission rather than taken from attach time.
        CallStore.shared.observerState.selfInfo.collect { selfInfo ->
            val type = CallViewHelper.currentCall(CallStore).mediaType
            if (selfInfo.status == CallParticipantStatus.Accept) {
                setAvatarVisible(false)
                if (type == CallMediaType.Video) {
                    smallVideoContainer.visibility = VISIBLE
                }
                // On Accept the views follow the swap state: local big and remote small when the
                // user had swapped them, otherwise remote big and local small in a video call.
                if (isSwapped) {
                    // When swapped this branch runs for any media type, while the unswapped
                    // placement below runs only for video.
                    setupBigVideoView(localVideoView)
                    setupSmallVideoView(remoteVideoView)
                } else if (type == CallMediaType.Video) {
                    setupBigVideoView(remoteVideoView)
                    setupSmallVideoView(localVideoView)
                }
                updateAvatarVisibility()
            } else if (selfInfo.status == CallParticipantStatus.Waiting) {
                // While waiting, a video call returns to the local preview in the big container
                // and hides the small window.
                if (type == CallMediaType.Video) {
                    setAvatarVisible(true)
                    smallVideoContainer.visibility = GONE
                    setupBigVideoView(localVideoView)
                } else {
                    setAvatarVisible(true)
                }
            }
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        
        // Collectors are cancelled first so no emission re-adds a video view while the containers
        // are being emptied.
        observerJob?.cancel()
        
        // Each video view is removed from its container and emptied; new ones are built on the
        // next attach.
        remoteVideoView?.let {
            detachFromParent(it)
            it.removeAllViews()
        }
        localVideoView?.let {
            detachFromParent(it)
            it.removeAllViews()
        }
        
        bigVideoContainer.removeAllViews()
        smallVideoContainer.removeAllViews()
        
        floatOverlayView?.let { detachFromParent(it) }
        floatOverlayView = null
    }
    
    /**
     * Background rule: in a video call the image shows only while waiting with the camera off,
     * e.g. Video, Waiting, OFF gives VISIBLE but Video, Accept, OFF gives GONE; in any other call
     * type it always shows.
     */
    private fun updateAvatarVisibility() {
        val selfStatus = CallStore.shared.observerState.selfInfo.value.status
        val cameraStatus = DeviceStore.shared().deviceState.cameraStatus.value
        val isCameraOff = cameraStatus == DeviceStatus.OFF
        val callType = CallViewHelper.currentCall(CallStore).mediaType
        
        if (callType == CallMediaType.Video) {
            imageBackground.visibility =
                if (selfStatus == CallParticipantStatus.Waiting && isCameraOff) VISIBLE else GONE
        } else {
            imageBackground.visibility = VISIBLE
        }
        
        val remoteUserId = remoteVideoView?.getParticipantId()
        if (!remoteUserId.isNullOrEmpty()) {
            // The remote nickname is fetched asynchronously; on success the name becomes the first
            // user's nickName, or their userID when nickName is null. Errors leave the previous
            // text unchanged.
            V2TIMManager.getInstance().getUsersInfo(listOf(remoteUserId), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(users: List<V2TIMUserFullInfo>?) {
                    users?.firstOrNull()?.let { user ->
                        textUserName.text = user.nickName ?: user.userID
                    }
                }
                
                override fun onError(code: Int, desc: String?) {
                }
            })
        }
    }

    /**
     * Avatar and name are always shown or hidden together. The avatar is loaded with the remote
     * user only when showing and the remote id is not null or empty.
     */
    private fun setAvatarVisible(visible: Boolean) {
        val visibility = if (visible) VISIBLE else GONE
        imageAvatar.visibility = visibility
        textUserName.visibility = visibility

        val remoteUserId = remoteVideoView?.getParticipantId()
        if (visible && !remoteUserId.isNullOrEmpty()) {
            imageAvatar.setUser(remoteUserId)
        }
    }

    /**
     * Null is ignored. The view is taken from its old parent first because a view that still has a
     * parent cannot be added elsewhere. Clearing the container keeps exactly one video view in it.
     */
    private fun setupBigVideoView(videoView: CallVideoView?) {
        videoView ?: return
        videoView.setSize(dpToPx(80f), dpToPx(80f), 12f)
        detachFromParent(videoView)
        bigVideoContainer.removeAllViews()
        bigVideoContainer.addView(videoView)
    }

    private fun setupSmallVideoView(videoView: CallVideoView?) {
        videoView ?: return
        // Only the size is reset; margins changed by dragging are kept. Assigning the params back
        // makes the new size take effect.
        smallVideoContainer.layoutParams?.apply {
            width = dpToPx(120f)
            height = dpToPx(180f)
        }
        smallVideoContainer.layoutParams = smallVideoContainer.layoutParams
        videoView.setSize(dpToPx(40f), dpToPx(40f), 12f)
        detachFromParent(videoView)
        smallVideoContainer.removeAllViews()
        smallVideoContainer.addView(videoView)
        // Calling this always makes the small window visible, even if it was GONE before.
        smallVideoContainer.visibility = VISIBLE
    }

    /**
     * Taps swap the views only after the call is accepted. Example: unswapped, a tap puts remote
     * small and local big and sets isSwapped to true; the next tap restores the original
     * placement.
     */
    private fun onSmallViewClicked(v: View) {
        val selfStatus = CallStore.shared.observerState.selfInfo.value.status
        if (selfStatus == CallParticipantStatus.Accept) {
            if (isSwapped) {
                setupSmallVideoView(localVideoView)
                setupBigVideoView(remoteVideoView)
            } else {
                setupSmallVideoView(remoteVideoView)
                setupBigVideoView(localVideoView)
            }
            isSwapped = !isSwapped
        }
    }

    /**
     * The touch listener returns the detector's result, and onDown returns true, so the view's own
     * click handling never sees the gesture; clicks arrive only through performClick on a
     * confirmed single tap.
     */
    private fun setupTouchListener(smallWindow: FrameLayout) {
        val gestureDetector = GestureDetector(appContext, object : GestureDetector.SimpleOnGestureListener() {
            private var dX = 0f
            private var dY = 0f
            
            override fun onDown(e: MotionEvent): Boolean {
                dX = smallWindow.x - e.rawX
                dY = smallWindow.y - e.rawY
                return true
            }
            
            // The scroll distance is the previous position minus the current one, so subtracting
            // it follows the finger: moving 10 px right gives distanceX -10 and leftMargin grows
            // by 10.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                val layoutParams = smallWindow.layoutParams as? LayoutParams
                layoutParams?.apply {
                    this.leftMargin = (this.leftMargin - distanceX).toInt()
                    this.topMargin = (this.topMargin - distanceY).toInt()
                }
                smallWindow.layoutParams = layoutParams
                return true
            }
            
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                smallWindow.performClick()
                return true
            }
        })
        
        smallWindow.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }
    
    /**
     * Removes the view from whichever ViewGroup holds it; a view with no parent is left alone.
     */
    private fun detachFromParent(view: View?) {
        if (view != null && view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
    }
    
    /**
     * Rounds to the nearest pixel: 100 dp at density 2.625 is 262.5, plus 0.5 gives 263.
     */
    private fun dpToPx(dp: Float): Int {
        val density = appContext.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
    
    /**
     * Stores the map for video views created later and passes it to any current views. It then
     * refreshes the background and name, and shows the avatar again while waiting or during an
     * accepted audio call.
     */
    fun setParticipantsAvatar(avatars: Map<String, String>) {
        participantsAvatar = avatars
        remoteVideoView?.setParticipantsAvatar(avatars)
        localVideoView?.setParticipantsAvatar(avatars)
        
        updateAvatarVisibility()
        
        val selfStatus = CallStore.shared.observerState.selfInfo.value.status
        val callType = CallViewHelper.currentCall(CallStore).mediaType
        
        if (selfStatus == CallParticipantStatus.Waiting) {
            setAvatarVisible(true)
        } else if (selfStatus == CallParticipantStatus.Accept && callType == CallMediaType.Audio) {
            setAvatarVisible(true)
        }
    }
}

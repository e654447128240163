/*
 * Hosts a live room's video in an Android view. The constructor settles on a push or play view
 * type, from the constructor argument or an XML attribute, and only then lets
 * LiveCoreViewImpl.initView build the layers. Attaching to a window starts a subscription job and
 * claims device focus. Detaching cancels that job and releases through LiveCoreViewImpl.
 * LeaveRoomListenerImpl empties the layers and the four view maps when this view's own room is
 * left, and BattleListenerImpl reacts to battle start and end. The preview methods go through the
 * engine's live list manager and draw into the mix stream layer's video view.
 */
package io.trtc.tuikit.atomicxcore.api.view

import kotlinx.coroutines.CoroutineScopeKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.Job
import android.content.Context
import android.util.AttributeSet
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.common.TUIVideoView
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.R
import io.trtc.tuikit.atomicxcore.api.device.DeviceFocusOwner
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.live.BattleEndedReason
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.BattleListener
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDeprecated
import io.trtc.tuikit.atomicxcore.impl.common.DataReport
import io.trtc.tuikit.atomicxcore.impl.common.Logger
import io.trtc.tuikit.atomicxcore.impl.live.LazyDsl
import io.trtc.tuikit.atomicxcore.impl.live.FeatureFlags
import io.trtc.tuikit.atomicxcore.impl.live.ReportComponents
import io.trtc.tuikit.atomicxcore.impl.live.SeatLayout
import io.trtc.tuikit.atomicxcore.impl.view.live.SubscribeStateBeforeEnterRoomBlock
import io.trtc.tuikit.atomicxcore.impl.view.live.LiveCoreViewImpl
import io.trtc.tuikit.atomicxcore.impl.view.live.LiveCoreViewImplObserver
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.BackgroundView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.BattleWidgetsLayer
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.ForegroundView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.LayerView
import io.trtc.tuikit.atomicxcore.impl.view.live.layer.MixStreamLayer
import io.trtc.tuikit.atomicxcore.impl.view.live.ExperimentalApi
import java.util.HashMap

class LiveCoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    viewType: CoreViewType = CoreViewType.PLAY_VIEW
) : LiveCoreViewDeprecated(context, attrs, defStyleAttr) {
    internal val logger: Logger = LoggerFactory.create("LiveCoreView","file","AtomicXCore-Live","LiveCoreView")
    /**
     * Taken once at construction and used only in log lines, so messages from separate instances
     * can be told apart.
     */
    internal val oid = hashCode()
    /**
     * The constructor parameter of the same name shadows this field inside init. The field stays
     * PLAY_VIEW unless init sets it.
     */
    internal var viewType = CoreViewType.PLAY_VIEW
    internal var videoViewAdapter: VideoViewAdapter? = null
    internal var lastSeatLayout: SeatLayout? = null
    /**
     * Placeholder size of 720 by 1280. The first onMeasure overwrites it with the real measured
     * size.
     */
    internal var viewWidth = 720
    internal var viewHeight = 1280
    /**
     * Kept so a later attach or detach can cancel the running subscription before anything else
     * happens.
     */
    internal var subscribeStateBeforeEnterRoomJob: Job? = null
    internal var subscribeStateAfterEnterRoomJob: Job? = null
    /**
     * Cleared when a battle ends. Nothing else shown here writes it.
     */
    internal var isBattleStartedWaitingSEI = false
    /**
     * These lateinit layers must be assigned by LiveCoreViewImpl.initView. Reading one before that
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var layoutBackgroundWidgetsLayer: LayerView
    internal lateinit var layoutMultiStreamLayer: LayerView
    internal lateinit var layoutForegroundWidgetsLayer: LayerView
    internal lateinit var layoutBattleWidgetsLayerLayer: BattleWidgetsLayer
    internal lateinit var layoutMixStreamLayer: MixStreamLayer
    internal val elevationBaseline = 4f
    internal var isFullScreenLayout = true
    internal var leaveRoomListenerImpl: LeaveRoomListenerImpl? = null
    internal var liveCoreViewImplObserver: LiveCoreViewImplObserver? = null
    internal var battleListenerImpl: BattleListenerImpl? = null

    /**
     * The four maps are keyed by string and are cleared together when this view's room is left.
     */
    internal val tuiVideoViewMap = HashMap<String, TUIVideoView>()
    internal val videoPlaceHolderMap = HashMap<String, TUIVideoView>()
    internal val foregroundViewMap = HashMap<String, ForegroundView>()
    internal val backgroundViewMap = HashMap<String, BackgroundView>()

    fun setLiveID(liveID: String) {
        // Sets the inherited liveID. LeaveRoomListenerImpl compares against this value to decide
        // whether a leave event applies to this view.
        this.liveID = liveID
    }

    fun setVideoViewAdapter(videoViewAdapter: VideoViewAdapter?) {
        this.videoViewAdapter = videoViewAdapter
    }

    init {
        FeatureFlags.instance.initialize()
        logger.log(0,"initAttributes OID:$oid,roomId:$liveID,viewType:$viewType")
        // A PUSH_VIEW passed to the constructor wins. The XML attribute is read only when the
        // argument is PLAY_VIEW and attrs is present; with no attrs the type stays PLAY_VIEW.
        if (viewType == CoreViewType.PUSH_VIEW) {
            this.viewType = CoreViewType.PUSH_VIEW
        } else if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LiveCoreView, 0, 0)
            try {
                // The XML attribute value 1 selects the push view; anything else plays.
                this.viewType = if (typedArray.getInt(R.styleable.LiveCoreView_viewType, CoreViewType.PLAY_VIEW.ordinal) == 1) {
                    CoreViewType.PUSH_VIEW
                } else {
                    CoreViewType.PLAY_VIEW
                }
            } finally {
                logger.log(0,"LiveCoreView initAttributes typedArray OID:$oid,roomId:$liveID,viewType:$viewType")
                // Runs in finally, so the TypedArray is recycled even if reading the attribute
                // throws.
                typedArray.recycle()
            }
        }

        // Comes last so initView sees the final viewType.
        LiveCoreViewImpl.initView(this)
    }

    fun startPreviewLiveStream(roomId: String, isPlay: Boolean, callback: TUIRoomDefine.PlayCallback?) {
        DataReport.reportComponent(ReportComponents.PREVIEW_LIVE_STREAM)
        val liveListManager = TUIRoomEngine.sharedInstance().getExtension(TUICommonDefine.ExtensionType.LIVE_LIST_MANAGER) as TUILiveListManager
        // Depends on initView having created layoutMixStreamLayer, whose video view receives the
        // preloaded stream.
        liveListManager.startPreloadVideoStream(roomId, isPlay, layoutMixStreamLayer.getTUIVideoView(), callback)
    }

    fun stopPreviewLiveStream(roomId: String) {
        val liveListManager = TUIRoomEngine.sharedInstance().getExtension(TUICommonDefine.ExtensionType.LIVE_LIST_MANAGER) as TUILiveListManager
        liveListManager.stopPreloadVideoStream(roomId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.log(0,"subscribeDataBeforeEnterRoom new OID:$oid")
        // Cancel any earlier subscription before starting a new one.
        subscribeStateBeforeEnterRoomJob?.let { Job.DefaultImpls.a(it, null, 1, null) }
        subscribeStateBeforeEnterRoomJob = BuildersKt.d(CoroutineScopeKt.a(Dispatchers.Main), null, null,
            SubscribeStateBeforeEnterRoomBlock(this, null), 3, null)
        logger.log(0,"setFocusInternal new OID:$oid")
        // Focus is claimed for LIVE on every attach.
        DeviceStore.shared().setFocus(DeviceFocusOwner.LIVE)
    }

    override fun onDetachedFromWindow() {
        logger.log(0,"unsubscribeDataBeforeEnterRoom new OID:$oid")
        // The subscription is cancelled before the release, so it cannot act on state that
        // releaseOnDetach tears down.
        subscribeStateBeforeEnterRoomJob?.let { Job.DefaultImpls.a(it, null, 1, null) }
        LiveCoreViewImpl.releaseOnDetach(this)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        // Read after super.onMeasure, which is what sets measuredWidth and measuredHeight.
        viewHeight = measuredHeight
    }

    inner class LeaveRoomListenerImpl : LazyDsl() {
        override fun onWillLeaveRoom(liveID: String) {
            this@LiveCoreView.logger.log(0,"oid:$oid, onWillLeaveRoomInternal liveCoreView-liveId:${this@LiveCoreView.liveID},leaveRoom-liveID:$liveID")
            // Leave events for other rooms do nothing. For example, a view on "A" ignores a leave
            // of "B".
            if (liveID == this@LiveCoreView.liveID) {
                if (liveCoreViewImplObserver != null) {
                    // The observer is removed from the engine before the reference is dropped, so
                    // the engine stops calling it.
                    TUIRoomEngine.sharedInstance().removeObserver(liveCoreViewImplObserver)
                }
                liveCoreViewImplObserver = null
                LiveCoreViewImpl.resetOnLeaveRoom(this@LiveCoreView)
                lastSeatLayout = null
                layoutMultiStreamLayer.removeAllViews()
                layoutBackgroundWidgetsLayer.removeAllViews()
                layoutForegroundWidgetsLayer.removeAllViews()
                layoutBattleWidgetsLayerLayer.removeAllViews()
                backgroundViewMap.clear()
                videoPlaceHolderMap.clear()
                tuiVideoViewMap.clear()
                foregroundViewMap.clear()
            }
        }
    }

    inner class BattleListenerImpl : BattleListener() {
        override fun onBattleStarted(battleInfo: BattleInfo, inviter: SeatUserInfo, invitees: List<SeatUserInfo>) {
            LiveCoreViewImpl.onBattleStarted(this@LiveCoreView, inviter, invitees)
        }

        override fun onBattleEnded(battleInfo: BattleInfo, reason: BattleEndedReason) {
            // Only the SEI wait flag is reset here. Battle end is not forwarded to
            // LiveCoreViewImpl.
            isBattleStartedWaitingSEI = false
        }
    }

    companion object {
        @JvmStatic
        fun callExperimentalAPI(jsonStr: String) {
            ExperimentalApi.call(jsonStr)
        }
    }
}

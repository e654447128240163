/*
 * Base fragment that inflates a subclass's layout, listens on the default EventBus, and offers
 * loading-dialog and toast helpers that run on the UI thread. In onCreate it logs the page,
 * registers for events, and calls initData before any view exists. onCreateView inflates
 * getLayoutId, and onViewCreated stores the result in mView before calling initViews. Main-thread
 * subscribers pass AppEvent and GlobalEvent to overridable hooks. onDestroy closes any loading
 * dialog, cancels timers when releasable is set, and unregisters.
 */
package com.jalvivo.uniya.network.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.Fragment

import events.AppEvent
import events.InfoEvent

import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.TimerManager

import events.GlobalEvent
import events.RoomEvent

import res.LayoutRes
import res.StringRes

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment() {

    /**
     * This is the runtime subclass's simple name, not BaseFragment, so logs and debugTag name the
     * concrete page.
     */
    val pageName by lazy { javaClass.simpleName }

    /**
     * requireActivity throws if the fragment is not attached on first access; after that the
     * context is cached.
     */
    val appContext by lazy { requireActivity().applicationContext }

    /**
     * The host activity must be a BaseActivity. Otherwise the first use of baseActivity
     * throws ClassCastException.
     */
    val baseActivity by lazy { requireActivity() as BaseActivity }

    val self by lazy { this }

    /** The forms RoomTabFragment calls these by. */
    fun baseActivity(): BaseActivity = baseActivity
    fun hostContext(): android.content.Context = requireContext()
    /**
     * This throws UninitializedPropertyAccessException if called before onViewCreated has assigned
     * mView.
     */
    fun rootView(): View = mView
    fun debugTag(): String = pageName
    fun showToast(msg: String) = showDefaultToast(msg)

    private var isStarted = false

    private var isResumed = false

    private var loadingDialog: Dialog? = null

    private var releasable: TimerManager? = null

    private var reloadEnabled: Boolean = true

    private var cacheEnabled: Boolean = true

    private var lastMessage: String = ""


    /**
     * showMessageByType compares its type against errorType (1) and successType (2); any other
     * value falls through to the default toast.
     */
    val errorType: Int = 1


    val successType: Int = 2


    var pageStart: Int = 1

    var pageSize: Int = 20

    var flagEnabled: Boolean = true

    /**
     * 真实View
     */
    lateinit var mView: View

    /**
     * 获取子类布局ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化子类代码
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 初始化子类控件和设置默认值
     */
    abstract fun initViews(view: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugLog.logView(pageName, javaClass.simpleName)
        // EventBus throws if the same subscriber is registered twice, so this call is paired with
        // the single unregister in onDestroy.
        EventBus.getDefault().register(this)
        initData(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mView is set before initViews runs, so subclass setup can already use rootView().
        mView = view
        initViews(mView)
    }

    override fun onPause() {
        super.onPause()
        isStarted = true
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isStarted = true
        isResumed = true
    }

    /**
     * 取消加载
     */
    fun dismissLoading() {
        // runOnUiThread runs at once on the main thread and posts otherwise. The dialog reference
        // stays in loadingDialog after it is dismissed.
        baseActivity.runOnUiThread(::dismissLoadingOnUi)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A loading dialog still showing is closed together with the fragment.
        dismissLoading()
        releasable?.cancelTimers()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 带类型的消息
     */
    fun showMessageByType(type: Int, message: String) {
        // Any loading dialog is closed before the message shows. For example, type 1 gives an
        // error toast, 2 a success toast, and 3 a default toast.
        dismissLoading()
        when (type) {
            errorType -> showErrorToast(message)
            successType -> showSuccessToast(message)
            else -> showDefaultToast(message)
        }
    }

    /**
     * 显示加载动画
     */
    fun showLoading(msg: String, cancel: Boolean) {
        // Only cancel affects the dialog; it chooses which layout is inflated.
        baseActivity.runOnUiThread { showLoadingDialog(cancel) }
    }

    fun showLoading(cancel: Boolean = true) {
        // getString needs the fragment to be attached, like the resource lookups in the other
        // helpers.
        showLoading(getString(StringRes.loading_message), cancel)
    }

    /**
     * 显示成功提示
     */
    fun showSuccessToast(msg: String) {
        baseActivity.runOnUiThread { toastSuccessOnUi(msg) }
    }

    /**
     * 显示错误提示
     */
    fun showErrorToast(msg: String) {
        baseActivity.runOnUiThread { toastErrorOnUi(msg) }
    }

    fun showDefaultToast(msg: String) {
        baseActivity.runOnUiThread { toastDefaultOnUi(msg) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventInfo(event: InfoEvent) = Unit


    /**
     * 通用的消息通知 处理
     *
     * @param appEvent
     */
    open fun handleNormalEvent(appEvent: AppEvent) = Unit

    /**
     * 线程消息监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventByNormal(appEvent: AppEvent) = handleNormalEvent(appEvent)

    fun handleRoomEvent(roomEvent: RoomEvent) = Unit

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventByRoom(roomEvent: RoomEvent) = handleRoomEvent(roomEvent)

    /**
     * 全局对象事件
     */
    open fun handleGlobalEvent(globalEvent: GlobalEvent) = Unit

    /**
     * 全局对象事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventByGlobal(globalEvent: GlobalEvent) = handleGlobalEvent(globalEvent)

    private fun showLoadingDialog(cancel: Boolean) {
        // The earlier dialog is dismissed first, so repeated calls leave at most one dialog
        // showing.
        loadingDialog?.dismiss()
        loadingDialog = Dialog(baseActivity)
        val window = loadingDialog!!.window
        window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // 去标题
        loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog!!.setContentView(
            if (cancel) {
                // cancel only chooses the layout. The dialog itself is made non-cancelable just
                // below in both cases.
                LayoutRes.dialog_loading_cancelable
            } else {
                LayoutRes.dialog_loading
            }
        )
        // Back presses and outside touches cannot close it, so only dismissLoading,
        // showMessageByType or onDestroy will.
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.setCanceledOnTouchOutside(false)
        loadingDialog!!.setOnCancelListener { dialog -> dialog.dismiss() }
        loadingDialog!!.show()
    }

    private fun toastSuccessOnUi(msg: String) {
        // Each toast helper currently shows the same plain short toast with no styling per type.
        Toast.makeText(baseActivity, msg, Toast.LENGTH_SHORT).show()
    }

    private fun toastErrorOnUi(msg: String) {
        Toast.makeText(baseActivity, msg, Toast.LENGTH_SHORT).show()
    }

    private fun toastDefaultOnUi(msg: String) {
        Toast.makeText(baseActivity, msg, Toast.LENGTH_SHORT).show()
    }

    private fun dismissLoadingOnUi() {
        // This does nothing if no dialog was ever shown.
        loadingDialog?.dismiss()
    }
}

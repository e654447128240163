/*
 * Shows a centred dialog where the user types a room name of at most 20 characters and confirms or
 * cancels. Call buildDialog first: it inflates the layout, binds the views, creates and styles the
 * window, and wires the outside-touch, cancel, dismiss and button handlers. show and getDialogView
 * need that step, because dialogView is lateinit and show throws when no dialog exists.
 * setListener can be called before or after buildDialog, because the callback is only read when
 * Create is clicked. Every close path hides the keyboard, and dismiss plays the fade-out animation
 * before the window actually closes.
 */
package app.dialog2

import app.anim.ViewAnimations
import app.resources.Drawables
import app.resources.ThemeIds
import app.resources.ViewIds
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

/**
 * 房间命名弹窗
 * @param activity 上下文
 * @param nameHint 输入框hint
 */
class RoomNameDialog(
    private val activity: Activity,
    private val nameHint: String,
) {
    // 显示弹窗实例
    private var alertDialog: Dialog? = null

    // 弹窗主视图
    private lateinit var dialogView: View

    // 房间命名输入框
    private lateinit var roomNameEditText: EditText

    // 输入最大字数
    private val maxLength = 20

    // 字数统计
    private lateinit var roomNameCountView: TextView

    // 创建按钮
    private lateinit var createButton: TextView

    // 取消按钮
    private lateinit var cancelIcon: ImageView

    // 创建房间事件回调
    private var listener: ((String) -> Unit)? = null

    /**
     * 构建弹窗
     * @param layoutId 布局文件ID
     * @param isCancelable 是否可以取消
     * @param dimAmount 背景遮罩透明度
     * @return 当前构建的对话框实例
     */
    fun buildDialog(
        layoutId: Int,
        isCancelable: Boolean = true,
        dimAmount: Float = 0.5f,
    ): RoomNameDialog {
        // 加载对应布局视图
        dialogView = LayoutInflater.from(activity).inflate(layoutId, null)
        // This must run after dialogView is assigned, since setupInput looks its views up through
        // getDialogView.
        setupInput()
        // 创建自定义对话框
        val dialog = Dialog(activity, ThemeIds.dialog_theme)
        // 绑定布局
        alertDialog = dialog.apply {
            // The content view is the same inflated view whose children setupInput has already
            // bound.
            setContentView(getDialogView())
            setCancelable(isCancelable)
        }
        // 调整窗口参数
        alertDialog?.window?.apply {
            // 设置窗口模式
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // 设置背景遮罩明暗
            setDimAmount(dimAmount)
            // 设置窗口背景
            setBackgroundDrawableResource(Drawables.dialog_background)
            // 设置窗口布局
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // 去除内边距
            decorView.setPadding(0, 0, 0, 0)
            // 设置对话框窗口参数
            attributes.apply {
                // These assignments run after setLayout, so the final width is WRAP_CONTENT rather
                // than the MATCH_PARENT set above.
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // 应用窗口参数
            attributes = attributes
            // 设置动画效果
            setWindowAnimations(ThemeIds.dialog_animation)
        }
        // 添加窗口级触摸监听，判断点击是否在对话框外部
        alertDialog?.window?.decorView?.setOnTouchListener({ v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 获取对话框在屏幕上的矩形区域
                val dialogRect = android.graphics.Rect()
                // The global visible rect is in screen coordinates, which matches rawX and rawY
                // from the touch event.
                getDialogView().getGlobalVisibleRect(dialogRect)

                // 检查触摸点是否在对话框区域外
                if (!dialogRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    // 隐藏键盘并关闭对话框
                    hideKeyboard()
                    // The dialog closes through the animated dismiss, not straight away.
                    dismiss()
                }
            }
            false  // 返回false让事件继续传递
        })
        // Both handlers ignore their DialogInterface argument and only hide the keyboard.
        alertDialog?.setOnCancelListener { onCancelled(it) }
        alertDialog?.setOnDismissListener { onDismissed(it) }
        setupCancelButton()
        setupCreateButton()
        return this
    }

    /**
     * 对话框被取消时隐藏键盘
     */
    private fun onCancelled(di: DialogInterface) {
        hideKeyboard()
    }

    /**
     * 对话框消失时隐藏键盘
     */
    private fun onDismissed(di: DialogInterface) {
        hideKeyboard()
    }

    /**
     * 关闭弹窗
     */
    private fun dismissDialog() {
        // In this class, this is only called from the fade-out callback in dismiss, so the window
        // closes when the animation ends.
        alertDialog?.dismiss()
    }

    /**
     * 设置房间命名输入框
     */
    private fun setupInput() {
        // Each lookup uses !!, so the layout passed to buildDialog must contain all four ids or
        // this throws.
        roomNameEditText = getDialogView().findViewById<EditText>(ViewIds.et_room_name)!!
        roomNameCountView = getDialogView().findViewById<TextView>(ViewIds.tx_room_name_count)!!
        createButton = getDialogView().findViewById<TextView>(ViewIds.btn_dialog_create)!!
        cancelIcon = getDialogView().findViewById<ImageView>(ViewIds.dialog_cancel)!!

        roomNameEditText.hint = nameHint
        roomNameEditText.requestFocus()

        roomNameEditText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                val length = s?.length ?: 0
                // For example, pasting 25 characters gives substring(0, 20). setText then fires
                // afterTextChanged again with length 20, which is not greater than 20, so the call
                // does not recurse further.
                if (length > maxLength) {
                    val truncated = s.toString().substring(0, maxLength)
                    roomNameEditText.setText(truncated)
                    roomNameEditText.setSelection(truncated.length)
                }
                // This reads the field rather than s, because setText may have replaced the
                // content. With 20 characters the counter shows "20/20".
                val currentLength = roomNameEditText.text.length
                roomNameCountView.text = "$currentLength/$maxLength"
            }
        })
    }

    /**
     * 设置创建按钮
     */
    private fun setupCreateButton() {
        createButton.setOnClickListener { onCreateClicked(it) }
    }

    private fun onCreateClicked(v: View) {
        // Disabling the button stops a second tap from calling the listener again while the
        // fade-out animation is still running.
        createButton.isEnabled = false
        // The name is trimmed and can be empty; no check is done before the listener receives it.
        val name = roomNameEditText.text.toString().trim()
        hideKeyboard()
        // If no listener was set, the dialog just closes.
        listener?.invoke(name)
        dismiss()
    }

    private fun setupCancelButton() {
        cancelIcon.setOnClickListener { onCancelClicked(it) }
    }

    private fun onCancelClicked(v: View) {
        hideKeyboard()
        // This takes the same animated close path as Create, but no callback runs.
        dismiss()
    }

    /**
     * 获取创建房间弹窗视图
     */
    fun getDialogView(): View = dialogView

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to the dialog view when the dialog has no focused view.
        val currentFocus = alertDialog?.currentFocus ?: getDialogView()
        // The flag 0 asks for the keyboard to be hidden with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    /**
     * 设置创建房间回调
     */
    fun setListener(listener: (String) -> Unit): RoomNameDialog {
        // Returning this lets setListener be chained with buildDialog and show.
        this.listener = listener
        return this
    }

    /**
     * 显示弹窗并播放显示动画
     */
    fun show() {
        // Throws IllegalStateException if buildDialog has not run.
        alertDialog?.show() ?: throw IllegalStateException("请先调用build()方法构建弹窗")
        // The scale-in animation starts after show, so the view is already attached to the dialog
        // window.
        ViewAnimations.INSTANCE.scaleFadeIn(getDialogView())
    }

    /**
     * 关闭弹窗
     */
    fun dismiss() {
        // If there is no dialog or it is not showing, the call does nothing.
        alertDialog?.isShowing?.takeIf { it }?.let {
            hideKeyboard()
            ViewAnimations.INSTANCE.scaleFadeOut(getDialogView()) {
                // The real dismiss fires the dismiss listener, which hides the keyboard again.
                dismissDialog()
            }
        }
    }
}

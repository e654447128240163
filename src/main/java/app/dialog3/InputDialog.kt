/*
 * Builds and shows a centered input dialog for a short text value and hands the trimmed text to a
 * listener. createDialog must run first: it inflates the layout, binds the text field, the OK
 * button and the cancel icon, sets up the window, and installs the touch, cancel, dismiss and
 * click handlers. show3 then displays the dialog with a scale-fade entrance. Closing through the
 * OK button, the cancel icon or a touch outside goes through hideKeyboard and dismiss, and dismiss
 * plays the exit animation before closing.
 */
package app.dialog3

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import app.anim.ViewAnimations
import app.resources.Drawables
import app.resources.ResourceIds2
import app.resources.ThemeIds
import app.resources.ViewIds
import text.ResourceText

class InputDialog(activity: Activity) {
    private val activity: Activity

    private lateinit var alertDialog: Dialog
    private lateinit var dialogView: View
    private lateinit var tv_dialog_content: EditText
    private lateinit var btn_dialog_ok: Button
    private lateinit var ivDialogCancel: ImageView

    private var listener: ((String) -> Unit)? = null

    init {
        this.activity = activity
    }

    /**
     * Inflates layoutResId without a parent. The layout must contain views with the ids
     * tv_dialog_content, btn_dialog_ok and iv_dialog_cancel, or bindViews throws a
     * NullPointerException. cancelable controls both back-button cancel and touch-outside cancel,
     * and dimAmount sets the window dim. Returns this so setListener and show3 can be chained.
     */
    fun createDialog(
        layoutResId: Int,
        cancelable: Boolean = true,
        dimAmount: Float = 0.5f
    ): InputDialog {
        val inflater = LayoutInflater.from(activity)
        dialogView = inflater.inflate(layoutResId, null)

        bindViews()

        alertDialog = Dialog(activity, ThemeIds.dialog_theme)
        alertDialog.setContentView(getDialogView())
        alertDialog.setCancelable(cancelable)

        // All window settings are skipped when the dialog has no window; the decor view's padding
        // is set to zero before the size and gravity are applied.
        val window = alertDialog.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            window.setDimAmount(dimAmount)
            window.setBackgroundDrawableResource(Drawables.dialog_background)
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val rootView = window.decorView
            rootView.setPadding(0, 0, 0, 0)

            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setAttributes(params)

            window.setWindowAnimations(ThemeIds.dialog_animation)
        }

        alertDialog.setCanceledOnTouchOutside(cancelable)
        val rootView = alertDialog.window?.decorView

        // Touches released outside the dialog content close the dialog.
        rootView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Only ACTION_UP is checked, and the point is tested against the content view's
                // hit rectangle; returning true consumes every event that reaches the decor view.
                if (event.action == MotionEvent.ACTION_UP) {
                    val x = event.x.toInt()
                    val y = event.y.toInt()

                    val dialogRect = Rect()
                    getDialogView().getHitRect(dialogRect)
                    if (!dialogRect.contains(x, y)) {
                        hideKeyboard()
                        dismiss()
                    }
                }
                return true
            }
        })

        alertDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface) {
                hideKeyboard()
            }
        })
        alertDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                hideKeyboard()
            }
        })

        bindCancelButton()
        bindOkButton()

        return this
    }

    private fun bindViews() {
        // The !! throws NullPointerException when the inflated layout lacks one of these ids, and
        // focus is requested on the text field before the dialog is shown.
        tv_dialog_content = getDialogView().findViewById<EditText>(ViewIds.tv_dialog_content)!!
        btn_dialog_ok = getDialogView().findViewById<Button>(ViewIds.btn_dialog_ok)!!
        ivDialogCancel = getDialogView().findViewById<ImageView>(ViewIds.iv_dialog_cancel)!!
        tv_dialog_content.requestFocus()
    }

    private fun bindOkButton() {
        btn_dialog_ok.setOnClickListener { v: View? ->
            val inputText = tv_dialog_content.getText().toString()
            val trimmedText = tv_dialog_content.getText().toString().trim()

            // The text is trimmed and must be 1 to 3 characters long. For example, "  ab " trims
            // to "ab" (length 2) and is accepted. "   " trims to empty and "abcd" has length 4;
            // each of these shows a toast and leaves the dialog open.
            if (trimmedText.length == 0) {
                Toast.makeText(activity, ResourceText.getString(ResourceIds2.input_empty), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (trimmedText.length > 3) {
                Toast.makeText(activity, ResourceText.getString(ResourceIds2.input_too_long), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Disabling the button before calling the listener keeps further taps from reaching
            // the listener while the exit animation runs; show3 enables it again so the same
            // instance can be shown again.
            btn_dialog_ok.isEnabled = false
            if (listener != null) {
                listener!!.invoke(trimmedText)
            }

            hideKeyboard()
            dismiss()
        }
    }

    private fun bindCancelButton() {
        ivDialogCancel.setOnClickListener { v: View? ->
            hideKeyboard()
            dismiss()
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when createDialog has not run; the button is
     * enabled again because an earlier OK tap leaves it disabled.
     */
    fun show3() {
        if (!this::alertDialog.isInitialized) {
            throw UninitializedPropertyAccessException("请先调用build()方法构建弹窗")
        }

        alertDialog.show()
        btn_dialog_ok.isEnabled = true
        ViewAnimations.INSTANCE.scaleFadeIn(getDialogView())
    }

    /**
     * Does nothing when the dialog was never created or is not showing. Dialog.dismiss runs only
     * in the completion callback of the fade-out animation, so isShowing stays true until that
     * animation ends.
     */
    fun dismiss() {
        if (this::alertDialog.isInitialized && alertDialog.isShowing) {
            hideKeyboard()

            ViewAnimations.INSTANCE.scaleFadeOut(getDialogView()) {
                alertDialog.dismiss()
            }
        }
    }

    fun getDialogView(): View {
        return dialogView
    }

    /**
     * Reads alertDialog, so calling this before createDialog throws
     * UninitializedPropertyAccessException.
     */
    fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = alertDialog.getCurrentFocus()
        // Falls back to the dialog view when the dialog has no focused view, so a window token
        // is still available.
        val view = if (currentFocus == null)
            getDialogView()
        else
            currentFocus
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    /**
     * Replaces any earlier listener; the OK handler passes it only trimmed text that passed
     * validation.
     */
    fun setListener(listener: (String) -> Unit): InputDialog {
        this.listener = listener
        return this
    }
}

package dialog

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import com.jalvivo.uniya.R

/**
 * A dialog asking for one line of text (the Room tab's room name), prefilled with a default. Its
 * content layout holds the input (`dialog_input`) and the confirm button (`dialog_confirm`); a
 * blank input is handed on as it is, and the caller decides the fallback.
 */
class InputDialog(private val activity: Activity, private val defaultText: String) {
    private var layoutId = 0
    private var onConfirm: ((String) -> Unit)? = null

    fun setContentLayout(layoutId: Int): InputDialog {
        this.layoutId = layoutId
        return this
    }

    fun setOnConfirm(listener: (String) -> Unit): InputDialog {
        onConfirm = listener
        return this
    }

    fun show(): Dialog {
        val dialog = Dialog(activity)
        dialog.setContentView(layoutId)
        val input = dialog.findViewById<EditText>(R.id.dialog_input)!!
        input.setText(defaultText)
        dialog.findViewById<android.view.View>(R.id.dialog_confirm)!!.setOnClickListener {
            dialog.dismiss()
            onConfirm?.invoke(input.text.toString().trim())
        }
        dialog.show()
        return dialog
    }
}

/*
 * Requests focus on an EditText and then shows or hides the soft keyboard through the system
 * InputMethodManager. It also reads the EditText's maximum length from its input filters by
 * reflection. After focus is requested, the keyboard call is posted to the view's message queue,
 * so it runs only after the focus change has been handled.
 */
package com.jalvivo.uniya.network.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard(context: Context, editText: EditText) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * 显示软键盘
     */
    private fun showKeyboard(context: Context, editText: EditText) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, 0)
    }

    /**
     * 获取输入框的最大长度
     *
     * @param editText 输入框
     * @return 长度
     */
    fun getMaxLength(editText: EditText): Int {
        // The result is 0 when no LengthFilter is present or when reflection fails before one is
        // read.
        var maxLen = 0
        try {
            val filters = editText.filters
            for (f in filters) {
                val clz: Class<*> = f.javaClass
                // The filter is matched by class name and its private mMax field is read. If there
                // are several LengthFilters, the last one wins.
                if (clz.name == "android.text.InputFilter\$LengthFilter") {
                    val filter = clz.getDeclaredField("mMax")
                    filter.isAccessible = true
                    maxLen = filter.get(f) as Int
                }
            }
        } catch (e: Exception) {
            // A failure is logged and swallowed, and whatever value was found before it is
            // returned.
            LogUtil.instance.logObject("=====getMaxLength====错误====", this)
            e.printStackTrace()
        }
        return maxLen
    }

    /**
     * 获取焦点后隐藏软键盘
     *
     * @param context  上下文
     * @param editText 焦点位置
     */
    fun focusAndHideKeyboard(context: Context, editText: EditText) {
        // Both focusable flags are set so that requestFocus can succeed even on a view that was
        // made non-focusable.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // Posting defers the hide call until after the focus request, instead of running it inside
        // the same call.
        editText.post { hideKeyboard(context, editText) }
    }

    fun focusAndShowKeyboard(context: Context, editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.post { showKeyboard(context, editText) }
    }
}

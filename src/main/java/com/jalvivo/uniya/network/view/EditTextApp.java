/*
 * EditText whose setSelection keeps the cursor within the length limit that KeyboardUtils reads
 * for it, where a limit of 0 means no limit.
 */
package com.jalvivo.uniya.network.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.jalvivo.uniya.network.util.KeyboardUtils;

public class EditTextApp extends EditText {
    public EditTextApp(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        initView(mContext);
    }

    private final void initView(Context mContext) {

    }

    @Override
    public void setSelection(int index) {
        int maxLength = KeyboardUtils.INSTANCE.getMaxLength(this);
        if (maxLength == 0) {
            super.setSelection(index);
            return;
        }
        if (index <= maxLength) {
            super.setSelection(index);
            return;
        }
        // Example: with a limit of 10, setSelection(15) puts the cursor at 10.
        super.setSelection(maxLength);
    }
}

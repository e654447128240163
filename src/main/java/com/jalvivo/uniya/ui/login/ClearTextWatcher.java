/*
 * Keeps a clear button in step with its text field: after each edit it shows the button only while
 * the field holds text, and it resets the owning password screen's shared id provider.
 */
package com.jalvivo.uniya.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class ClearTextWatcher implements TextWatcher {
    final ImageView view;
    final EditText text;
    final SetPasswordActivity activity;

    ClearTextWatcher(ImageView view, EditText text, SetPasswordActivity activity) {
        this.view = view;
        this.text = text;
        this.activity = activity;
    }


    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // Shows the clear button only while the field has text.
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than s; createClearWatcher always attaches this watcher to the
        // same field it passes in.
        CharSequence current = text.getText();
        view.setVisibility(current != null && current.length() != 0 ? View.VISIBLE : View.GONE);
        // Any edit to the code or password fields resets the provider whose value later goes into
        // the password update request.
        SetPasswordActivity.getGateOf(activity).reset();
    }
}

@file:JvmName("ToastExt")

package com.jalvivo.uniya.network.util

import android.app.Activity
import com.jalvivo.uniya.R

/** The extension form MessageUtil calls: ToastUtils' centred toast in its default layout. */
fun Activity.showCenterToast(content: String?) =
    ToastUtils.showCenterToast(this, content, R.layout.toast_au_bind_device_success)

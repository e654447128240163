/*
 * Decoration for a text field: the field's inner content sits in a start-aligned Box, with a grey
 * 14 sp hint laid beneath it while the watched string is empty.
 */
package com.jalvivo.uniya.shequ.publish

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * 输入框装饰：无内容时显示占位提示。
 */
@Composable
internal fun CommentInputDecorator(
    hint: String,
    focusedState: MutableState<String>,
    innerTextField: @Composable () -> Unit
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // The hint shows only when the value is exactly empty, so a single space hides it; reading
        // the state here recomposes the box when it changes.
        if (focusedState.value.isEmpty()) {
            Text(
                text = hint,
                color = Color(0xFF666666),
                fontSize = 14.sp
            )
        }
        // Emitted after the hint, so the editable text is drawn over it.
        innerTextField()
    }
}

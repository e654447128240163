/*
 * Shows a modal dialog that collects a four-digit numeric code and passes it to onConfirmClick.
 * The actual input is an invisible BasicTextField. Its decorationBox draws four
 * LockRoomPasswordCell boxes from the same password state, and the next empty box is outlined
 * while the field has focus. The code can be confirmed from the keyboard's Done action or from the
 * confirm button, and both paths require exactly four digits. Confirming or dismissing clears
 * focus and hides the soft keyboard, and a launched effect focuses the field and opens the
 * keyboard shortly after the dialog appears.
 */
package app.room.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.dialog.DialogComposable
import kotlinx.coroutines.delay

/**
 * titleId only changes the heading text, and onConfirmClick always receives a string of exactly
 * four digits. Neither callback closes the dialog itself; the caller must stop composing it.
 */
@Composable
fun LockRoomDialog(
    @StringRes titleId: Int = R.string.lock_room_title,
    onConfirmClick: (String) -> Unit,
    onCloseClick: () -> Unit
) {
    // password only ever holds digits, at most four of them, because onValueChange filters every
    // edit. isFocused mirrors the field's focus so the cells can outline the active slot.
    var password by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    var isFocused by remember { mutableStateOf(false) }

    // This is recomputed on every recomposition. For example, "12" gives false and "1234" gives
    // true; more than four is impossible because input is capped.
    val enableSubmitButton = password.length == 4

    // Focus is cleared and the keyboard hidden before onCloseClick, so the keyboard does not stay
    // open once the dialog is gone.
    DialogComposable(
        onDismissRequest = {
            focusManager.clearFocus(true)
            keyboardController?.hide()
            onCloseClick()
        }
    ) {
        // This fixed 332 by 286 dp box stacks the background, the text field and the title/button
        // column on top of each other. Each layer is placed by its own padding.
        Box(
            modifier = Modifier
                .width(332.dp)
                .height(286.dp)
        ) {
            // FillBounds stretches the drawable to the exact box size and ignores its aspect
            // ratio.
            Image(
                painter = painterResource(R.drawable.lock_room_dialog_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // The real text field is invisible; the digits are drawn by the cells in the decoration box
            BasicTextField(
                value = password,
                onValueChange = {
                    password = it.filter { char ->
                        char.isDigit()
                    }.take(4)
                },
                singleLine = true,
                textStyle = TextStyle(color = Color.Transparent, fontSize = 1.sp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (enableSubmitButton) {
                            // Done does nothing until four digits are entered, so a partial code
                            // can never reach onConfirmClick.
                            onConfirmClick(password)
                            focusManager.clearFocus(true)
                            keyboardController?.hide()
                        }
                    }
                ),
                cursorBrush = SolidColor(Color.Transparent),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .padding(top = 81.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Tapping the cell row requests focus again and reopens the keyboard, for
                        // example after the user has hidden it.
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    }
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused = it.isFocused },
                decorationBox = {
                    Box {
                        // The four 58 dp cells (232 dp in total) sit centred in the 276 dp left
                        // after 28 dp of padding on each side. No explicit spacing is set between
                        // them.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // For example, with password "37", cells 0 and 1 show 3 and 7, cell 2
                            // is empty and outlined, and cell 3 is empty.
                            repeat(4) { index ->
                                val char = when {
                                    index >= password.length -> null
                                    else -> password[index]
                                }
                                // Once all four digits are filled, no cell is outlined, because
                                // the length check fails.
                                LockRoomPasswordCell(
                                    character = char,
                                    focused = isFocused && password.length < 4 && index == password.length,
                                )
                            }
                        }

                        // The inner field stays composed inside a transparent 1 dp box, so it
                        // still receives focus and keystrokes without being seen.
                        Box(
                            modifier = Modifier
                                .size(1.dp)
                                .alpha(0f)
                        ) {
                            // The decorationBox must call the inner text field it is given;
                            // without this call the field could not be edited.
                            it()
                        }
                    }
                }
            )

            // This column is drawn after the text field, so it sits above it. The title and the
            // button are positioned purely by the spacer heights below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(titleId),
                    color = Color.White,
                    fontSize = 20.73.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                // The three spacers together reserve 156 dp between the title and the button. This
                // leaves the band where the cell row, 81 dp from the top, shows through.
                Spacer(modifier = Modifier.height(50.dp))
                Spacer(modifier = Modifier.height(58.dp))
                Spacer(modifier = Modifier.height(48.dp))
                // When disabled, the button is drawn at half opacity and its clickable is switched
                // off, so taps are ignored.
                Box(
                    modifier = Modifier
                        .width(178.67.dp)
                        .height(47.dp)
                        .alpha(if (enableSubmitButton) 1f else 0.5f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = enableSubmitButton
                        ) {
                            // Here focus is cleared before the password is passed on, whereas the
                            // Done action calls onConfirmClick first.
                            focusManager.clearFocus(true)
                            keyboardController?.hide()
                            onConfirmClick(password)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.lock_room_confirm_bg),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = stringResource(R.string.lock_room_confirm),
                        color = Color.White,
                        fontSize = 20.73.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }

    // Keying on Unit runs this once, when the dialog enters composition. The 120 ms wait defers
    // the focus request until after the first frame rather than during composition.
    LaunchedEffect(Unit) {
        delay(120L)
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}

/**
 * Draws one 58 dp square with 15 dp rounded corners and a translucent white fill. An unfocused
 * cell keeps a transparent 1 dp border, so the outline appearing does not change its size.
 */
@Composable
private fun LockRoomPasswordCell(
    character: Char?,
    focused: Boolean,
) {
    Box(
        modifier = Modifier
            .size(58.dp, 58.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(Color(0x26FFFFFF))
            .border(
                width = 1.dp,
                color = if (focused) {
                    Color(0xFF53B5FF)
                } else {
                    Color.Transparent
                },
                shape = RoundedCornerShape(15.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // An empty slot renders an empty, transparent string, so the cell's height does not depend
        // on whether it holds a digit.
        Text(
            text = character?.toString() ?: "",
            color = if (character == null) Color.Transparent else Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/*
 * Builds a Compose dialog for sending a room red packet: the user enters a diamond amount and a
 * packet count, and on send these are checked against fixed minimums and the diamond balance
 * passed in. RoomRedPacketDialog holds all the state: the two digit-only text values, the root
 * bounds of the card and of both input rows, and flags for the insufficient-balance dialog and the
 * charge dialog. Each input row reports its bounds back through a callback. A full-screen gesture
 * handler uses those bounds to close the dialog on outside taps or to drop focus. A failed balance
 * check opens the insufficient dialog, whose charge button hands off to RoomChargeDialog, and both
 * dialog windows get force-dark disabled and a hidden, resizing soft-input mode.
 */
package app.room.dialog

import android.os.Build
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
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
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.zIndex
import app.resources.R
import app.widget.AppDialog

/**
 * 显示红包对话框
 * @param show 是否显示
 * @param userDiamond 用户拥有钻石数
 * @param onSendConfirm 发送红包回调 (金额, 个数)
 * @param onRecharged 充值完成回调
 * @param onDismiss 关闭回调
 */
@Composable
fun RoomRedPacketDialog(
    show: Boolean,
    userDiamond: Long,
    onSendConfirm: (Long, Int) -> Unit = { _, _ -> },
    onRecharged: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // Returning early removes every remembered value below from the composition, so each reopen
    // starts with empty fields, null bounds and both sub-dialog flags off; the show key on
    // remember gives the same reset.
    if (!show) return

    val context = LocalContext.current
    // clearFocus(true) forces focus off the text field and then hides the keyboard through a safe
    // call; every dismiss path, the buttons and taps outside both fields run it.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // 清除焦点并收起键盘
    val clearFocus: () -> Unit = {
        focusManager.clearFocus(true)
        keyboardController?.hide()
    }
    // Both fields are kept as raw strings so an empty field can show the hint; they are parsed
    // only on send, where blank text counts as zero.
    var amount by remember(show) { mutableStateOf("") }
    var count by remember(show) { mutableStateOf("") }

    // 区域记录（用于点击外部关闭、点击输入框外收起键盘）
    var dialogBounds by remember(show) { mutableStateOf<Rect?>(null) }
    // These rectangles and dialogBounds above stay null until the first layout pass reports them;
    // a null bound never contains a tap, so before layout no tap counts as inside the card or a
    // field.
    var amountBounds by remember(show) { mutableStateOf<Rect?>(null) }
    var countBounds by remember(show) { mutableStateOf<Rect?>(null) }

    // Set by the send button when the input passes both minimums but exceeds userDiamond; either
    // button of the insufficient dialog clears it.
    var showDiamondInsufficient by remember(show) { mutableStateOf(false) }
    // Turned on by the insufficient dialog's charge button and turned off by either callback
    // passed to RoomChargeDialog at the end.
    var showDiamondRecharge by remember(show) { mutableStateOf(false) }
    val shape = RoundedCornerShape(30.dp)

    // 钻石不足弹窗
    if (showDiamondInsufficient) {
        // Composed outside AppDialog, so it is a separate dialog composed alongside the red-packet
        // dialog while the flag is set.
        RoomRedPacketDiamondInsufficientDialog(
            onClickCancel = {
                showDiamondInsufficient = false
            },
            onClickCharge = {
                showDiamondInsufficient = false
                showDiamondRecharge = true
            }
        )
    }

    // The first lambda clears focus before calling onDismiss so the keyboard does not linger; the
    // properties ask for no outside-tap dismissal and no platform default width, leaving the
    // full-size Box below to handle outside taps and the card to set its own 332dp width.
    AppDialog(
        {
            clearFocus()
            onDismiss()
        },
        DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Called inside the dialog content so that LocalView resolves to the dialog's own view
        // rather than the activity's.
        DisableForceDarkForDialogWindow()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(dialogBounds, amountBounds, countBounds) {
                    // Keyed on all three bounds so the gesture loop restarts whenever a layout
                    // pass reports new rectangles.
                    awaitEachGesture {
                        // requireUnconsumed = false lets this handler see presses that children
                        // such as the text fields and buttons already consumed, so a tap on the
                        // send button is still checked against the field bounds.
                        val down = awaitFirstDown(requireUnconsumed = false)
                        // A null result means the press was cancelled, consumed or moved out of
                        // bounds before lifting, as in a drag; such gestures neither close the
                        // dialog nor change focus.
                        if (waitForUpOrCancellation() == null) return@awaitEachGesture
                        // 点击在对话框外面，关闭对话框
                        val bounds = dialogBounds
                        // Only the press position is tested, not the release position; while
                        // dialogBounds is null the tap falls through to the field checks.
                        if (bounds != null && !bounds.contains(down.position)) {
                            clearFocus()
                            onDismiss()
                            return@awaitEachGesture
                        }
                        // 点击不在输入框区域内，清除焦点
                        val inAmountField = amountBounds?.contains(down.position) == true
                        val inCountField = countBounds?.contains(down.position) == true
                        // Example: a tap on the quick-fill prompt text lies inside dialogBounds
                        // but inside neither field rect, so focus clears; a tap inside the amount
                        // row keeps both focus and keyboard.
                        if (!inAmountField && !inCountField) {
                            clearFocus()
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // The root bounds of this 332dp box define inside for the outside-tap check; they
            // include the 74dp strip above the white card where the header image sits, so taps
            // there do not close the dialog.
            Box(
                modifier = Modifier
                    .width(332.dp)
                    .onGloballyPositioned { coordinates ->
                        dialogBounds = coordinates.boundsInRoot()
                    }
            ) {
                // The 74dp top padding starts the bordered white card below the top of the header;
                // the 128dp header image drawn later therefore overlaps the card by 54dp.
                Column(
                    modifier = Modifier
                        .padding(top = 74.dp)
                        .border(3.dp, Color(0xFFFF948D), shape)
                        .clip(shape)
                        .background(Color.White)
                ) {
                    // The 70dp top padding keeps the tip text clear of the 54dp of header image
                    // that overlaps the card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 70.dp, end = 16.dp, bottom = 14.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // 提示
                        Text(
                            text = stringResource(R.string.red_packet_min_amount_tip),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(0xFF333333),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start
                        )

                        // The amount row below keeps at most nine digits, so its largest value,
                        // 999,999,999, always parses as a Long; the filter also strips pasted
                        // non-digits, e.g. "12,345" becomes "12345".
                        Spacer(modifier = Modifier.height(12.dp))

                        // 金额输入框
                        RoomRedPacketInputRow(
                            label = stringResource(R.string.red_packet_amount_label),
                            value = amount,
                            onValueChange = { newValue ->
                                // 只允许9位数字
                                val filtered = newValue.filter { it.isDigit() }.take(9)
                                amount = filtered
                            },
                            onDone = clearFocus,
                            onClickRect = { bounds ->
                                amountBounds = bounds
                            },
                            suffix = null,
                            showDiamondIcon = true
                        )

                        // The preset row that follows must agree with itself: its text shows 10000
                        // plus the unit string, and its button writes amount 10000 and count 2.
                        Spacer(modifier = Modifier.height(14.dp))

                        // 快捷填充
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // stringResource can be called inside buildAnnotatedString here
                            // because the builder runs during composition.
                            Text(
                                text = buildAnnotatedString {
                                    append(stringResource(R.string.red_packet_quick_fill_prefix))
                                    withStyle(
                                        SpanStyle(
                                            color = Color(0xFFFF4A42),
                                            fontWeight = FontWeight.Medium
                                        )
                                    ) {
                                        // This number is a literal and has to match the amount
                                        // written by the quick-fill click below.
                                        append("10000" + stringResource(R.string.red_packet_diamond_unit))
                                    }
                                    append(stringResource(R.string.red_packet_quick_fill_suffix))
                                },
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF333333),
                                fontSize = 12.sp
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            // Pill button with no ripple; clip and border share a 999dp radius,
                            // which rounds the 27.5dp-tall box into full semicircle ends.
                            Box(
                                modifier = Modifier
                                    .width(90.5.dp)
                                    .height(27.5.dp)
                                    .clip(RoundedCornerShape(999.dp))
                                    .border(1.dp, Color(0xFFF92B1E), RoundedCornerShape(999.dp))
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) {
                                        // Focus is cleared first so that an open keyboard closes.
                                        // The preset values 10000 and 2 pass both minimum checks
                                        // on send, so only the balance check can stop them.
                                        clearFocus()
                                        amount = "10000"
                                        count = "2"
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = stringResource(R.string.red_packet_quick_fill),
                                    color = Color(0xFFF92B1E),
                                    fontSize = 14.sp
                                )
                            }
                        }

                        // The count row below keeps at most three digits, so its largest value is
                        // 999 and toIntOrNull never overflows.
                        Spacer(modifier = Modifier.height(25.dp))

                        // 数量输入框
                        RoomRedPacketInputRow(
                            label = stringResource(R.string.red_packet_count_label),
                            value = count,
                            onValueChange = { newValue ->
                                // 只允许3位数字
                                val filtered = newValue.filter { it.isDigit() }.take(3)
                                count = filtered
                            },
                            onDone = clearFocus,
                            onClickRect = { bounds ->
                                countBounds = bounds
                            },
                            suffix = stringResource(R.string.red_packet_count_unit),
                            showDiamondIcon = false
                        )

                        Spacer(modifier = Modifier.height(22.dp))

                        // 发送按钮
                        Box(
                            modifier = Modifier
                                .width(252.dp)
                                .height(52.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // The toasts use context.getString because this click lambda
                                    // runs outside composition, where stringResource cannot be
                                    // called.
                                    clearFocus()
                                    // Empty text becomes zero, so an empty amount hits the
                                    // minimum-amount branch and an empty count hits the
                                    // empty-count branch.
                                    val amountValue = amount.toLongOrNull() ?: 0L
                                    val countValue = count.toIntOrNull() ?: 0

                                    // Branches are checked in order and only the first match acts.
                                    // Amount 1500 with count 5 shows the minimum-amount toast.
                                    // Amount 3000 with count 0 shows the empty-count toast, and
                                    // with count 1 the minimum-count toast. Amount 3000 with count
                                    // 2 and userDiamond 2500 opens the insufficient dialog. With
                                    // userDiamond 5000 it sends (3000, 2) and dismisses.
                                    when {
                                        amountValue < 2000 -> {
                                            Toast.makeText(context, context.getString(R.string.red_packet_min_amount_tip), Toast.LENGTH_SHORT).show()
                                        }
                                        countValue <= 0 -> {
                                            Toast.makeText(context, context.getString(R.string.red_packet_count_empty_tip), Toast.LENGTH_SHORT).show()
                                        }
                                        countValue < 2 -> {
                                            Toast.makeText(context, context.getString(R.string.red_packet_min_count_tip), Toast.LENGTH_SHORT).show()
                                        }
                                        // The balance is compared only after both minimums pass,
                                        // so the insufficient dialog never opens for input that
                                        // would also fail a minimum.
                                        amountValue > userDiamond -> {
                                            showDiamondInsufficient = true
                                        }
                                        else -> {
                                            // onSendConfirm is called before onDismiss; this
                                            // dialog stays composed until the caller passes show =
                                            // false.
                                            onSendConfirm(amountValue, countValue)
                                            onDismiss()
                                        }
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.bg_red_packet_send_button),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds
                            )
                            Text(
                                text = stringResource(R.string.red_packet_send),
                                color = Color.White,
                                fontSize = 15.35.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }

                // 顶部图片与标题
                Image(
                    painter = painterResource(R.drawable.bg_red_packet_header),
                    contentDescription = null,
                    modifier = Modifier
                        .zIndex(1f)
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .height(128.dp),
                    contentScale = ContentScale.FillWidth
                )
                // The title sits at zIndex 2, above the header image at zIndex 1, 48dp from the
                // top of the box. That places it over the image, above the white card that begins
                // at 74dp.
                Text(
                    text = stringResource(R.string.red_packet_title),
                    modifier = Modifier
                        .zIndex(2f)
                        .align(Alignment.TopCenter)
                        .padding(top = 48.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    // 充值弹窗
    RoomChargeDialog(
        show && showDiamondRecharge,
        userDiamond,
        {
            // show is always true at this point because of the early return, so the charge
            // dialog's visibility rests on showDiamondRecharge alone.
            showDiamondRecharge = false
            onRecharged()
        },
        {
            // Both callbacks clear the flag; only the first one also reports onRecharged to the
            // caller.
            showDiamondRecharge = false
        }
    )
}

/**
 * 红包金额/数量输入行
 */
@Composable
private fun RoomRedPacketInputRow(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    onClickRect: (Rect) -> Unit,
    suffix: String?,
    showDiamondIcon: Boolean
) {
    // The row reports its root bounds whenever its global position may change, so that taps inside
    // it keep focus; onGloballyPositioned sits before padding, so the rect covers the whole
    // 66dp-tall, full-width pill including its 14dp side padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(66.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(Color(0xFFFFE8E7))
            .onGloballyPositioned { coordinates ->
                onClickRect(coordinates.boundsInRoot())
            }
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = Color(0xFF252525),
                fontSize = 14.sp
            )

            // The weighted spacer pushes the 120dp field and its trailing icon or suffix to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // Number keyboard with a Done action that calls onDone, which both rows receive as
            // clearFocus; the keyboard type does not stop pasted text, which is why the callers
            // filter input to digits.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.width(120.dp),
                textStyle = TextStyle(
                    color = Color(0xFF252525),
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onDone()
                    }
                ),
                singleLine = true,
                cursorBrush = SolidColor(Color(0xFF252525)),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // 输入提示
                        if (value.isEmpty()) {
                            // The hint shares the end-aligned box with the inner field and
                            // disappears once any character is entered.
                            Text(
                                text = stringResource(R.string.red_packet_input_hint),
                                color = Color(0xFFBBBBBB),
                                fontSize = 14.sp
                            )
                        }
                        innerTextField()
                    }
                }
            )

            Spacer(modifier = Modifier.width(6.dp))

            // The diamond icon takes precedence: the suffix shows only when the icon is off and
            // the suffix is neither null nor blank; the amount row asks for the icon and the count
            // row passes the unit text.
            if (showDiamondIcon) {
                Image(
                    painter = painterResource(R.drawable.ic_diamond),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .size(24.dp)
                )
            } else if (!suffix.isNullOrBlank()) {
                Text(
                    text = suffix,
                    color = Color(0xFF252525),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * 钻石不足弹窗
 */
@Composable
private fun RoomRedPacketDiamondInsufficientDialog(
    onClickCancel: () -> Unit,
    onClickCharge: () -> Unit
) {
    // onClickCancel is also handed to AppDialog, so a close that AppDialog triggers clears the
    // parent's flag without opening the charge dialog.
    AppDialog(onClickCancel) {
        DisableForceDarkForDialogWindow()
        // Fixed 332 by 286dp panel; the background image is stretched to fill it and the column
        // lays the text and buttons over it.
        Box(
            modifier = Modifier
                .width(332.dp)
                .height(286.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.bg_diamond_insufficient_dialog),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.diamond_insufficient_title),
                    color = Color.White,
                    fontSize = 20.73.sp,
                    fontWeight = FontWeight.Medium
                )

                Spacer(modifier = Modifier.height(52.dp))

                Text(
                    text = stringResource(R.string.diamond_insufficient_message),
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )

                // The weighted spacer pins the button row to the bottom of the column, whatever
                // the length of the message text.
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 取消按钮
                    Box(
                        modifier = Modifier
                            .width(126.dp)
                            .height(44.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                onClickCancel()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // A translucent white pill drawn behind the label; the clip is on this
                        // inner box, so the outer clickable box keeps its full rectangle.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(22.dp))
                                .background(Color(0x1AFFFFFF))
                        )
                        Text(
                            text = stringResource(R.string.dialog_cancel),
                            color = Color.White,
                            fontSize = 20.sp
                        )
                    }

                    // 充值按钮
                    Box(
                        modifier = Modifier
                            .width(126.dp)
                            .height(44.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // In the parent, this callback hides the insufficient dialog and
                                // opens RoomChargeDialog in the same step.
                                onClickCharge()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.bg_dialog_confirm_button),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        Text(
                            text = stringResource(R.string.diamond_recharge),
                            color = Color.White,
                            fontSize = 20.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * 禁用对话框窗口的强制暗色模式，并设置软键盘模式
 */
@Composable
private fun DisableForceDarkForDialogWindow() {
    // isForceDarkAllowed needs API 29. Below that only the soft input mode is set.

    val view = LocalView.current
    // SideEffect runs after every successful recomposition of this call, so the window settings
    // are applied again each time rather than once.
    SideEffect {
        // When the view's parent does not provide a dialog window, the cast yields null and
        // nothing is changed.
        val dialogParent = view.parent as? DialogWindowProvider
        val window: Window? = dialogParent?.window
        if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.decorView.isForceDarkAllowed = false
            }
            // STATE_HIDDEN keeps the keyboard from opening on its own when the window appears, and
            // ADJUST_RESIZE shrinks the window for the keyboard so the centered content is laid
            // out in the space left above it.
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
    }
}

/*
 * Builds a Compose password-reset form. It has email, new password, confirmation and code fields,
 * a strength meter for the new password, a resend countdown and scrolling that reacts to the soft
 * keyboard. LoginForgotPasswordScreen keeps every field in remembered MutableState and reads and
 * writes it only through the small private accessors, so each edit recomposes whatever reads that
 * state. Two global-layout listeners, each registered through its own DisposableEffect, measure
 * how much of the window the keyboard covers. They flip a shared keyboardVisible flag and launch
 * delayed scroll animations, and that flag also decides the spacer above the buttons.
 * evaluatePasswordStrength turns the new password into a level, which PasswordStrengthIndicator
 * maps to a color, a label and lit bars.
 */
@file:JvmName("LoginForgotPasswordScreenKt")

package app.login

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.DrawableIds
import app.resources.StringIds
import app.util.ResourceText as ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Called on every global layout pass of the view tree. It reads the visible window frame and
 * treats the gap between the root view's height and the frame's bottom as the keyboard height. It
 * acts only on transitions: the flag is set and a scroll launched once when the keyboard appears,
 * and cleared with a scroll to the top once when it goes away. Layout passes that keep the same
 * state do nothing.
 */
private fun onKeyboardVisibilityChanged(view: View, scope: CoroutineScope, keyboardVisible: MutableState<Boolean>, scrollState: ScrollState) {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    val screenHeight = view.rootView.height
    // Example: a root view 2000 px high with a visible frame ending at 1200 px gives 800 px, above
    // the 300 px threshold, so the keyboard counts as shown. A frame ending at 1950 px leaves a 50
    // px gap, below the threshold.
    val keypadHeight = screenHeight - rect.bottom
    // The keyboard counts as shown when it covers more than 15% of the root view
    if (keypadHeight > screenHeight * 0.15) {
        if (!isKeyboardVisible(keyboardVisible)) {
            setKeyboardVisible(keyboardVisible, true)
            // scrollState.value is read inside the coroutine after the 200 ms delay, so the target
            // is whatever offset the column holds at that moment.
            scope.launch { delay(200); scrollState.animateScrollTo(scrollState.value) }
        }
    } else {
        if (isKeyboardVisible(keyboardVisible)) {
            setKeyboardVisible(keyboardVisible, false)
            // Brings the column back to its top after the keyboard closes.
            scope.launch { delay(100); scrollState.animateScrollTo(0) }
        }
    }
}

/**
 * Adds the listener to the view's tree observer and returns a result whose dispose removes that
 * same listener instance. DisposableEffect(view) calls dispose when the screen leaves composition
 * or the view key changes, so the listener does not outlive the screen.
 */
private fun observeKeyboardVisibility(view: View, scope: CoroutineScope, keyboardVisible: MutableState<Boolean>, scrollState: ScrollState, disposableScope: DisposableEffectScope): DisposableEffectResult {
    val listener = ViewTreeObserver.OnGlobalLayoutListener { onKeyboardVisibilityChanged(view, scope, keyboardVisible, scrollState) }
    view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return object : DisposableEffectResult {
        override fun dispose() { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}

/**
 * This second layout handler runs alongside the one above, fed by the same layout passes and the
 * same shared flag. Whichever handler runs first on a transition flips keyboardVisible, so the
 * other one sees the new value. On hiding, only the first one to run scrolls to the top. On
 * showing, if the other handler got there first, this one takes the already-visible branch
 * instead.
 */
private fun onKeyboardLayoutChanged(view: View, scope: CoroutineScope, keyboardVisible: MutableState<Boolean>, scrollState: ScrollState) {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    val screenHeight = view.rootView.height
    val keypadHeight = screenHeight - rect.bottom
    // Same 15% rule as onKeyboardVisibilityChanged; for example, a 2400 px root view gives a 360
    // px threshold.
    val threshold = screenHeight * 0.15
    
    if (keypadHeight > threshold) {
        if (!isKeyboardVisible(keyboardVisible)) {
            setKeyboardVisible(keyboardVisible, true)
            // The first reaction to the keyboard here waits 300 ms before scrolling, longer than
            // the 200 ms the other handler uses.
            scope.launch { delay(300); scrollState.animateScrollTo(scrollState.value) }
        } else {
            // Runs on every layout pass while the keyboard counts as shown, so each such pass
            // launches another short delayed scroll to the offset current at that time.
            scope.launch { delay(100); scrollState.animateScrollTo(scrollState.value) }
        }
    } else if (isKeyboardVisible(keyboardVisible)) {
        setKeyboardVisible(keyboardVisible, false)
        // Reached only on the shown-to-hidden transition; a layout pass with the keyboard already
        // hidden does nothing.
        scope.launch { delay(100); scrollState.animateScrollTo(0) }
    }
}

/**
 * Same register-and-dispose pattern as observeKeyboardVisibility, applied to the layout handler.
 * Both listeners are active at once.
 */
private fun observeKeyboardLayout(view: View, scope: CoroutineScope, keyboardVisible: MutableState<Boolean>, scrollState: ScrollState, disposableScope: DisposableEffectScope): DisposableEffectResult {
    val listener = ViewTreeObserver.OnGlobalLayoutListener { onKeyboardLayoutChanged(view, scope, keyboardVisible, scrollState) }
    view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return object : DisposableEffectResult {
        override fun dispose() { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}

/**
 * This accessor and the ones up to writeNewPassword are single-purpose wrappers around
 * MutableState. Writing a value invalidates every composable that read it, which is how typed text
 * returns to its TextField.
 */
private fun readEmail(state: MutableState<String>): String = state.value

private fun writeEmail(state: MutableState<String>, value: String) { state.value = value }

/**
 * The TextField is controlled: new text only appears because this stores it and the field
 * recomposes with the stored value.
 */
private fun onEmailChanged(state: MutableState<String>, it: String) { writeEmail(state, it) }

private fun onNewPasswordChanged(state: MutableState<String>, it: String) { writeNewPassword(state, it) }

private fun onConfirmPasswordChanged(state: MutableState<String>, it: String) { writeConfirmPassword(state, it) }

private fun onCodeChanged(state: MutableState<String>, it: String) { writeCode(state, it) }

/**
 * Runs the caller's callback with no arguments; the entered values stay in this composable's
 * state.
 */
private fun invokeResetPasswordClick(onClick: () -> Unit) { onClick() }

private fun invokeBackClick(onClick: () -> Unit) { onClick() }

private fun readNewPassword(state: MutableState<String>): String = state.value

private fun writeNewPassword(state: MutableState<String>, value: String) { state.value = value }

/**
 * Shows a label, a colored strength word, four bars and a hint for the given password,
 * re-evaluating its strength on every recomposition. Bars whose index is below the level use the
 * level color, and the rest use a fixed track color. evaluatePasswordStrength returns levels 0 to
 * 3, so at most three of the four bars light up; for example, level 2 lights bars 0 and 1.
 */
@Composable
fun PasswordStrengthIndicator(password: String) {
    val strength = evaluatePasswordStrength(password)
    // Level 0 comes only from an empty password and uses the same muted color as the hint text
    // below.
    val strengthColor = when (strength.level) {
        0 -> Color(0xFF666688)
        1 -> Color(0xFFFF4D4F)
        2 -> Color(0xFFFFA940)
        3 -> Color(0xFF52C41A)
        else -> Color(0xFF52C41A)
    }
    // Levels 0 and 1 share the weak label, so an empty field already reads as weak.
    val strengthText = when (strength.level) {
        0 -> ResourceUtils.getString(StringIds.passwordStrengthWeak)
        1 -> ResourceUtils.getString(StringIds.passwordStrengthWeak)
        2 -> ResourceUtils.getString(StringIds.passwordStrengthMedium)
        3 -> ResourceUtils.getString(StringIds.passwordStrengthStrong)
        else -> ResourceUtils.getString(StringIds.passwordStrengthStrong)
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = ResourceUtils.getString(StringIds.passwordStrengthLabel), color = Color(0xFF96A6D3), fontSize = 12.sp)
            Text(text = strengthText, modifier = Modifier.padding(start = 4.dp), color = strengthColor, fontSize = 12.sp)
            Spacer(modifier = Modifier.width(12.dp))
            // Each bar takes an equal weight share of the Row width left after the two texts, the
            // 12 dp spacer and the gaps.
            repeat(4) { index ->
                val isActive = index < strength.level
                Box(modifier = Modifier
                    .weight(1f)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .fillMaxWidth()
                    .background(if (isActive) strengthColor else Color(0xFF2A2A3E))
                )
                // Gaps follow bars 0, 1 and 2 only, giving three 4 dp gaps between four bars and
                // none at the end.
                if (index < 3) Spacer(modifier = Modifier.width(4.dp))
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = ResourceUtils.getString(StringIds.passwordStrengthHint), color = Color(0xFF666688), fontSize = 11.sp)
    }
}

/**
 * Scores one point for each of these: length of at least 8, length of at least 12, a lowercase
 * letter, an uppercase letter, a digit, and a character that is neither a letter nor a digit. The
 * score therefore ranges from 0 to 6. Score 0 or 1 maps to level 1, 2 or 3 to level 2, and 4 or
 * more to level 3. The level is returned together with the raw score.
 */
fun evaluatePasswordStrength(password: String): PasswordStrengthResult {
    // Only the empty string yields level 0. Every non-empty password gets at least level 1, even
    // one scoring 0, such as a single letter that is neither lowercase nor uppercase.
    if (password.isEmpty()) return PasswordStrengthResult(0, 0)
    var score = 0
    // The two length checks stack, so a 12-character password earns both points.
    if (password.length >= 8) score++
    if (password.length >= 12) score++
    if (password.any { it.isLowerCase() }) score++
    if (password.any { it.isUpperCase() }) score++
    if (password.any { it.isDigit() }) score++
    if (password.any { !it.isLetterOrDigit() }) score++

    return PasswordStrengthResult(
        when {
            // Examples: "abc" scores 1 (lowercase) and is level 1. "password" scores 2 (length 8,
            // lowercase) and is level 2. "Password1" scores 4 (length, lowercase, uppercase,
            // digit) and is level 3.
            score <= 1 -> 1
            score <= 3 -> 2
            else -> 3
        },
        score
    )
}

/**
 * All form state is held with remember rather than rememberSaveable. Values survive recomposition
 * but start empty again whenever this composable enters composition anew. The two callbacks take
 * no parameters, so neither receives the entered data.
 */
@Composable
fun LoginForgotPasswordScreen(
    onBackClick: () -> Unit,
    onResetPasswordClick: () -> Unit
) {
    // Seconds left before the send-code text can be tapped again; 0 means it is ready.
    val countdown = remember { mutableStateOf(0) }
    val email = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val newPasswordVisible = remember { mutableStateOf(false) }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    // Written by both layout listeners and read by the spacer above the buttons.
    val keyboardVisible = remember { mutableStateOf(false) }

    // Ticks the countdown down by one second each time it changes
    LaunchedEffect(readCountdown(countdown)) {
        // Each decrement changes the effect's key, which cancels this run and starts a new one.
        // The value therefore steps 60, 59 and onward down to 0 roughly once a second. At 0 the
        // body does nothing and the chain stops. If the screen leaves composition, the pending
        // delay is cancelled with the effect.
        if (readCountdown(countdown) > 0) {
            delay(1000)
            writeCountdown(countdown, readCountdown(countdown) - 1)
        }
    }
    // Both effects are keyed on the view and attach independent listeners that share
    // keyboardVisible and scrollState.
    DisposableEffect(view) { observeKeyboardVisibility(view, scope, keyboardVisible, scrollState, this) }
    DisposableEffect(view) { observeKeyboardLayout(view, scope, keyboardVisible, scrollState, this) }

    // Tapping anywhere clears the focus of the text fields
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
    ) {
        Image(
            painter = painterResource(DrawableIds.screenBackground),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // systemBarsPadding is applied before verticalScroll, so the inset padding stays fixed
        // while the content inside scrolls. The 24 dp horizontal padding belongs to the scrolled
        // content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(50.dp))
            Image(
                painter = painterResource(DrawableIds.logo),
                contentDescription = null,
                modifier = Modifier.size(120.dp),
                contentScale = ContentScale.Fit
            )
            Text(text = stringResource(StringIds.forgotPasswordTitle), color = Color(0xFFB388FF), fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(text = stringResource(StringIds.forgotPasswordSubtitle), color = Color(0xFF96A6D3), fontSize = 16.sp, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(30.dp))
            Column(modifier = Modifier.padding(start = 10.dp).fillMaxWidth()) {
                Text(text = stringResource(StringIds.emailLabel), color = Color(0xffffffff), fontSize = 18.sp, textAlign = TextAlign.Start)
                // Each field is a 56 dp box that draws an image first and lays the transparent
                // TextField over it, so the image serves as the field's background.
                Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                    Image(
                        painter = painterResource(DrawableIds.inputBackground),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    // Email field with an email keyboard type, a single line and transparent
                    // container and indicator colors, so only the image behind shows.
                    TextField(
                        value = readEmail(email),
                        onValueChange = { onEmailChanged(email, it) },
                        modifier = Modifier.fillMaxSize(),
                        textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                        placeholder = { Text(text = stringResource(StringIds.emailPlaceholder)) },
                        leadingIcon = { Icon(painter = painterResource(DrawableIds.emailIcon), contentDescription = null) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            cursorColor = Color(0xFF9A3CE5),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                Text(text = stringResource(StringIds.newPasswordLabel), color = Color(0xffffffff), fontSize = 18.sp, textAlign = TextAlign.Start)
                Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                    Image(
                        painter = painterResource(DrawableIds.inputBackground),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    // The trailing icon flips newPasswordVisible. That one flag picks both the
                    // icon drawable and whether PasswordVisualTransformation masks the text.
                    TextField(
                        value = readNewPassword(newPassword),
                        onValueChange = { onNewPasswordChanged(newPassword, it) },
                        modifier = Modifier.fillMaxSize(),
                        textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                        placeholder = { Text(text = stringResource(StringIds.newPasswordPlaceholder)) },
                        leadingIcon = { Icon(painter = painterResource(DrawableIds.newPasswordIcon), contentDescription = null) },
                        trailingIcon = {
                            Icon(
                                painter = painterResource(if (readNewPasswordVisible(newPasswordVisible)) DrawableIds.passwordVisibleIcon else DrawableIds.passwordHiddenIcon),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable { writeNewPasswordVisible(newPasswordVisible, !readNewPasswordVisible(newPasswordVisible)) },
                                tint = Color(0xFF8888AA)
                            )
                        },
                        visualTransformation = if (readNewPasswordVisible(newPasswordVisible)) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            cursorColor = Color(0xFF9A3CE5),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                Text(text = stringResource(StringIds.confirmPasswordLabel), color = Color(0xffffffff), fontSize = 18.sp, textAlign = TextAlign.Start)
                Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                    Image(
                        painter = painterResource(DrawableIds.inputBackground),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    // Mirrors the new password field with its own independent visibility flag, so
                    // revealing one field leaves the other masked.
                    TextField(
                        value = readConfirmPassword(confirmPassword),
                        onValueChange = { onConfirmPasswordChanged(confirmPassword, it) },
                        modifier = Modifier.fillMaxSize(),
                        textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                        placeholder = { Text(text = stringResource(StringIds.confirmPasswordPlaceholder)) },
                        leadingIcon = { Icon(painter = painterResource(DrawableIds.confirmPasswordIcon), contentDescription = null) },
                        trailingIcon = {
                            Icon(
                                painter = painterResource(if (readConfirmPasswordVisible(confirmPasswordVisible)) DrawableIds.passwordVisibleIcon else DrawableIds.passwordHiddenIcon),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable { writeConfirmPasswordVisible(confirmPasswordVisible, !readConfirmPasswordVisible(confirmPasswordVisible)) },
                                tint = Color(0xFF8888AA)
                            )
                        },
                        visualTransformation = if (readConfirmPasswordVisible(confirmPasswordVisible)) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            cursorColor = Color(0xFF9A3CE5),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The meter follows only the new password field. It updates on each edit because
                // readNewPassword reads that state during composition.
                PasswordStrengthIndicator(password = readNewPassword(newPassword))
                Spacer(modifier = Modifier.height(15.dp))
                Text(text = stringResource(StringIds.codeLabel), color = Color(0xffffffff), fontSize = 18.sp, textAlign = TextAlign.Start)
                Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                    Image(
                        painter = painterResource(DrawableIds.inputBackground),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    // The trailing text doubles as the resend control. While countdown is positive
                    // it shows the seconds left, such as "42s", and ignores taps. At 0 it shows
                    // the send label, and a tap sets countdown to 60, which starts the ticking
                    // effect.
                    TextField(
                        value = readCode(code),
                        onValueChange = { onCodeChanged(code, it) },
                        modifier = Modifier.fillMaxSize(),
                        textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                        placeholder = { Text(text = stringResource(StringIds.codePlaceholder)) },
                        leadingIcon = { Icon(painter = painterResource(DrawableIds.codeIcon), contentDescription = null) },
                        trailingIcon = {
                            Text(
                                text = if (readCountdown(countdown) > 0) "${readCountdown(countdown)}s" else stringResource(StringIds.sendCode),
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .clickable(enabled = readCountdown(countdown) == 0) { writeCountdown(countdown, 60) },
                                color = Color(0xFF9A3CE5),
                                fontSize = 14.sp
                            )
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            cursorColor = Color(0xFF9A3CE5),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
            }
            // With the keyboard shown, a fixed 150 dp gap sits between the fields and the buttons;
            // otherwise the spacer gets a weight of 1 in the column. The choice changes when a
            // listener flips keyboardVisible, which triggers recomposition.
            Spacer(modifier = if (isKeyboardVisible(keyboardVisible)) Modifier.height(150.dp) else Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 50.dp)
            ) {
                // Clipping before background and clickable keeps both the fill and the touch
                // feedback inside the rounded shape. Its 28 dp radius is half the 56 dp height,
                // which gives fully round ends.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(RoundedCornerShape(28.dp))
                        .background(Color(0xFF7C3AED))
                        .clickable { invokeResetPasswordClick(onResetPasswordClick) }
                ) {
                    Text(text = stringResource(StringIds.resetPassword), modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(StringIds.backToLogin),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable { invokeBackClick(onBackClick) },
                    color = Color(0xFFB388FF),
                    fontSize = 16.sp
                )
            }
        }
    }
}

/**
 * Accessors below serve the same role as those above the composable, for the countdown, the code,
 * the confirmation and the visibility flags.
 */
private fun readCountdown(state: MutableState<Int>): Int = state.value

private fun readConfirmPassword(state: MutableState<String>): String = state.value

private fun writeConfirmPassword(state: MutableState<String>, value: String) { state.value = value }

private fun readCode(state: MutableState<String>): String = state.value

private fun writeCode(state: MutableState<String>, value: String) { state.value = value }

private fun readNewPasswordVisible(state: MutableState<Boolean>): Boolean = state.value

private fun writeNewPasswordVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readConfirmPasswordVisible(state: MutableState<Boolean>): Boolean = state.value

/**
 * Written by both the ticking effect and the send-code tap; each write changes the LaunchedEffect
 * key and restarts it.
 */
private fun writeCountdown(state: MutableState<Int>, value: Int) { state.value = value }

private fun writeConfirmPasswordVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Read during composition by the spacer and outside composition by the layout listeners. A write
 * from a listener schedules recomposition of the spacer.
 */
private fun isKeyboardVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setKeyboardVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

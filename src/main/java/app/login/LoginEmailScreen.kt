/*
 * Draws the email login screen: a stretched background, a logo and subtitle, a two-tab switch
 * between password and verification-code login, the matching input field, a gradient login button
 * and an agreement line with two tappable links. LoginEmailScreen keeps almost no state of its
 * own. Email, password, selected tab and countdown all come from the caller, and every edit goes
 * back through a callback, so the caller must store each new value and pass it back before the
 * screen changes. The private TabButton draws one tab label and its indicator. The only local
 * state is whether the password shows in clear text.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import kotlinx.coroutines.delay

/**
 * Each input value here is read-only: typing calls onEmailChange or onPasswordChange, and nothing
 * on screen updates until the caller recomposes with the new value. A selectedTab of 0 shows the
 * password field and any other value shows the code field, but only 1 highlights the second tab.
 * The password field and the code field both read password and write through onPasswordChange, so
 * text typed on one tab is still there after switching. onServiceTermsClick and
 * onPrivacyPolicyClick default to null, which leaves their links styled but without any effect
 * when tapped.
 */
@Composable
fun LoginEmailScreen(
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    selectedTab: Int,
    onSelectedTabChange: (Int) -> Unit,
    countdown: Int,
    onCountdownChange: (Int) -> Unit,
    onMoreClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onGetCodeClick: () -> Unit,
    onLoginClick: () -> Unit,
    onFacebookClick: () -> Unit,
    isAgreed: Boolean,
    onLineClick: () -> Unit,
    onGoogleClick: () -> Unit,
    onServiceTermsClick: (() -> Unit)? = null,
    onPrivacyPolicyClick: (() -> Unit)? = null
) {
    // Held with remember, so the eye toggle survives recomposition and tab switches, but it resets
    // to hidden once this composable leaves the composition.
    var isPasswordVisible by remember { mutableStateOf(false) }
    // Read from the composition and used by the tap handler on the outer Box to take focus away
    // from the text fields.
    val focusManager = LocalFocusManager.current

    // Runs one tick per countdown value: the effect restarts whenever countdown changes, waits one
    // second and reports countdown minus one. For example, 60 leads to a call with 59 after a
    // second; once the caller passes 59 back, the effect restarts and the next call is 58,
    // continuing down to 0, where it stops. If the caller never feeds the new value back, no
    // further ticks happen. A change to countdown during the wait cancels the pending tick.
    LaunchedEffect(countdown) {
        if (countdown > 0) {
            delay(1000)
            onCountdownChange(countdown - 1)
        }
    }

    // 点击空白处清除焦点
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Keyed on Unit, so the tap detector is installed once and is not reset on
                // recomposition; a tap that no child consumes clears focus from whichever field
                // holds it.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        // Drawn first inside the Box, so the column below sits on top of it; FillBounds stretches
        // the image to the screen without keeping its aspect ratio.
        Image(
            painter = painterResource(R.drawable.bg_login),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // statusBarsPadding keeps the logo below the status bar, while the background image above
        // still extends under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(36.dp))

            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier
                    .width(135.dp)
                    .height(94.dp),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.login_subtitle),
                color = Color(0xFFB388FF),
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(53.dp))

            // 切换按钮 - 有点击反馈
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Tab indices 0 and 1 here must match the selectedTab == 0 branch below, which
                // picks the field to show.
                TabButton(
                    text = stringResource(R.string.login_tab_password),
                    selected = selectedTab == 0,
                    onClick = { onSelectedTabChange(0) }
                )
                TabButton(
                    text = stringResource(R.string.login_tab_code),
                    selected = selectedTab == 1,
                    onClick = { onSelectedTabChange(1) }
                )
            }

            Spacer(modifier = Modifier.height(19.5.dp))

            // 邮箱输入框
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(320.5.dp)
                    .height(52.45.dp)
            ) {
                // The input frame is this drawable, sized exactly like its Box; the text field
                // over it sets transparent container and border colors, so only the image shows as
                // the field's outline.
                Image(
                    painter = painterResource(R.drawable.bg_input),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(320.5.dp)
                        .height(52.45.dp),
                    contentScale = ContentScale.FillBounds
                )
                // The Email keyboard type only changes the soft keyboard layout; no format check
                // happens here, and the raw text goes straight to onEmailChange.
                OutlinedTextField(
                    value = email,
                    onValueChange = onEmailChange,
                    modifier = Modifier.fillMaxSize(),
                    textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                    placeholder = { Text(text = "Email") },
                    leadingIcon = { Icon(imageVector = Icons.Default.Email, contentDescription = null) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = Color(0xFF9A3CE5),
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent
                    )
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Only one of the two branches is in the composition at a time, so the hidden field
            // loses its focus and internal state when tabs switch; the shared password text stays
            // because it lives with the caller.
            if (selectedTab == 0) {
                // 密码输入框
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(320.5.dp)
                        .height(52.45.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.bg_input),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(320.5.dp)
                            .height(52.45.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    // The eye icon flips isPasswordVisible, which swaps visualTransformation
                    // between plain text and masked characters; only the display changes, and
                    // onPasswordChange always receives the clear text.
                    OutlinedTextField(
                        value = password,
                        onValueChange = onPasswordChange,
                        modifier = Modifier.fillMaxSize(),
                        textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                        placeholder = { Text(text = "Password") },
                        leadingIcon = { Icon(imageVector = Icons.Default.Lock, contentDescription = null) },
                        trailingIcon = {
                            Icon(
                                painter = painterResource(
                                    if (isPasswordVisible) R.drawable.ic_eye_open else R.drawable.ic_eye_closed
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 25.5.dp)
                                    .size(25.dp)
                                    .clickable { isPasswordVisible = !isPasswordVisible },
                                tint = Color(0xFF8888AA)
                            )
                        },
                        visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            cursorColor = Color(0xFF9A3CE5),
                            focusedBorderColor = Color.Transparent,
                            unfocusedBorderColor = Color.Transparent
                        )
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // Forgot password
                Box(
                    modifier = Modifier.width(320.5.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The surrounding Box is as wide as the input field and aligns its content to
                    // the end, so this link lines up with the field's right edge, 13dp in.
                    Text(
                        text = stringResource(R.string.forgot_password),
                        modifier = Modifier
                            .padding(end = 13.dp)
                            .clickable { onForgotPasswordClick() },
                        color = Color(0xFF986BFF),
                        fontSize = 14.sp
                    )
                }
            } else {
                // 验证码输入框
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(320.5.dp)
                        .height(52.45.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.bg_input),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(320.5.dp)
                            .height(52.45.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    // Same value and callback as the password field, so whatever was typed there
                    // appears here as the code. The trailing text shows the remaining seconds
                    // while countdown is above 0, so 45 gives "45s". It is clickable only when
                    // countdown is exactly 0, which keeps taps from requesting another code during
                    // the wait. Starting the countdown after onGetCodeClick is up to the caller.
                    OutlinedTextField(
                        value = password,
                        onValueChange = onPasswordChange,
                        modifier = Modifier.fillMaxSize(),
                        textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                        placeholder = { Text(text = "Verification code") },
                        leadingIcon = { Icon(imageVector = Icons.Default.Lock, contentDescription = null) },
                        trailingIcon = {
                            // Get code 或倒计时
                            val codeText = if (countdown > 0) "${countdown}s" else stringResource(R.string.get_code)
                            Text(
                                text = codeText,
                                modifier = Modifier
                                    .padding(end = 25.5.dp)
                                    .clickable(enabled = countdown == 0) { onGetCodeClick() },
                                color = Color(0xFF8641DB),
                                fontSize = 14.sp
                            )
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            cursorColor = Color(0xFF9A3CE5),
                            focusedBorderColor = Color.Transparent,
                            unfocusedBorderColor = Color.Transparent
                        )
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // Matches the input width and aligns to the start, so the hint lines up with the
                // field's left edge; it appears only on the code tab.
                Box(
                    modifier = Modifier.width(320.5.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = stringResource(R.string.login_code_hint),
                        color = Color(0xFF7F7F80),
                        fontSize = 12.sp
                    )
                }
            }

            // The login button below orders its modifiers on purpose. clip comes before background
            // so the gradient gets rounded corners, and clickable follows both so its ripple is
            // clipped as well. Padding comes last, so the whole 320 by 52 area responds to taps.
            Spacer(modifier = Modifier.height(24.dp))

            // 登录按钮
            Box(
                modifier = Modifier
                    .width(320.dp)
                    .height(52.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(Color(0xFF491CD7), Color(0xFF7A3CF9))
                        )
                    )
                    .clickable { onLoginClick() }
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The label has no click handler of its own; taps reach onLoginClick through the
                // clickable on the Box around it.
                Text(
                    text = stringResource(R.string.login),
                    color = Color(0xFFFFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The weighted spacer takes all height left in the column and pushes the agreement
            // text to the bottom; the fixed 20dp spacer before it keeps a minimum gap when little
            // room remains.
            Spacer(modifier = Modifier.weight(1f))

            // 同意条款
            val agreementText = buildAnnotatedString {
                // Plain spans set their grey explicitly, the same color as the Text style below,
                // so only the link spans differ.
                withStyle(SpanStyle(color = Color(0xFF666688))) {
                    append(stringResource(R.string.agreement_prefix))
                }
                // The tag "service_terms" only names the annotation; tapping the span runs the
                // listener, which does nothing when onServiceTermsClick is null.
                withLink(
                    LinkAnnotation.Clickable(
                        "service_terms",
                        TextLinkStyles(style = SpanStyle(color = Color(0xFF9A3CE5))),
                        { onServiceTermsClick?.invoke() }
                    )
                ) {
                    append(stringResource(R.string.service_terms))
                }
                withStyle(SpanStyle(color = Color(0xFF666688))) {
                    append(stringResource(R.string.agreement_and))
                }
                // Built the same way as the service terms link; with a null onPrivacyPolicyClick
                // the span is still purple but a tap does nothing.
                withLink(
                    LinkAnnotation.Clickable(
                        "privacy_policy",
                        TextLinkStyles(style = SpanStyle(color = Color(0xFF9A3CE5))),
                        { onPrivacyPolicyClick?.invoke() }
                    )
                ) {
                    append(stringResource(R.string.privacy_policy))
                }
            }
            // Text handles taps on the link annotations itself, so no extra click modifier is
            // needed; the bottom padding keeps the line off the screen's lower edge.
            Text(
                text = agreementText,
                modifier = Modifier.padding(bottom = 24.dp),
                style = TextStyle(
                    color = Color(0xFF666688),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Draws one tab label, purple when selected and grey otherwise, with a fixed slot for the
 * indicator underneath; only the label text is the click target, not the slot.
 */
@Composable
private fun TabButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            modifier = Modifier.clickable { onClick() },
            color = Color(if (selected) 0xFFB458F5 else 0xFF757575),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The slot keeps its 11dp height whether or not the indicator is shown, so selecting a tab
        // never shifts the fields below.
        Box(
            modifier = Modifier
                .height(11.dp)
                .width(120.dp)
        ) {
            if (selected) {
                Image(
                    painter = painterResource(R.drawable.tab_indicator),
                    contentDescription = null,
                    modifier = Modifier
                        .width(137.dp)
                        .height(7.5.dp)
                        .align(Alignment.Center)
                )
            }
        }
    }
}

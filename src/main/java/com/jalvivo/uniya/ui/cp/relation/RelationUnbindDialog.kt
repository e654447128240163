/*
 * Shows a confirmation dialog for ending a relation. It fetches a price quote when it opens and
 * submits the unbind request only after the user ticks the agreement row. Three remembered states
 * are shared by the layout and by performUnbind: the quote, the tick and the in-flight flag.
 * Repository callbacks write into these states, and the states decide what the dialog shows and
 * whether the button responds. On a quote failure the dialog closes itself. On success it hands
 * control to onUnbound.
 */
package com.jalvivo.uniya.ui.cp.relation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.jalvivo.uniya.network.basbean.RelationUnbindBean
import app.dialog.DialogComposable
import app.resources.DrawableRes
import app.resources.ResourceIds2
import app.update.ToastHelper
import appcontext.AppContextHolder

/**
 * 解除关系弹窗：展示解除说明与所需钻石，勾选确认后才可点击解除。
 */
@Composable
fun RelationUnbindDialog(
    relationType: String,
    relationId: Long,
    onUnbound: () -> Unit,
    onDismiss: () -> Unit
) {
    // Stays null until the quote callback fills it. While null, the quote area shows a spinner and
    // the confirm button is disabled. A cost-changed failure can later replace it with a newer
    // quote.
    var bean by remember { mutableStateOf<RelationUnbindBean?>(null) }
    // Holds whether the agreement row is ticked. A row click toggles it, and a cost-changed
    // failure resets it to false. It gates the confirm button and picks both the checkbox and
    // button images.
    var expanded by remember { mutableStateOf(false) }
    // True from the moment a submit starts until either repository callback runs. It blocks repeat
    // taps and swaps the button label for a spinner.
    var loading by remember { mutableStateOf(false) }

    // Keyed on relationId only, so the quote is fetched on first composition and again if
    // relationId changes. A change to relationType alone does not refetch. The cast assumes the
    // success payload is a RelationUnbindBean or null.
    LaunchedEffect(relationId) {
        RelationRepository.INSTANCE.unbindRelationQuote(
            relationType,
            relationId,
            { quote: Any? -> bean = quote as RelationUnbindBean? },
            { failure: Any? ->
                RelationUiHelper.showFailure(failure as RelationFailure, ResourceIds2.defaultFailureText)
                // A failed quote closes the dialog right after the message, so no state is left
                // where the button could be enabled without a quote.
                onDismiss()
            }
        )
    }

    // Only the exact string "guardian" selects the guardian title and description. Every other
    // relationType gets the general texts.
    val isGuardian = relationType == "guardian"

    // With the platform default width turned off, the column can span the window. The visible side
    // margins come from the 32dp horizontal padding on the card below.
    DialogComposable(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card's height follows from its width and this ratio. For example, a 290dp-wide
            // card is 290 / 0.82857144 = 350dp tall, so its content must fit inside a fixed-shape
            // box.
            Box(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .aspectRatio(0.82857144f)
            ) {
                // FillBounds stretches the background to the box's exact size, ignoring the
                // drawable's own proportions.
                Image(
                    painter = painterResource(DrawableRes.relation_unbind_dialog_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(
                            if (isGuardian) ResourceIds2.relation_unbind_title_guardian
                            else ResourceIds2.relation_unbind_title
                        ),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(14.dp))
                    // weight(1f) gives this block whatever height is left after the title, the
                    // tick row and the button. Long text therefore scrolls here instead of pushing
                    // the button out of the fixed-ratio card. The background comes before the
                    // padding so the 0x33-alpha white tint, about 20% opacity, also covers the
                    // padded edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(Color(0x33FFFFFF), RoundedCornerShape(10.dp))
                            .padding(12.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Text(
                            text = stringResource(
                                if (isGuardian) ResourceIds2.relation_unbind_desc_guardian
                                else ResourceIds2.relation_unbind_desc
                            ),
                            color = Color.White,
                            fontSize = 13.sp,
                            lineHeight = 19.sp
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // ── 报价区 ──
                        val quote = bean
                        // The spinner stands in for both quote lines until the first quote
                        // arrives.
                        if (quote == null) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = Color.White,
                                strokeWidth = 2.dp
                            )
                        } else {
                            // quote.level is passed as the format argument of the level string
                            // resource.
                            Text(
                                text = stringResource(ResourceIds2.relation_unbind_level, quote.level),
                                color = Color.White,
                                fontSize = 13.sp
                            )
                            Row(
                                modifier = Modifier.padding(top = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The cost shown here is the same bean.cost that performUnbind
                                // sends, so the user confirms exactly the displayed amount.
                                Text(
                                    text = stringResource(ResourceIds2.relation_unbind_cost, quote.cost),
                                    color = Color(0xFF7BE8FF),
                                    fontSize = 13.sp
                                )
                                Spacer(modifier = Modifier.width(3.dp))
                                Image(
                                    painter = painterResource(DrawableRes.ic_diamond),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp, 13.dp)
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = stringResource(ResourceIds2.relation_unbind_notice),
                            color = Color(0xCCFFFFFF),
                            fontSize = 12.sp,
                            lineHeight = 17.sp
                        )
                    }
                    // ── 确认勾选 ──
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 10.dp)
                            .heightIn(min = 24.dp)
                            .clickable { expanded = !expanded },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The image and its content description both follow the tick, so
                        // accessibility services report the same state the user sees.
                        Image(
                            painter = painterResource(
                                if (expanded) DrawableRes.ic_checkbox_checked
                                else DrawableRes.ic_checkbox_unchecked
                            ),
                            contentDescription = stringResource(
                                if (expanded) ResourceIds2.checkbox_checked
                                else ResourceIds2.checkbox_unchecked
                            ),
                            modifier = Modifier.size(22.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(ResourceIds2.relation_unbind_agree),
                            modifier = Modifier.weight(1f),
                            color = Color(0xCCFFFFFF),
                            fontSize = 12.sp
                        )
                    }
                    // 解除按钮：已勾选、已获取报价且不在提交中时可点击
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.72f)
                            .aspectRatio(3.7291667f)
                            .clickable(enabled = expanded && bean != null && !loading) {
                                // Receives the state values as they were at click time. The
                                // lambdas write results back into the remembered states, which
                                // triggers recomposition of the dialog.
                                performUnbind(
                                    relationId = relationId,
                                    relationType = relationType,
                                    bean = bean,
                                    expanded = expanded,
                                    loading = loading,
                                    onLoadingChange = { loading = it },
                                    onBeanChange = { bean = it },
                                    onExpandedChange = { expanded = it },
                                    onSuccess = onUnbound
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the tick decides which image is drawn. A missing quote or a request
                        // in flight disables the click but does not change the image.
                        Image(
                            painter = painterResource(
                                if (expanded) DrawableRes.relation_unbind_button_enabled
                                else DrawableRes.relation_unbind_button_disabled
                            ),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        // The spinner replaces the label only while a request is in flight.
                        if (loading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = Color.White,
                                strokeWidth = 2.dp
                            )
                        } else {
                            Text(
                                text = stringResource(ResourceIds2.relation_unbind_confirm),
                                color = Color.White,
                                fontSize = 15.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
            // 关闭按钮
            Image(
                painter = painterResource(DrawableRes.ic_dialog_close),
                contentDescription = stringResource(ResourceIds2.close),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(40.dp)
                    .clickable(onClick = onDismiss)
            )
        }
    }
}

/**
 * Submits the unbind for the quoted cost and maps each outcome onto the dialog's state through the
 * passed callbacks. It holds no state of its own and only reads the snapshot values it is given.
 * On success it clears loading, shows a toast and calls onSuccess. On failure it clears loading
 * and reacts according to the error code.
 */
private fun performUnbind(
    relationId: Long,
    relationType: String,
    bean: RelationUnbindBean?,
    expanded: Boolean,
    loading: Boolean,
    onLoadingChange: (Boolean) -> Unit,
    onBeanChange: (RelationUnbindBean) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    onSuccess: () -> Unit
) {
    // These checks repeat the button's enabled condition, so a call made before recomposition
    // applies the disabled state still does nothing.
    bean ?: return
    if (!expanded || loading) return
    // Loading is set before the request starts, so the next recomposition disables the button
    // while the call is pending.
    onLoadingChange(true)
    // Sends the quoted bean.cost together with the relation identifiers.
    RelationRepository.INSTANCE.unbindRelation(
        relationType,
        relationId,
        bean.cost,
        { _: Any? ->
            onLoadingChange(false)
            // The toast is built with the application context, since this function receives no
            // context of its own. The dialog does not call onDismiss here, so closing it after
            // success depends on what onUnbound does.
            ToastHelper.INSTANCE.showToastRes(ResourceIds2.relation_unbind_success, AppContextHolder.Companion.get())
            onSuccess()
        },
        { failed: Any? ->
            val failure = failed as RelationFailure
            // Loading is cleared before any branch runs, so the button becomes usable again after
            // every kind of failure.
            onLoadingChange(false)
            when (failure.errorCode) {
                "RELATION_UNBIND_COST_CHANGED" -> {
                    (failure.data as? RelationUnbindBean)?.let(onBeanChange)
                    // Clearing the tick makes the user confirm the new cost before trying again.
                    onExpandedChange(false)
                    RelationUiHelper.showFailure(failure, ResourceIds2.defaultFailureText)
                }
                "RELATION_UNBIND_INSUFFICIENT_DIAMOND" -> {
                    // Only the message is shown here. The quote and the tick are left as they
                    // were, so the user can retry directly.
                    RelationUiHelper.showFailure(failure, ResourceIds2.defaultFailureText)
                }
                else -> {
                    // Any other error code gets the same message handling with the same default
                    // text.
                    RelationUiHelper.showFailure(failure, ResourceIds2.defaultFailureText)
                }
            }
        }
    )
}

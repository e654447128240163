/*
 * Draws one step of a two-step relation invite card inside a BoxWithConstraints: a background
 * chosen by step and guardian flag, a close button, and a column holding either the choose step or
 * the gift step. Dialog state lives in MutableState holders supplied by the caller, and the same
 * holders are handed to the action objects built here. A change an action makes is therefore what
 * the next recomposition reads. Sizes and paddings are fractions of the box's maximum width, so
 * the layout scales with that width.
 */
package com.jalvivo.uniya.ui.cp.relation

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources.ResourceIds2
import com.jalvivo.uniya.network.basbean.RelationConfigBean

/**
 * Keeps the caller's state holders as fields so that invoke and the actions it creates share one
 * set of state. The plain values (name, avatar, ids, titles) stay fixed for the instance.
 */
internal class RelationInviteContent(
    private val onDismiss: () -> Unit,
    private val step: MutableState<RelationChoice>,
    private val guardian: MutableState<Boolean>,
    private val name: String,
    private val avatar: String,
    private val userId: Long,
    private val title: String,
    private val subtitle: String,
    private val petId: Long,
    private val petName: String,
    private val onSuccess: () -> Unit,
    private val activity: Activity,
    private val inputText: MutableState<String>,
    private val editorVisible: MutableState<Boolean>,
    private val inviteDone: MutableState<Boolean>,
    private val relationConfig: MutableState<RelationConfigBean?>,
    private val loading: MutableState<Boolean>,
    private val submitting: MutableState<Boolean>,
) {

    /**
     * Declared as invoke so a caller inside BoxWithConstraints can call the instance like a
     * function and pass its scope. That scope supplies maxWidth, and the close button needs it for
     * the align modifier.
     */
    @Composable
    operator fun invoke(composeApply: BoxWithConstraintsScope) {
        // Width in dp as a plain number. For example, at 360 the close button gets 10.8 top and 18
        // end padding, and the column gets 61.2 on each side, 50.4 on top and 54 below.
        val maxW = composeApply.maxWidth.value
        val current = getStep(step)
        // 背景图片
        Image(
            painter = painterResource(
                when {
                    // Two flags pick one of four backgrounds: CHOOSE without guardian, CHOOSE with
                    // guardian, any other step without guardian, and any other step with guardian.
                    current == RelationChoice.CHOOSE && !isGuardianSelected(guardian) -> DrawableRes.inviteChooseBg
                    current == RelationChoice.CHOOSE -> DrawableRes.inviteChooseGuardianBg
                    !isGuardianSelected(guardian) -> DrawableRes.inviteGiftBg
                    else -> DrawableRes.inviteGiftGuardianBg
                }
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = androidx.compose.ui.layout.ContentScale.Fit
        )
        // 关闭按钮
        Image(
            painter = painterResource(DrawableRes.inviteClose),
            contentDescription = stringResource(ResourceIds2.close),
            modifier = with(composeApply) { Modifier.align(Alignment.TopEnd) }
                .padding(
                    top = (maxW * 0.03f).dp,
                    end = (maxW * 0.05f).dp
                )
                .size(30.dp)
                .clickable(onClick = onDismiss)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = (maxW * 0.17f).dp,
                    top = (maxW * 0.14f).dp,
                    end = (maxW * 0.17f).dp,
                    bottom = (maxW * 0.15f).dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the branch matching the step value read above is composed, so writing a new
            // value into step switches branches on the next recomposition.
            when (current) {
                RelationChoice.CHOOSE -> {
                    val guardianSelected = isGuardianSelected(guardian)
                    val currentInput = getInputText(inputText)
                    // Built once with no keys and kept across recompositions. It stores the
                    // holders themselves rather than their values, so whatever reads them at click
                    // time sees current state.
                    val onNext = remember {
                        RelationInviteOnNextAction(
                            inviteDone = inviteDone,
                            guardian = guardian,
                            inputText = inputText,
                            relationConfig = relationConfig,
                            loading = loading,
                            step = step
                        )
                    }
                    // The choose step gets the untrimmed input. Its edit callback only calls
                    // setEditorVisible(true) on editorVisible.
                    showChooseStep(
                        isGuardian = guardianSelected,
                        onToggleRole = { selected -> setGuardianFlag(guardian, selected) },
                        avatarName = name,
                        avatarImg = avatar,
                        targetUserId = userId,
                        titleStr = title,
                        subTitle = subtitle,
                        petId = petId,
                        inputText = currentInput,
                        onEditGift = { editorVisible.setEditorVisible(true) },
                        onNext = onNext
                    )
                }

                RelationChoice.GIFT -> {
                    val guardianSelected = isGuardianSelected(guardian)
                    val config = getRelationConfig(relationConfig)
                    // Leading and trailing whitespace is dropped before the text reaches the gift
                    // step, so "  hi " becomes "hi".
                    val trimmedInput = getInputText(inputText).trim().toString()
                    val submittingNow = isSubmitting(submitting)
                    // Rebuilt only when a key in this list changes. The state holders are not keys
                    // because the action keeps their references, so changes to their values need
                    // no rebuild.
                    val onSend = remember(petId, petName, onSuccess, onDismiss, activity) {
                        RelationInviteOnSendAction(
                            petId = petId,
                            petName = petName,
                            submitting = submitting,
                            guardian = guardian,
                            inputText = inputText,
                            onSuccess = onSuccess,
                            onDismiss = onDismiss,
                            activity = activity,
                            loading = loading
                        )
                    }
                    showGiftStep(
                        isGuardian = guardianSelected,
                        config = config,
                        currentInput = trimmedInput,
                        avatarName = name,
                        subTitle = subtitle,
                        submitting = submittingNow,
                        onSend = onSend
                    )
                }
            }
        }
    }
}

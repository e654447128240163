/*
 * Draws the invite card inside a BoxWithConstraints: a cropped background, a close icon in the
 * top-end corner, and a padded column. The column holds two avatars joined by a link icon, a title
 * containing the inviter's name, a hint, and a bottom row of reject and accept buttons. Insets are
 * fractions of the box's max width, so the layout scales with the card. The guardian flag picks
 * the background, the link icon, and the title string and colour. Close finishes the activity,
 * while reject and accept call InviteDialogContent.submit with accept false or true.
 */
package com.jalvivo.uniya.ui.cp.relation;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import androidx.compose.ui.text.style.TextOverflow;

import app.style.ColorfulNameStylesKt;
import app.style.VipColorfulName;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import bridge.ComposeJ;

/**
 * 接收邀请弹窗内容（背景图 + 关闭 + 头像 + 拒绝/接受按钮）
 */
final class InvitePopupContent implements Function3 {
    /**
     * Values forwarded from InviteSheetContent. The submitting state is the same instance
     * InviteDialogContent remembers, so setting it in submit recomposes the buttons here.
     */
    final boolean $isGuardian;
    final long $fromUserId;
    final String $fromName;
    final String $fromAvatar;
    final String $toAvatar;
    final String $relationType;
    final long $inviteId;
    final MutableState $submitting$delegate;
    final RelationInvitedDialogActivity $activity;

    InvitePopupContent(boolean isGuardian, RelationInvitedDialogActivity activity, String fromName, long fromUserId,
            String fromAvatar, String toAvatar, String relationType, long inviteId, MutableState submitting) {
        this.$isGuardian = isGuardian;
        this.$activity = activity;
        this.$fromName = fromName;
        this.$fromUserId = fromUserId;
        this.$fromAvatar = fromAvatar;
        this.$toAvatar = toAvatar;
        this.$relationType = relationType;
        this.$inviteId = inviteId;
        this.$submitting$delegate = submitting;
    }

    /**
     * Close handler: finishes the activity without answering the invite, so no request is sent.
     */
    private static final Unit onCloseClick(RelationInvitedDialogActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Reject maps to accept=false. The submit helper drops the call if a request is already
     * pending.
     */
    private static final Unit onRejectClick(String relationType, long inviteId, long fromUserId, MutableState submitting,
            RelationInvitedDialogActivity activity) {
        InviteDialogContent.submit(relationType, inviteId, fromUserId, submitting, activity, false);
        return Unit.INSTANCE;
    }

    /**
     * Accept maps to accept=true; this is the only difference from the reject path.
     */
    private static final Unit onAcceptClick(String relationType, long inviteId, long fromUserId, MutableState submitting,
            RelationInvitedDialogActivity activity) {
        InviteDialogContent.submit(relationType, inviteId, fromUserId, submitting, activity, true);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((BoxWithConstraintsScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int changed) {
        // If the caller did not say whether the scope changed, it is compared here. The result bit
        // is recorded in changed before the skip check below.
        if ((changed & 6) == 0) {
            changed |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Skips the whole card when the scope is unchanged and Compose allows skipping.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(741518818, changed, -1, "com.jalvivo.uniya.ui.cp.relation.RelationInvitedDialogActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RelationInvitePopup.kt:140)");
        }
        // Every inset below scales with this width. For example, a max width of 360 gives the
        // close icon insets of 10.8 and 18, and gives the column 61.2 on three sides and 57.6 on
        // the fourth.
        final float maxWidth = ComposeJ.maxWidth(BoxWithConstraints);
        // Crop scales the background to fill the whole box and clips any overflow, so no letterbox
        // gaps appear.
        Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.$isGuardian ? DrawableRes.bg_guardian_invite : DrawableRes.bg_cp_invite, composer, 0);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier backgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
        ContentScale.Companion contentScale = ContentScale.Companion;
        int painterFlags;
        ImageKt.Image(painterResource, null, backgroundModifier, null, contentScale.getCrop(), 0.0F, null, composer, (painterFlags = Painter.$stable) | 0x61b0, 104);
        Painter painterResource2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_invite_close, composer, 0);
        String stringResource = StringResources_androidKt.stringResource(ResourceIds2.invite_close, composer, 0);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        float dp = 0.03F * maxWidth;
        float dp2 = 0.05F * maxWidth;
        // The close icon is aligned to the top-end corner, inset by 3% and 5% of the max width, at
        // size 30.
        Modifier width = ComposeJ.size(ComposeJ.padding(BoxWithConstraints.align(modifierCompanion, alignment.getTopEnd()), 0.0F, dp, dp2, 0.0F), 30);
        composer.startReplaceGroup(-1332652330);
        // The close lambda is rebuilt only when the activity instance changes.
        boolean changedInstance = composer.changed(this.$activity);
        final RelationInvitedDialogActivity activity = this.$activity;
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            Function0 closeCallback = new Function0() {
                @Override
                public final Object invoke() {
                    return InvitePopupContent.onCloseClick(activity);
                }
            };
            composer.updateRememberedValue(closeCallback);
            rememberedValue = closeCallback;
        }
        composer.endReplaceGroup();
        // The close icon carries a content description from string resources and stays clickable
        // even while a request is pending.
        ImageKt.Image(painterResource2, stringResource, ComposeJ.clickable(width, true, null, null, (Function0) rememberedValue), null, null, 0.0F, null, composer, painterFlags, 120);
        Modifier fillMaxWidth = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
        float sidePadding = 0.17F * maxWidth;
        float dp3 = sidePadding;
        float dp5 = sidePadding;
        // The column is inset by 17% of the max width on three sides and by 16% on the remaining
        // one.
        Modifier padding = ComposeJ.padding(fillMaxWidth, dp3, 0.16F * maxWidth, dp5, sidePadding);
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
        // Fields are copied into final locals so the remembered button lambdas below capture them
        // directly.
        final boolean isGuardian = this.$isGuardian;
        final String fromName = this.$fromName;
        final long fromUserId = this.$fromUserId;
        final String fromAvatar = this.$fromAvatar;
        final String toAvatar = this.$toAvatar;
        final String relationType = this.$relationType;
        final long inviteId = this.$inviteId;
        final RelationInvitedDialogActivity dialogActivity = this.$activity;
        final MutableState submitting = this.$submitting$delegate;
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // The column, the avatar row and the button row are each emitted by hand. Each one builds
        // its measure policy, creates a node or reuses the existing one, then sets the policy,
        // composition locals, key hash and modifier. Every startReusableNode is closed by a
        // matching endNode further down.
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer, 48);
        int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, padding);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 columnConstructor = node.getConstructor();
        // Node emission needs an applier; without one, invalidApplier is called before any node is
        // touched.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new layout node is created only while inserting. On recomposition the existing node is
        // reused and only its properties are updated.
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = composer;
        ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
        ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier avatarRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        // SpaceBetween places the two avatars at the row's edges, with the link icon between them,
        // all vertically centred.
        MeasurePolicy avatarRowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getCenterVertically(), composer, 54);
        int avatarRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap avatarRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier avatarRowMaterialized = ComposedModifierKt.materializeModifier(composer, avatarRowModifier);
        Function0 avatarRowConstructor = node.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(avatarRowConstructor);
        } else {
            composer.useNode();
        }
        Composer avatarRowUpdater = composer;
        ComposeJ.set(avatarRowUpdater, avatarRowPolicy, node.getSetMeasurePolicy());
        ComposeJ.set(avatarRowUpdater, avatarRowLocals, node.getSetResolvedCompositionLocals());
        ComposeJ.set(avatarRowUpdater, avatarRowKeyHash, node.getSetCompositeKeyHash());
        ComposeJ.init(avatarRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(avatarRowUpdater, avatarRowMaterialized, node.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The inviter's avatar comes first, then the link icon, then the invitee's avatar.
        RelationInviteAvatarKt.InviteAvatar(fromAvatar, composer, 0);
        // The link icon is sized 56 by 44 and fitted inside that box without cropping.
        ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(isGuardian ? DrawableRes.ic_guardian_invite_link : DrawableRes.ic_cp_invite_link, composer, 0), null, ComposeJ.size(modifierCompanion, 56, 44), null, contentScale.getFit(), 0.0F, null, composer, painterFlags | 0x61b0, 104);
        RelationInviteAvatarKt.InviteAvatar(toAvatar, composer, 0);
        // Closes the avatar row, so the following children go back into the column.
        composer.endNode();
        SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 14), composer, 6);
        // The guardian or CP title format gets the inviter's name substituted in, which is why the
        // name can be found inside the result below.
        String stringResourceWithArgs = StringResources_androidKt.stringResource(isGuardian ? ResourceIds2.guardian_invite_title : ResourceIds2.cp_invite_title, new Object[]{fromName}, composer, 0);
        VipColorfulName vipColorfulName = VipColorfulName.INSTANCE;
        // A sender id of 0 or less, which is what the activity reads when the extra is missing,
        // becomes null before the colourful name style is looked up.
        Long styleUserId = fromUserId;
        if (styleUserId.longValue() <= 0L) {
            styleUserId = null;
        }
        androidx.compose.ui.graphics.Brush brush = vipColorfulName.brush(ColorfulNameStylesKt.rememberColorfulNameStyleById(styleUserId, composer, 0), composer, 0);
        // 名字在标题中的起始位置，用于给名字单独加渐变样式
        int nameStart;
        // The search runs only when there is a brush and a non-empty name; otherwise nameStart
        // stays -1 and the title is plain.
        if (brush != null && fromName.length() > 0) {
            // Finds the first case-sensitive match. If the formatted title does not contain the
            // name, this gives -1 and no span is added.
            nameStart = StringsKt.indexOf(stringResourceWithArgs, fromName, 0, false);
        } else {
            nameStart = -1;
        }
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        builder.append(stringResourceWithArgs);
        // The span covers exactly the name, from nameStart to nameStart plus its length. For
        // example, a 4-character name found at index 6 is styled over 6 to 10.
        if (nameStart >= 0 && brush != null) {
            builder.addStyle(ComposeJ.spanStyle(brush), nameStart, fromName.length() + nameStart);
        }
        AnnotatedString annotatedString = builder.toAnnotatedString();
        // The title colour differs between guardian and CP invites. The name span, when present,
        // carries its own brush on top of this colour.
        long titleColor = ColorKt.Color(isGuardian ? 4282350576L : 4294922147L);
        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
        androidx.compose.ui.text.style.TextAlign.Companion textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
        androidx.compose.ui.text.style.TextAlign titleAlign = ComposeJ.textAlignCenter();
        // Renders the styled title centred at 15 sp.
        ComposeJ.annotatedTextEllipsis(annotatedString, titleColor, titleSize, titleAlign, 3, composer, 0);
        String hint = StringResources_androidKt.stringResource(ResourceIds2.relation_invite_hint, composer, 0);
        long hintColor = ColorKt.Color(4286413452L);
        long hintSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        androidx.compose.ui.text.style.TextAlign hintAlign = ComposeJ.textAlignCenter();
        // The hint is centred at 12 sp, with a small fixed inset on one side.
        ComposeJ.text(hint, ComposeJ.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F), hintColor, null, hintSize, null, null, null, 0L, null,
                hintAlign, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096);
        // A weighted spacer takes all leftover column height, which pins the button row to the
        // bottom of the card.
        SpacerKt.Spacer(columnScope.weight(modifierCompanion, 1.0F, true), composer, 0);
        Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        // The buttons are spaced 12 apart, and each has weight 1, so they split the remaining
        // width equally.
        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(12), alignment.getTop(), composer, 6);
        int buttonRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
        Function0 buttonRowConstructor = node.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(buttonRowConstructor);
        } else {
            composer.useNode();
        }
        Composer buttonRowUpdater = composer;
        ComposeJ.set(buttonRowUpdater, buttonRowPolicy, node.getSetMeasurePolicy());
        ComposeJ.set(buttonRowUpdater, buttonRowLocals, node.getSetResolvedCompositionLocals());
        ComposeJ.set(buttonRowUpdater, buttonRowKeyHash, node.getSetCompositeKeyHash());
        ComposeJ.init(buttonRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(buttonRowUpdater, buttonRowMaterialized, node.getSetModifier());
        int rejectText = ResourceIds2.relation_invite_reject;
        // Both buttons read the shared submitting state. They are disabled together while a
        // request is pending and re-enabled if it fails.
        boolean rejectEnabled = !InviteDialogContent.isSubmitting(submitting);
        Modifier rejectModifier = rowScope.weight(modifierCompanion, 1.0F, true);
        composer.startReplaceGroup(-1306879942);
        // The reject lambda is rebuilt when the relation type, invite id, sender id or activity
        // changes. Submitting is not a key because it is one remembered instance.
        boolean rejectChanged = composer.changed(relationType) | composer.changed(inviteId) | composer.changed(fromUserId) | composer.changed(dialogActivity);
        Object rejectCallback = composer.rememberedValue();
        if (rejectChanged || rejectCallback == Composer.Companion.getEmpty()) {
            rejectCallback = new Function0() {
                @Override
                public final Object invoke() {
                    return InvitePopupContent.onRejectClick(relationType, inviteId, fromUserId, submitting, dialogActivity);
                }
            };
            composer.updateRememberedValue(rejectCallback);
        }
        composer.endReplaceGroup();
        RelationComponentsKt.InviteButton(rejectText, false, rejectModifier, rejectEnabled, (Function0) rejectCallback, composer, 48, 0);
        int acceptText = ResourceIds2.relation_invite_accept;
        boolean acceptEnabled = !InviteDialogContent.isSubmitting(submitting);
        Modifier acceptModifier = rowScope.weight(modifierCompanion, 1.0F, true);
        composer.startReplaceGroup(-1306869479);
        // Same keys as reject, so both lambdas are refreshed together.
        boolean acceptChanged = composer.changed(relationType) | composer.changed(inviteId) | composer.changed(fromUserId) | composer.changed(dialogActivity);
        Object acceptCallback = composer.rememberedValue();
        if (acceptChanged || acceptCallback == Composer.Companion.getEmpty()) {
            acceptCallback = new Function0() {
                @Override
                public final Object invoke() {
                    return InvitePopupContent.onAcceptClick(relationType, inviteId, fromUserId, submitting, dialogActivity);
                }
            };
            composer.updateRememberedValue(acceptCallback);
        }
        composer.endReplaceGroup();
        RelationComponentsKt.InviteButton(acceptText, true, acceptModifier, acceptEnabled, (Function0) acceptCallback, composer, 48, 0);
        // Closes the button row and then the column, in reverse order of their start calls.
        composer.endNode();
        composer.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}

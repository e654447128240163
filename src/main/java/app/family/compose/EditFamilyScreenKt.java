/*
 * Draws a family-editing screen by calling the Compose runtime directly: a background image, a
 * header with a back icon, tappable rows for the avatar, name and ZalriTec text, a notice row and
 * a join-mode row when getMyRole() returns 2, a disband row, and a bottom save button.
 * editFamilyScreen reads everything shown from one EditFamilyUiState and reports each user action
 * through its function parameters. It owns only three draft strings and three dialog-visibility
 * flags, held in remembered MutableState objects. Each composable opens a restart group, skips
 * when its changed bitmask shows no new input, and registers a lambda that reruns it with the
 * force bit set.
 */
package app.family.compose;

import bridge.ComposeJ;

import app.family2.EditFamilyUiState;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;
import app.colors.ColorPalette;


import androidx.compose.ui.draw.ClipKt;

import zalritec.EditFamilyNameDialogKt;
import zalritec.ZalriTecDialogKt;
import zalritec.FamilyJoinModeDialogKt;
import zalritec.FamilyTipDialogKt;
import zalritec.DialogStyle;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextOverflow;

import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Every member is static. The private helpers that return Unit are the bodies of lambdas
 * remembered inside the composables, and each public method ending in Lambda forwards its
 * arguments unchanged to one of those helpers.
 */
public abstract class EditFamilyScreenKt {
   /**
    * Runs on each keystroke in the ZalriTec dialog. It writes the new text only into the draft
    * state, so nothing reaches the caller until confirmIntro runs. A null text fails the non-null
    * check before the draft is touched.
    */
   private static final Unit onIntroInputChanged(MutableState introState, String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      setIntroText(introState, it);
      return Unit.INSTANCE;
   }

   /**
    * Called by the lambda that editFamilyScreen registers with its restart scope. It passes every
    * argument, including the caller's original changed, changed1 and defaults words, on to
    * editFamilyScreenRestart, which sets the force bit.
    */
   public static Unit editFamilyScreenRestartLambda(int topPadding, EditFamilyUiState uiState, Function0 onBackClick,
         Function0 onAvatarClick, Function1 onFamilyNameChanged, Function1 onZalriTecChanged,
         Function1 onFamilyNoticeChanged, Function0 onCancelClick, Function0 onDisbandConfirmClick,
         Function0 onSaveClick, Function0 onDisbandClick, Function0 onTipClose, Function0 onDisbandDialogDismiss,
         Function0 onJoinModeClick, Function1 onJoinModeSelected, Function0 onJoinModeDialogDismiss, int changed,
         int changed1, int defaults, Composer composer, int force) {
      return editFamilyScreenRestart(topPadding, uiState, onBackClick, onAvatarClick, onFamilyNameChanged,
            onZalriTecChanged, onFamilyNoticeChanged, onCancelClick, onDisbandConfirmClick, onSaveClick,
            onDisbandClick, onTipClose, onDisbandDialogDismiss, onJoinModeClick, onJoinModeSelected,
            onJoinModeDialogDismiss, changed, changed1, defaults, composer, force);
   }

   /**
    * Confirm action of the ZalriTec dialog. It hands the current draft to the callback first and
    * hides the dialog second, so the callback sees the text exactly as typed. The draft is not
    * reset here; it keeps the confirmed text until getZalriTec() returns a different value, which
    * makes editFamilyScreen replace the draft state.
    */
   private static final Unit confirmIntro(Function1 onIntroChanged, MutableState introState, MutableState introDialog) {
      onIntroChanged.invoke(getIntroText(introState));
      setIntroDialogVisible(introDialog, false);
      return Unit.INSTANCE;
   }

   /**
    * Dismiss action of the ZalriTec dialog. It drops the typed text by copying getZalriTec() from
    * the state captured when this lambda was remembered, then hides the dialog. Example: the state
    * holds "abc", the user types "abcd" and dismisses; the draft returns to "abc", so the next
    * open shows "abc".
    */
   private static final Unit dismissIntroDialog(EditFamilyUiState state, MutableState introState, MutableState introDialog) {
      setIntroText(introState, state.getZalriTec());
      setIntroDialogVisible(introDialog, false);
      return Unit.INSTANCE;
   }

   /**
    * Body of the remembered input lambda of the ZalriTec dialog; the lambda casts its argument to
    * String before it arrives here.
    */
   public static Unit onIntroInputChangedLambda(MutableState introState, String text) {
      return onIntroInputChanged(introState, text);
   }

   /**
    * Runs on each keystroke in the notice dialog and writes only the notice draft. Like the other
    * input handlers, it leaves the caller's callback untouched until the user confirms.
    */
   private static final Unit onNoticeInputChanged(MutableState noticeState, String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      setNoticeText(noticeState, it);
      return Unit.INSTANCE;
   }

   /**
    * Stands in for onZalriTecChanged when the caller leaves it out. It checks the text is non-null
    * and discards it, so confirming the ZalriTec dialog then only closes the dialog.
    */
   private static final Unit ignoreIntroChange(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   /**
    * Reached from the default join-mode lambda, which casts its argument to Integer; passing that
    * to this int parameter unboxes it, so a null mode would fail there with a
    * NullPointerException.
    */
   public static Unit ignoreJoinModeSelectedLambda(int mode) {
      return ignoreJoinModeSelected(mode);
   }

   /**
    * Confirm action of the notice dialog, in the same order as confirmIntro: the draft reaches the
    * callback first, then the flag is cleared and the dialog leaves the composition on the next
    * pass.
    */
   private static final Unit confirmNotice(Function1 onNoticeChanged, MutableState noticeState, MutableState noticeDialog) {
      onNoticeChanged.invoke(getNoticeText(noticeState));
      setNoticeDialogVisible(noticeDialog, false);
      return Unit.INSTANCE;
   }

   /**
    * Dismiss action of the notice dialog. It restores the draft from getFamilyNotice() of the
    * captured state and then hides the dialog, so cancelled typing is not shown the next time the
    * dialog opens.
    */
   private static final Unit dismissNoticeDialog(EditFamilyUiState state, MutableState noticeState, MutableState noticeDialog) {
      setNoticeText(noticeState, state.getFamilyNotice());
      setNoticeDialogVisible(noticeDialog, false);
      return Unit.INSTANCE;
   }

   /**
    * Runs on each keystroke in the name dialog and updates only the name draft, which the dialog
    * reads back as its input text on the next composition.
    */
   private static final Unit onNameInputChanged(MutableState nameState, String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      setNameText(nameState, it);
      return Unit.INSTANCE;
   }

   /**
    * Confirm action of the name dialog. It passes the draft to the name callback and only then
    * hides the dialog. The name row keeps showing state.getFamilyName(), so a confirmed name
    * appears in the row only after the caller supplies a state with the new name.
    */
   private static final Unit confirmName(Function1 onNameChanged, MutableState nameState, MutableState nameDialog) {
      onNameChanged.invoke(getNameText(nameState));
      setNameDialogVisible(nameDialog, false);
      return Unit.INSTANCE;
   }

   /**
    * Dismiss action of the name dialog. It copies getFamilyName() from the captured state back
    * into the draft and closes the dialog, which discards any unconfirmed edit.
    */
   private static final Unit dismissNameDialog(EditFamilyUiState state, MutableState nameState, MutableState nameDialog) {
      setNameText(nameState, state.getFamilyName());
      setNameDialogVisible(nameDialog, false);
      return Unit.INSTANCE;
   }

   /**
    * Body of the remembered input lambda of the notice dialog.
    */
   public static Unit onNoticeInputChangedLambda(MutableState noticeState, String text) {
      return onNoticeInputChanged(noticeState, text);
   }

   /**
    * Confirm action of the disband tip dialog. It calls the dismiss callback before the confirm
    * callback, so the dialog-closing action runs ahead of the disband request. If the dismiss
    * callback throws, the confirm callback never runs.
    */
   private static final Unit confirmDisband(Function0 onDismiss, Function0 onConfirm) {
      onDismiss.invoke();
      onConfirm.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Reached from the default notice lambda; the lambda casts its argument to String before
    * calling it.
    */
   public static Unit ignoreNoticeChangeLambda(String text) {
      return ignoreNoticeChange(text);
   }

   /**
    * Dismiss action of the disband tip dialog. It runs only the dismiss callback, so closing the
    * dialog this way never triggers the disband confirm callback.
    */
   private static final Unit dismissDisbandDialog(Function0 onDismiss) {
      onDismiss.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Confirm action of the has-members tip dialog. It calls the same close callback as dismissTip,
    * so both ways out of that dialog have the same effect.
    */
   private static final Unit confirmTip(Function0 onTipClose) {
      onTipClose.invoke();
      return Unit.INSTANCE;
   }

   public static final void disbandFamilyItem(Function0 onClick, Composer composer, int changed) {
      // onClick is parameter slot 0, which occupies bits 1 to 3 of the changed word. Bit 0 is the
      // force flag, which the restart path sets.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer groupComposer = composer.startRestartGroup(988478370);
      // Slot 0 is still uncertain (bits 1 and 2 clear), so the new onClick is compared by instance
      // with the one stored at the last composition. The result is recorded as 4 when it differs
      // and 2 when it is the same.
      if ((changed & 6) == 0) {
         dirty = (groupComposer.changedInstance(onClick) ? 4 : 2) | changed;
      }
      // Skips only when bit 1 is set and the force bit is clear, meaning onClick is the same or
      // static and no restart was forced. Example: dirty 2 or 6 skips; dirty 4 (a new lambda) or 3
      // (forced) recomposes. A skip keeps the row emitted last time.
      if ((dirty & 3) == 2 && groupComposer.getSkipping()) {
         groupComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(988478370, dirty, -1,
                  "com.example.app.ui.jiazu.compose.DisbandFamilyItem (EditFamilyScreen.kt:357)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // The click wrapper is remembered so that the clickable modifier receives the same lambda
         // instance on every recomposition. It is rebuilt only when slot 0 reads 4 (a new onClick)
         // or on the first composition, when the slot still holds Composer.Companion.getEmpty().
         groupComposer.startReplaceGroup(-1797151503);
         int onClickChanged = (dirty & 0xe) != 4 ? 0 : 1;
         Object remembered = groupComposer.rememberedValue();
         if (onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> disbandFamilyItemClick(onClick);
            groupComposer.updateRememberedValue(remembered);
         }
         Function0 clickAction = (Function0) remembered;
         groupComposer.endReplaceGroup();
         // The clickable is applied after fillMaxWidth, so taps anywhere across the row's full
         // width run the action.
         Modifier clickableModifier = ComposeJ.clickable(rowModifier, true, null, null, clickAction);
         // A SpaceBetween row puts the title at the start and the arrow at the end, with both
         // centred vertically.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
               Alignment.Companion.getCenterVertically(), groupComposer, 54);
         // The node is emitted in the runtime's order: key hash and composition locals are read
         // and the modifier is materialized, then a node is created or reused. Its measure policy,
         // locals, key hash and modifier are set before any child is emitted.
         int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
         CompositionLocalMap localMap = groupComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(groupComposer, clickableModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeConstructor = nodeCompanion.getConstructor();
         // Layout nodes can only be emitted through a composer that has an applier; invalidApplier
         // throws rather than continuing without one.
         if (groupComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         groupComposer.startReusableNode();
         // getInserting() is true the first time this position is composed, so the node is created
         // then. Later passes reuse the node already held at this position.
         if (groupComposer.getInserting()) {
            groupComposer.createNode(nodeConstructor);
         } else {
            groupComposer.useNode();
         }
         Composer updater = groupComposer;
         ComposeJ.set(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(updater, keyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(updater, materialized, nodeCompanion.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The title comes from the disband_family string at 15.55 sp, in a fixed ARGB colour
         // given as a long value.
         String title = StringResources_androidKt.stringResource(ResourceIds2.disband_family, groupComposer, 0);
         long fontSize = TextUnitKt.getSp(15.55);
         ComposeJ.text(title, null, ColorKt.Color(4292423985L), null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, groupComposer, 24960, 0, 262122);
         // The arrow image is sized 20.67 by 20. The null second argument leaves it without a
         // content description.
         ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.disband_arrow, groupComposer, 0), null,
               ComposeJ.size(modifierCompanion, (float) 20.67, 20), null, null,
               0.0F, null, groupComposer, Painter.$stable | 0x1b0, 120);
         // Closes the row node. Every startReusableNode must be matched by an endNode before the
         // restart group ends, or the slot table gets out of step.
         groupComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // endRestartGroup returns null when nothing inside read state that could invalidate this
      // scope. Otherwise the registered lambda reruns disbandFamilyItem with the same onClick and
      // the caller's original changed flags.
      ScopeUpdateScope scope = groupComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composerArg, force) -> disbandFamilyItemRestartLambda(onClick, changed,
               (Composer) composerArg, (Integer) force));
      }
   }

   /**
    * Dismiss action of the has-members tip dialog; it calls the same close callback as confirmTip.
    */
   private static final Unit dismissTip(Function0 onTipClose) {
      onTipClose.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Rerun path for disbandFamilyItem. changed | 1 sets bit 0, the force flag, before
    * updateChangedFlags adjusts the slot bits. With the force bit set, the skip test cannot pass
    * and the row is composed again.
    */
   private static final Unit disbandFamilyItemRestart(Function0 onClick, int changed, Composer composer, int force) {
      disbandFamilyItem(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Rerun path for editFamilyScreen. Only the first changed word gets the force bit, because bit
    * 0 of changed1 is its slot 0 flags rather than a force flag. The original defaults word is
    * passed again, so the same parameters count as omitted on the rerun.
    */
   private static final Unit editFamilyScreenRestart(int topPadding, EditFamilyUiState uiState, Function0 onBackClick,
         Function0 onAvatarClick, Function1 onFamilyNameChanged, Function1 onZalriTecChanged,
         Function1 onFamilyNoticeChanged, Function0 onCancelClick, Function0 onDisbandConfirmClick,
         Function0 onSaveClick, Function0 onDisbandClick, Function0 onTipClose, Function0 onDisbandDialogDismiss,
         Function0 onJoinModeClick, Function1 onJoinModeSelected, Function0 onJoinModeDialogDismiss, int changed,
         int changed1, int defaults, Composer composer, int force) {
      editFamilyScreen(topPadding, uiState, onBackClick, onAvatarClick, onFamilyNameChanged, onZalriTecChanged,
            onFamilyNoticeChanged, onCancelClick, onDisbandConfirmClick, onSaveClick, onDisbandClick, onTipClose,
            onDisbandDialogDismiss, onJoinModeClick, onJoinModeSelected, onJoinModeDialogDismiss, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
            defaults);
      return Unit.INSTANCE;
   }

   /**
    * Body of the remembered row-click lambda; it only calls the caller's onClick.
    */
   private static final Unit disbandFamilyItemClick(Function0 onClick) {
      onClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Stands in for onFamilyNoticeChanged when the caller leaves it out; after the non-null check
    * it discards the text.
    */
   private static final Unit ignoreNoticeChange(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   public static final void editFamilyHeader(Function0 onBackClick, Composer composer, int changed) {
      // onBackClick is slot 0, bits 1 to 3; bit 0 is the force flag.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
      Composer groupComposer = composer.startRestartGroup(-2125022529);
      // An uncertain slot 0 is resolved by comparing instances, giving 4 for a new onBackClick and
      // 2 for the same one.
      if ((changed & 6) == 0) {
         dirty = (groupComposer.changedInstance(onBackClick) ? 4 : 2) | changed;
      }
      // The header is skipped when onBackClick reads same or static and the force bit is clear,
      // exactly as in disbandFamilyItem.
      if ((dirty & 3) == 2 && groupComposer.getSkipping()) {
         groupComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2125022529, dirty, -1,
                  "com.example.app.ui.jiazu.compose.EditFamilyHeader (EditFamilyScreen.kt:255)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         int changedFlag = 1;
         Modifier headerModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16, 12);
         Alignment.Companion alignment = Alignment.Companion;
         // A Box lets the back icon and the title overlap. The icon is aligned CenterStart and the
         // title Center, so the title is centred on the full header width whatever the icon's
         // size.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
         CompositionLocalMap localMap = groupComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(groupComposer, headerModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeConstructor = nodeCompanion.getConstructor();
         if (groupComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         groupComposer.startReusableNode();
         if (groupComposer.getInserting()) {
            groupComposer.createNode(nodeConstructor);
         } else {
            groupComposer.useNode();
         }
         Composer updater = groupComposer;
         ComposeJ.set(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(updater, keyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(updater, materialized, nodeCompanion.getSetModifier());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         Painter backIcon = PainterResources_androidKt.painterResource(DrawableRes.ic_back, groupComposer, 0);
         Modifier backModifier = boxScope.align(ComposeJ.size(modifierCompanion, 24),
               alignment.getCenterStart());
         // The back-click wrapper is rebuilt only when slot 0 reads 4 (onBackClick replaced) or on
         // first composition; otherwise the stored lambda is reused, so the clickable receives an
         // unchanged instance.
         groupComposer.startReplaceGroup(1823991553);
         int onBackChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
         Object remembered = groupComposer.rememberedValue();
         if (onBackChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> editFamilyHeaderBackClick(onBackClick);
            groupComposer.updateRememberedValue(remembered);
         }
         Function0 backAction = (Function0) remembered;
         groupComposer.endReplaceGroup();
         // Only the 24-unit icon is clickable; taps elsewhere in the header do nothing.
         ImageKt.Image(backIcon, null, ComposeJ.clickable(backModifier, true, null, null, backAction),
               null, null, 0.0F, null, groupComposer, Painter.$stable | 0x30, 120);
         String title = StringResources_androidKt.stringResource(ResourceIds2.edit_family_title, groupComposer, 0);
         long fontSize = TextUnitKt.getSp(18);
         FontWeight fontWeight = FontWeight.Companion.getBold();
         long titleColor = ColorPalette.getPrimaryTextColor();
         // The title is bold 18 sp in the palette's primary text colour and is aligned to the
         // centre of the box.
         ComposeJ.text(title, boxScope.align(modifierCompanion, alignment.getCenter()), titleColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, groupComposer, 1597824, 0, 262056);
         groupComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // Registers the rerun with the same onBackClick and the caller's original flags;
      // editFamilyHeaderRestart adds the force bit.
      ScopeUpdateScope scope = groupComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composerArg, force) -> editFamilyHeaderRestartLambda(onBackClick, changed,
               (Composer) composerArg, (Integer) force));
      }
   }

   /**
    * Body of the remembered back-click lambda.
    */
   private static final Unit editFamilyHeaderBackClick(Function0 onBackClick) {
      onBackClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Reruns editFamilyHeader with the force bit set, so the skip test fails on that pass.
    */
   private static final Unit editFamilyHeaderRestart(Function0 onBackClick, int changed, Composer composer, int force) {
      editFamilyHeader(onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   public static final void editFamilyItem(String title, String valueIcon, String valueText, Function0 onClick,
         Composer composer, int changed, int defaults) {
      // There are four parameter slots: title in bits 1 to 3, valueIcon in 4 to 6, valueText in 7
      // to 9 and onClick in 10 to 12. In defaults, bits 1, 2, 4 and 8 mark the parameters the
      // caller left out, in the same order.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer groupComposer = composer.startRestartGroup(1522681404);
      // A left-out parameter is marked static (both low bits of its slot set) so it never blocks
      // skipping. For example, defaults & 1 puts 6 into slot 0.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (groupComposer.changed(title) ? 4 : 2) | changed;
      }
      // When valueIcon is left out, its slot is marked static (0x30) for the skip test, but the
      // null default is applied only in the branch that actually composes.
      int iconDefault = defaults & 2;
      String icon;
      if (iconDefault != 0) {
         dirty |= 0x30;
         icon = valueIcon;
      } else if ((changed & 0x30) == 0) {
         icon = valueIcon;
         dirty |= groupComposer.changed(valueIcon) ? 32 : 16;
      } else {
         icon = valueIcon;
      }
      // When valueText is left out, its slot is marked static (0x180) in the same way, and it
      // becomes null only once the row is composed.
      int textDefault = defaults & 4;
      String text;
      if (textDefault != 0) {
         dirty |= 0x180;
         text = valueText;
      } else if ((changed & 0x180) == 0) {
         text = valueText;
         dirty |= groupComposer.changed(valueText) ? 256 : 128;
      } else {
         text = valueText;
      }
      // onClick is compared by instance unless the caller left it out (defaults & 8), in which
      // case slot 3 is marked static.
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= groupComposer.changedInstance(onClick) ? 2048 : 1024;
      }
      // The mask 0x493 picks bit 0 and the low bit of each slot. The row is skipped only when the
      // result is 0x492 (1170). Example: the name row passes changed 0xc00 and defaults 2; with an
      // unchanged title and text, dirty is 0xcb2, which masks to 0x492, so it skips.
      if ((dirty & 0x493) == 1170 && groupComposer.getSkipping()) {
         groupComposer.skipToGroupEnd();
      } else {
         // Defaulted strings become null only here, so the restart lambda captures these resolved
         // nulls. Because defaults is passed again, a rerun nulls them once more.
         if (iconDefault != 0) {
            icon = null;
         }
         if (textDefault != 0) {
            text = null;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1522681404, dirty, -1,
                  "com.example.app.ui.jiazu.compose.EditFamilyItem (EditFamilyScreen.kt:285)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         groupComposer.startReplaceGroup(-210231804);
         // The click wrapper is rebuilt when slot 3 reads 2048 (0x800, a new onClick) or on first
         // composition.
         int onClickChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
         Object remembered = groupComposer.rememberedValue();
         if (onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> editFamilyItemClick(onClick);
            groupComposer.updateRememberedValue(remembered);
         }
         Function0 clickAction = (Function0) remembered;
         groupComposer.endReplaceGroup();
         // The row's full width is the tap target, so tapping the title, the value or the arrow
         // all run onClick.
         Modifier clickableModifier = ComposeJ.clickable(rowModifier, true, null, null, clickAction);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
         Alignment.Companion alignment = Alignment.Companion;
         // The outer row pushes the title and the value group apart with SpaceBetween, centring
         // both vertically.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, alignment.getCenterVertically(), groupComposer, 54);
         int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
         CompositionLocalMap localMap = groupComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(groupComposer, clickableModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeConstructor = nodeCompanion.getConstructor();
         if (groupComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         groupComposer.startReusableNode();
         if (groupComposer.getInserting()) {
            groupComposer.createNode(nodeConstructor);
         } else {
            groupComposer.useNode();
         }
         Composer updater = groupComposer;
         ComposeJ.set(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(updater, keyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(updater, materialized, nodeCompanion.getSetModifier());
         RowScope rowScope = RowScopeInstance.INSTANCE;
         long titleSize = TextUnitKt.getSp(15.55);
         // The title text uses 15.55 sp and a fixed colour. dirty & 0xe hands the title's slot
         // flags on to the text call as its first slot.
         ComposeJ.text(title, null, ColorKt.Color(4292796126L), null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, groupComposer, dirty & 0xe | 0x6180, 0, 262122);
         // The value group takes the leftover width with weight 1 and fill false. Its inner row
         // arranges children at the end, so the icon, the text and the arrow sit against the right
         // edge.
         Modifier valueModifier = rowScope.weight(modifierCompanion, 1.0F, false);
         Alignment.Vertical centerVertically = alignment.getCenterVertically();
         MeasurePolicy valuePolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), centerVertically, groupComposer, 54);
         int valueKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
         CompositionLocalMap valueLocalMap = groupComposer.getCurrentCompositionLocalMap();
         Modifier valueMaterialized = ComposedModifierKt.materializeModifier(groupComposer, valueModifier);
         Function0 valueNodeConstructor = nodeCompanion.getConstructor();
         if (groupComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         groupComposer.startReusableNode();
         if (groupComposer.getInserting()) {
            groupComposer.createNode(valueNodeConstructor);
         } else {
            groupComposer.useNode();
         }
         Composer valueUpdater = groupComposer;
         ComposeJ.set(valueUpdater, valuePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(valueUpdater, valueLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(valueUpdater, valueKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(valueUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(valueUpdater, valueMaterialized, nodeCompanion.getSetModifier());
         // Nothing is drawn for a null icon. The nested replace groups keep the remote-image and
         // default-avatar branches in separate slot groups, so switching between them swaps the
         // content instead of reusing the other branch's slots.
         groupComposer.startReplaceGroup(897672237);
         if (icon != null) {
            // A non-empty icon is loaded from its URL, an empty one falls back to the default picture.
            if (icon.length() > 0) {
               groupComposer.startReplaceGroup(2058087808);
               // The remote image is clipped to 22 by 21.33 with 4-unit rounded corners and scaled
               // with crop. dirty >> 3 & 0xe moves the icon's slot (bits 4 to 6) down into slot 0
               // of the image call.
               ComposeJ.asyncImage(icon, null,
                     ClipKt.clip(ComposeJ.size(modifierCompanion, 22, (float) 21.33),
                           ComposeJ.roundedCorners(4)),
                     null, null, null, ContentScale.Companion.getCrop(), 0.0F, null, 0, false, groupComposer,
                     dirty >> 3 & 0xe | 0x180030, 0, 1976);
               groupComposer.endReplaceGroup();
            } else {
               groupComposer.startReplaceGroup(2058488731);
               // The default avatar is drawn with the same size, clip and crop as the remote
               // image, so the row keeps its height whichever branch is taken.
               ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.default_avatar, groupComposer, 0), null,
                     ClipKt.clip(ComposeJ.size(modifierCompanion, 22, (float) 21.33),
                           ComposeJ.roundedCorners(4)),
                     null, ContentScale.Companion.getCrop(), 0.0F, null, groupComposer, Painter.$stable | 0x6030, 104);
               groupComposer.endReplaceGroup();
            }
         }
         groupComposer.endReplaceGroup();
         // With no text, the placeholder icon is drawn only when there is no icon either. For the
         // avatar row, an empty avatar string shows the default avatar and no placeholder, while a
         // null avatar string shows the placeholder.
         if (text == null) {
            groupComposer.startReplaceGroup(2058961822);
            if (icon == null) {
               ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.empty_value_icon, groupComposer, 0),
                     null, ComposeJ.size(modifierCompanion, 14), null, null, 0.0F, null, groupComposer,
                     Painter.$stable | 0x1b0, 120);
            }
            groupComposer.endReplaceGroup();
         } else {
            groupComposer.startReplaceGroup(2059269187);
            long valueSize = TextUnitKt.getSp(15.55);
            long valueColor = ColorKt.Color(4292796126L);
            // Long values are cut with an ellipsis. The text has weight 1 inside the value row, so
            // it shrinks while the spacer and the arrow keep their size.
            int ellipsis = ComposeJ.overflowEllipsis();
            // dirty >> 6 & 0xe moves valueText's slot (bits 7 to 9) into slot 0 of the text call.
            ComposeJ.text(text, rowScope.weight(modifierCompanion, 1.0F, false), valueColor, null, valueSize, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, groupComposer, dirty >> 6 & 0xe | 0x6180, 24960, 241640);
            groupComposer.endReplaceGroup();
         }
         // The 4-unit spacer and the 14-unit arrow are drawn in every case, including rows with no
         // value.
         SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 4), groupComposer, 6);
         ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.item_arrow, groupComposer, 0), null,
               ComposeJ.size(modifierCompanion, 14), null, null, 0.0F, null, groupComposer,
               Painter.$stable | 0x1b0, 120);
         // The two endNode calls close the inner value row and then the outer row, the reverse of
         // the order in which they were opened.
         groupComposer.endNode();
         groupComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // The lambda captures icon and text as resolved above, together with the caller's original
      // changed and defaults words.
      ScopeUpdateScope scope = groupComposer.endRestartGroup();
      if (scope != null) {
         String iconValue = icon;
         String textValue = text;
         scope.updateScope((composerArg, force) -> editFamilyItemRestartLambda(title, iconValue, textValue, onClick,
               changed, defaults, (Composer) composerArg, (Integer) force));
      }
   }

   /**
    * Body of the remembered row-click lambda of editFamilyItem.
    */
   private static final Unit editFamilyItemClick(Function0 onClick) {
      onClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Reruns editFamilyItem with the force bit added and the original defaults, so left-out
    * parameters resolve the same way on the rerun.
    */
   private static final Unit editFamilyItemRestart(String title, String valueIcon, String valueText, Function0 onClick,
         int changed, int defaults, Composer composer, int force) {
      editFamilyItem(title, valueIcon, valueText, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            defaults);
      return Unit.INSTANCE;
   }

   public static final void editFamilyScreen(int topPadding, EditFamilyUiState uiState, Function0 onBackClick,
         Function0 onAvatarClick, Function1 onFamilyNameChanged, Function1 onZalriTecChanged,
         Function1 onFamilyNoticeChanged, Function0 onCancelClick, Function0 onDisbandConfirmClick,
         Function0 onSaveClick, Function0 onDisbandClick, Function0 onTipClose, Function0 onDisbandDialogDismiss,
         Function0 onJoinModeClick, Function1 onJoinModeSelected, Function0 onJoinModeDialogDismiss,
         Composer composer, int changed, int changed1, int defaults) {
      // changed holds slots 0 to 9: topPadding, uiState, then the callbacks through onSaveClick.
      // changed1 holds onDisbandClick through onJoinModeDialogDismiss. defaults has one bit per
      // parameter in declaration order, from 0x1 for topPadding to 0x8000 for
      // onJoinModeDialogDismiss.
      int dirty = changed;
      int dirty1 = changed1;
      Composer groupComposer = composer.startRestartGroup(108934020);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // topPadding is an int, so it is compared by value with changed(int) rather than by
         // instance.
         dirty = (groupComposer.changed(topPadding) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         // uiState is compared by instance when the caller passed it. When it was left out it is
         // recorded as same (16) here, and its slot is cleared to uncertain once a default state
         // is built.
         dirty |= (defaults & 2) == 0 && groupComposer.changedInstance(uiState) ? 32 : 16;
      }
      int backDefault = defaults & 4;
      Function0 backClick;
      if (backDefault != 0) {
         dirty |= 0x180;
         backClick = onBackClick;
      } else if ((changed & 0x180) == 0) {
         backClick = onBackClick;
         dirty |= groupComposer.changedInstance(onBackClick) ? 256 : 128;
      } else {
         backClick = onBackClick;
      }
      int avatarDefault = defaults & 8;
      // 1024 and 8192 are the "same" values of slots 3 and 4. They are kept in locals and reused
      // below for changed1's slots 3 and 4, which sit at the same bit positions.
      int unchangedFlag1024 = 1024;
      Function0 avatarClick;
      if (avatarDefault != 0) {
         dirty |= 0xc00;
         avatarClick = onAvatarClick;
      } else if ((changed & 0xc00) == 0) {
         avatarClick = onAvatarClick;
         dirty |= groupComposer.changedInstance(onAvatarClick) ? 2048 : 1024;
      } else {
         avatarClick = onAvatarClick;
      }
      int nameChangedDefault = defaults & 0x10;
      int unchangedFlag8192 = 8192;
      if (nameChangedDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= groupComposer.changedInstance(onFamilyNameChanged) ? 16384 : 8192;
      }
      int introChangedDefault = defaults & 0x20;
      if (introChangedDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= groupComposer.changedInstance(onZalriTecChanged) ? 131072 : 65536;
      }
      int noticeChangedDefault = defaults & 0x40;
      Function1 noticeChanged;
      if (noticeChangedDefault != 0) {
         dirty |= 0x180000;
         noticeChanged = onFamilyNoticeChanged;
      } else {
         noticeChanged = onFamilyNoticeChanged;
         if ((changed & 0x180000) == 0) {
            dirty |= groupComposer.changedInstance(onFamilyNoticeChanged) ? 1048576 : 524288;
         }
      }
      // onDisbandConfirmClick is slot 8 (bits 25 to 27), so "different" is 0x4000000 and "same" is
      // 0x2000000.
      int disbandConfirmDefault = defaults & 0x100;
      Function0 disbandConfirmClick;
      if (disbandConfirmDefault != 0) {
         dirty |= 0x6000000;
         disbandConfirmClick = onDisbandConfirmClick;
      } else {
         disbandConfirmClick = onDisbandConfirmClick;
         if ((changed & 0x6000000) == 0) {
            dirty |= groupComposer.changedInstance(onDisbandConfirmClick) ? 67108864 : 33554432;
         }
      }
      // onSaveClick is slot 9 (bits 28 to 30). The save-button wrapper below is rebuilt only when
      // this slot reads 0x20000000.
      int saveDefault = defaults & 0x200;
      Function0 saveClick;
      if (saveDefault != 0) {
         dirty |= 0x30000000;
         saveClick = onSaveClick;
      } else {
         saveClick = onSaveClick;
         if ((changed & 0x30000000) == 0) {
            dirty |= groupComposer.changedInstance(onSaveClick) ? 536870912 : 268435456;
         }
      }
      // changed1 starts its numbering again at bit 1: onDisbandClick is slot 0, onTipClose slot 1,
      // onDisbandDialogDismiss slot 2, onJoinModeClick slot 3, onJoinModeSelected slot 4 and
      // onJoinModeDialogDismiss slot 5.
      int disbandDefault = defaults & 0x400;
      if (disbandDefault != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (groupComposer.changedInstance(onDisbandClick) ? 4 : 2);
      }
      int tipCloseDefault = defaults & 0x800;
      if (tipCloseDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= groupComposer.changedInstance(onTipClose) ? 32 : 16;
      }
      int disbandDismissDefault = defaults & 0x1000;
      if (disbandDismissDefault != 0) {
         dirty1 |= 0x180;
      } else if ((changed1 & 0x180) == 0) {
         dirty1 |= groupComposer.changedInstance(onDisbandDialogDismiss) ? 256 : 128;
      }
      int joinModeClickDefault = defaults & 0x2000;
      if (joinModeClickDefault != 0) {
         dirty1 |= 0xc00;
      } else if ((changed1 & 0xc00) == 0) {
         dirty1 |= groupComposer.changedInstance(onJoinModeClick) ? 2048 : unchangedFlag1024;
      }
      int joinModeSelectedDefault = defaults & 0x4000;
      if (joinModeSelectedDefault != 0) {
         dirty1 |= 0x6000;
      } else if ((changed1 & 0x6000) == 0) {
         dirty1 |= groupComposer.changedInstance(onJoinModeSelected) ? 16384 : unchangedFlag8192;
      }
      int joinModeDismissDefault = defaults & 0x8000;
      if (joinModeDismissDefault != 0) {
         dirty1 |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirty1 |= groupComposer.changedInstance(onJoinModeDialogDismiss) ? 131072 : 65536;
      }
      EditFamilyUiState state;
      Function1 introChanged;
      Function0 tipClose;
      Function0 joinModeClick;
      Function0 joinModeDismiss;
      Function1 nameChanged;
      Function0 cancelClick;
      Function0 disbandClick;
      Function0 disbandDialogDismiss;
      Function1 joinModeSelected;
      // Each mask picks bit 0 plus the low bit of every slot it tests. Matching the mask minus bit
      // 0 means each tested parameter is same or static and no force was asked for. On a skip, the
      // parameters as passed become the values the restart lambda captures.
      if ((dirty & 0x12092493) == 302589074 && (0x12493 & dirty1) == 74898 && groupComposer.getSkipping()) {
         groupComposer.skipToGroupEnd();
         state = uiState;
         introChanged = onZalriTecChanged;
         tipClose = onTipClose;
         joinModeClick = onJoinModeClick;
         joinModeDismiss = onJoinModeDialogDismiss;
         nameChanged = onFamilyNameChanged;
         cancelClick = onCancelClick;
         disbandClick = onDisbandClick;
         disbandDialogDismiss = onDisbandDialogDismiss;
         joinModeSelected = onJoinModeSelected;
      } else {
         // startDefaults and endDefaults wrap default resolution so it can be skipped on its own.
         // On a forced rerun (bit 0 set) with valid defaults, the values resolved last time, which
         // the restart lambda passed back in, are used without rebuilding any default lambda.
         groupComposer.startDefaults();
         Function1 introChangedValue;
         if ((changed & 1) != 0 && !groupComposer.getDefaultsInvalid()) {
            groupComposer.skipToGroupEnd();
            tipClose = onTipClose;
            state = uiState;
            nameChanged = onFamilyNameChanged;
            cancelClick = onCancelClick;
            disbandClick = onDisbandClick;
            disbandDialogDismiss = onDisbandDialogDismiss;
            joinModeSelected = onJoinModeSelected;
            joinModeDismiss = onJoinModeDialogDismiss;
            // The uiState slot is cleared again, so a default-built state passed back in stays
            // uncertain rather than counting as compared.
            dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            introChangedValue = onZalriTecChanged;
            joinModeClick = onJoinModeClick;
         } else {
            if ((defaults & 2) != 0) {
               // A caller that leaves uiState out gets a fresh EditFamilyUiState built from its
               // default values. The uiState slot is cleared because this new instance was never
               // compared with the previous one.
               state = new EditFamilyUiState(null, 0L, null, null, null, null, null, null, false, false, false, false,
                     null, null, false, false, false, false, false, null, false, 0, 0, false, 16777215, null);
               dirty &= ~0x70;
            } else {
               state = uiState;
            }
            // Each left-out callback is replaced by a no-op lambda remembered in its own replace
            // group. That keeps one instance across recompositions, so remember keys further down
            // see it as unchanged.
            if (backDefault != 0) {
               groupComposer.startReplaceGroup(-2086859566);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> defaultBackClick();
                  groupComposer.updateRememberedValue(remembered);
               }
               backClick = (Function0) remembered;
               groupComposer.endReplaceGroup();
            }
            if (avatarDefault != 0) {
               groupComposer.startReplaceGroup(-2086858414);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> defaultAvatarClick();
                  groupComposer.updateRememberedValue(remembered);
               }
               avatarClick = (Function0) remembered;
               groupComposer.endReplaceGroup();
            }
            if (nameChangedDefault != 0) {
               groupComposer.startReplaceGroup(-2086856974);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  // The name, ZalriTec and notice defaults accept a String and drop it after a
                  // null check, so confirming a dialog then only closes it.
                  remembered = (Function1) input -> ignoreNameChangeLambda((String) input);
                  groupComposer.updateRememberedValue(remembered);
               }
               nameChanged = (Function1) remembered;
               groupComposer.endReplaceGroup();
            } else {
               nameChanged = onFamilyNameChanged;
            }
            if (introChangedDefault != 0) {
               groupComposer.startReplaceGroup(-2086855502);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function1) input -> ignoreIntroChangeLambda((String) input);
                  groupComposer.updateRememberedValue(remembered);
               }
               introChangedValue = (Function1) remembered;
               groupComposer.endReplaceGroup();
            } else {
               introChangedValue = onZalriTecChanged;
            }
            if (noticeChangedDefault != 0) {
               groupComposer.startReplaceGroup(-2086853998);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function1) input -> ignoreNoticeChangeLambda((String) input);
                  groupComposer.updateRememberedValue(remembered);
               }
               noticeChanged = (Function1) remembered;
               groupComposer.endReplaceGroup();
            }
            if ((defaults & 0x80) != 0) {
               groupComposer.startReplaceGroup(-2086852814);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> defaultCancelClick();
                  groupComposer.updateRememberedValue(remembered);
               }
               cancelClick = (Function0) remembered;
               groupComposer.endReplaceGroup();
            } else {
               cancelClick = onCancelClick;
            }
            if (disbandConfirmDefault != 0) {
               groupComposer.startReplaceGroup(-2086851566);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> defaultDisbandConfirmClick();
                  groupComposer.updateRememberedValue(remembered);
               }
               disbandConfirmClick = (Function0) remembered;
               groupComposer.endReplaceGroup();
            }
            if (saveDefault != 0) {
               groupComposer.startReplaceGroup(-2086850222);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> defaultSaveClick();
                  groupComposer.updateRememberedValue(remembered);
               }
               saveClick = (Function0) remembered;
               groupComposer.endReplaceGroup();
            }
            if (disbandDefault != 0) {
               groupComposer.startReplaceGroup(-2086848910);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> defaultDisbandClick();
                  groupComposer.updateRememberedValue(remembered);
               }
               disbandClick = (Function0) remembered;
               groupComposer.endReplaceGroup();
            } else {
               disbandClick = onDisbandClick;
            }
            if (tipCloseDefault != 0) {
               groupComposer.startReplaceGroup(-2086847374);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> defaultTipClose();
                  groupComposer.updateRememberedValue(remembered);
               }
               tipClose = (Function0) remembered;
               groupComposer.endReplaceGroup();
            } else {
               tipClose = onTipClose;
            }
            if (disbandDismissDefault != 0) {
               groupComposer.startReplaceGroup(-2086845710);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> defaultDisbandDialogDismiss();
                  groupComposer.updateRememberedValue(remembered);
               }
               disbandDialogDismiss = (Function0) remembered;
               groupComposer.endReplaceGroup();
            } else {
               disbandDialogDismiss = onDisbandDialogDismiss;
            }
            if (joinModeClickDefault != 0) {
               groupComposer.startReplaceGroup(-2086844494);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> defaultJoinModeClick();
                  groupComposer.updateRememberedValue(remembered);
               }
               joinModeClick = (Function0) remembered;
               groupComposer.endReplaceGroup();
            } else {
               joinModeClick = onJoinModeClick;
            }
            if (joinModeSelectedDefault != 0) {
               groupComposer.startReplaceGroup(-2086843150);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  // The join-mode default takes the boxed mode the dialog delivers and unboxes it
                  // into ignoreJoinModeSelectedLambda.
                  remembered = (Function1) mode -> ignoreJoinModeSelectedLambda((Integer) mode);
                  groupComposer.updateRememberedValue(remembered);
               }
               joinModeSelected = (Function1) remembered;
               groupComposer.endReplaceGroup();
            } else {
               joinModeSelected = onJoinModeSelected;
            }
            if (joinModeDismissDefault != 0) {
               groupComposer.startReplaceGroup(-2086841678);
               Object remembered = groupComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> defaultJoinModeDialogDismiss();
                  groupComposer.updateRememberedValue(remembered);
               }
               joinModeDismiss = (Function0) remembered;
               groupComposer.endReplaceGroup();
            } else {
               joinModeDismiss = onJoinModeDialogDismiss;
            }
         }
         groupComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(108934020, dirty, dirty1,
                  "com.example.app.ui.jiazu.compose.EditFamilyScreen (EditFamilyScreen.kt:50)");
         }
         // The name draft is remembered with getFamilyName() as its key. When the state's name
         // changes (compared with equals), a new MutableState holding that name replaces the draft
         // and drops unconfirmed typing. Example: the name is "A", the user types "AB" without
         // confirming, then the state brings "C"; the draft becomes "C".
         String initialName = state.getFamilyName();
         groupComposer.startReplaceGroup(-2086840749);
         boolean nameKeyChanged = groupComposer.changed(initialName);
         Object rememberedName = groupComposer.rememberedValue();
         if (nameKeyChanged || rememberedName == Composer.Companion.getEmpty()) {
            MutableState createdNameState = SnapshotStateKt.mutableStateOf(state.getFamilyName(), SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(createdNameState);
            rememberedName = createdNameState;
         }
         MutableState nameState = (MutableState) rememberedName;
         groupComposer.endReplaceGroup();
         // The ZalriTec draft follows the same rule, keyed on getZalriTec(), so a new value from
         // the state replaces whatever was typed but not confirmed.
         String initialIntro = state.getZalriTec();
         groupComposer.startReplaceGroup(-2086837899);
         boolean introKeyChanged = groupComposer.changed(initialIntro);
         Object rememberedIntro = groupComposer.rememberedValue();
         if (introKeyChanged || rememberedIntro == Composer.Companion.getEmpty()) {
            MutableState createdIntroState = SnapshotStateKt.mutableStateOf(state.getZalriTec(), SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(createdIntroState);
            rememberedIntro = createdIntroState;
         }
         MutableState introState = (MutableState) rememberedIntro;
         groupComposer.endReplaceGroup();
         // The notice draft is keyed on getFamilyNotice() in the same way. It is created even when
         // the notice row is hidden for the current role.
         String initialNotice = state.getFamilyNotice();
         groupComposer.startReplaceGroup(-2086834953);
         boolean noticeKeyChanged = groupComposer.changed(initialNotice);
         Object rememberedNotice = groupComposer.rememberedValue();
         if (noticeKeyChanged || rememberedNotice == Composer.Companion.getEmpty()) {
            MutableState createdNoticeState = SnapshotStateKt.mutableStateOf(state.getFamilyNotice(), SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(createdNoticeState);
            rememberedNotice = createdNoticeState;
         }
         MutableState noticeState = (MutableState) rememberedNotice;
         groupComposer.endReplaceGroup();
         // The dialog flags are remembered without keys and start false. They change only through
         // the show, confirm and dismiss helpers, so a new uiState never closes an open dialog on
         // its own.
         groupComposer.startReplaceGroup(-2086831854);
         Object rememberedNameDialog = groupComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (rememberedNameDialog == composerCompanion.getEmpty()) {
            rememberedNameDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(rememberedNameDialog);
         }
         MutableState nameDialogState = (MutableState) rememberedNameDialog;
         groupComposer.endReplaceGroup();
         groupComposer.startReplaceGroup(-2086829870);
         Object rememberedIntroDialog = groupComposer.rememberedValue();
         if (rememberedIntroDialog == composerCompanion.getEmpty()) {
            rememberedIntroDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(rememberedIntroDialog);
         }
         MutableState introDialogState = (MutableState) rememberedIntroDialog;
         groupComposer.endReplaceGroup();
         groupComposer.startReplaceGroup(-2086827854);
         Object rememberedNoticeDialog = groupComposer.rememberedValue();
         if (rememberedNoticeDialog == composerCompanion.getEmpty()) {
            rememberedNoticeDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(rememberedNoticeDialog);
         }
         MutableState noticeDialogState = (MutableState) rememberedNoticeDialog;
         groupComposer.endReplaceGroup();
         // The navigation bar inset is read once per composition and later added to the bottom
         // padding of the save area.
         float navigationBarBottom = ComposeJ.navigationBarsBottom(groupComposer, 0);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier rootModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         Alignment.Companion alignment = Alignment.Companion;
         // The root Box stacks the cropped full-size background image under the content column.
         MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int rootKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
         CompositionLocalMap rootLocalMap = groupComposer.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = ComposedModifierKt.materializeModifier(groupComposer, rootModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 rootConstructor = nodeCompanion.getConstructor();
         if (groupComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         groupComposer.startReusableNode();
         if (groupComposer.getInserting()) {
            groupComposer.createNode(rootConstructor);
         } else {
            groupComposer.useNode();
         }
         Composer rootUpdater = groupComposer;
         ComposeJ.set(rootUpdater, rootPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(rootUpdater, rootLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(rootUpdater, rootKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(rootUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(rootUpdater, rootMaterialized, nodeCompanion.getSetModifier());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         Painter background = PainterResources_androidKt.painterResource(DrawableRes.edit_family_background, groupComposer, 0);
         Modifier backgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
         ContentScale crop = contentScaleCompanion.getCrop();
         int painterStable = Painter.$stable;
         ImageKt.Image(background, null, backgroundModifier, null, crop, 0.0F, null, groupComposer, painterStable | 0x61b0, 104);
         Modifier columnModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         Arrangement arrangement = Arrangement.INSTANCE;
         // The outer column holds, in order: a spacer of topPadding height, the header, a 16-unit
         // gap, the weighted items column and the bottom save area.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), groupComposer, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
         CompositionLocalMap columnLocalMap = groupComposer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(groupComposer, columnModifier);
         Function0 columnConstructor = nodeCompanion.getConstructor();
         if (groupComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         groupComposer.startReusableNode();
         if (groupComposer.getInserting()) {
            groupComposer.createNode(columnConstructor);
         } else {
            groupComposer.useNode();
         }
         Composer columnUpdater = groupComposer;
         ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // topPadding is applied only as the height of this first spacer.
         SpacerKt.Spacer(ComposeJ.height(modifierCompanion, topPadding), groupComposer, 0);
         // dirty >> 6 & 0xe moves onBackClick's slot (bits 7 to 9) into slot 0 of
         // editFamilyHeader. Example: a new onBackClick reads 0x100 here and arrives as 4.
         editFamilyHeader(backClick, groupComposer, dirty >> 6 & 0xe);
         SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 16), groupComposer, 6);
         // Weight 1 with fill true gives the items column all the height left after the header and
         // the bottom area, which pushes the save button down to the bottom. The column is padded
         // with 33.33 and 0.
         Modifier itemsModifier = ComposeJ.padding(columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true), (float) 33.33, 0.0F);
         MeasurePolicy itemsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), groupComposer, 0);
         int itemsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
         CompositionLocalMap itemsLocalMap = groupComposer.getCurrentCompositionLocalMap();
         Modifier itemsMaterialized = ComposedModifierKt.materializeModifier(groupComposer, itemsModifier);
         Function0 itemsConstructor = nodeCompanion.getConstructor();
         if (groupComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         groupComposer.startReusableNode();
         if (groupComposer.getInserting()) {
            groupComposer.createNode(itemsConstructor);
         } else {
            groupComposer.useNode();
         }
         Composer itemsUpdater = groupComposer;
         ComposeJ.set(itemsUpdater, itemsPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(itemsUpdater, itemsLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(itemsUpdater, itemsKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(itemsUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(itemsUpdater, itemsMaterialized, nodeCompanion.getSetModifier());
         // Avatar row. defaults 4 leaves valueText out, so only the avatar image or the
         // placeholder shows. dirty & 0x1c00 is onAvatarClick's slot 3, the same bit position as
         // editFamilyItem's onClick, so the flags pass through without shifting.
         editFamilyItem(StringResources_androidKt.stringResource(ResourceIds2.family_avatar, groupComposer, 0),
               state.getAvatarUrl(), null, avatarClick, groupComposer, dirty & 0x1c00, 4);
         // Each row is followed by the same 30-unit gap, and so are the optional rows when they
         // are shown.
         float itemSpacing = 30;
         SpacerKt.Spacer(ComposeJ.height(modifierCompanion, itemSpacing), groupComposer, 6);
         String nameTitle = StringResources_androidKt.stringResource(ResourceIds2.family_name, groupComposer, 0);
         String nameValue = state.getFamilyName();
         // The name-row click captures only nameDialogState, which is remembered without keys, so
         // one lambda lasts the whole composition. It is passed with changed 3072, which marks
         // slot 3 static, and defaults 2, which leaves the icon out.
         groupComposer.startReplaceGroup(1744089926);
         Object rememberedNameClick = groupComposer.rememberedValue();
         if (rememberedNameClick == composerCompanion.getEmpty()) {
            rememberedNameClick = (Function0) () -> showNameDialog(nameDialogState);
            groupComposer.updateRememberedValue(rememberedNameClick);
         }
         Function0 nameItemClick = (Function0) rememberedNameClick;
         groupComposer.endReplaceGroup();
         // The row shows the state's name, not the draft, so typing in the dialog does not change
         // the row until the state itself changes.
         editFamilyItem(nameTitle, null, nameValue, nameItemClick, groupComposer, 3072, 2);
         SpacerKt.Spacer(ComposeJ.height(modifierCompanion, itemSpacing), groupComposer, 6);
         String introTitle = StringResources_androidKt.stringResource(ResourceIds2.family_intro, groupComposer, 0);
         String introValue = state.getZalriTec();
         // The ZalriTec row click is remembered without keys, like the name row, because the flag
         // state it sets never changes identity.
         groupComposer.startReplaceGroup(1744098951);
         Object rememberedIntroClick = groupComposer.rememberedValue();
         if (rememberedIntroClick == composerCompanion.getEmpty()) {
            rememberedIntroClick = (Function0) () -> showIntroDialog(introDialogState);
            groupComposer.updateRememberedValue(rememberedIntroClick);
         }
         Function0 introItemClick = (Function0) rememberedIntroClick;
         groupComposer.endReplaceGroup();
         editFamilyItem(introTitle, null, introValue, introItemClick, groupComposer, 3072, 2);
         SpacerKt.Spacer(ComposeJ.height(modifierCompanion, itemSpacing), groupComposer, 6);
         // The replace group keeps the notice row's slots separate, so a change of getMyRole() to
         // or from 2 inserts or removes the row without disturbing the rows that follow.
         groupComposer.startReplaceGroup(1744106653);
         // The notice row, and with it the only way to open the notice dialog, appears only when
         // getMyRole() returns 2.
         if (state.getMyRole() == 2) {
            String noticeTitle = StringResources_androidKt.stringResource(ResourceIds2.family_notice, groupComposer, 0);
            String noticeValue = state.getFamilyNotice();
            groupComposer.startReplaceGroup(1744113928);
            Object rememberedNoticeClick = groupComposer.rememberedValue();
            if (rememberedNoticeClick == composerCompanion.getEmpty()) {
               rememberedNoticeClick = (Function0) () -> showNoticeDialog(noticeDialogState);
               groupComposer.updateRememberedValue(rememberedNoticeClick);
            }
            Function0 noticeItemClick = (Function0) rememberedNoticeClick;
            groupComposer.endReplaceGroup();
            editFamilyItem(noticeTitle, null, noticeValue, noticeItemClick, groupComposer, 3072, 2);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, itemSpacing), groupComposer, 6);
         }
         groupComposer.endReplaceGroup();
         groupComposer.startReplaceGroup(1744119016);
         // The join-mode row shows the label joinModeLabel gives for getJoinMode(). dirty1 &
         // 0x1c00 is onJoinModeClick's slot 3 in changed1, which lines up with editFamilyItem's
         // onClick slot.
         if (state.getMyRole() == 2) {
            editFamilyItem(StringResources_androidKt.stringResource(ResourceIds2.join_mode, groupComposer, 0), null,
                  FamilyJoinModeDialogKt.joinModeLabel(state.getJoinMode(), groupComposer, 0), joinModeClick, groupComposer,
                  dirty1 & 0x1c00, 2);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, itemSpacing), groupComposer, 6);
         }
         groupComposer.endReplaceGroup();
         groupComposer.startReplaceGroup(1744132297);
         // The disband wrapper is rebuilt when changed1's slot 0 reads 4 (a new onDisbandClick).
         // Copying to disbandAction gives the lambda an effectively final variable to capture.
         // disbandFamilyItem then gets changed 0, so it compares the wrapper by instance itself.
         int disbandChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
         Object rememberedDisband = groupComposer.rememberedValue();
         if (disbandChanged != 0 || rememberedDisband == composerCompanion.getEmpty()) {
            Function0 disbandAction = disbandClick;
            rememberedDisband = (Function0) () -> invokeDisbandClick(disbandAction);
            groupComposer.updateRememberedValue(rememberedDisband);
         }
         Function0 disbandItemClick = (Function0) rememberedDisband;
         groupComposer.endReplaceGroup();
         disbandFamilyItem(disbandItemClick, groupComposer, 0);
         groupComposer.endNode();
         // The bottom area is full width, padded with 34 and 0, plus a bottom padding of 24 plus
         // the navigation bar inset. Example: an inset of 16 gives 40 units below the button.
         Modifier bottomModifier = ComposeJ.padding(ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 34, 0.0F), 0.0F, 0.0F, 0.0F, (24 + navigationBarBottom));
         Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
         // The bottom column centres its children horizontally; its only child is the save button
         // box.
         MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, groupComposer, 48);
         int bottomKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
         CompositionLocalMap bottomLocalMap = groupComposer.getCurrentCompositionLocalMap();
         Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(groupComposer, bottomModifier);
         Function0 bottomConstructor = nodeCompanion.getConstructor();
         if (groupComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         groupComposer.startReusableNode();
         if (groupComposer.getInserting()) {
            groupComposer.createNode(bottomConstructor);
         } else {
            groupComposer.useNode();
         }
         Composer bottomUpdater = groupComposer;
         ComposeJ.set(bottomUpdater, bottomPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(bottomUpdater, bottomLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(bottomUpdater, bottomKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(bottomUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(bottomUpdater, bottomMaterialized, nodeCompanion.getSetModifier());
         Modifier saveModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         groupComposer.startReplaceGroup(1744148422);
         // The save wrapper is rebuilt only when slot 9 reads 0x20000000, meaning a new
         // onSaveClick, or on first composition.
         int saveChanged = (0x70000000 & dirty) == 536870912 ? 1 : 0;
         Object rememberedSave = groupComposer.rememberedValue();
         if (saveChanged != 0 || rememberedSave == composerCompanion.getEmpty()) {
            Function0 saveAction = saveClick;
            rememberedSave = (Function0) () -> invokeSaveClick(saveAction);
            groupComposer.updateRememberedValue(rememberedSave);
         }
         Function0 saveButtonClick = (Function0) rememberedSave;
         groupComposer.endReplaceGroup();
         // The clickable covers the full-width box, so taps beside the 308-unit background image
         // also save.
         Modifier saveClickable = ComposeJ.clickable(saveModifier, true, null, null, saveButtonClick);
         MeasurePolicy savePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int saveKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
         CompositionLocalMap saveLocalMap = groupComposer.getCurrentCompositionLocalMap();
         Modifier saveMaterialized = ComposedModifierKt.materializeModifier(groupComposer, saveClickable);
         Function0 saveConstructor = nodeCompanion.getConstructor();
         if (groupComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         groupComposer.startReusableNode();
         if (groupComposer.getInserting()) {
            groupComposer.createNode(saveConstructor);
         } else {
            groupComposer.useNode();
         }
         Composer saveUpdater = groupComposer;
         ComposeJ.set(saveUpdater, savePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(saveUpdater, saveLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(saveUpdater, saveKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(saveUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(saveUpdater, saveMaterialized, nodeCompanion.getSetModifier());
         // The button background is a fixed 308 by 38.33 image stretched with FillBounds and
         // centred. The save label is centred on top of it, so both stay centred on any screen
         // width.
         ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.save_button_background, groupComposer, 0), null,
               boxScope.align(ComposeJ.height(ComposeJ.width(modifierCompanion, 308), (float) 38.33), alignment.getCenter()),
               null, contentScaleCompanion.getFillBounds(), 0.0F, null, groupComposer, painterStable | 0x6030, 104);
         String saveText = StringResources_androidKt.stringResource(ResourceIds2.save, groupComposer, 0);
         long saveTextSize = TextUnitKt.getSp(15.34);
         FontWeight saveTextWeight = FontWeight.Companion.getMedium();
         long saveTextColor = ColorPalette.getPrimaryTextColor();
         Modifier saveTextModifier = boxScope.align(modifierCompanion, alignment.getCenter());
         // These are local copies for the dialog lambdas below. noticeChanged and
         // introChangedValue need them because both are assigned in more than one place, and Java
         // lambdas capture only effectively final variables.
         MutableState introDialogShown = introDialogState;
         MutableState nameDialogShown = nameDialogState;
         MutableState noticeDialogShown = noticeDialogState;
         Function1 noticeChangedCallback = noticeChanged;
         Function1 introChangedCallback = introChangedValue;
         ComposeJ.text(saveText, saveTextModifier, saveTextColor, null, saveTextSize, null, saveTextWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, groupComposer, 1597824, 0, 262056);
         // The four endNode calls close, in order, the save box, the bottom column, the outer
         // column and the root box.
         groupComposer.endNode();
         groupComposer.endNode();
         groupComposer.endNode();
         groupComposer.endNode();
         // The dialogs are emitted after the root box closes, each inside its own replace group,
         // so opening or closing one does not move the slots of the others.
         groupComposer.startReplaceGroup(-2086699966);
         // The ZalriTec dialog is in the composition only while its flag is true. It is fed the
         // draft, so reopening after a dismiss shows the restored text.
         if (isIntroDialogVisible(introDialogShown)) {
            String introInput = getIntroText(introState);
            String dialogTitle = StringResources_androidKt.stringResource(ResourceIds2.family_intro, groupComposer, 0);
            String dialogHint = StringResources_androidKt.stringResource(ResourceIds2.family_intro_hint, groupComposer, 0);
            String dialogButton = StringResources_androidKt.stringResource(ResourceIds2.dialog_confirm, groupComposer, 0);
            groupComposer.startReplaceGroup(-2086688958);
            MutableState introText = introState;
            // The input lambda is keyed on the draft's MutableState instance. When the draft is
            // replaced after a state change, the lambda is rebuilt; otherwise it would keep
            // writing to the old state object, which nothing reads any more.
            boolean introTextChanged = groupComposer.changed(introText);
            Object rememberedInput = groupComposer.rememberedValue();
            if (introTextChanged || rememberedInput == composerCompanion.getEmpty()) {
               rememberedInput = (Function1) input -> onIntroInputChangedLambda(introText, (String) input);
               groupComposer.updateRememberedValue(rememberedInput);
            }
            Function1 inputChanged = (Function1) rememberedInput;
            groupComposer.endReplaceGroup();
            groupComposer.startReplaceGroup(-2086687404);
            // Slot 5 (onZalriTecChanged, bits 16-18) reading 0x20000 (131072) means a new
            // callback was passed, so the confirm lambda is rebuilt to call it.
            boolean callbackChanged = (dirty & 0x70000) == 131072;
            // The confirm lambda is rebuilt when the draft state object or the ZalriTec callback
            // changes. The flag state it also captures is remembered without keys and never
            // changes.
            boolean confirmKeysChanged = groupComposer.changed(introText) | callbackChanged;
            Object rememberedConfirm = groupComposer.rememberedValue();
            if (confirmKeysChanged || rememberedConfirm == composerCompanion.getEmpty()) {
               MutableState introDialog = introDialogShown;
               rememberedConfirm = (Function0) () -> confirmIntro(introChangedCallback, introText, introDialog);
               groupComposer.updateRememberedValue(rememberedConfirm);
            }
            Function0 confirmAction = (Function0) rememberedConfirm;
            groupComposer.endReplaceGroup();
            groupComposer.startReplaceGroup(-2086683273);
            // The dismiss lambda is also keyed on the state instance, because it restores the
            // draft from getZalriTec() of the state it captured.
            boolean dismissKeysChanged = groupComposer.changed(introText) | groupComposer.changedInstance(state);
            Object rememberedDismiss = groupComposer.rememberedValue();
            if (dismissKeysChanged || rememberedDismiss == composerCompanion.getEmpty()) {
               EditFamilyUiState currentState = state;
               MutableState introDialog = introDialogShown;
               rememberedDismiss = (Function0) () -> dismissIntroDialog(currentState, introText, introDialog);
               groupComposer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissAction = (Function0) rememberedDismiss;
            groupComposer.endReplaceGroup();
            // The same ZalriTecDialog serves the ZalriTec text here and the notice below, with
            // different strings, draft state and callbacks.
            ZalriTecDialogKt.ZalriTecDialog(introInput, 100, dialogTitle, dialogHint, dialogButton,
                  inputChanged, confirmAction, dismissAction, null, groupComposer, 48, 256);
         }
         groupComposer.endReplaceGroup();
         groupComposer.startReplaceGroup(-2086678706);
         // The notice dialog follows the same show, type, confirm or dismiss cycle as the ZalriTec
         // dialog, using the notice draft and flag.
         if (isNoticeDialogVisible(noticeDialogShown)) {
            String noticeInput = getNoticeText(noticeState);
            String dialogTitle = StringResources_androidKt.stringResource(ResourceIds2.family_notice, groupComposer, 0);
            String dialogHint = StringResources_androidKt.stringResource(ResourceIds2.family_notice_hint, groupComposer, 0);
            String dialogButton = StringResources_androidKt.stringResource(ResourceIds2.dialog_confirm, groupComposer, 0);
            groupComposer.startReplaceGroup(-2086667549);
            MutableState noticeText = noticeState;
            boolean noticeTextChanged = groupComposer.changed(noticeText);
            Object rememberedInput = groupComposer.rememberedValue();
            if (noticeTextChanged || rememberedInput == composerCompanion.getEmpty()) {
               rememberedInput = (Function1) input -> onNoticeInputChangedLambda(noticeText, (String) input);
               groupComposer.updateRememberedValue(rememberedInput);
            }
            Function1 inputChanged = (Function1) rememberedInput;
            groupComposer.endReplaceGroup();
            groupComposer.startReplaceGroup(-2086665961);
            // onFamilyNoticeChanged is slot 6 (bits 19 to 21); reading 0x100000 means a new
            // callback, so the confirm lambda is rebuilt to call it.
            boolean callbackChanged = (dirty & 0x380000) == 1048576;
            boolean confirmKeysChanged = groupComposer.changed(noticeText) | callbackChanged;
            Object rememberedConfirm = groupComposer.rememberedValue();
            if (confirmKeysChanged || rememberedConfirm == composerCompanion.getEmpty()) {
               MutableState noticeDialog = noticeDialogShown;
               rememberedConfirm = (Function0) () -> confirmNotice(noticeChangedCallback, noticeText, noticeDialog);
               groupComposer.updateRememberedValue(rememberedConfirm);
            }
            Function0 confirmAction = (Function0) rememberedConfirm;
            groupComposer.endReplaceGroup();
            groupComposer.startReplaceGroup(-2086661734);
            // The notice dismiss lambda is keyed on the state instance, because it restores from
            // that state's getFamilyNotice().
            boolean dismissKeysChanged = groupComposer.changed(noticeText) | groupComposer.changedInstance(state);
            Object rememberedDismiss = groupComposer.rememberedValue();
            if (dismissKeysChanged || rememberedDismiss == composerCompanion.getEmpty()) {
               EditFamilyUiState currentState = state;
               MutableState noticeDialog = noticeDialogShown;
               rememberedDismiss = (Function0) () -> dismissNoticeDialog(currentState, noticeText, noticeDialog);
               groupComposer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissAction = (Function0) rememberedDismiss;
            groupComposer.endReplaceGroup();
            ZalriTecDialogKt.ZalriTecDialog(noticeInput, 100, dialogTitle, dialogHint, dialogButton,
                  inputChanged, confirmAction, dismissAction, null, groupComposer, 48, 256);
         }
         groupComposer.endReplaceGroup();
         groupComposer.startReplaceGroup(-2086657097);
         // The name dialog uses EditFamilyNameDialog instead of ZalriTecDialog but follows the
         // same draft and flag cycle.
         if (isNameDialogVisible(nameDialogShown)) {
            String nameInput = getNameText(nameState);
            String dialogTitle = StringResources_androidKt.stringResource(ResourceIds2.family_name, groupComposer, 0);
            String dialogHint = StringResources_androidKt.stringResource(ResourceIds2.family_name_hint, groupComposer, 0);
            String dialogButton = StringResources_androidKt.stringResource(ResourceIds2.dialog_confirm, groupComposer, 0);
            groupComposer.startReplaceGroup(-2086646207);
            MutableState nameText = nameState;
            boolean nameTextChanged = groupComposer.changed(nameText);
            Object rememberedInput = groupComposer.rememberedValue();
            if (nameTextChanged || rememberedInput == composerCompanion.getEmpty()) {
               rememberedInput = (Function1) input -> onNameInputChangedLambda(nameText, (String) input);
               groupComposer.updateRememberedValue(rememberedInput);
            }
            Function1 inputChanged = (Function1) rememberedInput;
            groupComposer.endReplaceGroup();
            groupComposer.startReplaceGroup(-2086644687);
            // onFamilyNameChanged is slot 4 (bits 13 to 15); reading 0x4000 means the caller
            // passed a new name callback.
            boolean callbackChanged = (dirty & 0xe000) == 16384;
            boolean confirmKeysChanged = groupComposer.changed(nameText) | callbackChanged;
            Object rememberedConfirm = groupComposer.rememberedValue();
            if (confirmKeysChanged || rememberedConfirm == composerCompanion.getEmpty()) {
               Function1 nameCallback = nameChanged;
               MutableState nameDialog = nameDialogShown;
               rememberedConfirm = (Function0) () -> confirmName(nameCallback, nameText, nameDialog);
               groupComposer.updateRememberedValue(rememberedConfirm);
            }
            Function0 confirmAction = (Function0) rememberedConfirm;
            groupComposer.endReplaceGroup();
            groupComposer.startReplaceGroup(-2086640652);
            // The name dismiss lambda is keyed on the draft object and the state instance, since
            // it restores getFamilyName() from the captured state.
            boolean dismissKeysChanged = groupComposer.changed(nameText) | groupComposer.changedInstance(state);
            Object rememberedDismiss = groupComposer.rememberedValue();
            if (dismissKeysChanged || rememberedDismiss == composerCompanion.getEmpty()) {
               EditFamilyUiState currentState = state;
               MutableState nameDialog = nameDialogShown;
               rememberedDismiss = (Function0) () -> dismissNameDialog(currentState, nameText, nameDialog);
               groupComposer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissAction = (Function0) rememberedDismiss;
            groupComposer.endReplaceGroup();
            EditFamilyNameDialogKt.EditFamilyNameDialog(nameInput, 18, dialogTitle, dialogHint, dialogButton,
                  inputChanged, confirmAction, dismissAction, null, groupComposer, 48, 256);
         }
         groupComposer.endReplaceGroup();
         groupComposer.startReplaceGroup(-2086636601);
         // Unlike the three edit dialogs, the join-mode dialog's visibility comes from the state.
         // It also needs getMyRole() == 2, so the state flag alone does not show it for other
         // roles.
         if (state.getShowJoinModeDialog() && state.getMyRole() == 2) {
            // dirty1 >> 9 & 0x3f0 moves onJoinModeSelected (changed1 slot 4, bits 13 to 15) and
            // onJoinModeDialogDismiss (slot 5, bits 16 to 18) into slots 1 and 2 of the dialog
            // call. Its slot 0, the join mode, stays uncertain.
            FamilyJoinModeDialogKt.FamilyJoinModeDialog(state.getJoinMode(), joinModeSelected, joinModeDismiss, groupComposer,
                  dirty1 >> 9 & 0x3f0);
         }
         groupComposer.endReplaceGroup();
         groupComposer.startReplaceGroup(-2086628237);
         // The disband confirmation opens only when the state's flag is set. Closing it is left to
         // the dismiss callback, which both of its actions call.
         if (state.getShowDisbandConfirmDialog()) {
            String tipTitle = StringResources_androidKt.stringResource(ResourceIds2.tip_title, groupComposer, 0);
            String tipMessage = StringResources_androidKt.stringResource(ResourceIds2.disband_family_confirm, groupComposer, 0);
            String tipButton = StringResources_androidKt.stringResource(ResourceIds2.confirm, groupComposer, 0);
            DialogStyle dialogType = DialogStyle.NORMAL;
            groupComposer.startReplaceGroup(-2086617870);
            int dismissBits = dirty1 & 0x380;
            // The confirm wrapper captures both callbacks, so it is rebuilt if either is new: slot
            // 8 of changed reading 0x4000000, or slot 2 of changed1 reading 256.
            int confirmKeysChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | (dismissBits == 256 ? 1 : 0);
            Object rememberedConfirm = groupComposer.rememberedValue();
            if (confirmKeysChanged != 0 || rememberedConfirm == composerCompanion.getEmpty()) {
               Function0 dismissAction = disbandDialogDismiss;
               Function0 confirmAction = disbandConfirmClick;
               rememberedConfirm = (Function0) () -> confirmDisband(dismissAction, confirmAction);
               groupComposer.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            groupComposer.endReplaceGroup();
            groupComposer.startReplaceGroup(-2086613869);
            // The dismiss wrapper captures only the dismiss callback, so only changed1's slot 2
            // decides whether it is rebuilt.
            int dismissKeyChanged = dismissBits == 256 ? 1 : 0;
            Object rememberedDismiss = groupComposer.rememberedValue();
            if (dismissKeyChanged != 0 || rememberedDismiss == composerCompanion.getEmpty()) {
               Function0 dismissAction = disbandDialogDismiss;
               rememberedDismiss = (Function0) () -> dismissDisbandDialog(dismissAction);
               groupComposer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            groupComposer.endReplaceGroup();
            FamilyTipDialogKt.FamilyTipDialog(tipTitle, tipMessage, tipButton, dialogType, onConfirm, onDismiss, null, groupComposer,
                  3072, 64);
         }
         groupComposer.endReplaceGroup();
         // The has-members tip dialog is also driven only by a state flag, and both of its actions
         // call onTipClose.
         if (state.getShowHasMembersDialog()) {
            String tipTitle = StringResources_androidKt.stringResource(ResourceIds2.tip_title, groupComposer, 0);
            groupComposer.startReplaceGroup(-2086606513);
            String tipMessage = state.getHasMembersMessage();
            // A message that is empty or only whitespace is replaced by the default_tip_message
            // string, so the dialog never shows a blank body.
            if (StringsKt.isBlank(tipMessage)) {
               tipMessage = StringResources_androidKt.stringResource(ResourceIds2.default_tip_message, groupComposer, 0);
            }
            groupComposer.endReplaceGroup();
            String tipButton = StringResources_androidKt.stringResource(ResourceIds2.confirm, groupComposer, 0);
            DialogStyle dialogType = DialogStyle.NORMAL;
            groupComposer.startReplaceGroup(-2086600049);
            // Both has-members wrappers capture only onTipClose, changed1's slot 1; reading 32
            // means the callback was replaced, so both are rebuilt.
            int tipCloseBits = dirty1 & 0x70;
            int confirmKeyChanged = tipCloseBits == 32 ? 1 : 0;
            Object rememberedConfirm = groupComposer.rememberedValue();
            if (confirmKeyChanged != 0 || rememberedConfirm == composerCompanion.getEmpty()) {
               Function0 closeAction = tipClose;
               rememberedConfirm = (Function0) () -> confirmTip(closeAction);
               groupComposer.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            groupComposer.endReplaceGroup();
            groupComposer.startReplaceGroup(-2086598129);
            int dismissKeyChanged = tipCloseBits == 32 ? 1 : 0;
            Object rememberedDismiss = groupComposer.rememberedValue();
            if (dismissKeyChanged != 0 || rememberedDismiss == composerCompanion.getEmpty()) {
               Function0 closeAction = tipClose;
               rememberedDismiss = (Function0) () -> dismissTip(closeAction);
               groupComposer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            groupComposer.endReplaceGroup();
            FamilyTipDialogKt.FamilyTipDialog(tipTitle, tipMessage, tipButton, dialogType, onConfirm, onDismiss, null, groupComposer,
                  3072, 64);
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         // The resolved callbacks are copied back, so the restart lambda receives the values used
         // in this pass and not the raw parameters.
         noticeChanged = noticeChangedCallback;
         introChanged = introChangedCallback;
      }
      // The restart lambda passes the resolved state and callbacks with the caller's original
      // changed, changed1 and defaults. On the rerun, the force bit sends it into the
      // defaults-skip branch, so these resolved values are reused unless getDefaultsInvalid() is
      // true.
      ScopeUpdateScope scope = groupComposer.endRestartGroup();
      if (scope != null) {
         EditFamilyUiState finalState = state;
         Function0 finalBackClick = backClick;
         Function0 finalAvatarClick = avatarClick;
         Function1 finalNameChanged = nameChanged;
         Function1 finalIntroChanged = introChanged;
         Function1 finalNoticeChanged = noticeChanged;
         Function0 finalCancelClick = cancelClick;
         Function0 finalDisbandConfirmClick = disbandConfirmClick;
         Function0 finalSaveClick = saveClick;
         Function0 finalDisbandClick = disbandClick;
         Function0 finalTipClose = tipClose;
         Function0 finalDisbandDialogDismiss = disbandDialogDismiss;
         Function0 finalJoinModeClick = joinModeClick;
         Function1 finalJoinModeSelected = joinModeSelected;
         Function0 finalJoinModeDismiss = joinModeDismiss;
         scope.updateScope((composerArg, force) -> editFamilyScreenRestartLambda(topPadding, finalState, finalBackClick,
               finalAvatarClick, finalNameChanged, finalIntroChanged, finalNoticeChanged, finalCancelClick,
               finalDisbandConfirmClick, finalSaveClick, finalDisbandClick, finalTipClose, finalDisbandDialogDismiss,
               finalJoinModeClick, finalJoinModeSelected, finalJoinModeDismiss, changed, changed1, defaults,
               (Composer) composerArg, (Integer) force));
      }
   }

   /**
    * The no-op bodies below back the remembered default lambdas, so a left-out action does nothing
    * when it fires.
    */
   private static final Unit defaultBackClick() {
      return Unit.INSTANCE;
   }

   /**
    * Default for onCancelClick; it does nothing.
    */
   private static final Unit defaultCancelClick() {
      return Unit.INSTANCE;
   }

   /**
    * Default for onDisbandConfirmClick, so confirming the disband dialog then only runs the
    * dismiss callback.
    */
   private static final Unit defaultDisbandConfirmClick() {
      return Unit.INSTANCE;
   }

   /**
    * Default for onSaveClick; tapping save then does nothing.
    */
   private static final Unit defaultSaveClick() {
      return Unit.INSTANCE;
   }

   /**
    * Called by the lambda disbandFamilyItem registers with its restart scope; it forwards to
    * disbandFamilyItemRestart.
    */
   public static Unit disbandFamilyItemRestartLambda(Function0 onClick, int changed, Composer composer, int force) {
      return disbandFamilyItemRestart(onClick, changed, composer, force);
   }

   /**
    * Default for onDisbandClick; tapping the disband row then does nothing.
    */
   private static final Unit defaultDisbandClick() {
      return Unit.INSTANCE;
   }

   /**
    * Default for onTipClose; both buttons of the has-members dialog then do nothing.
    */
   private static final Unit defaultTipClose() {
      return Unit.INSTANCE;
   }

   /**
    * Default for onDisbandDialogDismiss, called from both actions of the disband dialog when the
    * caller gave no callback.
    */
   private static final Unit defaultDisbandDialogDismiss() {
      return Unit.INSTANCE;
   }

   /**
    * Default for onJoinModeClick; tapping the join-mode row then does nothing.
    */
   private static final Unit defaultJoinModeClick() {
      return Unit.INSTANCE;
   }

   /**
    * Default for onJoinModeSelected; the chosen mode is discarded.
    */
   private static final Unit ignoreJoinModeSelected(int mode) {
      return Unit.INSTANCE;
   }

   /**
    * Default for onJoinModeDialogDismiss; it does nothing.
    */
   private static final Unit defaultJoinModeDialogDismiss() {
      return Unit.INSTANCE;
   }

   /**
    * Called by the lambda editFamilyHeader registers with its restart scope; it forwards to
    * editFamilyHeaderRestart.
    */
   public static Unit editFamilyHeaderRestartLambda(Function0 onBackClick, int changed, Composer composer, int force) {
      return editFamilyHeaderRestart(onBackClick, changed, composer, force);
   }

   /**
    * Reads the name draft. It runs during composition when the dialog opens, so the dialog
    * recomposes when the draft changes.
    */
   private static final String getNameText(MutableState nameState) {
      return (String) nameState.getValue();
   }

   private static final Unit defaultAvatarClick() {
      return Unit.INSTANCE;
   }

   /**
    * Writes the name draft; the state's structural equality policy ignores a write of an equal
    * string.
    */
   private static final void setNameText(MutableState nameState, String text) {
      nameState.setValue(text);
   }

   /**
    * Reads the ZalriTec draft, both for the dialog's text and for confirmIntro.
    */
   private static final String getIntroText(MutableState introState) {
      return (String) introState.getValue();
   }

   /**
    * Writes the ZalriTec draft, from typing or from dismissIntroDialog.
    */
   private static final void setIntroText(MutableState introState, String text) {
      introState.setValue(text);
   }

   /**
    * Reads the notice draft, both for the dialog's text and for confirmNotice.
    */
   private static final String getNoticeText(MutableState noticeState) {
      return (String) noticeState.getValue();
   }

   /**
    * Writes the notice draft, from typing or from dismissNoticeDialog.
    */
   private static final void setNoticeText(MutableState noticeState, String text) {
      noticeState.setValue(text);
   }

   /**
    * Body of the remembered input lambda of the name dialog.
    */
   public static Unit onNameInputChangedLambda(MutableState nameState, String text) {
      return onNameInputChanged(nameState, text);
   }

   /**
    * Unboxes the flag. The flag states start as Boolean.FALSE and are only ever set to true or
    * false, so the unboxing never meets null.
    */
   private static final boolean isNameDialogVisible(MutableState dialogState) {
      return (Boolean) dialogState.getValue();
   }

   /**
    * Setting the flag to false removes the name dialog on the next composition; setting it to true
    * adds it.
    */
   private static final void setNameDialogVisible(MutableState dialogState, boolean visible) {
      dialogState.setValue(visible);
   }

   /**
    * Read during composition to decide whether the ZalriTec dialog is emitted.
    */
   private static final boolean isIntroDialogVisible(MutableState dialogState) {
      return (Boolean) dialogState.getValue();
   }

   /**
    * Reached from the default ZalriTec lambda, which casts its argument to String before calling
    * it.
    */
   public static Unit ignoreIntroChangeLambda(String text) {
      return ignoreIntroChange(text);
   }

   /**
    * Shows or hides the ZalriTec dialog through its remembered flag.
    */
   private static final void setIntroDialogVisible(MutableState dialogState, boolean visible) {
      dialogState.setValue(visible);
   }

   /**
    * Read during composition to decide whether the notice dialog is emitted.
    */
   private static final boolean isNoticeDialogVisible(MutableState dialogState) {
      return (Boolean) dialogState.getValue();
   }

   /**
    * Shows or hides the notice dialog through its remembered flag.
    */
   private static final void setNoticeDialogVisible(MutableState dialogState, boolean visible) {
      dialogState.setValue(visible);
   }

   /**
    * Reached from the default name lambda, which casts its argument to String before calling it.
    */
   public static Unit ignoreNameChangeLambda(String text) {
      return ignoreNameChange(text);
   }

   /**
    * Stands in for onFamilyNameChanged when the caller leaves it out; after the non-null check it
    * discards the name.
    */
   private static final Unit ignoreNameChange(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   /**
    * Opens the name dialog without touching the draft. The dialog therefore shows the last
    * confirmed text, the text restored by a dismiss, or the new name if the state's name has since
    * changed.
    */
   private static final Unit showNameDialog(MutableState dialogState) {
      setNameDialogVisible(dialogState, true);
      return Unit.INSTANCE;
   }

   /**
    * Opens the ZalriTec dialog by raising its flag; like showNameDialog, it leaves the draft as it
    * is.
    */
   private static final Unit showIntroDialog(MutableState dialogState) {
      setIntroDialogVisible(dialogState, true);
      return Unit.INSTANCE;
   }

   /**
    * Opens the notice dialog; this is reachable only through the notice row, which shows only when
    * getMyRole() returns 2.
    */
   private static final Unit showNoticeDialog(MutableState dialogState) {
      setNoticeDialogVisible(dialogState, true);
      return Unit.INSTANCE;
   }

   /**
    * Called by the lambda editFamilyItem registers with its restart scope; it forwards to
    * editFamilyItemRestart.
    */
   public static Unit editFamilyItemRestartLambda(String title, String valueIcon, String valueText, Function0 onClick,
         int changed, int defaults, Composer composer, int force) {
      return editFamilyItemRestart(title, valueIcon, valueText, onClick, changed, defaults, composer, force);
   }

   /**
    * Body of the remembered disband-row lambda. It calls the caller's onDisbandClick; whether a
    * confirmation appears depends on the state's getShowDisbandConfirmDialog().
    */
   private static final Unit invokeDisbandClick(Function0 onDisbandClick) {
      onDisbandClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Body of the remembered save-button lambda. It only calls onSaveClick; the drafts are not
    * passed along, since confirmed values already went out through the name, ZalriTec and notice
    * callbacks.
    */
   private static final Unit invokeSaveClick(Function0 onSaveClick) {
      onSaveClick.invoke();
      return Unit.INSTANCE;
   }
}

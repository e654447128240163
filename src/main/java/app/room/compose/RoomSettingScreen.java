/*
 * Builds a room settings screen from composable functions that each do the same work: fold their
 * arguments into bitmask flags, skip the body when nothing changed, draw a layout, and register a
 * lambda that re-runs the function with its original arguments. roomSettingContent is the entry
 * point and draws a full-screen box with a background image over a column. The column holds the
 * top bar and a lazy list. The list's first item is the avatar header and its second item is one
 * column of menu rows. The same function keeps five Boolean state holders that decide which
 * dialogs show. MenuListItem sets these holders to true when a row is clicked. Each dialog's
 * confirm callback forwards the chosen value to the caller and sets its holder back to false,
 * while dismiss only sets it back to false.
 */
package app.room.compose;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.text.StringsKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.colors.ColorPalette;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;
import app.room.dialog.RoomNoticeDialogKt;
import app.room.dialog.RoomPublicScreenSettingDialogKt;
import app.room.dialog.RoomSwitchDialogKt;
import app.room.dialog.RoomSwitchMode;
import app.room.dialog.RoomTakeMode;
import app.room.dialog.RoomTakeSeatModeDialogKt;
import app.room.dialog.RoomTitleDialog;
import app.room.dialog.ToggleState;

import androidx.compose.material3.TextKt;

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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.style.TextOverflow;

import coil3.compose.SingletonAsyncImageKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Has only static members and no constructor of its own, and being abstract it cannot be created
 * directly. It is used only through its static composables and helpers.
 */
public abstract class RoomSettingScreen {

   /**
    * Draws a bar 52dp high, filling the width, with 16dp horizontal padding. Inside it are a 24dp
    * clickable back icon and the room_setting_title text at 18sp in the topBarTitle colour. Bit 0
    * of defaults means onBack was omitted; in that case a remembered no-op is used.
    */
   private static final void roomSettingTopBar(Function0 onBack, Composer composer, int changed, int defaults) {
      // dirty starts from the caller's flags, and each parameter owns a 3-bit slot in it. A slot
      // value of 2 means the argument compared the same, 4 means it compared different, and 6
      // means the argument was defaulted; bit 0 is kept apart as a force bit.
      int dirty = changed;
      Composer $composer2 = composer.startRestartGroup(1218061074);
      int backDefault = defaults & 1;
      Function0 back;
      // A defaulted onBack gets slot value 6, so its middle bit is set and it never counts as
      // changed.
      if (backDefault != 0) {
         dirty = changed | 6;
         back = onBack;
      } else if ((changed & 6) == 0) {
         back = onBack;
         dirty = ($composer2.changedInstance(onBack) ? 4 : 2) | changed;
      } else {
         back = onBack;
      }
      // The body is skipped only when the slot's middle bit is set and bit 0 is clear, and the
      // composer check also passes. For example, flags of 2 allow the skip, 4 (changed) does not,
      // and 3 (forced) does not.
      if ((dirty & 3) == 2 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         // The default is resolved only on the path that draws. On the skip path, back keeps the
         // raw argument, and that value is what the restart lambda below captures.
         if (backDefault != 0) {
            $composer2.startReplaceGroup(1191574201);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function0) () -> doNothingTopBar();
               $composer2.updateRememberedValue(rememberedValue);
            }
            back = (Function0) rememberedValue;
            $composer2.endReplaceGroup();
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1218061074, dirty, -1,
                  "com.jalvivo.uniya.ui.room.compose.screen.RoomSettingTopBar (RoomSettingScreen.kt:250)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier topBarModifier = ComposeJ.padding(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), 52), 16, 0f);
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, topBarModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         // The layout node is set up here. Updater then writes the measure policy, composition
         // locals, key hash and modifier in this fixed order. Every Box, Column and Row in this
         // file repeats this same block, and it ends at the later $composer2.endNode() call after the
         // children.
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }
         Composer updater = $composer2;
         ComposeJ.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(updater, materializedModifier, nodeCompanion.getSetModifier());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         Painter backPainter = PainterResources_androidKt.painterResource(DrawableRes.ic_back, $composer2, 0);
         Modifier iconModifier = boxScope.align(ComposeJ.size(modifierCompanion, 24), alignmentCompanion.getCenterStart());
         $composer2.startReplaceGroup(1226364135);
         // 0xe isolates bits 1 to 3 of the slot. Only the value 4 ("compared different") forces a
         // new click lambda; a value of 2 or 6 reuses the stored lambda, so a defaulted no-op
         // keeps the same identity.
         boolean backChanged = (dirty & 0xe) == 4;
         Object rememberedBack = $composer2.rememberedValue();
         if (backChanged || rememberedBack == Composer.Companion.getEmpty()) {
            Function0 backFinal = back;
            // The wrapper makes the click return Unit and calls the back action at click time, not
            // while composing.
            rememberedBack = (Function0) () -> invokeTopBarAction(backFinal);
            $composer2.updateRememberedValue(rememberedBack);
         }
         Function0 callback = (Function0) rememberedBack;
         $composer2.endReplaceGroup();
         // The icon has no content description, and the click lambda goes into ComposeJ.clickable as
         // its handler.
         ImageKt.Image(backPainter, null, ComposeJ.clickable(iconModifier, true, null, null, callback), null,
               null, 0.0F, null, $composer2, Painter.$stable | 0x30, 120);
         String title = StringResources_androidKt.stringResource(ResourceIds2.room_setting_title, $composer2, 0);
         long titleColor = ColorPalette.topBarTitle;
         long fontSize = TextUnitKt.getSp(18);
         FontWeight fontWeight = FontWeight.Companion.getBold();
         ComposeJ.text(title, boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), titleColor, null, fontSize, null,
               fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262056);
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // The restart lambda gets the original changed and defaults, not dirty. On a re-run the
      // default is resolved again and the slots are rebuilt from scratch.
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         Function0 finalBack = back;
         endRestartGroup.updateScope((nextComposer, nextChanged) ->
               recomposeTopBar(finalBack, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
      }
   }

   /**
    * Default back action when the caller omits onBack: does nothing.
    */
   private static final Unit doNothingTopBar() {
      return Unit.INSTANCE;
   }

   /**
    * Adapts a Function0 callback to a lambda that returns Unit.
    */
   private static final Unit invokeTopBarAction(Function0 onBackClick) {
      onBackClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Re-runs the top bar with bit 0 set in its flags, so the skip test cannot pass on that call;
    * force is ignored.
    */
   private static final Unit recomposeTopBar(Function0 onBack, int changed, int defaults, Composer composer, int force) {
      roomSettingTopBar(onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Public entry point that forwards all its arguments and flags unchanged to avatarSection;
    * MenuListItem's sibling AvatarSectionItem calls it with zero flags.
    */
   public static final void sectionHeader(String avatarUrl, Function0 rightAction, Composer composer, int changed, int defaults) {
      avatarSection(avatarUrl, rightAction, composer, changed, defaults);
   }

   /**
    * Public entry point to the gradient divider drawn after every menu row.
    */
   public static final void menuDivider(Composer composer, int changed) {
      menuDividerContent(composer, changed);
   }

   /**
    * Public entry point that forwards all its arguments and flags unchanged to menuRowContent.
    */
   public static final void menuRow(String title, String subtitle, String imageUrl, List<String> avatars, Function0 onClick, Composer composer, int changed, int defaults) {
      menuRowContent(title, subtitle, imageUrl, avatars, onClick, composer, changed, defaults);
   }

   /**
    * Draws the room avatar as a column with 8dp vertical padding around a 148dp box. The box holds
    * an async image filling the box and an edit icon that calls rightAction when clicked. Bit 0 of
    * defaults marks avatarUrl and bit 1 marks rightAction, whose default is a remembered no-op.
    */
   private static final void avatarSection(String avatarUrl, Function0 rightAction, Composer composer, int changed, int defaults) {
      String avatarUrlCopy = avatarUrl;
      int dirty = changed;
      Composer $composer2 = composer.startRestartGroup(1860238439);
      // A defaulted avatarUrl only gets slot value 6; no substitute string is ever assigned, so
      // whatever was passed is used.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = ($composer2.changed(avatarUrl) ? 4 : 2) | changed;
      }
      int actionDefault = defaults & 2;
      Function0 action;
      if (actionDefault != 0) {
         dirty |= 0x30;
         action = rightAction;
      } else if ((changed & 0x30) == 0) {
         action = rightAction;
         dirty |= $composer2.changedInstance(rightAction) ? 32 : 16;
      } else {
         action = rightAction;
      }
      // 0x13 keeps bit 0 and the middle bits of both slots (bits 1 and 4), and 18 is 0x12. For
      // example, avatarUrl compared the same (2) plus rightAction defaulted (0x30) masks to 18, so
      // the body can be skipped.
      if ((dirty & 0x13) == 18 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (actionDefault != 0) {
            $composer2.startReplaceGroup(2078411509);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function0) () -> doNothingAvatarSection();
               $composer2.updateRememberedValue(rememberedValue);
            }
            action = (Function0) rememberedValue;
            $composer2.endReplaceGroup();
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1860238439, dirty, -1,
                  "com.jalvivo.uniya.ui.room.compose.screen.RoomSettingAvatarSection (RoomSettingScreen.kt:280)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier sectionModifier = ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1f), 0f, 8);
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         Alignment.Horizontal horizontal = alignmentCompanion.getCenterHorizontally();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, $composer2, 48);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, sectionModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }
         Composer updater = $composer2;
         ComposeJ.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(updater, materializedModifier, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier avatarBoxModifier = ComposeJ.size(modifierCompanion, 148);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
         int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap boxLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer2, avatarBoxModifier);
         Function0 boxFactory = nodeCompanion.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(boxFactory);
         } else {
            $composer2.useNode();
         }
         Composer boxUpdater = $composer2;
         ComposeJ.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // A blank url loads no model so the placeholder is shown.
         String model = StringsKt.isBlank(avatarUrl) ? null : avatarUrlCopy;
         // The image fills the 148dp box and is clipped with the shape from
         // RoundedCornerShapeKt.getCircleShape().
         Modifier imageModifier = ClipKt.clip(SizeKt.fillMaxSize(modifierCompanion, 1f), RoundedCornerShapeKt.getCircleShape());
         ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
         ContentScale crop = contentScaleCompanion.getCrop();
         // The same avatar_placeholder painter serves as both the placeholder and the error image,
         // so a load failure looks like an empty avatar.
         Painter placeholder = PainterResources_androidKt.painterResource(DrawableRes.avatar_placeholder, $composer2, 0);
         Painter error = PainterResources_androidKt.painterResource(DrawableRes.avatar_placeholder, $composer2, 0);
         int painterStable = Painter.$stable;
         ComposeJ.asyncImage(model, null, imageModifier, placeholder, error, null, null, null, null, null, crop,
               0.0F, null, 0, false, $composer2, painterStable << 9 | 0x30 | painterStable << 12, 6, 31712);
         Painter editPainter = PainterResources_androidKt.painterResource(DrawableRes.ic_edit_avatar, $composer2, 0);
         // The edit icon is aligned in the box, then moved 6dp left and 2dp down by OffsetKt.
         Modifier editModifier = ComposeJ.offset(boxScope.align(modifierCompanion, alignmentCompanion.getBottomEnd()), -6, 2);
         $composer2.startReplaceGroup(662314532);
         // (dirty & 0x70) == 32 means rightAction's slot, at shift 3, read 4 (compared different),
         // so the click wrapper is rebuilt around the new action.
         boolean actionChanged = (dirty & 0x70) == 32;
         Object rememberedAction = $composer2.rememberedValue();
         if (actionChanged || rememberedAction == Composer.Companion.getEmpty()) {
            Function0 actionFinal = action;
            rememberedAction = (Function0) () -> invokeAvatarSectionAction(actionFinal);
            $composer2.updateRememberedValue(rememberedAction);
         }
         Function0 onEditClick = (Function0) rememberedAction;
         $composer2.endReplaceGroup();
         // The size is applied after the clickable modifier, so the 33dp area is both the drawn
         // icon and its touch target.
         ImageKt.Image(editPainter, null,
               ComposeJ.size(ComposeJ.clickable(editModifier, true, null, null, onEditClick), 33), null,
               contentScaleCompanion.getFit(), 0.0F, null, $composer2, painterStable | 0x6030, 104);
         // Two closing calls are needed: the first ends the inner Box and the second ends the
         // outer Column.
         $composer2.endNode();
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // The restart lambda captures the raw avatarUrl argument and the resolved action.
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         Function0 finalAction = action;
         endRestartGroup.updateScope((nextComposer, nextChanged) ->
               recomposeAvatarSection(avatarUrl, finalAction, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
      }
   }

   /**
    * Sets the seat-mode picker flag; used by MenuListItem when the MicMode row is clicked.
    */
   public static final void updatePickerFlag(MutableState state, boolean value) {
      setPickerFlag(state, value);
   }

   /**
    * Default edit-avatar action when rightAction is omitted: does nothing.
    */
   private static final Unit doNothingAvatarSection() {
      return Unit.INSTANCE;
   }

   /**
    * Sets the title dialog flag; used by MenuListItem when the RoomTitle row is clicked.
    */
   public static final void updateTitleFlag(MutableState state, boolean value) {
      setTitleFlag(state, value);
   }

   /**
    * Adapts the edit-avatar callback to a lambda that returns Unit.
    */
   private static final Unit invokeAvatarSectionAction(Function0 rightAction) {
      rightAction.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Sets the notice dialog flag; used by MenuListItem when the RoomNotice row is clicked.
    */
   public static final void updateNoticeFlag(MutableState state, boolean value) {
      setNoticeFlag(state, value);
   }

   /**
    * Re-runs avatarSection with bit 0 set, so the skip test cannot pass on that call.
    */
   private static final Unit recomposeAvatarSection(String avatarUrl, Function0 rightAction, int changed, int defaults, Composer composer, int force) {
      avatarSection(avatarUrl, rightAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Sets the public screen dialog flag; used by MenuListItem when the PublicScreenSetting row is
    * clicked.
    */
   public static final void updateScreenFlag(MutableState state, boolean value) {
      setScreenFlag(state, value);
   }

   /**
    * Draws overlapping avatar thumbnails for the Admin and Blacklist rows. It has no defaults, and
    * the only input compared is the avatars list, in slot 0. If no entries remain after filtering,
    * no layout node is created at all.
    */
   private static final void avatarGroup(List<String> avatars, Composer composer, int changed) {
      int dirty = changed;
      Composer $composer2 = composer.startRestartGroup(1910123457);
      if ((changed & 6) == 0) {
         dirty = ($composer2.changedInstance(avatars) ? 4 : 2) | changed;
      }
      if ((dirty & 3) == 2 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1910123457, dirty, -1,
                  "com.jalvivo.uniya.ui.room.compose.screen.RoomSettingMenuAvatarGroup (RoomSettingScreen.kt:403)");
         }
         // Blank entries are dropped here, before the count limit, so they
         // never take a place in the group.
         Collection nonBlank = new ArrayList<>();
         Iterator iterator = avatars.iterator();
         while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!StringsKt.isBlank((String) element)) {
               nonBlank.add(element);
            }
         }
         // The filtered list goes to CollectionsKt.take with the limit 3, and only the result is
         // drawn.
         List shown = CollectionsKt.take(nonBlank, 3);
         // This early exit ends the trace and registers a restart before returning. It never opens
         // the Box, so it needs no matching close call.
         if (shown.isEmpty()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
            if (endRestartGroup != null) {
               endRestartGroup.updateScope((nextComposer, nextChanged) ->
                     recomposeEmptyAvatarGroup(avatars, changed, (Composer) nextComposer, (Integer) nextChanged));
               return;
            }
            return;
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         float avatarSize = 26;
         // Each avatar overlaps the previous one by 8dp.
         Modifier groupModifier = ComposeJ.width(ComposeJ.height(modifierCompanion, avatarSize), shown.size() * 18 + 8);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, groupModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }
         Composer updater = $composer2;
         ComposeJ.set(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(updater, materializedModifier, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         $composer2.startReplaceGroup(-1390878766);
         Iterator shownIterator = shown.iterator();
         int index = 0;
         while (shownIterator.hasNext()) {
            Object element = shownIterator.next();
            int nextIndex = index + 1;
            // index starts at 0 and only grows, so for lists of this length the negative branch is
            // not reached.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }
            String url = (String) element;
            // The chain is: offset by index*18dp, then a 26dp size, then a clip to the
            // RoundedCornerShapeKt.getCircleShape() shape, then a 1dp border in a fixed colour with the same
            // shape. The offset comes first, so every avatar keeps its full 26dp size.
            Modifier avatarModifier = ComposeJ.border(ClipKt.clip(ComposeJ.size(ComposeJ.offset(Modifier.Companion, index * 18, 0f), avatarSize),
                        RoundedCornerShapeKt.getCircleShape()), 1, ColorKt.Color(3439329279L), RoundedCornerShapeKt.getCircleShape());
            ContentScale crop = ContentScale.Companion.getCrop();
            Painter placeholder = PainterResources_androidKt.painterResource(DrawableRes.avatar_placeholder_small, $composer2, 0);
            Painter error = PainterResources_androidKt.painterResource(DrawableRes.avatar_placeholder_small, $composer2, 0);
            int painterStable = Painter.$stable;
            // The url goes in directly, because blank entries were already filtered out
            // above.
            ComposeJ.asyncImage(url, null, avatarModifier, placeholder, error, null, null, null, null, null, crop,
                  0.0F, null, 0, false, $composer2, painterStable << 9 | 0x30 | painterStable << 12, 6, 31712);
            index = nextIndex;
         }
         $composer2.endReplaceGroup();
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // Both this restart and the empty-case restart re-run avatarGroup with the same list.
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((nextComposer, nextChanged) ->
               recomposeAvatarGroup(avatars, changed, (Composer) nextComposer, (Integer) nextChanged));
      }
   }

   /**
    * Sets the flag that backs RoomSwitchDialog; used by MenuListItem when the RoomSwitch row is
    * clicked.
    */
   public static final void updateMicFlag(MutableState state, boolean value) {
      setMicFlag(state, value);
   }

   /**
    * Restart used after the empty early exit; it re-runs avatarGroup with bit 0 set.
    */
   private static final Unit recomposeEmptyAvatarGroup(List<String> avatars, int changed, Composer composer, int force) {
      avatarGroup(avatars, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Returns the trimmedCover form of coverUrl when it is not blank, and otherwise returns
    * ownerAvatar exactly as given. The fallback is not processed further. Nothing else in this
    * file calls it.
    */
   public static final String resolveCoverUrl(String coverUrl, String ownerAvatar) {
      Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
      Intrinsics.checkNotNullParameter(ownerAvatar, "ownerAvatar");
      String trimmedCover = StringsKt.trim(coverUrl).toString();
      if (StringsKt.isBlank(trimmedCover)) {
         return ownerAvatar;
      }
      return trimmedCover;
   }

   /**
    * Restart used after a drawn group; it re-runs avatarGroup with bit 0 set.
    */
   private static final Unit recomposeAvatarGroup(List<String> avatars, int changed, Composer composer, int force) {
      avatarGroup(avatars, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Draws a 1dp-thick bar filling the width inside 20dp horizontal padding. It is painted with a
    * brush built from four colour stops and has no parameters of its own.
    */
   private static final void menuDividerContent(Composer composer, int changed) {
      Composer $composer2 = composer.startRestartGroup(-837179918);
      // There are no parameter slots, so any nonzero flag forces drawing. Only a zero from the
      // caller combined with the composer check skips it.
      if (changed == 0 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-837179918, changed, -1,
                  "com.jalvivo.uniya.ui.room.compose.screen.RoomSettingMenuDivider (RoomSettingScreen.kt:316)");
         }
         Modifier dividerModifier = ComposeJ.height(SizeKt.fillMaxWidth(ComposeJ.padding(Modifier.Companion, 20, 0f), 1f), 1);
         Brush.Companion brushCompanion = Brush.Companion;
         // Fades in from transparent at both ends.
         Pair[] colorStops = new Pair[4];
         Float start = 0.0F;
         Color.Companion colorCompanion = Color.Companion;
         colorStops[0] = TuplesKt.to(start, ComposeJ.color(ComposeJ.colorTransparent()));
         // The two middle stops share the divider colour, so the solid part spans from 0.14 to
         // 0.86, which is the middle 72% of the gradient.
         colorStops[1] = TuplesKt.to(0.14F, ComposeJ.color(ColorPalette.divider));
         colorStops[2] = TuplesKt.to(0.86F, ComposeJ.color(ColorPalette.divider));
         colorStops[3] = TuplesKt.to(1.0F, ComposeJ.color(ComposeJ.colorTransparent()));
         BoxKt.Box(BackgroundKt.background(dividerModifier, ComposeJ.horizontalGradientStops(colorStops), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1f), $composer2, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((nextComposer, nextChanged) ->
               menuDividerContentRecomposed(changed, (Composer) nextComposer, (Integer) nextChanged));
      }
   }

   /**
    * Re-runs the divider with bit 0 set, which forces the body on that call.
    */
   private static final Unit menuDividerContentRecomposed(int changed, Composer composer, int force) {
      menuDividerContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Draws one settings row 53.5dp high, filling the width: the title text, one optional trailing
    * element, then a 24dp right arrow. The defaults bits run in parameter order: 1 title, 2
    * subtitle, 4 imageUrl, 8 avatars and 0x10 onClick.
    */
   private static final void menuRowContent(String title, String subtitle, String imageUrl, List<String> avatars, Function0 onClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer $composer2 = composer.startRestartGroup(1469406454);
      // A defaulted title only gets slot value 6 and is used as passed; only the other four
      // parameters get substitute values below.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = ($composer2.changed(title) ? 4 : 2) | changed;
      }
      int subtitleDefault = defaults & 2;
      String subtitle_;
      if (subtitleDefault != 0) {
         dirty |= 0x30;
         subtitle_ = subtitle;
      } else if ((changed & 0x30) == 0) {
         subtitle_ = subtitle;
         dirty |= $composer2.changed(subtitle) ? 32 : 16;
      } else {
         subtitle_ = subtitle;
      }
      int imageUrlDefault = defaults & 4;
      String imageUrl_;
      if (imageUrlDefault != 0) {
         dirty |= 0x180;
         imageUrl_ = imageUrl;
      } else if ((changed & 0x180) == 0) {
         imageUrl_ = imageUrl;
         dirty |= $composer2.changed(imageUrl) ? 256 : 128;
      } else {
         imageUrl_ = imageUrl;
      }
      int avatarsDefault = defaults & 8;
      List<String> avatars_;
      if (avatarsDefault != 0) {
         dirty |= 0xc00;
         avatars_ = avatars;
      } else if ((changed & 0xc00) == 0) {
         avatars_ = avatars;
         dirty |= $composer2.changedInstance(avatars) ? 2048 : 1024;
      } else {
         avatars_ = avatars;
      }
      int onClickDefault = defaults & 0x10;
      Function0 onClick_;
      if (onClickDefault != 0) {
         dirty |= 0x6000;
         onClick_ = onClick;
      } else if ((changed & 0x6000) == 0) {
         onClick_ = onClick;
         dirty |= $composer2.changedInstance(onClick) ? 16384 : 8192;
      } else {
         onClick_ = onClick;
      }
      // 0x2493 keeps bit 0 plus the middle bit of all five slots, and 9362 is 0x2492. For example,
      // title compared the same (2) with all others defaulted gives 0x2492, so the body can be
      // skipped. If title compared different (4), bit 1 clears, the result is 0x2490, and the row
      // is drawn.
      if ((dirty & 0x2493) == 9362 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         // Substitute values: subtitle and imageUrl become null, avatars becomes
         // CollectionsKt.emptyList(), and onClick becomes a remembered no-op.
         if (subtitleDefault != 0) {
            subtitle_ = null;
         }
         if (imageUrlDefault != 0) {
            imageUrl_ = null;
         }
         if (avatarsDefault != 0) {
            avatars_ = CollectionsKt.emptyList();
         }
         if (onClickDefault != 0) {
            $composer2.startReplaceGroup(1758904676);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function0) () -> doNothingMenu();
               $composer2.updateRememberedValue(rememberedValue);
            }
            onClick_ = (Function0) rememberedValue;
            $composer2.endReplaceGroup();
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1469406454, dirty, -1,
                  "com.jalvivo.uniya.ui.room.compose.screen.RoomSettingMenuRow (RoomSettingScreen.kt:342)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier rowModifier = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1f), (float) 53.5);
         $composer2.startReplaceGroup(1758908655);
         // 0xe000 isolates onClick's slot at shift 12, and 16384 is 4 << 12, meaning the callback
         // compared different.
         boolean onClickChanged = (dirty & 0xe000) == 16384;
         Object rememberedClick = $composer2.rememberedValue();
         if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
            Function0 onClickFinal = onClick_;
            rememberedClick = (Function0) () -> invokeRowAction(onClickFinal);
            $composer2.updateRememberedValue(rememberedClick);
         }
         Function0 clickAction = (Function0) rememberedClick;
         $composer2.endReplaceGroup();
         // Padding is applied after the clickable modifier, so the 20dp horizontal insets still
         // respond to clicks while the content is pushed inward.
         Modifier clickableRow = ComposeJ.padding(ComposeJ.clickable(rowModifier, true, null, null, clickAction), 20, 0f);
         Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, $composer2, 48);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, clickableRow);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }
         Composer updater = $composer2;
         ComposeJ.set(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(updater, materializedModifier, nodeCompanion.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         long titleColor = ColorPalette.menuTitle;
         long fontSize = TextUnitKt.getSp(16);
         FontWeight fontWeight = FontWeight.Companion.getMedium();
         // dirty & 0xe forwards title's own slot into the text call's first slot.
         ComposeJ.text(title, rowScope.weight(modifierCompanion, 1.0F, true), titleColor, null, fontSize, null,
               fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, dirty & 0xe | 0x186180, 0,
               262056);
         // Avatars win over the image, the image over the subtitle text.
         if (!avatars_.isEmpty()) {
            $composer2.startReplaceGroup(2065590675);
            // The shift moves the avatars slot from shift 9 to slot 0. For example, 4 << 9 = 2048
            // becomes 4, so avatarGroup sees the list as changed without comparing it again.
            avatarGroup(avatars_, $composer2, dirty >> 9 & 0xe);
            SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 12), $composer2, 6);
            $composer2.endReplaceGroup();
         } else if (imageUrl_ != null && !StringsKt.isBlank(imageUrl_)) {
            $composer2.startReplaceGroup(2065792764);
            // The background preview is clipped to 57 by 34dp with 6dp corners, and
            // background_placeholder serves as both the placeholder and the error image.
            Modifier imageModifier = ClipKt.clip(ComposeJ.height(ComposeJ.width(modifierCompanion, 57), 34),
                  ComposeJ.roundedCorners(6));
            ContentScale crop = ContentScale.Companion.getCrop();
            Painter placeholder = PainterResources_androidKt.painterResource(DrawableRes.background_placeholder, $composer2, 0);
            Painter error = PainterResources_androidKt.painterResource(DrawableRes.background_placeholder, $composer2, 0);
            int painterStable = Painter.$stable;
            ComposeJ.asyncImage(imageUrl_, null, imageModifier, placeholder, error, null, null, null, null, null,
                  crop, 0.0F, null, 0, false, $composer2,
                  dirty >> 6 & 0xe | 0x30 | painterStable << 9 | painterStable << 12, 6, 31712);
            SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 12), $composer2, 6);
            $composer2.endReplaceGroup();
         } else if (subtitle_ != null && !StringsKt.isBlank(subtitle_)) {
            $composer2.startReplaceGroup(2066406688);
            // The subtitle is drawn at 16sp in a fixed colour. It is given at most 180dp through ComposeJ.widthIn,
            // the ellipsis overflow, and 1 as the line argument.
            long subtitleColor = ColorKt.Color(3019898879L);
            long subtitleSize = TextUnitKt.getSp(16);
            int ellipsis = ComposeJ.overflowEllipsis();
            ComposeJ.text(subtitle_, ComposeJ.widthIn(modifierCompanion, Float.NaN, 180), subtitleColor, null,
                  subtitleSize, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, $composer2,
                  dirty >> 3 & 0xe | 0x61b0, 24960, 241640);
            SpacerKt.Spacer(ComposeJ.width(modifierCompanion, 12), $composer2, 6);
            $composer2.endReplaceGroup();
         } else {
            // The empty branch still opens and closes a group, so all four cases keep the same
            // structure.
            $composer2.startReplaceGroup(2066786593);
            $composer2.endReplaceGroup();
         }
         // The arrow is drawn whichever trailing branch ran, so every row ends with it.
         ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ic_arrow_right, $composer2, 0), null,
               ComposeJ.size(modifierCompanion, 24), null, ContentScale.Companion.getFit(), 0.0F, null, $composer2,
               Painter.$stable | 0x61b0, 104);
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // The restart lambda captures the resolved values, such as a null subtitle or an empty
      // avatars list, together with the original defaults mask, so a re-run substitutes them again
      // the same way.
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         String subBackUp = subtitle_;
         String imageBackUp = imageUrl_;
         List<String> avaBackUp = avatars_;
         Function0 onBackUp = onClick_;
         endRestartGroup.updateScope((nextComposer, nextChanged) ->
               recomposeMenuRow(title, subBackUp, imageBackUp, avaBackUp, onBackUp, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
      }
   }

   /**
    * Default row action when onClick is omitted: does nothing.
    */
   private static final Unit doNothingMenu() {
      return Unit.INSTANCE;
   }

   /**
    * Adapts the row callback to a lambda that returns Unit.
    */
   private static final Unit invokeRowAction(Function0 onClick) {
      onClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Re-runs menuRowContent with bit 0 set, so the row is drawn again.
    */
   private static final Unit recomposeMenuRow(String title, String subtitle, String imageUrl, List<String> avatars, Function0 onClick, int changed, int defaults, Composer composer, int force) {
      menuRowContent(title, subtitle, imageUrl, avatars, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Screen entry point. Slots for topPadding through publicScreenState sit in changed, onBack
    * through showRoomSwitch in changed1, and showAdmin alone in changed2. defaults has one bit per
    * parameter in declaration order, from 0x1 for topPadding to 0x100000 for showAdmin.
    */
   public static final void roomSettingContent(
         int topPadding,
         String avatarUrl,
         String roomTitle,
         String roomNotice,
         String backgroundUrl,
         List<String> adminAvatars,
         List<String> blacklistAvatars,
         RoomTakeMode takeMode,
         int switchMode,
         ToggleState publicScreenState,
         Function0 onBack,
         Function1 onMenuItemClick,
         Function0 onAvatarClick,
         Function0 onBackgroundClick,
         Function1 onTitleChange,
         Function1 onNoticeChange,
         Function1 onTakeModeChange,
         Function1 onSwitchModeChange,
         Function1 onPublicScreenChange,
         boolean showRoomSwitch,
         boolean showAdmin,
         Composer composer,
         int changed,
         int changed1,
         int changed2,
         int defaults
   ) {
      int dirty = changed;
      int dirty1 = changed1;
      // backgroundValue stays empty unless backgroundUrl is supplied. The lazy list reads this
      // local, and backgroundUrl_ is set from it after drawing.
      String backgroundValue = "";
      Composer $composer2 = composer.startRestartGroup(-1637781251);
      int topPaddingDefault = defaults & 1;
      if (topPaddingDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // topPadding and switchMode are ints, so their slots come from an int comparison on the
         // composer instead of an object comparison.
         dirty = changed | ($composer2.changed(topPadding) ? 4 : 2);
      }
      int avatarUrlDefault = defaults & 2;
      String avatarUrl_;
      if (avatarUrlDefault != 0) {
         dirty |= 0x30;
         avatarUrl_ = avatarUrl;
      } else {
         avatarUrl_ = avatarUrl;
         if ((changed & 0x30) == 0) {
            dirty |= $composer2.changed(avatarUrl) ? 32 : 16;
         }
      }
      int roomTitleDefault = defaults & 4;
      if (roomTitleDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= $composer2.changed(roomTitle) ? 256 : 128;
      }
      int roomNoticeDefault = defaults & 8;
      if (roomNoticeDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= $composer2.changed(roomNotice) ? 2048 : 1024;
      }
      int backgroundDefault = defaults & 0x10;
      String backgroundUrl_;
      if (backgroundDefault != 0) {
         dirty |= 0x6000;
         backgroundUrl_ = backgroundUrl;
      } else if ((changed & 0x6000) == 0) {
         backgroundUrl_ = backgroundUrl;
         dirty |= $composer2.changed(backgroundUrl) ? 16384 : 8192;
      } else {
         backgroundUrl_ = backgroundUrl;
      }
      int adminsDefault = defaults & 0x20;
      List<String> adminAvatars_;
      if (adminsDefault != 0) {
         dirty |= 0x30000;
         adminAvatars_ = adminAvatars;
      } else {
         adminAvatars_ = adminAvatars;
         if ((changed & 0x30000) == 0) {
            dirty |= $composer2.changedInstance(adminAvatars) ? 131072 : 65536;
         }
      }
      int blacklistDefault = defaults & 0x40;
      List<String> blacklistAvatars_;
      if (blacklistDefault != 0) {
         dirty |= 0x180000;
         blacklistAvatars_ = blacklistAvatars;
      } else {
         blacklistAvatars_ = blacklistAvatars;
         if ((changed & 0x180000) == 0) {
            dirty |= $composer2.changedInstance(blacklistAvatars) ? 1048576 : 524288;
         }
      }
      int takeModeDefault = defaults & 0x80;
      RoomTakeMode takeMode_;
      if (takeModeDefault != 0) {
         dirty |= 0xc00000;
         takeMode_ = takeMode;
      } else {
         takeMode_ = takeMode;
         if ((changed & 0xc00000) == 0) {
            dirty |= $composer2.changed(takeMode) ? 8388608 : 4194304;
         }
      }
      int switchModeDefault = defaults & 0x100;
      if (switchModeDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         // switchMode sits in slot 8 at shift 24, so 67108864 is 4 << 24 (changed) and 33554432 is
         // 2 << 24 (same).
         dirty |= $composer2.changed(switchMode) ? 67108864 : 33554432;
      }
      int publicScreenDefault = defaults & 0x200;
      if (publicScreenDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         // publicScreenState is the tenth slot, at shift 27, so changed ends up full with bits 0
         // to 29 used.
         dirty |= $composer2.changed(publicScreenState) ? 536870912 : 268435456;
      }
      int onBackDefault = defaults & 0x400;
      if (onBackDefault != 0) {
         // Callbacks start again at slot 0 in dirty1, because changed has no room left after ten
         // 3-bit slots.
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | ($composer2.changedInstance(onBack) ? 4 : 2);
      }
      int onMenuItemClickDefault = defaults & 0x800;
      if (onMenuItemClickDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= $composer2.changedInstance(onMenuItemClick) ? 32 : 16;
      }
      int onAvatarClickDefault = defaults & 0x1000;
      if (onAvatarClickDefault != 0) {
         dirty1 |= 0x180;
      } else if ((changed1 & 0x180) == 0) {
         dirty1 |= $composer2.changedInstance(onAvatarClick) ? 256 : 128;
      }
      int onBackgroundClickDefault = defaults & 0x2000;
      if (onBackgroundClickDefault != 0) {
         dirty1 |= 0xc00;
      } else if ((changed1 & 0xc00) == 0) {
         dirty1 |= $composer2.changedInstance(onBackgroundClick) ? 2048 : 1024;
      }
      int onTitleChangeDefault = defaults & 0x4000;
      if (onTitleChangeDefault != 0) {
         dirty1 |= 0x6000;
      } else if ((changed1 & 0x6000) == 0) {
         dirty1 |= $composer2.changedInstance(onTitleChange) ? 16384 : 8192;
      }
      int onNoticeChangeDefault = defaults & 0x8000;
      if (onNoticeChangeDefault != 0) {
         dirty1 |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirty1 |= $composer2.changedInstance(onNoticeChange) ? 131072 : 65536;
      }
      int onTakeModeChangeDefault = defaults & 0x10000;
      if (onTakeModeChangeDefault != 0) {
         dirty1 |= 0x180000;
      } else if ((changed1 & 0x180000) == 0) {
         dirty1 |= $composer2.changedInstance(onTakeModeChange) ? 1048576 : 524288;
      }
      int onSwitchModeChangeDefault = defaults & 0x20000;
      if (onSwitchModeChangeDefault != 0) {
         dirty1 |= 0xc00000;
      } else if ((changed1 & 0xc00000) == 0) {
         dirty1 |= $composer2.changedInstance(onSwitchModeChange) ? 8388608 : 4194304;
      }
      int onPublicScreenChangeDefault = defaults & 0x40000;
      if (onPublicScreenChangeDefault != 0) {
         dirty1 |= 0x6000000;
      } else if ((changed1 & 0x6000000) == 0) {
         dirty1 |= $composer2.changedInstance(onPublicScreenChange) ? 67108864 : 33554432;
      }
      int showRoomSwitchDefault = defaults & 0x80000;
      if (showRoomSwitchDefault == 0) {
         if ((changed1 & 0x30000000) == 0) {
            dirty1 |= $composer2.changed(showRoomSwitch) ? 536870912 : 268435456;
         }
      } else {
         // 805306368 is 0x30000000, which is slot value 6 at shift 27 and marks a defaulted
         // showRoomSwitch.
         dirty1 |= 805306368;
      }
      int showAdminDefault = defaults & 0x100000;
      int dirty2;
      // showAdmin is the only parameter in dirty2, in slot 0.
      if (showAdminDefault != 0) {
         dirty2 = changed2 | 6;
      } else if ((changed2 & 6) == 0) {
         dirty2 = changed2 | ($composer2.changed(showAdmin) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }
      String roomTitle_;
      String roomNotice_;
      Function0 onBack_;
      Function1 onNoticeChange_;
      Function1 onTakeModeChange_;
      Function1 onSwitchModeChange_;
      Function1 onPublicScreenChange_;
      ToggleState publicScreenState_;
      Function1 onMenuItemClick_;
      Function0 onAvatarClick_;
      Function0 onBackgroundClick_;
      Function1 onTitleChange_;
      // 0x12492493 keeps bit 0 plus the middle bit of all ten slots, and 306783378 is 0x12492492.
      // Both dirty and dirty1 must equal it, and dirty2 must read 2. One argument compared
      // different, or one forced call, is enough to draw the screen.
      if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 3) == 2
            && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
         // On the skip path every value stays as passed, defaults included. These raw values are
         // what the restart lambda captures.
         roomTitle_ = roomTitle;
         roomNotice_ = roomNotice;
         onBack_ = onBack;
         onNoticeChange_ = onNoticeChange;
         onTakeModeChange_ = onTakeModeChange;
         onSwitchModeChange_ = onSwitchModeChange;
         onPublicScreenChange_ = onPublicScreenChange;
         publicScreenState_ = publicScreenState;
         onMenuItemClick_ = onMenuItemClick;
         onAvatarClick_ = onAvatarClick;
         onBackgroundClick_ = onBackgroundClick;
         onTitleChange_ = onTitleChange;
      } else {
         // Substitute values: topPadding 0, empty strings, CollectionsKt.emptyList() lists, FreeToTake,
         // MultiTen's value, Enabled, no-op callbacks, and true for both visibility flags.
         if (topPaddingDefault != 0) {
            topPadding = 0;
         }
         if (avatarUrlDefault != 0) {
            avatarUrl_ = "";
         }
         if (roomTitleDefault != 0) {
            roomTitle_ = "";
         } else {
            roomTitle_ = roomTitle;
         }
         if (roomNoticeDefault != 0) {
            roomNotice_ = "";
         } else {
            roomNotice_ = roomNotice;
         }
         if (backgroundDefault == 0) {
            backgroundValue = backgroundUrl_;
         }
         if (adminsDefault != 0) {
            adminAvatars_ = CollectionsKt.emptyList();
         }
         if (blacklistDefault != 0) {
            blacklistAvatars_ = CollectionsKt.emptyList();
         }
         if (takeModeDefault != 0) {
            takeMode_ = RoomTakeMode.FreeToTake;
         }
         if (switchModeDefault != 0) {
            switchMode = RoomSwitchMode.MultiTen.getCount();
         }
         if (publicScreenDefault != 0) {
            publicScreenState_ = ToggleState.Enabled;
         } else {
            publicScreenState_ = publicScreenState;
         }
         if (onBackDefault != 0) {
            $composer2.startReplaceGroup(1773070119);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function0) () -> doNothingTopBarAction();
               $composer2.updateRememberedValue(rememberedValue);
            }
            onBack_ = (Function0) rememberedValue;
            $composer2.endReplaceGroup();
         } else {
            onBack_ = onBack;
         }
         // Default menu click handler when onMenuItemClick is omitted; it discards the item type.
         if (onMenuItemClickDefault != 0) {
            $composer2.startReplaceGroup(1773071815);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function1) type -> onSwitchChosen((RoomSettingType) type);
               $composer2.updateRememberedValue(rememberedValue);
            }
            onMenuItemClick_ = (Function1) rememberedValue;
            $composer2.endReplaceGroup();
         } else {
            onMenuItemClick_ = onMenuItemClick;
         }
         if (onAvatarClickDefault != 0) {
            $composer2.startReplaceGroup(1773073095);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function0) () -> doNothingAvatarGroup();
               $composer2.updateRememberedValue(rememberedValue);
            }
            onAvatarClick_ = (Function0) rememberedValue;
            $composer2.endReplaceGroup();
         } else {
            onAvatarClick_ = onAvatarClick;
         }
         if (onBackgroundClickDefault != 0) {
            $composer2.startReplaceGroup(1773074503);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function0) () -> doNothingSwitch();
               $composer2.updateRememberedValue(rememberedValue);
            }
            onBackgroundClick_ = (Function0) rememberedValue;
            $composer2.endReplaceGroup();
         } else {
            onBackgroundClick_ = onBackgroundClick;
         }
         // Each defaulted value callback is a remembered lambda that accepts the value and
         // discards it.
         if (onTitleChangeDefault != 0) {
            $composer2.startReplaceGroup(1773075911);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function1) value -> onTitleChosen((String) value);
               $composer2.updateRememberedValue(rememberedValue);
            }
            onTitleChange_ = (Function1) rememberedValue;
            $composer2.endReplaceGroup();
         } else {
            onTitleChange_ = onTitleChange;
         }
         if (onNoticeChangeDefault != 0) {
            $composer2.startReplaceGroup(1773077351);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function1) value -> onNoticeChosen((String) value);
               $composer2.updateRememberedValue(rememberedValue);
            }
            onNoticeChange_ = (Function1) rememberedValue;
            $composer2.endReplaceGroup();
         } else {
            onNoticeChange_ = onNoticeChange;
         }
         if (onTakeModeChangeDefault != 0) {
            $composer2.startReplaceGroup(1773079303);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function1) value -> onRoomTypeChosen((RoomTakeMode) value);
               $composer2.updateRememberedValue(rememberedValue);
            }
            onTakeModeChange_ = (Function1) rememberedValue;
            $composer2.endReplaceGroup();
         } else {
            onTakeModeChange_ = onTakeModeChange;
         }
         if (onSwitchModeChangeDefault != 0) {
            $composer2.startReplaceGroup(1773080871);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               // The default for onSwitchModeChange unboxes its Integer argument into
               // onMicCountChosen, so a null value would fail there.
               rememberedValue = (Function1) value -> onMicCountChosen((Integer) value);
               $composer2.updateRememberedValue(rememberedValue);
            }
            onSwitchModeChange_ = (Function1) rememberedValue;
            $composer2.endReplaceGroup();
         } else {
            onSwitchModeChange_ = onSwitchModeChange;
         }
         if (onPublicScreenChangeDefault != 0) {
            $composer2.startReplaceGroup(1773085031);
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = (Function1) value -> onMicModeChosen((ToggleState) value);
               $composer2.updateRememberedValue(rememberedValue);
            }
            onPublicScreenChange_ = (Function1) rememberedValue;
            $composer2.endReplaceGroup();
         } else {
            onPublicScreenChange_ = onPublicScreenChange;
         }
         if (showRoomSwitchDefault != 0) {
            showRoomSwitch = true;
         }
         if (showAdminDefault != 0) {
            showAdmin = true;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1637781251, dirty, dirty1,
                  "com.jalvivo.uniya.ui.room.compose.screen.RoomSettingScreen (RoomSettingScreen.kt:96)");
         }
         // Each of the five dialog flags is created once with false and has no key, so the same
         // holder lives for as long as this call site stays in the composition. The list, the row
         // clicks and the dialog callbacks all share these holders.
         $composer2.startReplaceGroup(1773095847);
         Object rememberedPicker = $composer2.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         String avatarUrlValue = avatarUrl_;
         if (rememberedPicker == composerCompanion.getEmpty()) {
            rememberedPicker = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedPicker);
         }
         MutableState showPickerDialog = (MutableState) rememberedPicker;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(1773097959);
         Object rememberedTitle = $composer2.rememberedValue();
         if (rememberedTitle == composerCompanion.getEmpty()) {
            rememberedTitle = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedTitle);
         }
         MutableState showTitleDialog = (MutableState) rememberedTitle;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(1773100103);
         Object rememberedNotice = $composer2.rememberedValue();
         if (rememberedNotice == composerCompanion.getEmpty()) {
            rememberedNotice = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedNotice);
         }
         MutableState showNoticeDialog = (MutableState) rememberedNotice;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(1773102311);
         Object rememberedScreen = $composer2.rememberedValue();
         if (rememberedScreen == composerCompanion.getEmpty()) {
            rememberedScreen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedScreen);
         }
         MutableState showScreenDialog = (MutableState) rememberedScreen;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(1773104455);
         Object rememberedMic = $composer2.rememberedValue();
         if (rememberedMic == composerCompanion.getEmpty()) {
            rememberedMic = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedMic);
         }
         MutableState showMicDialog = (MutableState) rememberedMic;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(1773107140);
         // The menu list is rebuilt only when showAdmin's slot reads 4 or showRoomSwitch's slot
         // reads 4 << 27 (536870912), or when nothing is stored yet. No other argument affects
         // which rows exist.
         boolean menuChanged = ((dirty2 & 0xe) == 4) | ((0x70000000 & dirty1) == 536870912);
         Object rememberedMenu = $composer2.rememberedValue();
         if (menuChanged || rememberedMenu == composerCompanion.getEmpty()) {
            RoomSettingMenuItem titleItem = new RoomSettingMenuItem(RoomSettingType.RoomTitle, ResourceIds2.room_title);
            RoomSettingMenuItem noticeItem = new RoomSettingMenuItem(RoomSettingType.RoomNotice, ResourceIds2.room_notice);
            RoomSettingMenuItem backgroundItem = new RoomSettingMenuItem(RoomSettingType.RoomBackground, ResourceIds2.room_background);
            RoomSettingMenuItem micModeItem = new RoomSettingMenuItem(RoomSettingType.MicMode, ResourceIds2.mic_mode);
            RoomSettingMenuItem publicScreenItem = new RoomSettingMenuItem(RoomSettingType.PublicScreenSetting, ResourceIds2.public_screen_setting);
            RoomSettingMenuItem switchItem = new RoomSettingMenuItem(RoomSettingType.RoomSwitch, ResourceIds2.room_switch);
            // Worked case: with showRoomSwitch false and showAdmin true, the array becomes title,
            // notice, background, mic mode, public screen, null, admin, blacklist, which leaves
            // seven rows.
            RoomSettingMenuItem switchItemOrNull = !showRoomSwitch ? null : switchItem;
            RoomSettingMenuItem adminItem = new RoomSettingMenuItem(RoomSettingType.Admin, ResourceIds2.admin);
            RoomSettingMenuItem adminItemOrNull = !showAdmin ? null : adminItem;
            RoomSettingMenuItem[] items = new RoomSettingMenuItem[8];
            items[0] = titleItem;
            items[1] = noticeItem;
            items[2] = backgroundItem;
            items[3] = micModeItem;
            items[4] = publicScreenItem;
            items[5] = switchItemOrNull;
            RoomSettingMenuItem blacklistItem = new RoomSettingMenuItem(RoomSettingType.Blacklist, ResourceIds2.blacklist);
            items[6] = adminItemOrNull;
            items[7] = blacklistItem;
            // Hidden entries are null and get dropped.
            rememberedMenu = CollectionsKt.listOfNotNull(items);
            $composer2.updateRememberedValue(rememberedMenu);
         }
         List menuItems = (List) rememberedMenu;
         $composer2.endReplaceGroup();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The outer box fills the screen with the screenBackground colour, and the
         // setting_background image is then drawn over its whole area. The column comes last, so
         // it sits on top.
         Modifier screenModifier = ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1f), ColorPalette.screenBackground, RectangleShapeKt.getRectangleShape());
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, screenModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }
         Composer updater = $composer2;
         ComposeJ.set(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(updater, materializedModifier, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.setting_background, $composer2, 0), null,
               SizeKt.fillMaxSize(modifierCompanion, 1f), null, ContentScale.Companion.getCrop(), 0.0F, null, $composer2,
               Painter.$stable | 0x61b0, 104);
         // The column gets only a top padding of topPadding dp. With the default of 0, the top bar
         // starts at the very top.
         Modifier columnModifier = ComposeJ.padding(SizeKt.fillMaxSize(modifierCompanion, 1f), 0f, topPadding, 0f, 0f);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), $composer2, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
         CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
         Function0 columnFactory = nodeCompanion.getConstructor();
         if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(columnFactory);
         } else {
            $composer2.useNode();
         }
         Composer columnUpdater = $composer2;
         ComposeJ.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // dirty1 & 0xe forwards onBack's slot so the top bar can reuse that comparison.
         roomSettingTopBar(onBack_, $composer2, dirty1 & 0xe, 0);
         Modifier listModifier = SizeKt.fillMaxSize(modifierCompanion, 1f);
         PaddingValues contentPadding = ComposeJ.paddingValues(0f, 16);
         $composer2.startReplaceGroup(-1903005790);
         // The list lambda is rebuilt when any value it captures changes. This includes avatarUrl,
         // onAvatarClick, the menu, title, notice, take mode, switch mode, public screen state,
         // background, and both click callbacks. The two avatar lists are compared directly. The
         // dialog flags are left out because their holders never change.
         boolean listChanged = (dirty & 0x70) == 32 | (dirty1 & 0x380) == 256 | $composer2.changedInstance(menuItems)
               | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0x1c00000 & dirty) == 8388608
               | (0x70000000 & dirty) == 536870912 | (0xe000000 & dirty) == 67108864 | (0xe000 & dirty) == 16384
               | $composer2.changedInstance(adminAvatars_) | $composer2.changedInstance(blacklistAvatars_) | (dirty1 & 0x70) == 32
               | (dirty1 & 0x1c00) == 2048;
         Object rememberedContent = $composer2.rememberedValue();
         if (listChanged || rememberedContent == composerCompanion.getEmpty()) {
            String avatarUrlFinal = avatarUrlValue;
            Function0 onAvatarClickFinal = onAvatarClick_;
            String roomTitleFinal = roomTitle_;
            String roomNoticeFinal = roomNotice_;
            RoomTakeMode takeModeFinal = takeMode_;
            ToggleState publicScreenFinal = publicScreenState_;
            int switchModeFinal = switchMode;
            String backgroundFinal = backgroundValue;
            List<String> adminsFinal = adminAvatars_;
            List<String> blacklistFinal = blacklistAvatars_;
            Function1 onMenuItemClickFinal = onMenuItemClick_;
            Function0 onBackgroundClickFinal = onBackgroundClick_;
            // buildSettingList receives snapshots of these values, and it builds the items every
            // time the list evaluates its content.
            rememberedContent = (Function1) scope -> buildSettingList(avatarUrlFinal, onAvatarClickFinal, menuItems,
                  roomTitleFinal, roomNoticeFinal, takeModeFinal, publicScreenFinal, switchModeFinal, backgroundFinal,
                  adminsFinal, blacklistFinal, onMenuItemClickFinal, onBackgroundClickFinal, showTitleDialog,
                  showNoticeDialog, showScreenDialog, showMicDialog, showPickerDialog, (LazyListScope) scope);
            $composer2.updateRememberedValue(rememberedContent);
         }
         Function1 listContent = (Function1) rememberedContent;
         $composer2.endReplaceGroup();
         LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, null, null, null, false, null, listContent, $composer2,
               390, 506);
         $composer2.endNode();

         // Every dialog except the seat-mode picker is always composed and gets its visibility as
         // a flag. Confirm forwards the value and then sets the flag back to false; dismiss only
         // sets it back to false.
         boolean titleDialogShown = isTitleFlag(showTitleDialog);
         $composer2.startReplaceGroup(1823496547);
         // The confirm lambda is rebuilt only when onTitleChange's slot (shift 12 in dirty1) reads
         // 4. The dismiss lambda captures only the state holder, so it is built once.
         boolean titleCallbackChanged = (0xe000 & dirty1) == 16384;
         Object rememberedTitleConfirm = $composer2.rememberedValue();
         if (titleCallbackChanged || rememberedTitleConfirm == composerCompanion.getEmpty()) {
            Function1 onTitleChangeFinal = onTitleChange_;
            rememberedTitleConfirm = (Function1) value -> submitTitle(onTitleChangeFinal, showTitleDialog, (String) value);
            $composer2.updateRememberedValue(rememberedTitleConfirm);
         }
         Function1 onTitleConfirm = (Function1) rememberedTitleConfirm;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(1823500355);
         Object rememberedTitleDismiss = $composer2.rememberedValue();
         if (rememberedTitleDismiss == composerCompanion.getEmpty()) {
            rememberedTitleDismiss = (Function0) () -> dismissTitle(showTitleDialog);
            $composer2.updateRememberedValue(rememberedTitleDismiss);
         }
         Function0 onTitleDismiss = (Function0) rememberedTitleDismiss;
         $composer2.endReplaceGroup();
         // roomTitle's slot is at shift 6, and shifting right by 3 moves it into the dialog's
         // second slot: 256 becomes 32. 0xc00 is 6 << 9 and marks the dismiss lambda as fixed.
         RoomTitleDialog.showDialog(titleDialogShown, roomTitle_, onTitleConfirm, onTitleDismiss, $composer2,
               dirty >> 3 & 0x70 | 0xc00, 0);

         boolean noticeDialogShown = isNoticeFlag(showNoticeDialog);
         $composer2.startReplaceGroup(1823506149);
         // 0x70000 isolates onNoticeChange's slot at shift 15 of dirty1, and 131072 is 4 << 15.
         boolean noticeCallbackChanged = (0x70000 & dirty1) == 131072;
         Object rememberedNoticeConfirm = $composer2.rememberedValue();
         if (noticeCallbackChanged || rememberedNoticeConfirm == composerCompanion.getEmpty()) {
            Function1 onNoticeChangeFinal = onNoticeChange_;
            rememberedNoticeConfirm = (Function1) value -> submitNotice(onNoticeChangeFinal, showNoticeDialog, (String) value);
            $composer2.updateRememberedValue(rememberedNoticeConfirm);
         }
         Function1 onNoticeConfirm = (Function1) rememberedNoticeConfirm;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(1823510020);
         Object rememberedNoticeDismiss = $composer2.rememberedValue();
         if (rememberedNoticeDismiss == composerCompanion.getEmpty()) {
            rememberedNoticeDismiss = (Function0) () -> dismissNotice(showNoticeDialog);
            $composer2.updateRememberedValue(rememberedNoticeDismiss);
         }
         Function0 onNoticeDismiss = (Function0) rememberedNoticeDismiss;
         $composer2.endReplaceGroup();
         // roomNotice's slot moves from shift 9 to shift 3, into the dialog's second slot, through
         // the shift of 6.
         RoomNoticeDialogKt.RoomNoticeDialog(noticeDialogShown, roomNotice_, onNoticeConfirm, onNoticeDismiss,
               $composer2, dirty >> 6 & 0x70 | 0xc00, 0);

         boolean screenDialogShown = isScreenFlag(showScreenDialog);
         $composer2.startReplaceGroup(1823516849);
         // 0xe000000 isolates onPublicScreenChange's slot at shift 24 of dirty1.
         boolean screenCallbackChanged = (0xe000000 & dirty1) == 67108864;
         Object rememberedScreenConfirm = $composer2.rememberedValue();
         if (screenCallbackChanged || rememberedScreenConfirm == composerCompanion.getEmpty()) {
            Function1 onPublicScreenChangeFinal = onPublicScreenChange_;
            rememberedScreenConfirm = (Function1) value -> submitMicMode(onPublicScreenChangeFinal, showScreenDialog, (ToggleState) value);
            $composer2.updateRememberedValue(rememberedScreenConfirm);
         }
         Function1 onScreenConfirm = (Function1) rememberedScreenConfirm;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(1823521094);
         Object rememberedScreenDismiss = $composer2.rememberedValue();
         if (rememberedScreenDismiss == composerCompanion.getEmpty()) {
            rememberedScreenDismiss = (Function0) () -> dismissScreen(showScreenDialog);
            $composer2.updateRememberedValue(rememberedScreenDismiss);
         }
         Function0 onScreenDismiss = (Function0) rememberedScreenDismiss;
         $composer2.endReplaceGroup();
         // publicScreenState's slot moves from shift 27 to shift 3 through the shift of 24.
         RoomPublicScreenSettingDialogKt.RoomPublicScreenSettingDialog(screenDialogShown, publicScreenState_,
               onScreenConfirm, onScreenDismiss, $composer2, dirty >> 24 & 0x70 | 0xc00, 0);

         boolean micDialogShown = isMicFlag(showMicDialog);
         // The int switchMode is turned back into a RoomSwitchMode on every drawing, because the
         // dialog works with the enum type.
         RoomSwitchMode currentSwitchMode = RoomSwitchMode.Companion.fromCount(switchMode);
         $composer2.startReplaceGroup(1823528374);
         boolean micCallbackChanged = (dirty1 & 0x1c00000) == 8388608;
         Object rememberedMicConfirm = $composer2.rememberedValue();
         if (micCallbackChanged || rememberedMicConfirm == composerCompanion.getEmpty()) {
            Function1 onSwitchModeChangeFinal = onSwitchModeChange_;
            rememberedMicConfirm = (Function1) value -> submitMicCount(onSwitchModeChangeFinal, showMicDialog, (RoomSwitchMode) value);
            $composer2.updateRememberedValue(rememberedMicConfirm);
         }
         Function1 onMicConfirm = (Function1) rememberedMicConfirm;
         $composer2.endReplaceGroup();
         $composer2.startReplaceGroup(1823532772);
         Object rememberedMicDismiss = $composer2.rememberedValue();
         if (rememberedMicDismiss == composerCompanion.getEmpty()) {
            rememberedMicDismiss = (Function0) () -> dismissMicCount(showMicDialog);
            $composer2.updateRememberedValue(rememberedMicDismiss);
         }
         Function0 onMicDismiss = (Function0) rememberedMicDismiss;
         $composer2.endReplaceGroup();
         // Only the dismiss slot (3072, which is 0xc00) is marked; the switch mode value is not
         // forwarded, so the dialog compares it itself.
         RoomSwitchDialogKt.RoomSwitchDialog(micDialogShown, currentSwitchMode, onMicConfirm, onMicDismiss, $composer2,
               3072, 0);

         $composer2.startReplaceGroup(1823534761);
         // Unlike the other dialogs, the seat-mode picker is added to the composition only while
         // its flag is true. It has no visibility parameter, so setting the flag to false removes
         // it.
         if (isPickerFlag(showPickerDialog)) {
            $composer2.startReplaceGroup(1823539385);
            boolean pickerCallbackChanged = (dirty1 & 0x380000) == 1048576;
            Object rememberedPickerConfirm = $composer2.rememberedValue();
            if (pickerCallbackChanged || rememberedPickerConfirm == composerCompanion.getEmpty()) {
               Function1 onTakeModeChangeFinal = onTakeModeChange_;
               rememberedPickerConfirm = (Function1) value -> submitRoomType(onTakeModeChangeFinal, showPickerDialog, (RoomTakeMode) value);
               $composer2.updateRememberedValue(rememberedPickerConfirm);
            }
            Function1 onPickerConfirm = (Function1) rememberedPickerConfirm;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(1823544006);
            Object rememberedPickerDismiss = $composer2.rememberedValue();
            if (rememberedPickerDismiss == composerCompanion.getEmpty()) {
               rememberedPickerDismiss = (Function0) () -> dismissRoomType(showPickerDialog);
               $composer2.updateRememberedValue(rememberedPickerDismiss);
            }
            Function0 onPickerDismiss = (Function0) rememberedPickerDismiss;
            $composer2.endReplaceGroup();
            // takeMode's slot moves from shift 21 down to slot 0. 0x180 is 6 << 6 and marks the
            // dismiss lambda as fixed.
            RoomTakeSeatModeDialogKt.RoomTakeSeatModeDialog(takeMode_, onPickerConfirm, onPickerDismiss, $composer2,
                  dirty >> 21 & 0xe | 0x180);
         }
         $composer2.endReplaceGroup();
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         // This copies the resolved background back, so the restart lambda sees the empty string
         // when the background was defaulted.
         backgroundUrl_ = backgroundValue;
      }
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         int topPaddingFinal = topPadding;
         String avatarUrlFinal = avatarUrl_;
         String roomTitleFinal = roomTitle_;
         String roomNoticeFinal = roomNotice_;
         String backgroundFinal = backgroundUrl_;
         List<String> adminsFinal = adminAvatars_;
         List<String> blacklistFinal = blacklistAvatars_;
         RoomTakeMode takeModeFinal = takeMode_;
         int switchModeFinal = switchMode;
         ToggleState publicScreenFinal = publicScreenState_;
         Function0 onBackFinal = onBack_;
         Function1 onMenuItemClickFinal = onMenuItemClick_;
         Function0 onAvatarClickFinal = onAvatarClick_;
         Function0 onBackgroundClickFinal = onBackgroundClick_;
         Function1 onTitleChangeFinal = onTitleChange_;
         Function1 onNoticeChangeFinal = onNoticeChange_;
         Function1 onTakeModeChangeFinal = onTakeModeChange_;
         Function1 onSwitchModeChangeFinal = onSwitchModeChange_;
         Function1 onPublicScreenChangeFinal = onPublicScreenChange_;
         boolean showRoomSwitchFinal = showRoomSwitch;
         boolean showAdminFinal = showAdmin;
         // The restart lambda passes the original flag words and defaults mask, so defaults are
         // resolved again the same way on the re-run.
         endRestartGroup.updateScope((nextComposer, nextChanged) -> recomposeRoomSettingScreen(
               topPaddingFinal,
               avatarUrlFinal,
               roomTitleFinal,
               roomNoticeFinal,
               backgroundFinal,
               adminsFinal,
               blacklistFinal,
               takeModeFinal,
               switchModeFinal,
               publicScreenFinal,
               onBackFinal,
               onMenuItemClickFinal,
               onAvatarClickFinal,
               onBackgroundClickFinal,
               onTitleChangeFinal,
               onNoticeChangeFinal,
               onTakeModeChangeFinal,
               onSwitchModeChangeFinal,
               onPublicScreenChangeFinal,
               showRoomSwitchFinal,
               showAdminFinal,
               changed,
               changed1,
               changed2,
               defaults,
               (Composer) nextComposer,
               (Integer) nextChanged));
      }
   }

   /**
    * Default handlers that only accept their value and return Unit.
    */
   private static final Unit onTitleChosen(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit onNoticeChosen(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit onRoomTypeChosen(RoomTakeMode it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   /**
    * Takes a primitive int. The boxed value from the calling lambda is unboxed on the way in.
    */
   private static final Unit onMicCountChosen(int it) {
      return Unit.INSTANCE;
   }

   private static final Unit onMicModeChosen(ToggleState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit doNothingTopBarAction() {
      return Unit.INSTANCE;
   }

   /**
    * Each flag holder was created with Boolean.FALSE, and the cast and unboxing here rely on it
    * only ever holding a Boolean.
    */
   private static final boolean isPickerFlag(MutableState state) {
      return (Boolean) state.getValue();
   }

   /**
    * Writing a flag through the state holder makes the screen read the new value when it is drawn
    * again.
    */
   private static final void setPickerFlag(MutableState state, boolean value) {
      state.setValue(value);
   }

   private static final boolean isTitleFlag(MutableState state) {
      return (Boolean) state.getValue();
   }

   private static final void setTitleFlag(MutableState state, boolean value) {
      state.setValue(value);
   }

   private static final boolean isNoticeFlag(MutableState state) {
      return (Boolean) state.getValue();
   }

   private static final void setNoticeFlag(MutableState state, boolean value) {
      state.setValue(value);
   }

   private static final boolean isScreenFlag(MutableState state) {
      return (Boolean) state.getValue();
   }

   private static final void setScreenFlag(MutableState state, boolean value) {
      state.setValue(value);
   }

   private static final boolean isMicFlag(MutableState state) {
      return (Boolean) state.getValue();
   }

   private static final void setMicFlag(MutableState state, boolean value) {
      state.setValue(value);
   }

   private static final Unit onSwitchChosen(RoomSettingType it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit doNothingAvatarGroup() {
      return Unit.INSTANCE;
   }

   /**
    * Adds two lazy items: the avatar header, then one item holding every menu row. Because all the
    * rows are a single item, the whole menu is composed as one block.
    */
   private static final Unit buildSettingList(String avatarUrl, Function0 onAvatarClick, List menuItems, String roomTitle,
         String roomNotice, RoomTakeMode takeMode, ToggleState publicScreenState, int switchMode, String backgroundUrl,
         List adminAvatars, List blacklistAvatars, Function1 onMenuItemClick, Function0 onBackgroundClick,
         MutableState showTitleDialog, MutableState showNoticeDialog, MutableState showScreenDialog,
         MutableState showMicDialog, MutableState showPickerDialog, LazyListScope $this$LazyColumn) {
      Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
      $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1285871156, true, new AvatarSectionItem(avatarUrl, onAvatarClick)));
      $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(225950197, true,
                  new MenuListItem(menuItems, roomTitle, roomNotice, takeMode, publicScreenState, switchMode,
                        backgroundUrl, adminAvatars, blacklistAvatars, onMenuItemClick, onBackgroundClick,
                        showTitleDialog, showNoticeDialog, showScreenDialog, showMicDialog, showPickerDialog)));
      return Unit.INSTANCE;
   }

   /**
    * The callback runs before the flag is set to false. If the callback throws, the flag stays
    * true and the dialog stays shown.
    */
   private static final Unit submitTitle(Function1 onSubmit, MutableState state, String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      onSubmit.invoke(it);
      setTitleFlag(state, false);
      return Unit.INSTANCE;
   }

   /**
    * Dismiss only sets the flag to false; the caller's callback is not invoked.
    */
   private static final Unit dismissTitle(MutableState state) {
      setTitleFlag(state, false);
      return Unit.INSTANCE;
   }

   private static final Unit submitNotice(Function1 onSubmit, MutableState state, String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      onSubmit.invoke(it);
      setNoticeFlag(state, false);
      return Unit.INSTANCE;
   }

   private static final Unit dismissNotice(MutableState state) {
      setNoticeFlag(state, false);
      return Unit.INSTANCE;
   }

   /**
    * Confirm for the public screen dialog: forwards the ToggleState, then sets the screen flag to
    * false.
    */
   private static final Unit submitMicMode(Function1 onSubmit, MutableState state, ToggleState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      onSubmit.invoke(it);
      setScreenFlag(state, false);
      return Unit.INSTANCE;
   }

   private static final Unit dismissScreen(MutableState state) {
      setScreenFlag(state, false);
      return Unit.INSTANCE;
   }

   /**
    * Converts the chosen RoomSwitchMode to its int value before forwarding it, which matches the
    * int switchMode the screen takes as input.
    */
   private static final Unit submitMicCount(Function1 onSubmit, MutableState state, RoomSwitchMode it) {
      Intrinsics.checkNotNullParameter(it, "it");
      onSubmit.invoke(it.getCount());
      setMicFlag(state, false);
      return Unit.INSTANCE;
   }

   private static final Unit dismissMicCount(MutableState state) {
      setMicFlag(state, false);
      return Unit.INSTANCE;
   }

   /**
    * Confirm for the seat-mode picker. Setting the picker flag to false also removes the picker
    * from the composition.
    */
   private static final Unit submitRoomType(Function1 onSubmit, MutableState state, RoomTakeMode it) {
      Intrinsics.checkNotNullParameter(it, "it");
      onSubmit.invoke(it);
      setPickerFlag(state, false);
      return Unit.INSTANCE;
   }

   private static final Unit dismissRoomType(MutableState state) {
      setPickerFlag(state, false);
      return Unit.INSTANCE;
   }

   /**
    * Only the first flag word gets bit 0 here. changed1 and changed2 pass through
    * RecomposeScopeImplKt unchanged, and that single bit is enough to make the skip test fail.
    */
   private static final Unit recomposeRoomSettingScreen(
         int topPadding,
         String avatarUrl,
         String roomTitle,
         String roomNotice,
         String backgroundUrl,
         List<String> adminAvatars,
         List<String> blacklistAvatars,
         RoomTakeMode takeMode,
         int switchMode,
         ToggleState publicScreenState,
         Function0 onBack,
         Function1 onMenuItemClick,
         Function0 onAvatarClick,
         Function0 onBackgroundClick,
         Function1 onTitleChange,
         Function1 onNoticeChange,
         Function1 onTakeModeChange,
         Function1 onSwitchModeChange,
         Function1 onPublicScreenChange,
         boolean showRoomSwitch,
         boolean showAdmin,
         int changed,
         int changed1,
         int changed2,
         int defaults,
         Composer composer,
         int force
   ) {
      roomSettingContent(topPadding,
            avatarUrl,
            roomTitle,
            roomNotice,
            backgroundUrl,
            adminAvatars,
            blacklistAvatars,
            takeMode,
            switchMode,
            publicScreenState,
            onBack,
            onMenuItemClick,
            onAvatarClick,
            onBackgroundClick,
            onTitleChange,
            onNoticeChange,
            onTakeModeChange,
            onSwitchModeChange,
            onPublicScreenChange,
            showRoomSwitch,
            showAdmin,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            RecomposeScopeImplKt.updateChangedFlags(changed1),
            RecomposeScopeImplKt.updateChangedFlags(changed2),
            defaults);
      return Unit.INSTANCE;
   }

   private static final Unit doNothingSwitch() {
      return Unit.INSTANCE;
   }

   /**
    * Lazy list item that draws the avatar header followed by a 22dp spacer. It holds the avatar
    * url and click action that were current when the list was built.
    */
   private static final class AvatarSectionItem implements Function3 {
      final String avatarUrl;
      final Function0 onAvatarClick;

      AvatarSectionItem(String avatarUrl, Function0 onAvatarClick) {
         this.avatarUrl = avatarUrl;
         this.onAvatarClick = onAvatarClick;
      }

      public final void content(LazyItemScope $this$item, Composer composer, int changed) {
         Intrinsics.checkNotNullParameter($this$item, "$this$item");
         // The item body is skipped only when bit 0 of its flags is clear, bit 4 is set, and the
         // composer check also passes.
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1285871156, changed, -1,
                  "com.jalvivo.uniya.ui.room.compose.screen.RoomSettingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomSettingScreen.kt:141)");
         }
         // Zero flags leave every slot empty, so avatarSection compares both arguments itself.
         sectionHeader(avatarUrl, onAvatarClick, composer, 0, 0);
         SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 22), composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         content((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Lazy list item that draws every menu row in a single column. The values are frozen when
    * buildSettingList runs. The five MutableState fields are the same holders the screen's dialogs
    * read.
    */
   private static final class MenuListItem implements Function3 {
      final List menuItems;
      final String roomTitle;
      final String roomNotice;
      final RoomTakeMode takeMode;
      final ToggleState publicScreenState;
      final int switchMode;
      final String backgroundUrl;
      final List adminAvatars;
      final List blacklistAvatars;
      final Function1 onMenuItemClick;
      final Function0 onBackgroundClick;
      final MutableState showTitleDialog;
      final MutableState showNoticeDialog;
      final MutableState showScreenDialog;
      final MutableState showMicDialog;
      final MutableState showPickerDialog;

      MenuListItem(List menuItems, String roomTitle, String roomNotice, RoomTakeMode takeMode,
            ToggleState publicScreenState, int switchMode, String backgroundUrl, List adminAvatars,
            List blacklistAvatars, Function1 onMenuItemClick, Function0 onBackgroundClick,
            MutableState showTitleDialog, MutableState showNoticeDialog, MutableState showScreenDialog,
            MutableState showMicDialog, MutableState showPickerDialog) {
         this.menuItems = menuItems;
         this.roomTitle = roomTitle;
         this.roomNotice = roomNotice;
         this.takeMode = takeMode;
         this.publicScreenState = publicScreenState;
         this.switchMode = switchMode;
         this.backgroundUrl = backgroundUrl;
         this.adminAvatars = adminAvatars;
         this.blacklistAvatars = blacklistAvatars;
         this.onMenuItemClick = onMenuItemClick;
         this.onBackgroundClick = onBackgroundClick;
         this.showTitleDialog = showTitleDialog;
         this.showNoticeDialog = showNoticeDialog;
         this.showScreenDialog = showScreenDialog;
         this.showMicDialog = showMicDialog;
         this.showPickerDialog = showPickerDialog;
      }

      /**
       * The caller's onMenuItemClick always receives the type first, for every row, then a local
       * action follows. MicMode opens the seat-mode picker and RoomSwitch sets the holder named
       * showMicDialog, which drives RoomSwitchDialog. Admin and Blacklist reach only the caller's
       * callback.
       */
      private static final Unit handleMenuItemClick(Function1 onMenuItemClick, RoomSettingMenuItem item,
            Function0 onBackgroundClick, MutableState showTitleDialog, MutableState showNoticeDialog,
            MutableState showScreenDialog, MutableState showMicDialog, MutableState showPickerDialog) {
         onMenuItemClick.invoke(item.getType());
         RoomSettingType type = item.getType();
         switch (type) {
            case RoomTitle:
               updateTitleFlag(showTitleDialog, true);
               break;
            case RoomNotice:
               updateNoticeFlag(showNoticeDialog, true);
               break;
            case MicMode:
               updatePickerFlag(showPickerDialog, true);
               break;
            case PublicScreenSetting:
               updateScreenFlag(showScreenDialog, true);
               break;
            case RoomSwitch:
               updateMicFlag(showMicDialog, true);
               break;
            case RoomBackground:
               onBackgroundClick.invoke();
               break;
            default:
               break;
         }
         return Unit.INSTANCE;
      }

      /**
       * For each item this works out the trailing value, the background url, the avatars and the
       * title, then draws the row and a divider. A divider follows every row, the last one
       * included.
       */
      public final void content(LazyItemScope $this$item, Composer composer, int changed) {
         Intrinsics.checkNotNullParameter($this$item, "$this$item");
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(225950197, changed, -1,
                  "com.jalvivo.uniya.ui.room.compose.screen.RoomSettingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomSettingScreen.kt:149)");
         }
         Modifier listModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
         Iterable items = menuItems;
         String roomTitle = this.roomTitle;
         String roomNotice = this.roomNotice;
         RoomTakeMode takeMode = this.takeMode;
         ToggleState publicScreenState = this.publicScreenState;
         int switchMode = this.switchMode;
         String backgroundUrl = this.backgroundUrl;
         List adminAvatars = this.adminAvatars;
         List blacklistAvatars = this.blacklistAvatars;
         Function1 onMenuItemClick = this.onMenuItemClick;
         Function0 onBackgroundClick = this.onBackgroundClick;
         MutableState showTitleDialog = this.showTitleDialog;
         MutableState showNoticeDialog = this.showNoticeDialog;
         MutableState showScreenDialog = this.showScreenDialog;
         MutableState showMicDialog = this.showMicDialog;
         MutableState showPickerDialog = this.showPickerDialog;
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         Alignment.Horizontal start = alignmentCompanion.getStart();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Composer updater = composer;
         ComposeJ.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(updater, materializedModifier, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         composer.startReplaceGroup(1692962613);
         for (RoomSettingMenuItem item : (Iterable<RoomSettingMenuItem>) items) {
            RoomSettingType type = item.getType();
            String value;
            // Title and notice show their trimmed text, or nothing when the trimmed text is
            // blank. MicMode, PublicScreenSetting and RoomSwitch show the label resource of the
            // current mode or state. Every other type shows no text.
            switch (type) {
               case RoomTitle:
                  composer.startReplaceGroup(-1515412360);
                  composer.endReplaceGroup();
                  value = StringsKt.trim(roomTitle).toString();
                  if (StringsKt.isBlank(value)) {
                     value = null;
                  }
                  break;
               case RoomNotice:
                  composer.startReplaceGroup(-1515408808);
                  composer.endReplaceGroup();
                  value = StringsKt.trim(roomNotice).toString();
                  if (StringsKt.isBlank(value)) {
                     value = null;
                  }
                  break;
               case MicMode:
                  composer.startReplaceGroup(-1515405909);
                  value = StringResources_androidKt.stringResource(takeMode.getLabelRes(), composer, 0);
                  composer.endReplaceGroup();
                  break;
               case PublicScreenSetting:
                  composer.startReplaceGroup(-1515402033);
                  value = StringResources_androidKt.stringResource(publicScreenState.getLabelRes(), composer, 0);
                  composer.endReplaceGroup();
                  break;
               case RoomSwitch:
                  composer.startReplaceGroup(-1515398224);
                  value = StringResources_androidKt.stringResource(RoomSwitchMode.Companion.fromCount(switchMode).getLabelRes(), composer, 0);
                  composer.endReplaceGroup();
                  break;
               default:
                  composer.startReplaceGroup(267476415);
                  composer.endReplaceGroup();
                  value = null;
                  break;
            }
            // Only the RoomBackground row gets an image url, and only when its trimmed value
            // is not blank. An empty background therefore leaves the row with just its arrow.
            String background = null;
            if (item.getType() == RoomSettingType.RoomBackground) {
               String trimmedBackground = StringsKt.trim(backgroundUrl).toString();
               if (!StringsKt.isBlank(trimmedBackground)) {
                  background = trimmedBackground;
               }
            }
            // Admin and Blacklist rows get their avatar lists; every other row gets
            // CollectionsKt.emptyList(). In menuRowContent a non-empty list takes priority over the image
            // and the text.
            List rowAvatars;
            switch (item.getType()) {
               case Admin:
                  rowAvatars = adminAvatars;
                  break;
               case Blacklist:
                  rowAvatars = blacklistAvatars;
                  break;
               default:
                  rowAvatars = CollectionsKt.emptyList();
                  break;
            }
            String rowTitle = StringResources_androidKt.stringResource(item.getTitleRes(), composer, 0);
            composer.startReplaceGroup(-1515360006);
            // The click lambda is rebuilt only when the menu callback, the item or the background
            // callback changes. The state holders are not checked because they never change.
            boolean clickChanged = composer.changed(onMenuItemClick) | composer.changed(item) | composer.changed(onBackgroundClick);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
               rememberedClick = (Function0) () -> handleMenuItemClick(onMenuItemClick, item, onBackgroundClick,
                     showTitleDialog, showNoticeDialog, showScreenDialog, showMicDialog, showPickerDialog);
               composer.updateRememberedValue(rememberedClick);
            }
            Function0 rowClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // Zero flags make menuRow compare all five arguments itself.
            menuRow(rowTitle, value, background, rowAvatars, rowClick, composer, 0, 0);
            menuDivider(composer, 0);
         }
         composer.endReplaceGroup();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         content((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }
}

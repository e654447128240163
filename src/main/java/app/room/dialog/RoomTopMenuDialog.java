/*
 * Draws a top menu for a room as a Compose dialog. DrawTopMenu works out which parameters changed
 * and swaps any defaulted callbacks for remembered no-ops. When isVisible is true it opens a
 * Dialog whose content sets up the window, draws a full-screen clickable scrim and places a
 * rounded panel holding a row of action items, each drawn by drawActionItem. Each composable
 * registers a restart lambda with its ScopeUpdateScope, and that lambda calls a public update
 * method. The update method goes through a private restart helper and back into the drawing method
 * with bit 0 of the changed flags set. Both drawing methods share one bitmask scheme: bit 0 is a
 * force flag, and each parameter owns a slot of bits above it.
 */
package app.room.dialog;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import app.colors.ColorPalette;
import bridge.ComposeJ;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;
import androidx.core.view.WindowCompat;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static functions. The public update methods exist so restart lambdas can call back
 * into the private restart helpers.
 */
public abstract class RoomTopMenuDialog {
   /**
    * Called by the restart lambda that DrawTopMenu registers on its hidden path. It forwards every
    * argument unchanged to restartHiddenTopMenu, which calls DrawTopMenu again with the next
    * composer.
    */
   public static Unit updateHiddenTopMenu(boolean isVisible, int roomTypeStringRes, boolean isDirty, boolean canEdit,
         Function0 onCaptureBg, Function0 onHeartToggle, Function0 onOpenDialLog, Function0 onOpenSettings,
         Function0 onOpenProfile, boolean showReconnectAction, Function0 onReconnect, int changed, int changed1,
         int defaults, Composer composer, int force) {
      return restartHiddenTopMenu(isVisible, roomTypeStringRes, isDirty, canEdit, onCaptureBg, onHeartToggle,
            onOpenDialLog, onOpenSettings, onOpenProfile, showReconnectAction, onReconnect, changed, changed1,
            defaults, composer, force);
   }

   /**
    * Called by the restart lambda that drawActionItem registers. It passes the original changed
    * and defaults values, so a restart resolves defaulted parameters again instead of reusing the
    * resolved values.
    */
   public static Unit updateActionItem(Modifier modifier, int iconRes, Color iconTint, boolean enabled, String text,
         Function0 onClick, int changed, int defaults, Composer composer, int force) {
      return restartActionItem(modifier, iconRes, iconTint, enabled, text, onClick, changed, defaults, composer,
            force);
   }

   /**
    * Called by the restart lambda that DrawTopMenu registers after a visible or skipped pass. It
    * forwards to restartTopMenu, which redraws through DrawTopMenu.
    */
   public static Unit updateTopMenu(boolean isVisible, int roomTypeStringRes, boolean isDirty, boolean canEdit,
         Function0 onCaptureBg, Function0 onHeartToggle, Function0 onOpenDialLog, Function0 onOpenSettings,
         Function0 onOpenProfile, boolean showReconnectAction, Function0 onReconnect, int changed, int changed1,
         int defaults, Composer composer, int force) {
      return restartTopMenu(isVisible, roomTypeStringRes, isDirty, canEdit, onCaptureBg, onHeartToggle,
            onOpenDialLog, onOpenSettings, onOpenProfile, showReconnectAction, onReconnect, changed, changed1,
            defaults, composer, force);
   }

   /**
    * Draws one menu item as a column holding an icon, a 6 unit spacer and a label. The defaults
    * bits are 1 for modifier, 2 for iconRes, 4 for iconTint, 8 for enabled, 0x10 for text and 0x20
    * for onClick, and each set bit makes that parameter use its default.
    */
   private static final void drawActionItem(Modifier modifier, int iconRes, Color iconTint, boolean enabled, String text,
         Function0 onClick, Composer composer, int changed, int defaults) {
      // Parameter slots that the caller left at zero are filled below by asking the composer
      // whether the value changed since the last composition.
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(-1319120837);
      int modifierDefault = defaults & 1;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier only sets its dirty slot here. The Modifier.Companion replacement happens
         // later, and only in the drawing branch.
         dirty = changed | 6;
         actualModifier = modifier;
      } else if ((changed & 6) == 0) {
         actualModifier = modifier;
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         actualModifier = modifier;
      }
      // Each parameter's slot sits three bits above the previous one: 6, 0x30, 0x180, 0xc00,
      // 0x6000 and 0x30000. A defaulted parameter fills both bits of its slot.
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(iconRes) ? 32 : 16;
      }
      int tintDefault = defaults & 4;
      Color actualTint;
      if (tintDefault != 0) {
         dirty |= 0x180;
         actualTint = iconTint;
      } else if ((changed & 0x180) == 0) {
         actualTint = iconTint;
         dirty |= restartComposer.changed(iconTint) ? 256 : 128;
      } else {
         actualTint = iconTint;
      }
      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
      }
      if ((defaults & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changed(text) ? 16384 : 8192;
      }
      if ((defaults & 0x20) != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         // changedInstance is used for the lambda, so a new callback object marks the slot as
         // changed even when it behaves the same.
         dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
      }
      // The mask keeps bit 0 and the lower bit of each of the six slots. For example, if only the
      // text changed, its slot holds 16384 with bit 0x2000 clear, so the masked value is 0x10492
      // rather than 74898 and the item is drawn again.
      if ((dirty & 0x12493) == 74898 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // Defaults are substituted only on the drawing path. On the skip path actualModifier and
         // actualTint stay as the values received, and those are what the restart lambda captures.
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }
         if (tintDefault != 0) {
            actualTint = null;
         }
         if (enabledDefault != 0) {
            enabled = true;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1319120837, dirty, -1,
                  "com.example.roomapp.ui.room.compose.dialog.RoomTopMenuActionItem (RoomTopMenuDialog.kt:156)");
         }
         // Disabled items are drawn half transparent.
         Modifier clippedModifier = ClipKt.clip(androidx.compose.ui.draw.AlphaKt.alpha(actualModifier, enabled ? 1.0F : 0.5F), ComposeJ.roundedCorners(8));
         restartComposer.startReplaceGroup(713970761);
         // The interaction source is created on the first composition only and then read back from
         // the slot table, so press state lasts across recompositions.
         Object interactionValue = restartComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (interactionValue == composerCompanion.getEmpty()) {
            interactionValue = InteractionSourceKt.MutableInteractionSource();
            restartComposer.updateRememberedValue(interactionValue);
         }
         MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
         restartComposer.endReplaceGroup();
         restartComposer.startReplaceGroup(713974287);
         // 0x70000 isolates the onClick slot. 131072 (0x20000) is the value set when changedInstance(onClick)
         // was true, and that forces a new click lambda. Otherwise the stored one is reused unless
         // the stored value is the Composer.Companion.getEmpty() marker.
         int clickChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
         Object clickValue = restartComposer.rememberedValue();
         if (clickChanged != 0 || clickValue == composerCompanion.getEmpty()) {
            clickValue = (Function0) () -> invokeClick(onClick);
            restartComposer.updateRememberedValue(clickValue);
         }
         Function0 clickHandler = (Function0) clickValue;
         restartComposer.endReplaceGroup();
         // Alpha is applied first, then the rounded clip, then clickable, then padding. Because
         // padding comes after clickable, the padded area is part of the click target, and
         // clickable receives enabled so a dimmed item ignores taps.
         Modifier itemModifier = ComposeJ.padding(ComposeJ.clickable(clippedModifier, interactionSource, null, enabled, null, null, clickHandler),
               0.0F, 4);
         androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
         // Children are stacked from the top and centred horizontally. The 48 passes flags to the
         // policy call, and the changed value passed with it is kept as is.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
         // The key hash, local map and materialized modifier are gathered before the node is
         // opened, because the setters below write them into the node.
         int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
         androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, itemModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.getConstructor();
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         // On the first composition a new layout node is created from the constructor factory; on
         // later ones the existing node is reused. Either way the setters then update it.
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }
         ComposeJ.set(restartComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeJ.set(restartComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         ComposeJ.set(restartComposer, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         ComposeJ.init(restartComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         ComposeJ.set(restartComposer, materializedModifier, nodeCompanion.getSetModifier());
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         // dirty >> 3 & 0xe moves the iconRes slot (0x30) down to bits 1 to 3. An unchanged icon,
         // with slot value 16, becomes 2.
         androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty >> 3 & 0xe);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The icon is a fixed 22 units. A null tint leaves colorFilter null, so the drawable
         // keeps its own colours.
         Modifier iconModifier = ComposeJ.size(modifierCompanion, 22);
         ColorFilter colorFilter;
         if (actualTint != null) {
            long tintValue = ComposeJ.colorValue(actualTint);
            colorFilter = ComposeJ.tint(tintValue);
         } else {
            colorFilter = null;
         }
         // Defaults 56 sets bits 3, 4 and 5, so the null alignment, the null content scale and the
         // 0 alpha given at those positions are replaced by Image's own defaults.
         androidx.compose.foundation.ImageKt.Image(painter, null, iconModifier, null, null, 0.0F, colorFilter, restartComposer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x1b0, 56);
         SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 6), restartComposer, 6);
         // dirty >> 12 & 0xe moves the text slot (0x6000) to bits 1 to 3. For example, an
         // unchanged label with value 8192 becomes 2.
         ComposeJ.text(text, null, ColorPalette.getSwatchb(), null, TextUnitKt.getSp(12), null, null, null, 0L, null,
               ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, restartComposer,
               dirty >> 12 & 0xe | 0x6180, 0, 261098);
         // Closes the column node opened by startReusableNode. The icon, spacer and label above
         // become its children.
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // A restart lambda is registered only when endRestartGroup returns a scope.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // These locals are effectively final copies for the lambda. Because the original defaults
         // are passed along with them, defaulted parameters are resolved again on restart.
         Modifier finalModifier = actualModifier;
         Color finalTint = actualTint;
         boolean finalEnabled = enabled;
         scope.updateScope((nextComposer, force) -> updateActionItem(finalModifier, iconRes, finalTint, finalEnabled, text,
               onClick, changed, defaults, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Adapts the caller's callback to a lambda that returns Unit. The remembered click handler
    * wraps this call.
    */
   private static final Unit invokeClick(Function0 onClick) {
      onClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Sets bit 0 of changed before updateChangedFlags. The skip test in drawActionItem passes only
    * when bit 0 is clear.
    */
   private static final Unit restartActionItem(Modifier modifier, int iconRes, Color iconTint, boolean enabled,
         String text, Function0 onClick, int changed, int defaults, Composer composer, int force) {
      drawActionItem(modifier, iconRes, iconTint, enabled, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Top-level menu composable. The defaults bits run from 1 for isVisible up to 0x400 for
    * onReconnect, in parameter order. Ten parameters fit in the 31 usable bits of dirty, so the
    * eleventh, onReconnect, is tracked in dirty1.
    */
   public static final void DrawTopMenu(boolean isVisible, int roomTypeStringRes, boolean isDirty, boolean canEdit,
         Function0 onCaptureBg, Function0 onHeartToggle, Function0 onOpenDialLog, Function0 onOpenSettings,
         Function0 onOpenProfile, boolean showReconnectAction, Function0 onReconnect, Composer composer, int changed,
         int changed1, int defaults) {
      // The slots follow the same three-bit pattern as in drawActionItem, from 6 for isVisible up
      // to 0x30000000 for showReconnectAction.
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(951382609);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(isVisible) ? 4 : 2) | changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(roomTypeStringRes) ? 32 : 16;
      }
      int isDirtyDefault = defaults & 4;
      if (isDirtyDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(isDirty) ? 256 : 128;
      }
      int canEditDefault = defaults & 8;
      if (canEditDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(canEdit) ? 2048 : 1024;
      }
      int captureBgDefault = defaults & 0x10;
      Function0 captureBg;
      if (captureBgDefault != 0) {
         dirty |= 0x6000;
         captureBg = onCaptureBg;
      } else if ((changed & 0x6000) == 0) {
         captureBg = onCaptureBg;
         dirty |= restartComposer.changedInstance(onCaptureBg) ? 16384 : 8192;
      } else {
         captureBg = onCaptureBg;
      }
      int heartToggleDefault = defaults & 0x20;
      if (heartToggleDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= restartComposer.changedInstance(onHeartToggle) ? 131072 : 65536;
      }
      int dialLogDefault = defaults & 0x40;
      if (dialLogDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= restartComposer.changedInstance(onOpenDialLog) ? 1048576 : 524288;
      }
      int settingsDefault = defaults & 0x80;
      if (settingsDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= restartComposer.changedInstance(onOpenSettings) ? 8388608 : 4194304;
      }
      int profileDefault = defaults & 0x100;
      if (profileDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= restartComposer.changedInstance(onOpenProfile) ? 67108864 : 33554432;
      }
      int reconnectActionDefault = defaults & 0x200;
      if (reconnectActionDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= restartComposer.changed(showReconnectAction) ? 536870912 : 268435456;
      }
      // onReconnect takes the lowest slot of the second flag word. The same bit 0 and slot 6 rule
      // applies there, using changed1.
      int reconnectDefault = defaults & 0x400;
      int dirty1;
      if (reconnectDefault != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (restartComposer.changedInstance(onReconnect) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      Function0 heartToggle;
      Function0 settings;
      Function0 profile;
      Function0 reconnect;
      Function0 dialLog;
      // 306783378 is 0x12492492, the lower bit of every slot set with bit 0 clear. The dirty1 test
      // asks the same of onReconnect's slot, so the whole menu is skipped only when all eleven
      // parameters are unchanged or defaulted and nothing is forced.
      if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
         // The skip path keeps the received callbacks so the restart lambda captures them.
         // captureBg already holds onCaptureBg from the flag checks.
         heartToggle = onHeartToggle;
         settings = onOpenSettings;
         profile = onOpenProfile;
         reconnect = onReconnect;
         dialLog = onOpenDialLog;
      } else {
         // Unset booleans become false here. Unset callbacks become the remembered no-ops below,
         // each in its own replace group, so each default keeps one stable instance.
         if (isDirtyDefault != 0) {
            isDirty = false;
         }
         if (canEditDefault != 0) {
            canEdit = false;
         }
         if (captureBgDefault != 0) {
            restartComposer.startReplaceGroup(-1265884925);
            // A new no-op is made only when the value read back is the Composer.Companion.getEmpty() marker. Otherwise
            // the earlier object is reused, so the same instance is passed on every call.
            Object value = restartComposer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
               value = (Function0) () -> noOpCaptureBg();
               restartComposer.updateRememberedValue(value);
            }
            captureBg = (Function0) value;
            restartComposer.endReplaceGroup();
         }
         if (heartToggleDefault != 0) {
            restartComposer.startReplaceGroup(-1265883805);
            Object value = restartComposer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
               value = (Function0) () -> noOpHeartToggle();
               restartComposer.updateRememberedValue(value);
            }
            heartToggle = (Function0) value;
            restartComposer.endReplaceGroup();
         } else {
            heartToggle = onHeartToggle;
         }
         Function0 dialLogValue;
         if (dialLogDefault != 0) {
            restartComposer.startReplaceGroup(-1265882589);
            Object value = restartComposer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
               value = (Function0) () -> noOpDialLog();
               restartComposer.updateRememberedValue(value);
            }
            dialLogValue = (Function0) value;
            restartComposer.endReplaceGroup();
         } else {
            dialLogValue = onOpenDialLog;
         }
         Function0 settingsValue;
         if (settingsDefault != 0) {
            restartComposer.startReplaceGroup(-1265881565);
            Object value = restartComposer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
               value = (Function0) () -> noOpSettings();
               restartComposer.updateRememberedValue(value);
            }
            settingsValue = (Function0) value;
            restartComposer.endReplaceGroup();
         } else {
            settingsValue = onOpenSettings;
         }
         Function0 profileValue;
         if (profileDefault != 0) {
            restartComposer.startReplaceGroup(-1265880349);
            Object value = restartComposer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
               value = (Function0) () -> noOpProfile();
               restartComposer.updateRememberedValue(value);
            }
            profileValue = (Function0) value;
            restartComposer.endReplaceGroup();
         } else {
            profileValue = onOpenProfile;
         }
         // With no value given, the reconnect item is left out of the row.
         if (reconnectActionDefault != 0) {
            showReconnectAction = false;
         }
         Function0 reconnectValue;
         if (reconnectDefault != 0) {
            restartComposer.startReplaceGroup(-1265877949);
            Object value = restartComposer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
               value = (Function0) () -> noOpReconnect();
               restartComposer.updateRememberedValue(value);
            }
            reconnectValue = (Function0) value;
            restartComposer.endReplaceGroup();
         } else {
            reconnectValue = onReconnect;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(951382609, dirty, dirty1,
                  "com.example.roomapp.ui.room.compose.dialog.RoomTopMenuDialog (RoomTopMenuDialog.kt:50)");
         }
         // When hidden, nothing is drawn. This branch calls ComposerKt.traceEventEnd() and registers its own scope
         // lambda before returning, because the code after the dialog is not reached.
         if (!isVisible) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
               boolean dirtyCopy = isDirty;
               boolean canEditCopy = canEdit;
               Function0 captureBgCopy = captureBg;
               Function0 heartToggleCopy = heartToggle;
               Function0 dialLogCopy = dialLogValue;
               Function0 settingsCopy = settingsValue;
               Function0 profileCopy = profileValue;
               boolean reconnectActionCopy = showReconnectAction;
               Function0 reconnectCopy = reconnectValue;
               scope.updateScope((nextComposer, force) -> updateHiddenTopMenu(isVisible, roomTypeStringRes, dirtyCopy,
                     canEditCopy, captureBgCopy, heartToggleCopy, dialLogCopy, settingsCopy, profileCopy,
                     reconnectActionCopy, reconnectCopy, changed, changed1, defaults, (Composer) nextComposer,
                     (Integer) force));
               return;
            }
            return;
         }
         // The anonymous content class can capture only effectively final locals, so every value
         // it reads is copied here first.
         Function0 profileAction = profileValue;
         boolean dirtyFlag = isDirty;
         // With the second and fourth flags false, the dialog neither dismisses on outside touches
         // nor uses the platform default width. The full-screen scrim therefore gets the taps and
         // spans the window.
         androidx.compose.ui.window.DialogProperties properties = new androidx.compose.ui.window.DialogProperties(true, false,
               androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, false, "");
         Function0 dialLogAction = dialLogValue;
         Function0 settingsAction = settingsValue;
         Function0 reconnectAction = reconnectValue;
         boolean editFlag = canEdit;
         Function0 captureBgAction = captureBg;
         Function0 heartToggleAction = heartToggle;
         boolean reconnectVisible = showReconnectAction;
         // Dialog body. It sets up the host window, draws the scrim box and places the panel row
         // with the action items inside the box.
         Function2 dialogContent = new Function2() {
            // Target of the panel's own click handler. It does nothing, so taps on the panel are
            // swallowed instead of reaching the scrim.
            private static final Unit consumeClick() {
               return Unit.INSTANCE;
            }

            // Makes the dialog window full screen with a transparent background, anchored to the top.
            private static final Unit configureWindow(DialogWindowProvider dialogHost) {
               if (dialogHost != null) {
                  Window window = dialogHost.getWindow();
                  if (window != null) {
                     WindowCompat.setDecorFitsSystemWindows(window, false);
                     window.setBackgroundDrawable(new ColorDrawable(0));
                     // The window matches the parent in both directions, and 0 in the ColorDrawable
                     // is fully transparent.
                     window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);
                     // Top edge, centred horizontally.
                     window.setGravity(android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL);
                  }
               }
               return Unit.INSTANCE;
            }

            // Runs the callback it was given and returns Unit. It serves as the scrim's click
            // action.
            private static final Unit invokeDismiss(Function0 onDismiss) {
               onDismiss.invoke();
               return Unit.INSTANCE;
            }

            public final void content(Composer contentComposer, int contentChanged) {
               // The content lambda skips all work only when bit 0 is clear, bit 1 is set and
               // getSkipping() returns true.
               if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
                  return;
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(873994778, contentChanged, -1,
                        "com.example.roomapp.ui.room.compose.dialog.RoomTopMenuDialog.<anonymous> (RoomTopMenuDialog.kt:64)");
               }
               // The parent of the current compose view is checked for a DialogWindowProvider. If
               // the parent is some other view, dialogHost is null and configureWindow leaves the
               // window alone.
               ViewParent parent = ((View) contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalView())).getParent();
               DialogWindowProvider dialogHost;
               if (parent instanceof DialogWindowProvider) {
                  dialogHost = (DialogWindowProvider) parent;
               } else {
                  dialogHost = null;
               }
               // The larger of the status bar inset and the requested top offset.
               float headerHeight = Math.max(ComposeJ.statusBarsTop(contentComposer, 0), (float) roomTypeStringRes);
               contentComposer.startReplaceGroup(1483259942);
               boolean hostChanged = contentComposer.changedInstance(dialogHost);
               Object windowSetupValue = contentComposer.rememberedValue();
               // The setup lambda is rebuilt when changedInstance(dialogHost) returns true or nothing usable is
               // stored. A different host window is then configured again.
               if (hostChanged || windowSetupValue == Composer.Companion.getEmpty()) {
                  DialogWindowProvider host = dialogHost;
                  windowSetupValue = (Function0) () -> configureWindow(host);
                  contentComposer.updateRememberedValue(windowSetupValue);
               }
               Function0 windowSetup = (Function0) windowSetupValue;
               contentComposer.endReplaceGroup();
               // SideEffect runs the setup after each composition that is applied, so the window
               // flags and layout are applied again even when the remembered lambda is reused.
               EffectsKt.SideEffect(windowSetup, contentComposer, 0);
               Modifier.Companion modifierCompanion = Modifier.Companion;
               // The scrim fills the whole window with a rectangle shape, so every tap outside the
               // panel lands on it.
               Modifier scrimModifier = ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F), ColorKt.Color(2147483648L),
                     androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
               contentComposer.startReplaceGroup(1483279239);
               Object scrimInteractionValue = contentComposer.rememberedValue();
               Composer.Companion composerCompanion = Composer.Companion;
               if (scrimInteractionValue == composerCompanion.getEmpty()) {
                  scrimInteractionValue = InteractionSourceKt.MutableInteractionSource();
                  contentComposer.updateRememberedValue(scrimInteractionValue);
               }
               MutableInteractionSource scrimInteraction = (MutableInteractionSource) scrimInteractionValue;
               contentComposer.endReplaceGroup();
               contentComposer.startReplaceGroup(1483282319);
               // This uses changed, which compares by equality rather than identity, to decide
               // whether the dismiss wrapper around settingsAction must be rebuilt.
               boolean dismissChanged = contentComposer.changed(settingsAction);
               Object dismissValue = contentComposer.rememberedValue();
               if (dismissChanged || dismissValue == composerCompanion.getEmpty()) {
                  dismissValue = (Function0) () -> invokeDismiss(settingsAction);
                  contentComposer.updateRememberedValue(dismissValue);
               }
               Function0 dismissHandler = (Function0) dismissValue;
               contentComposer.endReplaceGroup();
               // A tap on the scrim runs settingsAction, the same callback Dialog receives as its
               // dismiss request.
               Modifier scrimClickable = ComposeJ.clickable(scrimModifier, scrimInteraction, null, true, null, null, dismissHandler);
               androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
               androidx.compose.ui.Alignment contentAlignment = alignmentCompanion.getTopCenter();
               // The box puts its child at the top centre, so the panel hangs from the top edge of
               // the window.
               MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
               int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
               androidx.compose.runtime.CompositionLocalMap boxLocals = contentComposer.getCurrentCompositionLocalMap();
               Modifier boxModifier = ComposedModifierKt.materializeModifier(contentComposer, scrimClickable);
               androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
               Function0 boxFactory = nodeCompanion.getConstructor();
               if (contentComposer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
               }
               // The box node stays open while the row and its items are emitted, and is closed by
               // the second endNode.
               contentComposer.startReusableNode();
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(boxFactory);
               } else {
                  contentComposer.useNode();
               }
               ComposeJ.set(contentComposer, boxPolicy, nodeCompanion.getSetMeasurePolicy());
               ComposeJ.set(contentComposer, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
               ComposeJ.set(contentComposer, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
               ComposeJ.init(contentComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
               ComposeJ.set(contentComposer, boxModifier, nodeCompanion.getSetModifier());
               androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
               // A null tint makes drawActionItem draw the icon without a colour filter.
               Color noTint = null;
               Modifier panelWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               // The panel uses the palette colour with its alpha set to 0.98.
               long panelColor = ComposeJ.copyAlpha(ColorPalette.getSwatchY(), 0.98F);
               float cornerRadius = 24;
               float bottomEndRadius = cornerRadius;
               // The first two radii are 0 and the last two are 24.
               Modifier panelBackground = ComposeJ.background(panelWidth, panelColor, ComposeJ.roundedCorners(0.0F, 0.0F, cornerRadius,
                     bottomEndRadius));
               float spacing = 12;
               float startPadding = spacing;
               float endPadding = spacing;
               // For example, if statusBarsTop returns 24 and roomTypeStringRes is 0, headerHeight
               // is 24 and the second padding value is 36. The other values are 12, 12 and 16.
               Modifier panelPadding = ComposeJ.padding(panelBackground, startPadding, headerHeight + spacing,
                     endPadding, 16);
               contentComposer.startReplaceGroup(246538374);
               Object panelInteractionValue = contentComposer.rememberedValue();
               if (panelInteractionValue == composerCompanion.getEmpty()) {
                  panelInteractionValue = InteractionSourceKt.MutableInteractionSource();
                  contentComposer.updateRememberedValue(panelInteractionValue);
               }
               MutableInteractionSource panelInteraction = (MutableInteractionSource) panelInteractionValue;
               contentComposer.endReplaceGroup();
               contentComposer.startReplaceGroup(246541697);
               Object panelClickValue = contentComposer.rememberedValue();
               if (panelClickValue == composerCompanion.getEmpty()) {
                  panelClickValue = (Function0) () -> consumeClick();
                  contentComposer.updateRememberedValue(panelClickValue);
               }
               Function0 panelClick = (Function0) panelClickValue;
               contentComposer.endReplaceGroup();
               // Clicks on the panel itself are consumed so they don't dismiss the dialog.
               Modifier panelModifier = ComposeJ.clickable(panelPadding, panelInteraction, null, true, null, null, panelClick);
               androidx.compose.ui.Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
               // The row lays its items out from the start edge and centres them vertically.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, contentComposer, 48);
               int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(contentComposer, 0));
               androidx.compose.runtime.CompositionLocalMap rowLocals = contentComposer.getCurrentCompositionLocalMap();
               Modifier rowModifier = ComposedModifierKt.materializeModifier(contentComposer, panelModifier);
               Function0 rowFactory = nodeCompanion.getConstructor();
               if (contentComposer.getApplier() == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
               }
               // This row node opens inside the still open box node, so the row becomes the box's
               // child.
               contentComposer.startReusableNode();
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(rowFactory);
               } else {
                  contentComposer.useNode();
               }
               ComposeJ.set(contentComposer, rowPolicy, nodeCompanion.getSetMeasurePolicy());
               ComposeJ.set(contentComposer, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
               ComposeJ.set(contentComposer, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
               ComposeJ.init(contentComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
               ComposeJ.set(contentComposer, rowModifier, nodeCompanion.getSetModifier());
               RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
               // Every item gets weight 1 with fill true, so the items share the row width
               // equally: five parts when the reconnect item is shown, four when it is not.
               Modifier captureBgModifier = rowScope.weight(modifierCompanion, 1.0F, true);
               int captureBgIcon = DrawableRes.captureBgIcon;
               // When isDirty is true the capture item gets a fixed tint; otherwise it gets none.
               Color captureBgTint = dirtyFlag ? ComposeJ.color(ColorKt.Color(4294956103L)) : noTint;
               // This item is enabled only when canEdit is false. Defaults 0 makes drawActionItem
               // use this value and the tint as given.
               boolean captureBgEnabled = !editFlag;
               RoomTopMenuDialog.drawMenuItem(captureBgModifier, captureBgIcon, captureBgTint, captureBgEnabled,
                     androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.captureBgLabel, contentComposer, 0), captureBgAction, contentComposer, 0,
                     0);
               // Defaults 12 sets bits 4 and 8, so drawActionItem swaps the null tint for null and
               // the passed false for true. This item is therefore always enabled and untinted.
               RoomTopMenuDialog.drawMenuItem(rowScope.weight(modifierCompanion, 1.0F, true),
                     DrawableRes.heartToggleIcon, null, false,
                     androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.heartToggleLabel, contentComposer, 0), heartToggleAction,
                     contentComposer, 0, 12);
               RoomTopMenuDialog.drawMenuItem(rowScope.weight(modifierCompanion, 1.0F, true),
                     DrawableRes.dialLogIcon, null, false, androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.dialLogLabel, contentComposer, 0),
                     dialLogAction, contentComposer, 0, 12);
               // The replace group wraps the conditional item, so showing or hiding it doesn't
               // shift the slots of the profile item after it.
               contentComposer.startReplaceGroup(56424143);
               if (reconnectVisible) {
                  RoomTopMenuDialog.drawMenuItem(rowScope.weight(modifierCompanion, 1.0F, true),
                        DrawableRes.reconnectIcon, null, false,
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.reconnectLabel, contentComposer, 0), reconnectAction,
                        contentComposer, 0, 12);
               }
               contentComposer.endReplaceGroup();
               RoomTopMenuDialog.drawMenuItem(rowScope.weight(modifierCompanion, 1.0F, true),
                     DrawableRes.profileIcon, null, false, androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.profileLabel, contentComposer, 0),
                     profileAction, contentComposer, 0, 12);
               // The first endNode closes the row and the second closes the box. They must match
               // the two startReusableNode calls in reverse order.
               contentComposer.endNode();
               contentComposer.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            // The dialog runtime calls this with the composer and an Integer of flags. It unboxes
            // the flags and passes them to content.
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               content((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         };
         // These assignments carry the resolved callbacks into the restart lambda registered after
         // the dialog.
         settings = settingsAction;
         dialLog = dialLogAction;
         reconnect = reconnectAction;
         // dirty >> 21 brings the settings slot (bits 22 to 24) to bits 1 to 3, e.g. 0xc00000 >>
         // 21 = 6. The key 873994778 is the same one the content lambda passes to ComposerKt.traceEventStart.
         androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(settings, properties, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(873994778, true, dialogContent, restartComposer, 54),
               restartComposer, dirty >> 21 & 0xe | 0x1b0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         isDirty = dirtyFlag;
         profile = profileAction;
      }
      // Both the skip path and the visible path arrive here. The hidden path has already closed
      // the group and returned.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         boolean dirtyCopy = isDirty;
         boolean canEditCopy = canEdit;
         Function0 captureBgCopy = captureBg;
         Function0 heartToggleCopy = heartToggle;
         Function0 dialLogCopy = dialLog;
         Function0 settingsCopy = settings;
         Function0 profileCopy = profile;
         boolean reconnectActionCopy = showReconnectAction;
         Function0 reconnectCopy = reconnect;
         // The restart lambda captures the resolved values but passes the original changed,
         // changed1 and defaults, so the defaults are applied again on restart.
         scope.updateScope((nextComposer, force) -> updateTopMenu(isVisible, roomTypeStringRes, dirtyCopy, canEditCopy,
               captureBgCopy, heartToggleCopy, dialLogCopy, settingsCopy, profileCopy, reconnectActionCopy,
               reconnectCopy, changed, changed1, defaults, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Used as the default capture callback; it does nothing.
    */
   private static final Unit noOpCaptureBg() {
      return Unit.INSTANCE;
   }

   /**
    * Used as the default reconnect callback; it does nothing.
    */
   private static final Unit noOpReconnect() {
      return Unit.INSTANCE;
   }

   /**
    * Restarts a hidden menu. Only the first flag word gets bit 0 set, because DrawTopMenu reads
    * the force bit from changed alone.
    */
   private static final Unit restartHiddenTopMenu(boolean isVisible, int roomTypeStringRes, boolean isDirty,
         boolean canEdit, Function0 onCaptureBg, Function0 onHeartToggle, Function0 onOpenDialLog,
         Function0 onOpenSettings, Function0 onOpenProfile, boolean showReconnectAction, Function0 onReconnect,
         int changed, int changed1, int defaults, Composer composer, int force) {
      DrawTopMenu(isVisible, roomTypeStringRes, isDirty, canEdit, onCaptureBg, onHeartToggle, onOpenDialLog,
            onOpenSettings, onOpenProfile, showReconnectAction, onReconnect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * The same as restartHiddenTopMenu, but used by the scope registered after a visible or skipped
    * pass.
    */
   private static final Unit restartTopMenu(boolean isVisible, int roomTypeStringRes, boolean isDirty,
         boolean canEdit, Function0 onCaptureBg, Function0 onHeartToggle, Function0 onOpenDialLog,
         Function0 onOpenSettings, Function0 onOpenProfile, boolean showReconnectAction, Function0 onReconnect,
         int changed, int changed1, int defaults, Composer composer, int force) {
      DrawTopMenu(isVisible, roomTypeStringRes, isDirty, canEdit, onCaptureBg, onHeartToggle, onOpenDialLog,
            onOpenSettings, onOpenProfile, showReconnectAction, onReconnect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Used as the default heart toggle callback; it does nothing.
    */
   private static final Unit noOpHeartToggle() {
      return Unit.INSTANCE;
   }

   /**
    * Used as the default dial log callback; it does nothing.
    */
   private static final Unit noOpDialLog() {
      return Unit.INSTANCE;
   }

   /**
    * Used as the default settings callback; it does nothing.
    */
   private static final Unit noOpSettings() {
      return Unit.INSTANCE;
   }

   /**
    * Used as the default profile callback; it does nothing.
    */
   private static final Unit noOpProfile() {
      return Unit.INSTANCE;
   }

   /**
    * Public entry point for a single item. It passes all arguments, including its flags, straight
    * to drawActionItem.
    */
   public static final void drawMenuItem(Modifier modifier, int iconRes, Color iconTint, boolean enabled, String text,
         Function0 onClick, Composer composer, int changed, int defaults) {
      drawActionItem(modifier, iconRes, iconTint, enabled, text, onClick, composer, changed, defaults);
   }
}

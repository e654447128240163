package app.room.dialog;

import C.k_2;
import C.l_2;

import D0.f_2;

import E.E1_2;
import E.V0_2;
import E.X1_2;
import E.d_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.z_2;

import G0.w0_2;
import G0.x0_2;
import G0.y0_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import app.colors.ColorPalette;
import app.dialog.DialogComposable;

import M.g_2;

import V0.P_2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;
import androidx.core.view.WindowCompat;

import b0.Z2_2;

import f0.H1_2;
import f0.N2_2;
import f0.W_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import t1.h_2;
import t1.x_2;

import y.H_2;

import y0.j_2;
import y0.m_2;

public abstract class RoomTopMenuDialog {
   public static Unit updateHiddenTopMenu(boolean isVisible, int roomTypeStringRes, boolean isDirty, boolean canEdit,
         Function0 onCaptureBg, Function0 onHeartToggle, Function0 onOpenDialLog, Function0 onOpenSettings,
         Function0 onOpenProfile, boolean showReconnectAction, Function0 onReconnect, int changed, int changed1,
         int defaults, r_2 composer, int force) {
      return restartHiddenTopMenu(isVisible, roomTypeStringRes, isDirty, canEdit, onCaptureBg, onHeartToggle,
            onOpenDialLog, onOpenSettings, onOpenProfile, showReconnectAction, onReconnect, changed, changed1,
            defaults, composer, force);
   }

   public static Unit updateActionItem(m_2 modifier, int iconRes, w0_2 iconTint, boolean enabled, String text,
         Function0 onClick, int changed, int defaults, r_2 composer, int force) {
      return drawMenuItem$lambda$4(modifier, iconRes, iconTint, enabled, text, onClick, changed, defaults, composer,
            force);
   }

   public static Unit updateTopMenu(boolean isVisible, int roomTypeStringRes, boolean isDirty, boolean canEdit,
         Function0 onCaptureBg, Function0 onHeartToggle, Function0 onOpenDialLog, Function0 onOpenSettings,
         Function0 onOpenProfile, boolean showReconnectAction, Function0 onReconnect, int changed, int changed1,
         int defaults, r_2 composer, int force) {
      return DrawTopMenu$lambda$9(isVisible, roomTypeStringRes, isDirty, canEdit, onCaptureBg, onHeartToggle,
            onOpenDialLog, onOpenSettings, onOpenProfile, showReconnectAction, onReconnect, changed, changed1,
            defaults, composer, force);
   }

   /**
    * Draws one menu entry: an icon above a label in a column. Each parameter owns a 3-bit slot in
    * dirty, starting at bit 1: modifier 0x6, iconRes 0x30, iconTint 0x180, enabled 0xc00, text
    * 0x6000, onClick 0x30000. Bit n of defaults marks parameter n as not supplied.
    */
   private static final void drawActionItem(m_2 modifier, int iconRes, w0_2 iconTint, boolean enabled, String text,
         Function0 onClick, r_2 composer, int changed, int defaults) {
      int dirty = changed;
      r_2 restartComposer = composer.q(-1319120837);
      int modifierDefault = defaults & 1;
      m_2 actualModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier only sets its dirty slot here. The m_2.c replacement happens
         // later, and only in the drawing branch.
         dirty = changed | 6;
         actualModifier = modifier;
      } else if ((changed & 6) == 0) {
         actualModifier = modifier;
         dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
      } else {
         actualModifier = modifier;
      }
      // iconRes, text and onClick have no default value. Their defaults bit changes dirty only,
      // and the passed value is used as given.
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.h(iconRes) ? 32 : 16;
      }
      int tintDefault = defaults & 4;
      w0_2 actualTint;
      if (tintDefault != 0) {
         dirty |= 0x180;
         actualTint = iconTint;
      } else if ((changed & 0x180) == 0) {
         actualTint = iconTint;
         dirty |= restartComposer.V(iconTint) ? 256 : 128;
      } else {
         actualTint = iconTint;
      }
      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.c(enabled) ? 2048 : 1024;
      }
      if ((defaults & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.V(text) ? 16384 : 8192;
      }
      if ((defaults & 0x20) != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= restartComposer.l(onClick) ? 131072 : 65536;
      }
      // 0x12493 covers bit 0 plus the low bit of each of the six slots. It equals 74898 (0x12492)
      // only when bit 0 is clear and every slot holds the value 2 pattern, e.g. 16 rather than 32
      // for iconRes.
      if ((dirty & 0x12493) == 74898 && restartComposer.t()) {
         restartComposer.C();
      } else {
         if (modifierDefault != 0) {
            actualModifier = m_2.c;
         }
         if (tintDefault != 0) {
            // With no tint, colorFilter stays null at the icon and the drawable keeps its own
            // colors.
            actualTint = null;
         }
         if (enabledDefault != 0) {
            // Callers passing defaults 12 (4 | 8) get a null tint and enabled = true, whatever
            // values they passed for those two.
            enabled = true;
         }
         if (t_2.k()) {
            t_2.o(-1319120837, dirty, -1,
                  "com.example.roomapp.ui.room.compose.dialog.RoomTopMenuActionItem (RoomTopMenuDialog.kt:156)");
         }
         // Disabled items are drawn half transparent.
         m_2 clippedModifier = f_2.a(D0.a_2.a(actualModifier, enabled ? 1.0F : 0.5F), g_2.c(h_2.g(8)));
         restartComposer.W(713970761);
         Object interactionValue = restartComposer.f();
         r_2.a_2 composerCompanion = r_2.a;
         if (interactionValue == composerCompanion.a()) {
            interactionValue = k_2.a();
            restartComposer.M(interactionValue);
         }
         l_2 interactionSource = (l_2) interactionValue;
         restartComposer.L();
         restartComposer.W(713974287);
         // 0x70000 isolates the onClick slot. 131072 (0x20000) is the value set when l(onClick)
         // was true, and that forces a new click lambda. Otherwise the stored one is reused unless
         // the stored value is the a() marker.
         int clickChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
         Object clickValue = restartComposer.f();
         if (clickChanged != 0 || clickValue == composerCompanion.a()) {
            clickValue = (Function0) () -> invokeClick(onClick);
            restartComposer.M(clickValue);
         }
         Function0 clickHandler = (Function0) clickValue;
         restartComposer.L();
         m_2 itemModifier = V0_2.t(H_2.m(clippedModifier, interactionSource, null, enabled, null, null, clickHandler,
               24, null), 0.0F, h_2.g(4), 1, null);
         y0.c_2.b_2 horizontalAlignment = y0.c_2.a.g();
         P_2 measurePolicy = z_2.a(d_2.a.i(), horizontalAlignment, restartComposer, 48);
         // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
         int compositeKeyHash = Long.hashCode(f0.m_2.b(restartComposer, 0));
         f0.E_2 localMap = restartComposer.I();
         m_2 materializedModifier = j_2.e(restartComposer, itemModifier);
         X0.g_2.a_2 nodeCompanion = X0.g_2.T;
         Function0 nodeFactory = nodeCompanion.b();
         if (restartComposer.w() == null) {
            f0.m_2.d();
         }
         restartComposer.s();
         if (restartComposer.n()) {
            restartComposer.Z(nodeFactory);
         } else {
            restartComposer.K();
         }
         r_2 updater = N2_2.b(restartComposer);
         N2_2.f(updater, measurePolicy, nodeCompanion.d());
         N2_2.f(updater, localMap, nodeCompanion.f());
         N2_2.f(updater, compositeKeyHash, nodeCompanion.c());
         N2_2.d(updater, nodeCompanion.a());
         N2_2.f(updater, materializedModifier, nodeCompanion.e());
         E.D_2 columnScope = E.D_2.a;
         // dirty >> 3 moves the iconRes slot (bits 4 to 6) down to bits 1 to 3, and & 0xe keeps
         // just that slot. For example, 32 >> 3 = 4.
         J0.d_2 painter = c1.c_2.c(iconRes, restartComposer, dirty >> 3 & 0xe);
         m_2.a_2 modifierCompanion = m_2.c;
         m_2 iconModifier = n1_2.q(modifierCompanion, h_2.g(22));
         x0_2 colorFilter;
         if (actualTint != null) {
            long tintValue = actualTint.v();
            colorFilter = x0_2.a_2.c(x0_2.b, tintValue, 0, 2, null);
         } else {
            colorFilter = null;
         }
         y.q0_2.c(painter, null, iconModifier, null, null, 0.0F, colorFilter, restartComposer, J0.d_2.g | 0x1b0, 56);
         q1_2.a(n1_2.i(modifierCompanion, h_2.g(6)), restartComposer, 6);
         // dirty >> 12 brings the text slot (bits 13 to 15) to bits 1 to 3, e.g. 16384 >> 12 = 4.
         // It is then combined with the constant flags 0x6180.
         Z2_2.j(text, null, ColorPalette.getSwatchb(), null, x_2.f(12), null, null, null, 0L, null,
               s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, restartComposer,
               dirty >> 12 & 0xe | 0x6180, 0, 261098);
         restartComposer.T();
         if (t_2.k()) {
            t_2.n();
         }
      }
      // The lambda given to scope.a captures the values after defaults were applied, but passes
      // the caller's original changed and defaults. As a result, the same default substitutions
      // run again on the next call.
      e2_2 scope = restartComposer.y();
      if (scope != null) {
         m_2 finalModifier = actualModifier;
         w0_2 finalTint = actualTint;
         boolean finalEnabled = enabled;
         // force arrives boxed and is unboxed by the cast. The wrappers it reaches ignore it.
         scope.a((nextComposer, force) -> updateActionItem(finalModifier, iconRes, finalTint, finalEnabled, text,
               onClick, changed, defaults, (r_2) nextComposer, (Integer) force));
      }
   }

   private static final Unit invokeClick(Function0 onClick) {
      onClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Sets bit 0 of changed before re-entering drawActionItem; defaults are forwarded unchanged.
    */
   private static final Unit drawMenuItem$lambda$4(m_2 modifier, int iconRes, w0_2 iconTint, boolean enabled,
         String text, Function0 onClick, int changed, int defaults, r_2 composer, int force) {
      drawActionItem(modifier, iconRes, iconTint, enabled, text, onClick, composer, H1_2.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Ten parameters use 3-bit slots that fill bits 1 to 30 of dirty. The eleventh, onReconnect,
    * spills into dirty1 at bits 1 and 2. Bits 0x1 to 0x400 of defaults mark the eleven parameters
    * in order.
    */
   public static final void DrawTopMenu(boolean isVisible, int roomTypeStringRes, boolean isDirty, boolean canEdit,
         Function0 onCaptureBg, Function0 onHeartToggle, Function0 onOpenDialLog, Function0 onOpenSettings,
         Function0 onOpenProfile, boolean showReconnectAction, Function0 onReconnect, r_2 composer, int changed,
         int changed1, int defaults) {
      int dirty = changed;
      r_2 restartComposer = composer.q(951382609);
      // Defaulted isVisible and roomTypeStringRes only set their dirty slots. Their passed values
      // are always used.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.c(isVisible) ? 4 : 2) | changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.h(roomTypeStringRes) ? 32 : 16;
      }
      int isDirtyDefault = defaults & 4;
      if (isDirtyDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.c(isDirty) ? 256 : 128;
      }
      int canEditDefault = defaults & 8;
      if (canEditDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.c(canEdit) ? 2048 : 1024;
      }
      int captureBgDefault = defaults & 0x10;
      Function0 captureBg;
      if (captureBgDefault != 0) {
         dirty |= 0x6000;
         captureBg = onCaptureBg;
      } else if ((changed & 0x6000) == 0) {
         captureBg = onCaptureBg;
         dirty |= restartComposer.l(onCaptureBg) ? 16384 : 8192;
      } else {
         captureBg = onCaptureBg;
      }
      int heartToggleDefault = defaults & 0x20;
      if (heartToggleDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= restartComposer.l(onHeartToggle) ? 131072 : 65536;
      }
      int dialLogDefault = defaults & 0x40;
      if (dialLogDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= restartComposer.l(onOpenDialLog) ? 1048576 : 524288;
      }
      int settingsDefault = defaults & 0x80;
      if (settingsDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= restartComposer.l(onOpenSettings) ? 8388608 : 4194304;
      }
      int profileDefault = defaults & 0x100;
      if (profileDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= restartComposer.l(onOpenProfile) ? 67108864 : 33554432;
      }
      int reconnectActionDefault = defaults & 0x200;
      if (reconnectActionDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= restartComposer.c(showReconnectAction) ? 536870912 : 268435456;
      }
      int reconnectDefault = defaults & 0x400;
      int dirty1;
      if (reconnectDefault != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (restartComposer.l(onReconnect) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      Function0 heartToggle;
      Function0 settings;
      Function0 profile;
      Function0 reconnect;
      Function0 dialLog;
      // 0x12492493 is bit 0 plus the low bit of all ten slots. Matching 306783378 (0x12492492)
      // means bit 0 is clear and every slot holds the value 2 pattern; dirty1 must show the same
      // pattern for onReconnect.
      if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && restartComposer.t()) {
         restartComposer.C();
         heartToggle = onHeartToggle;
         settings = onOpenSettings;
         profile = onOpenProfile;
         reconnect = onReconnect;
         dialLog = onOpenDialLog;
      } else {
         // Defaults: isDirty, canEdit and showReconnectAction become false. Each missing callback
         // becomes a no-op lambda.
         if (isDirtyDefault != 0) {
            isDirty = false;
         }
         if (canEditDefault != 0) {
            canEdit = false;
         }
         if (captureBgDefault != 0) {
            restartComposer.W(-1265884925);
            // A new no-op is made only when the value read back is the r_2.a.a() marker. Otherwise
            // the earlier object is reused, so the same instance is passed on every call.
            Object value = restartComposer.f();
            if (value == r_2.a.a()) {
               value = (Function0) () -> noOpCaptureBg();
               restartComposer.M(value);
            }
            captureBg = (Function0) value;
            restartComposer.L();
         }
         if (heartToggleDefault != 0) {
            restartComposer.W(-1265883805);
            Object value = restartComposer.f();
            if (value == r_2.a.a()) {
               value = (Function0) () -> noOpHeartToggle();
               restartComposer.M(value);
            }
            heartToggle = (Function0) value;
            restartComposer.L();
         } else {
            heartToggle = onHeartToggle;
         }
         Function0 dialLogValue;
         if (dialLogDefault != 0) {
            restartComposer.W(-1265882589);
            Object value = restartComposer.f();
            if (value == r_2.a.a()) {
               value = (Function0) () -> noOpDialLog();
               restartComposer.M(value);
            }
            dialLogValue = (Function0) value;
            restartComposer.L();
         } else {
            dialLogValue = onOpenDialLog;
         }
         Function0 settingsValue;
         if (settingsDefault != 0) {
            restartComposer.W(-1265881565);
            Object value = restartComposer.f();
            if (value == r_2.a.a()) {
               value = (Function0) () -> noOpSettings();
               restartComposer.M(value);
            }
            settingsValue = (Function0) value;
            restartComposer.L();
         } else {
            settingsValue = onOpenSettings;
         }
         Function0 profileValue;
         if (profileDefault != 0) {
            restartComposer.W(-1265880349);
            Object value = restartComposer.f();
            if (value == r_2.a.a()) {
               value = (Function0) () -> noOpProfile();
               restartComposer.M(value);
            }
            profileValue = (Function0) value;
            restartComposer.L();
         } else {
            profileValue = onOpenProfile;
         }
         if (reconnectActionDefault != 0) {
            showReconnectAction = false;
         }
         Function0 reconnectValue;
         if (reconnectDefault != 0) {
            restartComposer.W(-1265877949);
            Object value = restartComposer.f();
            if (value == r_2.a.a()) {
               value = (Function0) () -> noOpReconnect();
               restartComposer.M(value);
            }
            reconnectValue = (Function0) value;
            restartComposer.L();
         } else {
            reconnectValue = onReconnect;
         }
         if (t_2.k()) {
            t_2.o(951382609, dirty, dirty1,
                  "com.example.roomapp.ui.room.compose.dialog.RoomTopMenuDialog (RoomTopMenuDialog.kt:50)");
         }
         // When hidden, nothing is drawn. This branch calls t_2.n() and registers its own scope
         // lambda before returning, because the code after the dialog is not reached.
         if (!isVisible) {
            if (t_2.k()) {
               t_2.n();
            }
            e2_2 scope = restartComposer.y();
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
               // Captures the defaulted values, so a later call keeps the no-op callbacks, but it
               // still forwards the original changed, changed1 and defaults.
               scope.a((nextComposer, force) -> updateHiddenTopMenu(isVisible, roomTypeStringRes, dirtyCopy,
                     canEditCopy, captureBgCopy, heartToggleCopy, dialLogCopy, settingsCopy, profileCopy,
                     reconnectActionCopy, reconnectCopy, changed, changed1, defaults, (r_2) nextComposer,
                     (Integer) force));
               return;
            }
            return;
         }
         Function0 profileAction = profileValue;
         boolean dirtyFlag = isDirty;
         androidx.compose.ui.window.m_2 properties = new androidx.compose.ui.window.m_2(true, false, null, false,
               false, null, 0, null, 228, null);
         Function0 dialLogAction = dialLogValue;
         Function0 settingsAction = settingsValue;
         Function0 reconnectAction = reconnectValue;
         boolean editFlag = canEdit;
         Function0 captureBgAction = captureBg;
         Function0 heartToggleAction = heartToggle;
         boolean reconnectVisible = showReconnectAction;
         Function2 dialogContent = new Function2() {
            private static final Unit consumeClick() {
               return Unit.INSTANCE;
            }

            // Makes the dialog window full screen with a transparent background, anchored to the top.
            private static final Unit configureWindow(DialogWindowProvider dialogHost) {
               if (dialogHost != null) {
                  Window window = dialogHost.getWindow();
                  if (window != null) {
                     // Lets the dialog draw behind the system bars. This is why the panel's top
                     // padding includes the status bar inset.
                     WindowCompat.setDecorFitsSystemWindows(window, false);
                     window.setBackgroundDrawable(new ColorDrawable(0));
                     // -1 is MATCH_PARENT for both width and height, and 0 in the ColorDrawable is
                     // fully transparent.
                     window.setLayout(-1, -1);
                     // 49 is Gravity.TOP (48) | Gravity.CENTER_HORIZONTAL (1).
                     window.setGravity(49);
                  }
               }
               return Unit.INSTANCE;
            }

            private static final Unit invokeDismiss(Function0 onDismiss) {
               onDismiss.invoke();
               return Unit.INSTANCE;
            }

            public final void content(r_2 contentComposer, int contentChanged) {
               // The content lambda skips all work only when bit 0 is clear, bit 1 is set and t()
               // returns true.
               if ((contentChanged & 3) == 2 && contentComposer.t()) {
                  contentComposer.C();
                  return;
               }
               if (t_2.k()) {
                  t_2.o(873994778, contentChanged, -1,
                        "com.example.roomapp.ui.room.compose.dialog.RoomTopMenuDialog.<anonymous> (RoomTopMenuDialog.kt:64)");
               }
               ViewParent parent = ((View) contentComposer.F(AndroidCompositionLocals_androidKt.g())).getParent();
               DialogWindowProvider dialogHost;
               // If the view's parent is not a DialogWindowProvider, dialogHost stays null and
               // configureWindow leaves the window untouched.
               if (parent instanceof DialogWindowProvider) {
                  dialogHost = (DialogWindowProvider) parent;
               } else {
                  dialogHost = null;
               }
               // The larger of the status bar inset and the requested top offset.
               float headerHeight = ((h_2) pa.a_2.i(h_2.d(E.H1_2.d(X1_2.e(E1_2.a, contentComposer, 6),
                     contentComposer, 0).d()), h_2.d(h_2.g(roomTypeStringRes)))).m();
               contentComposer.W(1483259942);
               boolean hostChanged = contentComposer.l(dialogHost);
               Object windowSetupValue = contentComposer.f();
               // The setup lambda is rebuilt when l(dialogHost) returns true or nothing usable is
               // stored. A different host window is then configured again.
               if (hostChanged || windowSetupValue == r_2.a.a()) {
                  DialogWindowProvider host = dialogHost;
                  windowSetupValue = (Function0) () -> configureWindow(host);
                  contentComposer.M(windowSetupValue);
               }
               Function0 windowSetup = (Function0) windowSetupValue;
               contentComposer.L();
               W_2.i(windowSetup, contentComposer, 0);
               m_2.a_2 modifierCompanion = m_2.c;
               m_2 scrimModifier = y.j_2.d(n1_2.f(modifierCompanion, 0.0F, 1, null), y0_2.d(2147483648L), null, 2,
                     null);
               contentComposer.W(1483279239);
               Object scrimInteractionValue = contentComposer.f();
               r_2.a_2 composerCompanion = r_2.a;
               if (scrimInteractionValue == composerCompanion.a()) {
                  scrimInteractionValue = k_2.a();
                  contentComposer.M(scrimInteractionValue);
               }
               l_2 scrimInteraction = (l_2) scrimInteractionValue;
               contentComposer.L();
               contentComposer.W(1483282319);
               // The settings callback doubles as the dismiss action: a tap on the scrim invokes
               // it, and it is also the first argument to Dialog.
               boolean dismissChanged = contentComposer.V(settingsAction);
               Object dismissValue = contentComposer.f();
               if (dismissChanged || dismissValue == composerCompanion.a()) {
                  dismissValue = (Function0) () -> invokeDismiss(settingsAction);
                  contentComposer.M(dismissValue);
               }
               Function0 dismissHandler = (Function0) dismissValue;
               contentComposer.L();
               m_2 scrimClickable = H_2.m(scrimModifier, scrimInteraction, null, false, null, null, dismissHandler,
                     28, null);
               y0.c_2.a_2 alignmentCompanion = y0.c_2.a;
               y0.c_2 contentAlignment = alignmentCompanion.m();
               P_2 boxPolicy = E.m_2.i(contentAlignment, false);
               int boxKeyHash = Long.hashCode(f0.m_2.b(contentComposer, 0));
               f0.E_2 boxLocals = contentComposer.I();
               m_2 boxModifier = j_2.e(contentComposer, scrimClickable);
               X0.g_2.a_2 nodeCompanion = X0.g_2.T;
               Function0 boxFactory = nodeCompanion.b();
               if (contentComposer.w() == null) {
                  f0.m_2.d();
               }
               contentComposer.s();
               if (contentComposer.n()) {
                  contentComposer.Z(boxFactory);
               } else {
                  contentComposer.K();
               }
               r_2 boxUpdater = N2_2.b(contentComposer);
               N2_2.f(boxUpdater, boxPolicy, nodeCompanion.d());
               N2_2.f(boxUpdater, boxLocals, nodeCompanion.f());
               N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
               N2_2.d(boxUpdater, nodeCompanion.a());
               N2_2.f(boxUpdater, boxModifier, nodeCompanion.e());
               E.s_2 boxScope = E.s_2.a;
               w0_2 noTint = null;
               m_2 panelWidth = n1_2.h(modifierCompanion, 0.0F, 1, null);
               long panelColor = w0_2.l(ColorPalette.getSwatchY(), 0.98F, 0.0F, 0.0F, 0.0F, 14, null);
               float cornerRadius = 24;
               float bottomEndRadius = h_2.g(cornerRadius);
               m_2 panelBackground = y.j_2.c(panelWidth, panelColor, g_2.e(0.0F, 0.0F, h_2.g(cornerRadius),
                     bottomEndRadius, 3, null));
               float spacing = 12;
               float startPadding = h_2.g(spacing);
               float endPadding = h_2.g(spacing);
               // Top padding is headerHeight plus 12, so the row starts below the status bar or
               // offset. For example, with headerHeight 24 the top padding is 36; the sides get 12
               // and the bottom 16.
               m_2 panelPadding = V0_2.u(panelBackground, startPadding, h_2.g(headerHeight + h_2.g(spacing)),
                     endPadding, h_2.g(16));
               contentComposer.W(246538374);
               Object panelInteractionValue = contentComposer.f();
               if (panelInteractionValue == composerCompanion.a()) {
                  panelInteractionValue = k_2.a();
                  contentComposer.M(panelInteractionValue);
               }
               l_2 panelInteraction = (l_2) panelInteractionValue;
               contentComposer.L();
               contentComposer.W(246541697);
               Object panelClickValue = contentComposer.f();
               if (panelClickValue == composerCompanion.a()) {
                  panelClickValue = (Function0) () -> consumeClick();
                  contentComposer.M(panelClickValue);
               }
               Function0 panelClick = (Function0) panelClickValue;
               contentComposer.L();
               // Clicks on the panel itself are consumed so they don't dismiss the dialog.
               m_2 panelModifier = H_2.m(panelPadding, panelInteraction, null, false, null, null, panelClick, 28,
                     null);
               y0.c_2.c_3 verticalAlignment = alignmentCompanion.i();
               P_2 rowPolicy = h1_2.b(d_2.a.h(), verticalAlignment, contentComposer, 48);
               int rowKeyHash = Long.hashCode(f0.m_2.b(contentComposer, 0));
               f0.E_2 rowLocals = contentComposer.I();
               m_2 rowModifier = j_2.e(contentComposer, panelModifier);
               Function0 rowFactory = nodeCompanion.b();
               if (contentComposer.w() == null) {
                  f0.m_2.d();
               }
               contentComposer.s();
               if (contentComposer.n()) {
                  contentComposer.Z(rowFactory);
               } else {
                  contentComposer.K();
               }
               r_2 rowUpdater = N2_2.b(contentComposer);
               N2_2.f(rowUpdater, rowPolicy, nodeCompanion.d());
               N2_2.f(rowUpdater, rowLocals, nodeCompanion.f());
               N2_2.f(rowUpdater, rowKeyHash, nodeCompanion.c());
               N2_2.d(rowUpdater, nodeCompanion.a());
               N2_2.f(rowUpdater, rowModifier, nodeCompanion.e());
               l1_2 rowScope = l1_2.a;
               // Every item gets weight 1.0, so items share the row width equally: a quarter each
               // with four items, a fifth each when the reconnect item is shown.
               m_2 captureBgModifier = k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
               int captureBgIcon = DrawableRes.captureBgIcon;
               // The capture item is tinted only while isDirty is true; otherwise its tint is null
               // and no color filter is applied.
               w0_2 captureBgTint = dirtyFlag ? w0_2.h(y0_2.d(4294956103L)) : noTint;
               // The capture item is enabled only while canEdit is false. Since canEdit defaults
               // to false, it is enabled by default.
               boolean captureBgEnabled = !editFlag;
               // defaults 0 here, so the tint and enabled values computed above are used as
               // passed.
               RoomTopMenuDialog.drawMenuItem(captureBgModifier, captureBgIcon, captureBgTint, captureBgEnabled,
                     c1.g_2.a(ResourceIds2.captureBgLabel, contentComposer, 0), captureBgAction, contentComposer, 0,
                     0);
               // defaults 12 (4 | 8) replaces the passed null tint and false enabled with null and
               // true. This item and the ones after it are therefore always enabled.
               RoomTopMenuDialog.drawMenuItem(k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null),
                     DrawableRes.heartToggleIcon, null, false,
                     c1.g_2.a(ResourceIds2.heartToggleLabel, contentComposer, 0), heartToggleAction,
                     contentComposer, 0, 12);
               RoomTopMenuDialog.drawMenuItem(k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null),
                     DrawableRes.dialLogIcon, null, false, c1.g_2.a(ResourceIds2.dialLogLabel, contentComposer, 0),
                     dialLogAction, contentComposer, 0, 12);
               contentComposer.W(56424143);
               // The reconnect item sits between the dial log and profile items, and is drawn only
               // when showReconnectAction is true.
               if (reconnectVisible) {
                  RoomTopMenuDialog.drawMenuItem(k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null),
                        DrawableRes.reconnectIcon, null, false,
                        c1.g_2.a(ResourceIds2.reconnectLabel, contentComposer, 0), reconnectAction,
                        contentComposer, 0, 12);
               }
               contentComposer.L();
               RoomTopMenuDialog.drawMenuItem(k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null),
                     DrawableRes.profileIcon, null, false, c1.g_2.a(ResourceIds2.profileLabel, contentComposer, 0),
                     profileAction, contentComposer, 0, 12);
               contentComposer.T();
               contentComposer.T();
               if (t_2.k()) {
                  t_2.n();
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               content((r_2) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         };
         settings = settingsAction;
         dialLog = dialLogAction;
         reconnect = reconnectAction;
         // dirty >> 21 brings the settings slot (bits 22 to 24) to bits 1 to 3, e.g. 0xc00000 >>
         // 21 = 6. The key 873994778 is the same one the content lambda passes to t_2.o.
         DialogComposable.Dialog(settings, properties, r0.m_2.d(873994778, true, dialogContent, restartComposer, 54),
               restartComposer, dirty >> 21 & 0xe | 0x1b0, 0);
         if (t_2.k()) {
            t_2.n();
         }
         // These values are written back so the scope lambda below captures the values actually
         // used in this pass.
         isDirty = dirtyFlag;
         profile = profileAction;
      }
      e2_2 scope = restartComposer.y();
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
         scope.a((nextComposer, force) -> updateTopMenu(isVisible, roomTypeStringRes, dirtyCopy, canEditCopy,
               captureBgCopy, heartToggleCopy, dialLogCopy, settingsCopy, profileCopy, reconnectActionCopy,
               reconnectCopy, changed, changed1, defaults, (r_2) nextComposer, (Integer) force));
      }
   }

   private static final Unit noOpCaptureBg() {
      return Unit.INSTANCE;
   }

   private static final Unit noOpReconnect() {
      return Unit.INSTANCE;
   }

   /**
    * Used only by the hidden branch. It sets bit 0 of changed, leaves changed1 as given, and
    * ignores force.
    */
   private static final Unit restartHiddenTopMenu(boolean isVisible, int roomTypeStringRes, boolean isDirty,
         boolean canEdit, Function0 onCaptureBg, Function0 onHeartToggle, Function0 onOpenDialLog,
         Function0 onOpenSettings, Function0 onOpenProfile, boolean showReconnectAction, Function0 onReconnect,
         int changed, int changed1, int defaults, r_2 composer, int force) {
      DrawTopMenu(isVisible, roomTypeStringRes, isDirty, canEdit, onCaptureBg, onHeartToggle, onOpenDialLog,
            onOpenSettings, onOpenProfile, showReconnectAction, onReconnect, composer, H1_2.a(changed | 1),
            H1_2.a(changed1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Same as restartHiddenTopMenu. It is reached through updateTopMenu from the scope lambda at
    * the end of DrawTopMenu.
    */
   private static final Unit DrawTopMenu$lambda$9(boolean isVisible, int roomTypeStringRes, boolean isDirty,
         boolean canEdit, Function0 onCaptureBg, Function0 onHeartToggle, Function0 onOpenDialLog,
         Function0 onOpenSettings, Function0 onOpenProfile, boolean showReconnectAction, Function0 onReconnect,
         int changed, int changed1, int defaults, r_2 composer, int force) {
      DrawTopMenu(isVisible, roomTypeStringRes, isDirty, canEdit, onCaptureBg, onHeartToggle, onOpenDialLog,
            onOpenSettings, onOpenProfile, showReconnectAction, onReconnect, composer, H1_2.a(changed | 1),
            H1_2.a(changed1), defaults);
      return Unit.INSTANCE;
   }

   private static final Unit noOpHeartToggle() {
      return Unit.INSTANCE;
   }

   private static final Unit noOpDialLog() {
      return Unit.INSTANCE;
   }

   private static final Unit noOpSettings() {
      return Unit.INSTANCE;
   }

   private static final Unit noOpProfile() {
      return Unit.INSTANCE;
   }

   /**
    * Public entry with the composer before changed and defaults; it forwards to drawActionItem
    * unchanged.
    */
   public static final void drawMenuItem(m_2 modifier, int iconRes, w0_2 iconTint, boolean enabled, String text,
         Function0 onClick, r_2 composer, int changed, int defaults) {
      drawActionItem(modifier, iconRes, iconTint, enabled, text, onClick, composer, changed, defaults);
   }
}

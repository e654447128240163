package app.room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import C.k_2;

import D0.f_2;

import E.V0_2;
import E.n1_2;
import E.q1_2;
import E.z_2;

import G0.q2_2;
import G0.w0_2;
import G0.y0_2;

import J0.d_2;

import N.v_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import app.dialog.DialogComposable;
import app.resources.DrawableRes;
import app.resources.StringRes;
import app.colors.ColorPalette;

import b0.Z2_2;

import f0.H1_2;
import f0.N2_2;
import f0.b1_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;
import f0.y2_2;

import h1.v1_2;

import t1.h_2;
import t1.x_2;

import y.H_2;

import y0.j_2;
import y0.m_2;

/**
 * Static entry for the room title dialog. When visible is false nothing is drawn, but a restart is
 * still registered so a later pass can show it.
 */
public abstract class RoomTitleDialog {
   /**
    * Each parameter owns a bit slot in changed: visible 6, title 48, onConfirm 384, onDismiss
    * 3072. Bits 1, 2, 4 and 8 of defaults mark omitted arguments in that order.
    */
   public static final void showDialog(boolean visible, String title, Function1 onConfirm, Function0 onDismiss, r_2 composer, int changed, int defaults) {
      Function1 confirmCallback;
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      r_2 group = composer.q(89113280);
      // An empty slot is filled by comparing with the stored value: 4 or 32 style bits mean
      // different, 2 or 16 style bits mean same. A default argument marks its slot with both bits
      // as if it were fixed.
      int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? (group.c(visible) ? 4 : 2) | changed : changed;
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= group.V(title) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
         confirmCallback = onConfirm;
      } else if ((changed & 384) == 0) {
         confirmCallback = onConfirm;
         dirty |= group.l(confirmCallback) ? 256 : 128;
      } else {
         confirmCallback = onConfirm;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= group.l(onDismiss) ? 2048 : 1024;
      }
      String titleValue = title;
      // 1171 is 1|2|16|128|1024. The test equals 1170 only when all four slots read "same" and bit
      // 0 is clear. The body is skipped only then, and only if group.t() is also true.
      if ((dirty & 1171) != 1170 || !group.t()) {
         // Title defaults to "" only on this path. The skip branch keeps the raw argument, and the
         // restart reapplies the default through the same defaults bits.
         titleValue = (defaults & 2) != 0 ? "" : title;
         if ((defaults & 4) != 0) {
            // Without a confirm callback the entered title is ignored
            group.W(-301522681);
            // The no-op callback is stored on the first pass and reused, so its identity stays
            // stable and does not mark onConfirm as changed.
            Object remembered = group.f();
            if (remembered == r_2.a.a()) {
               remembered = (Function1) value -> ignoreValue((String) value);
               group.M(remembered);
            }
            confirmCallback = (Function1) remembered;
            group.L();
         }
         if (t_2.k()) {
            t_2.o(89113280, dirty, -1, "com.example.app.ui.room.compose.dialog.RoomTitleDialog (RoomTitleDialog.kt:48)");
         }
         // The hidden path returns before the common restart registration at the end, so it
         // registers its own.
         if (!visible) {
            if (t_2.k()) {
               t_2.n();
            }
            e2_2 scope = group.y();
            if (scope != null) {
               final String hiddenTitle = titleValue;
               final Function1 hiddenConfirm = confirmCallback;
               scope.a((nextComposer, force) -> recomposeHidden(visible, hiddenTitle, hiddenConfirm, onDismiss, changed, defaults, (r_2) nextComposer, (Integer) force));
               return;
            }
            return;
         }
         group.W(-301519635);
         // (dirty & 14) == 4 means visible changed and (dirty & 112) == 32 means title changed.
         // Either one rebuilds the state from title, so reopening or a new title discards typed
         // text.
         boolean keysChanged = ((dirty & 14) == 4) | ((dirty & 112) == 32);
         Object rememberedState = group.f();
         if (keysChanged || rememberedState == r_2.a.a()) {
            // The title is limited to 20 characters
            rememberedState = y2_2.j(Ka.r_2.m1(titleValue, 20), null, 2, null);
            group.M(rememberedState);
         }
         final b1_2 titleState = (b1_2) rememberedState;
         group.L();
         final Function1 confirm = confirmCallback;
         DialogComposable.show(onDismiss, null, r0.m_2.d(1868051927, true, new Function2() {
            private static final Unit invoke$lambda$2(b1_2 state, String value) {
               Intrinsics.checkNotNullParameter(value, "value");
               // Every edit passes through the same m1(…, 20) as the initial value. This keeps the
               // stored text in step with the counter's maximum of 20.
               RoomTitleDialog.writeTitle(state, Ka.r_2.m1(value, 20));
               return Unit.INSTANCE;
            }

            private static final Unit invoke$lambda$5(Function1 onConfirmCallback, b1_2 state) {
               // Confirm sends the edited text held in state, not the title argument.
               onConfirmCallback.invoke(RoomTitleDialog.readTitle(state));
               return Unit.INSTANCE;
            }

            public final void content(r_2 contentComposer, int contentChanged) {
               // The content lambda skips when its slot bits read "same" and contentComposer.t()
               // agrees.
               if ((contentChanged & 3) == 2 && contentComposer.t()) {
                  contentComposer.C();
                  return;
               }
               if (t_2.k()) {
                  t_2.o(1868051927, contentChanged, -1, "com.example.app.ui.room.compose.dialog.RoomTitleDialog.<anonymous> (RoomTitleDialog.kt:57)");
               }
               m_2.a_2 modifier = m_2.c;
               m_2 dialogModifier = n1_2.i(n1_2.u(modifier, h_2.g(332)), h_2.g(230));
               final Function1 onConfirmCallback = confirm;
               final b1_2 state = titleState;
               y0.c_2.a_2 alignment = y0.c_2.a;
               P_2 boxPolicy = E.m_2.i(alignment.o(), false);
               int boxKeyHash = Long.hashCode(f0.m_2.b(contentComposer, 0));
               f0.E_2 boxLocals = contentComposer.I();
               m_2 boxModifier = j_2.e(contentComposer, dialogModifier);
               g_2.a_2 node = g_2.T;
               Function0 boxFactory = node.b();
               if (contentComposer.w() == null) {
                  f0.m_2.d();
               }
               // Opens the outer box. Each s() here is matched by a T(): field box at 258, then
               // button, column and outer box at 307–309, in reverse order of opening.
               contentComposer.s();
               if (contentComposer.n()) {
                  contentComposer.Z(boxFactory);
               } else {
                  contentComposer.K();
               }
               r_2 boxUpdater = N2_2.b(contentComposer);
               N2_2.f(boxUpdater, boxPolicy, node.d());
               N2_2.f(boxUpdater, boxLocals, node.f());
               N2_2.f(boxUpdater, boxKeyHash, node.c());
               N2_2.d(boxUpdater, node.a());
               N2_2.f(boxUpdater, boxModifier, node.e());
               E.r_2 boxScope = E.s_2.a;
               d_2 backgroundPainter = c1.c_2.c(DrawableRes.dialog_bg, contentComposer, 0);
               m_2 backgroundModifier = n1_2.f(modifier, 0.0F, 1, null);
               i_2.a_2 contentScale = i_2.a;
               i_2 backgroundScale = contentScale.b();
               int painterStable = d_2.g;
               y.q0_2.c(backgroundPainter, null, backgroundModifier, null, backgroundScale, 0.0F, null, contentComposer, painterStable | 0x61b0, 104);
               m_2 columnModifier = V0_2.s(n1_2.f(modifier, 0.0F, 1, null), h_2.g(28), h_2.g(10));
               y0.c_2.b_2 horizontalAlignment = alignment.g();
               P_2 columnPolicy = z_2.a(E.d_2.a.i(), horizontalAlignment, contentComposer, 48);
               int columnKeyHash = Long.hashCode(f0.m_2.b(contentComposer, 0));
               f0.E_2 columnLocals = contentComposer.I();
               m_2 columnMaterialized = j_2.e(contentComposer, columnModifier);
               Function0 columnFactory = node.b();
               if (contentComposer.w() == null) {
                  f0.m_2.d();
               }
               contentComposer.s();
               if (contentComposer.n()) {
                  contentComposer.Z(columnFactory);
               } else {
                  contentComposer.K();
               }
               r_2 columnUpdater = N2_2.b(contentComposer);
               N2_2.f(columnUpdater, columnPolicy, node.d());
               N2_2.f(columnUpdater, columnLocals, node.f());
               N2_2.f(columnUpdater, columnKeyHash, node.c());
               N2_2.d(columnUpdater, node.a());
               N2_2.f(columnUpdater, columnMaterialized, node.e());
               E.D_2 columnScope = E.D_2.a;
               String label = c1.g_2.a(StringRes.room_title_label, contentComposer, 0);
               w0_2.a_2 colors = w0_2.b;
               long textColor = colors.g();
               long labelSize = x_2.d(20.73);
               l1.r_2.a_2 fontWeights = l1.r_2.b;
               Z2_2.j(label, null, textColor, null, labelSize, null, fontWeights.e(), null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, 0, false,
                       0, 0, null, null, contentComposer, 1597824, 0, 261034);
               float spacing = 30;
               q1_2.a(n1_2.i(modifier, h_2.g(spacing)), contentComposer, 6);
               m_2 fieldModifier = V0_2.t(y.j_2.d(f_2.a(n1_2.i(n1_2.h(modifier, 0.0F, 1, null), h_2.g(56)), M.g_2.c(h_2.g(24))),
                       y0_2.b(1308491263), null, 2, null), h_2.g(16), 0.0F, 2, null);
               P_2 fieldPolicy = E.m_2.i(alignment.o(), false);
               int fieldKeyHash = Long.hashCode(f0.m_2.b(contentComposer, 0));
               f0.E_2 fieldLocals = contentComposer.I();
               m_2 fieldMaterialized = j_2.e(contentComposer, fieldModifier);
               Function0 fieldFactory = node.b();
               if (contentComposer.w() == null) {
                  f0.m_2.d();
               }
               contentComposer.s();
               if (contentComposer.n()) {
                  contentComposer.Z(fieldFactory);
               } else {
                  contentComposer.K();
               }
               r_2 fieldUpdater = N2_2.b(contentComposer);
               N2_2.f(fieldUpdater, fieldPolicy, node.d());
               N2_2.f(fieldUpdater, fieldLocals, node.f());
               N2_2.f(fieldUpdater, fieldKeyHash, node.c());
               N2_2.d(fieldUpdater, node.a());
               N2_2.f(fieldUpdater, fieldMaterialized, node.e());
               // Read during composition, so a state write causes this block to run again with the
               // new text.
               String currentTitle = RoomTitleDialog.readTitle(state);
               v1_2 fieldStyle = new v1_2(colors.g(), x_2.d(15.55), null, null, null, null, null, 0L, null, null, null, 0L,
                       null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
               q2_2 cursorBrush = new q2_2(colors.g(), null);
               m_2 textFieldModifier = V0_2.v(n1_2.h(boxScope.a(modifier, alignment.h()), 0.0F, 1, null), 0.0F, 0.0F, h_2.g(60), 0.0F, 11, null);
               contentComposer.W(774116395);
               final b1_2 changeState = state;
               // The change handler is rebuilt only when the state object changes. Typing into the
               // same state reuses it.
               boolean stateChanged = contentComposer.V(changeState);
               Object rememberedChange = contentComposer.f();
               if (stateChanged || rememberedChange == r_2.a.a()) {
                  rememberedChange = (Function1) value -> invoke$lambda$2(changeState, (String) value);
                  contentComposer.M(rememberedChange);
               }
               Function1 onValueChange = (Function1) rememberedChange;
               contentComposer.L();
               r0.f_2 decorationBox = r0.m_2.d(-353019178, true, new TitleFieldDecorator(changeState), contentComposer, 54);
               // The array is filled after the text field, from the same state read. For "abc" the
               // arguments are [3, 20].
               Object[] countArgs = new Object[2];
               final b1_2 countState = changeState;
               v_2.h(currentTitle, onValueChange, textFieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorBrush, decorationBox, contentComposer,
                       100859904, 221184, 16088);
               int countRes = StringRes.room_title_count;
               countArgs[0] = RoomTitleDialog.readTitle(countState).length();
               // Must match the 20 used when writing the title, or the counter's maximum and the
               // real limit diverge.
               countArgs[1] = 20;
               String countText = c1.g_2.b(countRes, countArgs, contentComposer, 0);
               long countColor = y0_2.d(4287532429L);
               long countSize = x_2.d(15.55);
               Z2_2.j(countText, boxScope.a(modifier, alignment.f()), countColor, null, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                       null, null, contentComposer, 24960, 0, 262120);
               contentComposer.T();
               q1_2.a(n1_2.i(modifier, h_2.g(spacing)), contentComposer, 6);
               m_2 buttonSize = n1_2.i(n1_2.u(modifier, h_2.g((float) 178.67)), h_2.g(47));
               contentComposer.W(-812466327);
               // Created once with no keys and kept for the dialog's lifetime.
               Object rememberedSource = contentComposer.f();
               r_2.a_2 composerCompanion = r_2.a;
               if (rememberedSource == composerCompanion.a()) {
                  rememberedSource = k_2.a();
                  contentComposer.M(rememberedSource);
               }
               C.l_2 interactionSource = (C.l_2) rememberedSource;
               contentComposer.L();
               contentComposer.W(-812462728);
               final Function1 clickConfirm = onConfirmCallback;
               boolean confirmChanged = contentComposer.V(clickConfirm);
               final b1_2 clickState = countState;
               // Rebuilt when either the callback or the state changes, so a click never calls an
               // old callback or reads an old state.
               boolean clickChanged = confirmChanged | contentComposer.V(clickState);
               Object rememberedClick = contentComposer.f();
               if (clickChanged || rememberedClick == composerCompanion.a()) {
                  rememberedClick = (Function0) () -> invoke$lambda$5(clickConfirm, clickState);
                  contentComposer.M(rememberedClick);
               }
               Function0 onClick = (Function0) rememberedClick;
               contentComposer.L();
               m_2 buttonModifier = H_2.m(buttonSize, interactionSource, null, false, null, null, onClick, 28, null);
               P_2 buttonPolicy = E.m_2.i(alignment.e(), false);
               int buttonKeyHash = Long.hashCode(f0.m_2.b(contentComposer, 0));
               f0.E_2 buttonLocals = contentComposer.I();
               m_2 buttonMaterialized = j_2.e(contentComposer, buttonModifier);
               Function0 buttonFactory = node.b();
               if (contentComposer.w() == null) {
                  f0.m_2.d();
               }
               contentComposer.s();
               if (contentComposer.n()) {
                  contentComposer.Z(buttonFactory);
               } else {
                  contentComposer.K();
               }
               r_2 buttonUpdater = N2_2.b(contentComposer);
               N2_2.f(buttonUpdater, buttonPolicy, node.d());
               N2_2.f(buttonUpdater, buttonLocals, node.f());
               N2_2.f(buttonUpdater, buttonKeyHash, node.c());
               N2_2.d(buttonUpdater, node.a());
               N2_2.f(buttonUpdater, buttonMaterialized, node.e());
               y.q0_2.c(c1.c_2.c(DrawableRes.room_title_btn, contentComposer, 0), null, n1_2.f(modifier, 0.0F, 1, null), null, contentScale.b(), 0.0F, null, contentComposer,
                       painterStable | 0x61b0, 104);
               Z2_2.j(c1.g_2.a(StringRes.room_title_submit, contentComposer, 0), null, ColorPalette.getSwatchb(), null, x_2.d(20.73), null, fontWeights.c(), null, 0L,
                       null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1597824, 0, 262058);
               contentComposer.T();
               contentComposer.T();
               contentComposer.T();
               if (t_2.k()) {
                  t_2.n();
               }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
               content((r_2) obj, ((Number) obj2).intValue());
               return Unit.INSTANCE;
            }
         }, group, 54), group, ((dirty >> 9) & 14) | 384, 2);
         if (t_2.k()) {
            t_2.n();
         }
      } else {
         group.C();
      }
      final String finalTitle = titleValue;
      final Function1 finalConfirm = confirmCallback;
      // Registered on both the drawn and the skipped path, with the original changed and defaults.
      e2_2 restartScope = group.y();
      if (restartScope != null) {
         restartScope.a((nextComposer, force) -> recompose(visible, finalTitle, finalConfirm, onDismiss, changed, defaults, (r_2) nextComposer, (Integer) force));
      }
   }

   private static final Unit ignoreValue(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit recomposeHidden(boolean visible, String title, Function1 onConfirm, Function0 onDismiss, int changed, int defaults, r_2 composer, int force) {
      // Re-enters with bit 0 of changed set before H1_2.a. With bit 0 set, the skip test at the
      // top cannot match 1170.
      showDialog(visible, title, onConfirm, onDismiss, composer, H1_2.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

    private static final String readTitleState(b1_2 titleState) {
        return (String) titleState.getValue();
    }

    private static final void writeTitleState(b1_2 titleState, String value) {
        titleState.setValue(value);
    }

   /**
    * Same restart as recomposeHidden, for the visible and skipped paths.
    */
   private static final Unit recompose(boolean visible, String title, Function1 onConfirm, Function0 onDismiss, int changed, int defaults, r_2 composer, int force) {
      showDialog(visible, title, onConfirm, onDismiss, composer, H1_2.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Public so the decorator and the lambdas can read the text. The state always holds a String.
    */
   public static final String readTitle(b1_2 titleState) {
      return readTitleState(titleState);
   }

   /**
    * Writes without any length check. Callers here cap the value before calling.
    */
   public static final void writeTitle(b1_2 titleState, String value) {
      writeTitleState(titleState, value);
   }
}

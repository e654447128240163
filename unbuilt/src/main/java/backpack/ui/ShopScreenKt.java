package backpack.ui;

import Ba.a_2;
import Ba.l_2;
import Ba.q_2;

import C.k_2;

import E.D_2;
import E.I0_2;
import E.V0_2;
import E.V1_2;
import E.Y0_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.w_2;
import E.x_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import H.U_2;
import H.b_2;

import H4.f_2;

import Ha.j_2;

import J0.d_2;

import V0.i_2;

import X0.g_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.backpack.GoodsBadge;
import app.backpack.MallGoodsMappingKt;
import app.backpack.ShopCategory;
import app.backpack.ShopItemUiState;
import app.backpack.ShopUiState;

import app.colors.ColorPalette;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import b0.Q1_2;
import b0.Z2_2;
import b0.i0_2;

import backpack.dialog.InfoDialogKt;
import backpack.dialog.PurchaseDialogKt;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.b1_2;
import f0.e2_2;
import f0.t_2;
import f0.y2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ma.C_2;

import s4.e_2;

import t1.h_2;

import y.H_2;
import y.q0_2;

import y0.c_2;
import y0.m_2;

/**
 * Shop screen UI: a header, a row of category tabs, a goods grid, the purchase and info dialogs
 * and a loading overlay. The static metrics are design sizes that each card scales from its
 * measured width.
 */
public abstract class ShopScreenKt {
    private static final float cardWidth;
    private static final float cardHeight;
    private static final float imageWidth;
    private static final float imageHeight;
    private static final float imageInset;
    private static final float gridPaddingHorizontal;
    private static final float columnSpacing;
    private static final float rowSpacing;
    private static final float labelWidth;
    private static final float infoOffset;

    /**
     * Lets GoodsGridItem, a separate class, reach the private goodsCard.
     */
    public static final void access$goodsCard(ShopItemUiState item, boolean selected, a_2 onClick, l_2 onSelect, f0.r_2 $composer, int changed) {
        goodsCard(item, selected, onClick, onSelect, $composer, changed);
    }

    /**
     * These getters give GoodsCardContent the design metrics it scales by the measured card width.
     */
    public static final float getCardHeight() {
        return cardHeight;
    }

    public static final float getCardWidth() {
        return cardWidth;
    }

    public static final float getImageHeight() {
        return imageHeight;
    }

    public static final float getImageWidth() {
        return imageWidth;
    }

    public static final float getInfoOffset() {
        return infoOffset;
    }

    public static final float getLabelWidth() {
        return labelWidth;
    }

    /**
     * Draws one goods card. onClick runs on a tap of the card body. onSelect gets the item id from
     * the info icon. selected only decides whether the frame is drawn over the card.
     */
    private static final void goodsCard(ShopItemUiState item, boolean selected, a_2 onClick, l_2 onSelect, f0.r_2 $composer, int changed) {
        f0.r_2 startRestartGroup = $composer.q(953186782);
        int changed2;
        // Each parameter owns a three-bit slot in changed: item bits 1-2, selected 4-5, onClick
        // 7-8, onSelect 10-11. A zero slot is checked here. It is set to its higher bit when the
        // startRestartGroup check returns true, and to its lower bit otherwise.
        if ((changed & 6) == 0) {
            changed2 = (startRestartGroup.l(item) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= startRestartGroup.c(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= startRestartGroup.l(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= startRestartGroup.l(onSelect) ? 2048 : 1024;
        }
        // 0x493 is 1171 = 1024 + 128 + 16 + 2 + 1 and 1170 drops bit 0. The body is passed over
        // only when the lower bit of every slot is set, bit 0 is clear and t() returns true.
        if ((changed2 & 0x493) == 1170 && startRestartGroup.t()) {
            startRestartGroup.C();
        } else {
            if (t_2.k()) {
                t_2.o(953186782, changed2, -1, "com.example.app.ui.shop.screen.ShopGoodsCard (ShopScreen.kt:352)");
            }
            w_2.d(n1_2.h(m_2.c, 0.0F, 1, null), c_2.a.e(), false, r0.m_2.d(1067938740, true, new GoodsCardContent(onSelect, selected, item, onClick), startRestartGroup, 54), startRestartGroup, 3126, 4);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            // Registered only when y() returned a group. The lambda calls goodsCard again with the
            // same arguments.
            endRestartGroup.a((composer, force) -> goodsCard$lambda$0(item, selected, onClick, onSelect, changed, (f0.r_2) composer, (Integer) force));
        }
    }

    /**
     * changed | 1 sets bit 0, which the skip check in goodsCard requires to be clear.
     */
    private static final C_2 goodsCard$lambda$0(ShopItemUiState item, boolean selected, a_2 onClick, l_2 onSelect, int changed, f0.r_2 $composer, int force) {
        goodsCard(item, selected, onClick, onSelect, $composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Content of one goods card, sized from the width its scope reports. It keeps the item, the
     * selection flag and both callbacks captured at creation.
     */
    private static final class GoodsCardContent implements q_2 {
        final l_2 $onSelect;
        final boolean $selected;
        final ShopItemUiState $item;
        final a_2 $onClick;

        GoodsCardContent(l_2 onSelect, boolean z, ShopItemUiState shopItemUiState, a_2 onClick) {
            this.$onSelect = onSelect;
            this.$selected = z;
            this.$item = shopItemUiState;
            this.$onClick = onClick;
        }

        /**
         * The tag-loading flag: true draws the dimmed spinner over the tag, false draws the tag
         * text.
         */
        private static final boolean invoke$lambda$1(b1_2 mutableState) {
            return (Boolean) mutableState.getValue();
        }

        /**
         * Error result of the tag icon request: clears the flag so the tag text shows again.
         */
        private static final C_2 invoke$lambda$3$lambda$0(b1_2 selectedState$delegate, e_2.c_2.b_2 it) {
            Ca.q_2.h(it, "it");
            invoke$lambda$4(selectedState$delegate, false);
            return C_2.a;
        }

        /**
         * Loading result of the tag icon request: sets the flag, swapping the tag text for the
         * spinner overlay.
         */
        private static final C_2 invoke$lambda$3$lambda$1(b1_2 selectedState$delegate, e_2.c_2.c_3 it) {
            Ca.q_2.h(it, "it");
            invoke$lambda$4(selectedState$delegate, true);
            return C_2.a;
        }

        /**
         * Success result: clears the flag, so the tag text is drawn after the icon.
         */
        private static final C_2 invoke$lambda$3$lambda$2(b1_2 selectedState$delegate, e_2.c_2.d_2 it) {
            Ca.q_2.h(it, "it");
            invoke$lambda$4(selectedState$delegate, false);
            return C_2.a;
        }

        /**
         * Info icon tap: passes the item id to whatever onSelect was given.
         */
        private static final C_2 invoke$lambda$4$lambda$7$lambda$5(l_2 onSelect, ShopItemUiState item) {
            onSelect.invoke(item.getId());
            return C_2.a;
        }

        private static final void invoke$lambda$4(b1_2 mutableState, boolean z) {
            mutableState.setValue(z);
        }

        private static final C_2 invoke$lambda$4$lambda$3$lambda$2(a_2 onClick) {
            onClick.invoke();
            return C_2.a;
        }

        /**
         * Emits, in this order: background, optional tag, optional info icon, goods image, name
         * row, price row and, if selected, the frame. Children later in a box are drawn over
         * earlier ones, so reordering changes what covers what.
         */
        public final void invoke(x_2 $this$BoxWithConstraints, f0.r_2 $composer, int changed) {
            Ca.q_2.h($this$BoxWithConstraints, "$this$BoxWithConstraints");
            // Only the scope slot (bits 1-2) is checked. 0x13 is 19 = 16 + 2 + 1, and matching 18
            // needs bits 1 and 4 set with bit 0 clear.
            if ((changed & 6) == 0) {
                changed |= $composer.V($this$BoxWithConstraints) ? 4 : 2;
            }
            if ((changed & 0x13) == 18 && $composer.t()) {
                $composer.C();
                return;
            }
            if (t_2.k()) {
                t_2.o(1067938740, changed, -1, "com.example.app.ui.shop.screen.ShopGoodsCard.<anonymous> (ShopScreen.kt:357)");
            }
            // Card metrics scale with the available width, limited by the design width
            float cardWidthDp = ((h_2) j_2.k(h_2.d($this$BoxWithConstraints.e()), h_2.d(ShopScreenKt.getCardWidth()))).m();
            // 1.2120953 is cardHeight / cardWidth, so the card keeps its design ratio: a width of
            // 105 gives 127.27.
            float cardHeightDp = h_2.g(1.2120953F * cardWidthDp);
            // imageWidth / cardWidth is 1.125 and imageHeight / cardHeight is about 1.0965. At 105
            // x 127.27 the frame is therefore about 118.1 x 139.6, larger than the card.
            float imageWidthDp = h_2.g(ShopScreenKt.getImageWidth() / ShopScreenKt.getCardWidth() * cardWidthDp);
            float imageHeightDp = h_2.g(ShopScreenKt.getImageHeight() / ShopScreenKt.getCardHeight() * cardHeightDp);
            float labelWidthDp = ((h_2) j_2.k(h_2.d(cardWidthDp), h_2.d(ShopScreenKt.getLabelWidth()))).m();
            float infoOffsetDp = ((h_2) j_2.k(h_2.d(cardHeightDp), h_2.d(ShopScreenKt.getInfoOffset()))).m();
            Context context = (Context) $composer.F(AndroidCompositionLocals_androidKt.c());
            ShopItemUiState item = this.$item;
            a_2 onClick = this.$onClick;
            l_2 onSelect = this.$onSelect;
            boolean selected = this.$selected;
            long itemId = item.getId();
            String tagIconUrl = item.getTagIconUrl();
            // Every $composer.W(key) here is closed by a $composer.L() before the next sibling.
            // Each call site uses its own key.
            $composer.W(-1226187009);
            // The flag is rebuilt at its initial value whenever the item id or the tag icon URL
            // changes, so a new item or icon starts over.
            boolean grouping = $composer.i(itemId) | $composer.V(tagIconUrl);
            Object localSelected$delegate = $composer.f();
            if (grouping || localSelected$delegate == f0.r_2.a.a()) {
                // The tag icon counts as loading until its request reports back
                localSelected$delegate = y2_2.j(!Ka.r_2.f0(item.getTagIconUrl()), null, 2, null);
                $composer.M(localSelected$delegate);
            }
            b1_2 localSelected$delegate2 = (b1_2) localSelected$delegate;
            $composer.L();
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 sizeModifier = n1_2.r(modifierCompanion, cardWidthDp, cardHeightDp);
            $composer.W(-1226179575);
            boolean grouping2 = $composer.V(onClick);
            Object value$iv = $composer.f();
            if (grouping2 || value$iv == f0.r_2.a.a()) {
                // Cached until onClick changes.
                value$iv = (a_2) () -> invoke$lambda$4$lambda$3$lambda$2(onClick);
                $composer.M(value$iv);
            }
            a_2 cardClick = (a_2) value$iv;
            $composer.L();
            m_2 modifierCombinedClickable = H_2.q(sizeModifier, false, null, null, null, cardClick, 15, null);
            c_2.a_2 alignment = c_2.a;
            V0.P_2 measurePolicy = E.m_2.i(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
            E_2 localMap = $composer.I();
            m_2 modifierE = y0.j_2.e($composer, modifierCombinedClickable);
            g_2.a_2 constructor = g_2.T;
            a_2 factory = constructor.b();
            if ($composer.w() == null) {
                f0.m_2.d();
            }
            // Every $composer.s() that opens a node here is closed by one $composer.T(). The root
            // box closes at the end of invoke, the label box after the tag block, the overlay
            // right after its spinner, and the name and price rows after their texts.
            $composer.s();
            if ($composer.n()) {
                $composer.Z(factory);
            } else {
                $composer.K();
            }
            f0.r_2 boxUpdater = N2_2.b($composer);
            N2_2.f(boxUpdater, measurePolicy, constructor.d());
            N2_2.f(boxUpdater, localMap, constructor.f());
            N2_2.f(boxUpdater, compositeKeyHash, constructor.c());
            N2_2.d(boxUpdater, constructor.a());
            N2_2.f(boxUpdater, modifierE, constructor.e());
            E.r_2 boxScope = s_2.a;
            d_2 backgroundPainter = c1.c_2.c(DrawableRes.goodsCardBackground, $composer, 0);
            m_2 fillModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            i_2.a_2 contentScale = i_2.a;
            i_2 fillBounds = contentScale.b();
            int painterFlags = d_2.g;
            q0_2.c(backgroundPainter, null, fillModifier, null, fillBounds, 0.0F, null, $composer, painterFlags | 0x61b0, 104);
            $composer.W(-2077388473);
            // The tag needs both getTagText() and getTagIconUrl() to fail Ka.r_2.f0. If either
            // passes, no icon, text or spinner is emitted.
            if (!Ka.r_2.f0(item.getTagText()) && !Ka.r_2.f0(item.getTagIconUrl())) {
                // Tag label in the top-start corner
                m_2 labelModifier = n1_2.r(boxScope.a(modifierCompanion, alignment.o()), labelWidthDp, infoOffsetDp);
                V0.P_2 labelPolicy = E.m_2.i(alignment.e(), false);
                int labelKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
                E_2 labelLocalMap = $composer.I();
                m_2 labelMaterialized = y0.j_2.e($composer, labelModifier);
                a_2 labelFactory = constructor.b();
                if ($composer.w() == null) {
                    f0.m_2.d();
                }
                $composer.s();
                if ($composer.n()) {
                    $composer.Z(labelFactory);
                } else {
                    $composer.K();
                }
                f0.r_2 labelUpdater = N2_2.b($composer);
                N2_2.f(labelUpdater, labelPolicy, constructor.d());
                N2_2.f(labelUpdater, labelLocalMap, constructor.f());
                N2_2.f(labelUpdater, labelKeyHash, constructor.c());
                N2_2.d(labelUpdater, constructor.a());
                N2_2.f(labelUpdater, labelMaterialized, constructor.e());
                // Built from the Context of the composition and the tag icon URL.
                f_2 tagRequest = H4.g_2.a(new f_2.a_2(context).c(item.getTagIconUrl()), true).a();
                String tagText = item.getTagText();
                String tagDescription = Ka.r_2.f0(tagText) ? null : tagText;
                m_2 tagImageModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
                i_2 tagScale = contentScale.b();
                $composer.W(-787329839);
                // The three result handlers are cached and rebuilt only when the flag object
                // changes, which happens with a new item id or tag URL.
                boolean loadingChanged = $composer.V(localSelected$delegate2);
                Object onLoading$iv = $composer.f();
                if (loadingChanged || onLoading$iv == f0.r_2.a.a()) {
                    onLoading$iv = (l_2) state -> invoke$lambda$3$lambda$1(localSelected$delegate2, (e_2.c_2.c_3) state);
                    $composer.M(onLoading$iv);
                }
                l_2 onLoading = (l_2) onLoading$iv;
                $composer.L();
                $composer.W(-787327886);
                boolean successChanged = $composer.V(localSelected$delegate2);
                Object onSuccess$iv = $composer.f();
                if (successChanged || onSuccess$iv == f0.r_2.a.a()) {
                    onSuccess$iv = (l_2) state -> invoke$lambda$3$lambda$2(localSelected$delegate2, (e_2.c_2.d_2) state);
                    $composer.M(onSuccess$iv);
                }
                l_2 onSuccess = (l_2) onSuccess$iv;
                $composer.L();
                $composer.W(-787325966);
                boolean errorChanged = $composer.V(localSelected$delegate2);
                Object onError$iv = $composer.f();
                if (errorChanged || onError$iv == f0.r_2.a.a()) {
                    onError$iv = (l_2) state -> invoke$lambda$3$lambda$0(localSelected$delegate2, (e_2.c_2.b_2) state);
                    $composer.M(onError$iv);
                }
                l_2 onError = (l_2) onError$iv;
                $composer.L();
                s4.q_2.b(tagRequest, tagDescription, tagImageModifier, null, null, null, onLoading, onSuccess, onError, null, tagScale, 0.0F, null, 0, false, $composer, 384, 6, 31288);
                $composer.W(-787323505);
                // Text only while the flag is false and the overlay below only while it is true,
                // so exactly one of them is drawn.
                if (!invoke$lambda$1(localSelected$delegate2)) {
                    Z2_2.j(item.getTagText(), null, w0_2.b.g(), null, t1.x_2.f(12), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 1597824, 24576, 245674);
                }
                $composer.L();
                $composer.W(-787311661);
                if (invoke$lambda$1(localSelected$delegate2)) {
                    m_2 overlayModifier = y.j_2.d(n1_2.f(modifierCompanion, 0.0F, 1, null), y0_2.b(1711276032), null, 2, null);
                    V0.P_2 overlayPolicy = E.m_2.i(alignment.e(), false);
                    int overlayKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
                    E_2 overlayLocalMap = $composer.I();
                    m_2 overlayMaterialized = y0.j_2.e($composer, overlayModifier);
                    a_2 overlayFactory = constructor.b();
                    if ($composer.w() == null) {
                        f0.m_2.d();
                    }
                    $composer.s();
                    if ($composer.n()) {
                        $composer.Z(overlayFactory);
                    } else {
                        $composer.K();
                    }
                    f0.r_2 overlayUpdater = N2_2.b($composer);
                    N2_2.f(overlayUpdater, overlayPolicy, constructor.d());
                    N2_2.f(overlayUpdater, overlayLocalMap, constructor.f());
                    N2_2.f(overlayUpdater, overlayKeyHash, constructor.c());
                    N2_2.d(overlayUpdater, constructor.a());
                    N2_2.f(overlayUpdater, overlayMaterialized, constructor.e());
                    long spinnerColor = ColorPalette.getTextPrimary();
                    float strokeWidth = h_2.g((float) 1.8);
                    Q1_2.j(n1_2.q(modifierCompanion, h_2.g(11)), spinnerColor, strokeWidth, 0L, 0, 0.0F, $composer, 438, 56);
                    $composer.T();
                }
                $composer.L();
                $composer.T();
            }
            $composer.L();
            $composer.W(-2077326528);
            // Only when MallGoodsMappingKt.hasInfo(item) returns true.
            if (MallGoodsMappingKt.hasInfo(item)) {
                d_2 infoPainter = c1.c_2.c(DrawableRes.infoIcon, $composer, 0);
                m_2 infoAligned = boxScope.a(modifierCompanion, alignment.n());
                float infoPadding = 4;
                m_2 infoModifier = n1_2.q(V0_2.v(infoAligned, 0.0F, h_2.g(infoPadding), h_2.g(infoPadding), 0.0F, 9, null), h_2.g(18));
                $composer.W(-2077312894);
                // No keys, so one interaction source is created and then kept on every
                // recomposition.
                Object onTap = $composer.f();
                f0.r_2.a_2 composerCompanion = f0.r_2.a;
                if (onTap == composerCompanion.a()) {
                    onTap = k_2.a();
                    $composer.M(onTap);
                }
                C.l_2 interactionSource$iv = (C.l_2) onTap;
                $composer.L();
                $composer.W(-2077309293);
                // Rebuilt when onSelect or the item changes, so a tap always sends the current
                // item's id.
                boolean infoChanged = $composer.V(onSelect) | $composer.l(item);
                Object infoClick$iv = $composer.f();
                if (infoChanged || infoClick$iv == composerCompanion.a()) {
                    infoClick$iv = (a_2) () -> invoke$lambda$4$lambda$7$lambda$5(onSelect, item);
                    $composer.M(infoClick$iv);
                }
                a_2 infoClick = (a_2) infoClick$iv;
                $composer.L();
                m_2 infoClickable = H_2.m(infoModifier, interactionSource$iv, null, false, null, null, infoClick, 28, null);
                q0_2.c(infoPainter, null, infoClickable, null, null, 0.0F, null, $composer, painterFlags | 0x30, 120);
            }
            $composer.L();
            String imageUrl = item.getImageUrl();
            // The goods image gets the fixed values 49 and 45.33 rather than sizes scaled from
            // cardWidthDp as at sizeModifier, plus a fixed -11 shift.
            m_2 imageModifier = n1_2.r(I0_2.m(boxScope.a(modifierCompanion, alignment.e()), 0.0F, h_2.g(-11), 1, null), h_2.g(49), h_2.g((float) 45.33));
            i_2 fitScale = contentScale.e();
            // The same placeholder drawable goes into both painter slots.
            s4.q_2.b(imageUrl, null, imageModifier, c1.c_2.c(DrawableRes.goodsImagePlaceholder, $composer, 0), c1.c_2.c(DrawableRes.goodsImagePlaceholder, $composer, 0), null, null, null, null, null, fitScale, 0.0F, null, 0, false, $composer, painterFlags << 9 | 0x30 | painterFlags << 12, 6, 31712);
            String nameSuffix = MallGoodsMappingKt.getNameSuffix(item);
            c_2.c_3 centerVertically = alignment.i();
            m_2 nameRowModifier = V0_2.t(V0_2.v(boxScope.a(modifierCompanion, alignment.b()), 0.0F, 0.0F, 0.0F, h_2.g(34), 7, null), h_2.g(4), 0.0F, 2, null);
            E.d_2 arrangement = E.d_2.a;
            V0.P_2 nameRowPolicy = h1_2.b(arrangement.h(), centerVertically, $composer, 48);
            int nameRowKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
            E_2 nameRowLocalMap = $composer.I();
            m_2 nameRowMaterialized = y0.j_2.e($composer, nameRowModifier);
            a_2 nameRowFactory = constructor.b();
            if ($composer.w() == null) {
                f0.m_2.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(nameRowFactory);
            } else {
                $composer.K();
            }
            f0.r_2 nameRowUpdater = N2_2.b($composer);
            N2_2.f(nameRowUpdater, nameRowPolicy, constructor.d());
            N2_2.f(nameRowUpdater, nameRowLocalMap, constructor.f());
            N2_2.f(nameRowUpdater, nameRowKeyHash, constructor.c());
            N2_2.d(nameRowUpdater, constructor.a());
            N2_2.f(nameRowUpdater, nameRowMaterialized, constructor.e());
            k1_2 rowScope = l1_2.a;
            String name = item.getName();
            long nameColor = ColorPalette.getTextPrimary();
            long nameSize = t1.x_2.d(11.67);
            l1.r_2.a_2 fontWeights = l1.r_2.b;
            l1.r_2 boldWeight = fontWeights.a();
            int textAlign = s1.j_2.b.a();
            int overflow = s1.v_2.a.b();
            Z2_2.j(name, rowScope.a(modifierCompanion, 1.0F, false), nameColor, null, nameSize, null, boldWeight, null, 0L, null, s1.j_2.h(textAlign), 0L, overflow, false, 1, 0, null, null, $composer, 1597824, 24960, 240552);
            $composer.W(-787228552);
            // The suffix is added only when non-empty, with a leading space, after the name in the
            // same row.
            if (nameSuffix.length() > 0) {
                Z2_2.j(" " + nameSuffix, null, ColorPalette.getTextPrimary(), null, t1.x_2.d(11.67), null, fontWeights.a(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 1597824, 24576, 245674);
            }
            $composer.L();
            $composer.T();
            // NoBadge maps to the noBadgeLabel string, CountBadge to countBadgeLabel formatted
            // with its count, and null to an empty string.
            GoodsBadge goodsBadge = MallGoodsMappingKt.getBadge(item);
            String badgeText;
            if (Ca.q_2.c(goodsBadge, GoodsBadge.NoBadge.INSTANCE)) {
                $composer.W(-2077248211);
                badgeText = c1.g_2.a(ResourceIds2.noBadgeLabel, $composer, 0);
                $composer.L();
            } else if (goodsBadge instanceof GoodsBadge.CountBadge) {
                $composer.W(-2077245287);
                badgeText = c1.g_2.b(ResourceIds2.countBadgeLabel, new Object[]{((GoodsBadge.CountBadge) goodsBadge).getCount()}, $composer, 0);
                $composer.L();
            } else {
                // A badge that is neither NoBadge nor CountBadge ends in the throw. Only a null
                // badge falls through to empty text.
                if (goodsBadge != null) {
                    $composer.W(-2077250547);
                    $composer.L();
                    throw new ma.l_2();
                }
                $composer.W(29989987);
                $composer.L();
                badgeText = "";
            }
            c_2.c_3 centerVertically2 = alignment.i();
            m_2 priceRowModifier = V0_2.v(boxScope.a(modifierCompanion, alignment.b()), 0.0F, 0.0F, 0.0F, h_2.g(6), 7, null);
            V0.P_2 priceRowPolicy = h1_2.b(arrangement.h(), centerVertically2, $composer, 48);
            int priceRowKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
            E_2 priceRowLocalMap = $composer.I();
            m_2 priceRowMaterialized = y0.j_2.e($composer, priceRowModifier);
            a_2 priceRowFactory = constructor.b();
            if ($composer.w() == null) {
                f0.m_2.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(priceRowFactory);
            } else {
                $composer.K();
            }
            f0.r_2 priceRowUpdater = N2_2.b($composer);
            N2_2.f(priceRowUpdater, priceRowPolicy, constructor.d());
            N2_2.f(priceRowUpdater, priceRowLocalMap, constructor.f());
            N2_2.f(priceRowUpdater, priceRowKeyHash, constructor.c());
            N2_2.d(priceRowUpdater, constructor.a());
            N2_2.f(priceRowUpdater, priceRowMaterialized, constructor.e());
            // Currency type 1 gets its own icon; every other value gets the default icon.
            q0_2.c(c1.c_2.c(item.getCurrencyType() == 1 ? DrawableRes.currencyTypeOneIcon : DrawableRes.defaultCurrencyIcon, $composer, 0), null, n1_2.q(modifierCompanion, h_2.g(17)), null, null, 0.0F, null, $composer, painterFlags | 0x1b0, 120);
            String priceText;
            // With no badge text, the price label is used as is. Otherwise the label goes through
            // Ka.r_2.d1 and the badge text is appended with no separator, e.g. label then count
            // text directly.
            if (badgeText.length() == 0) {
                $composer.W(1367142434);
                priceText = c1.g_2.b(ResourceIds2.priceLabel, new Object[]{item.getPrice()}, $composer, 0);
                $composer.L();
            } else {
                $composer.W(1367250407);
                priceText = Ka.r_2.d1(c1.g_2.b(ResourceIds2.priceLabel, new Object[]{item.getPrice()}, $composer, 0)).toString() + badgeText;
                $composer.L();
            }
            Z2_2.j(priceText, null, ColorPalette.getPriceText(), null, t1.x_2.d(14.3), null, fontWeights.e(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 1597824, 24576, 245674);
            $composer.T();
            $composer.W(-2077203267);
            // Sized by imageWidthDp and imageHeightDp, which exceed the card sizes. imageInset in
            // the static block is half that height difference at design size.
            if (selected) {
                q0_2.c(c1.c_2.c(DrawableRes.selectedFrame, $composer, 0), null, n1_2.m(boxScope.a(modifierCompanion, alignment.e()), imageWidthDp, imageHeightDp), null, contentScale.b(), 0.0F, null, $composer, painterFlags | 0x6030, 104);
            }
            $composer.L();
            $composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }

        /**
         * Untyped entry point: unpacks scope, composer and flags and returns C_2.a.
         */
        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            invoke((x_2) o, (f0.r_2) o1, ((Number) o2).intValue());
            return C_2.a;
        }
    }

    /**
     * Top bar: a back box, the title from ResourceIds2.shopTitle and an action box. onBackClick
     * uses bits 1-2 of changed and onActionClick uses bits 4-5.
     */
    private static final void header(a_2 onBackClick, a_2 onActionClick, f0.r_2 $composer, int changed) {
        f0.r_2 startRestartGroup = $composer.q(-1981996952);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = changed | (startRestartGroup.l(onBackClick) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        int changed3 = (changed & 0x30) == 0 ? changed2 | (startRestartGroup.l(onActionClick) ? 32 : 16) : changed2;
        // 0x13 is 19 = 16 + 2 + 1. The body is passed over only when both lower slot bits are set,
        // bit 0 is clear and t() returns true.
        if ((changed3 & 0x13) == 18 && startRestartGroup.t()) {
            startRestartGroup.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1981996952, changed3, -1, "com.example.app.ui.shop.screen.ShopHeader (ShopScreen.kt:265)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 modifierT = V0_2.t(n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(52)), h_2.g(15), 0.0F, 2, null);
            c_2.a_2 alignment = c_2.a;
            V0.P_2 measurePolicyI = E.m_2.i(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 localMap = startRestartGroup.I();
            m_2 modifierE = y0.j_2.e(startRestartGroup, modifierT);
            g_2.a_2 constructor = g_2.T;
            a_2 factory = constructor.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(factory);
            } else {
                startRestartGroup.K();
            }
            f0.r_2 headerUpdater = N2_2.b(startRestartGroup);
            N2_2.f(headerUpdater, measurePolicyI, constructor.d());
            N2_2.f(headerUpdater, localMap, constructor.f());
            N2_2.f(headerUpdater, compositeKeyHash, constructor.c());
            N2_2.d(headerUpdater, constructor.a());
            N2_2.f(headerUpdater, modifierE, constructor.e());
            E.r_2 boxScope = s_2.a;
            m_2 backAligned = boxScope.a(modifierCompanion, alignment.h());
            // Both end boxes use iconBoxSize, so the two ends of the header have the same size.
            float iconBoxSize = 40;
            m_2 modifierQ = n1_2.q(backAligned, h_2.g(iconBoxSize));
            startRestartGroup.W(-94111418);
            // The back handler is rebuilt when onBackClick's slot holds 4, its higher bit.
            boolean grouping = (changed3 & 0xe) == 4;
            Object value$iv = startRestartGroup.f();
            if (grouping || value$iv == f0.r_2.a.a()) {
                value$iv = (a_2) () -> header$lambda$13$lambda$10$lambda$9(onBackClick);
                startRestartGroup.M(value$iv);
            }
            a_2 backClick = (a_2) value$iv;
            startRestartGroup.L();
            m_2 modifierQ2 = H_2.q(modifierQ, false, null, null, null, backClick, 15, null);
            V0.P_2 measurePolicyI2 = E.m_2.i(alignment.e(), false);
            int compositeKeyHash2 = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 localMap2 = startRestartGroup.I();
            m_2 modifierE2 = y0.j_2.e(startRestartGroup, modifierQ2);
            a_2 factory2 = constructor.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(factory2);
            } else {
                startRestartGroup.K();
            }
            f0.r_2 backUpdater = N2_2.b(startRestartGroup);
            N2_2.f(backUpdater, measurePolicyI2, constructor.d());
            N2_2.f(backUpdater, localMap2, constructor.f());
            N2_2.f(backUpdater, compositeKeyHash2, constructor.c());
            N2_2.d(backUpdater, constructor.a());
            N2_2.f(backUpdater, modifierE2, constructor.e());
            d_2 backPainter = c1.c_2.c(DrawableRes.backIcon, startRestartGroup, 0);
            String backDescription = c1.g_2.a(ResourceIds2.backContentDescription, startRestartGroup, 0);
            long backTint = ColorPalette.getTextPrimary();
            m_2 backIconModifier = n1_2.q(modifierCompanion, h_2.g(18));
            int painterFlags = d_2.g;
            i0_2.c(backPainter, backDescription, backIconModifier, backTint, startRestartGroup, painterFlags | 0xd80, 0);
            startRestartGroup.T();
            String title = c1.g_2.a(ResourceIds2.shopTitle, startRestartGroup, 0);
            long titleColor = ColorPalette.getTextPrimary();
            long titleSize = t1.x_2.d(18.66);
            l1.r_2 boldWeight = l1.r_2.b.a();
            Z2_2.j(title, boxScope.a(modifierCompanion, alignment.e()), titleColor, null, titleSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1597824, 0, 262056);
            m_2 modifierQ3 = n1_2.q(boxScope.a(modifierCompanion, alignment.f()), h_2.g(iconBoxSize));
            startRestartGroup.W(-94087704);
            // 0x70 isolates onActionClick's slot, and 32 is its higher bit.
            boolean grouping2 = (changed3 & 0x70) == 32;
            Object value$iv2 = startRestartGroup.f();
            if (grouping2 || value$iv2 == f0.r_2.a.a()) {
                value$iv2 = (a_2) () -> header$lambda$14$lambda$12$lambda$11(onActionClick);
                startRestartGroup.M(value$iv2);
            }
            a_2 actionClick = (a_2) value$iv2;
            startRestartGroup.L();
            m_2 modifierQ4 = H_2.q(modifierQ3, false, null, null, null, actionClick, 15, null);
            V0.P_2 measurePolicyI3 = E.m_2.i(alignment.e(), false);
            int compositeKeyHash3 = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 localMap3 = startRestartGroup.I();
            m_2 modifierE3 = y0.j_2.e(startRestartGroup, modifierQ4);
            a_2 factory3 = constructor.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(factory3);
            } else {
                startRestartGroup.K();
            }
            f0.r_2 actionUpdater = N2_2.b(startRestartGroup);
            N2_2.f(actionUpdater, measurePolicyI3, constructor.d());
            N2_2.f(actionUpdater, localMap3, constructor.f());
            N2_2.f(actionUpdater, compositeKeyHash3, constructor.c());
            N2_2.d(actionUpdater, constructor.a());
            N2_2.f(actionUpdater, modifierE3, constructor.e());
            q0_2.c(c1.c_2.c(DrawableRes.actionIcon, startRestartGroup, 0), null, n1_2.r(modifierCompanion, h_2.g((float) 20.33), h_2.g((float) 19.33)), null, null, 0.0F, null, startRestartGroup, painterFlags | 0x1b0, 120);
            startRestartGroup.T();
            startRestartGroup.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, force) -> header$lambda$15(onBackClick, onActionClick, changed, (f0.r_2) composer, (Integer) force));
        }
    }

    private static final C_2 header$lambda$13$lambda$10$lambda$9(a_2 onBackClick) {
        onBackClick.invoke();
        return C_2.a;
    }

    private static final C_2 header$lambda$14$lambda$12$lambda$11(a_2 onActionClick) {
        onActionClick.invoke();
        return C_2.a;
    }

    /**
     * changed | 1 sets bit 0, which the skip check in header requires to be clear.
     */
    private static final C_2 header$lambda$15(a_2 onBackClick, a_2 onActionClick, int changed, f0.r_2 $composer, int force) {
        header(onBackClick, onActionClick, $composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * The whole shop screen. Ten parameters fill changed in three-bit slots from bit 1, and
     * onInfoDialogDismiss takes bits 1-2 of changed1. The grid shows only the selected category,
     * while the purchase dialog looks its item up among all items.
     */
    public static final void screenContent(ShopUiState uiState, a_2 onBackClick, a_2 onActionClick, l_2 onCategorySelected, l_2 onItemSelected, a_2 onDialogDismiss, a_2 onQuantityDecrease, a_2 onQuantityIncrease, a_2 onBuyClick, l_2 onInfoClick, a_2 onInfoDialogDismiss, f0.r_2 $composer, int changed, int changed1) {
        int changed2 = changed;
        Ca.q_2.h(uiState, "uiState");
        Ca.q_2.h(onBackClick, "onBackClick");
        Ca.q_2.h(onActionClick, "onActionClick");
        Ca.q_2.h(onCategorySelected, "onCategorySelected");
        Ca.q_2.h(onItemSelected, "onItemSelected");
        Ca.q_2.h(onDialogDismiss, "onDialogDismiss");
        Ca.q_2.h(onQuantityDecrease, "onQuantityDecrease");
        Ca.q_2.h(onQuantityIncrease, "onQuantityIncrease");
        Ca.q_2.h(onBuyClick, "onBuyClick");
        Ca.q_2.h(onInfoClick, "onInfoClick");
        Ca.q_2.h(onInfoDialogDismiss, "onInfoDialogDismiss");
        f0.r_2 startRestartGroup = $composer.q(991495717);
        if ((changed & 6) == 0) {
            changed2 = changed | (startRestartGroup.l(uiState) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            changed2 |= startRestartGroup.l(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= startRestartGroup.l(onActionClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= startRestartGroup.l(onCategorySelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= startRestartGroup.l(onItemSelected) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            changed2 |= startRestartGroup.l(onDialogDismiss) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            changed2 |= startRestartGroup.l(onQuantityDecrease) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            changed2 |= startRestartGroup.l(onQuantityIncrease) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            changed2 |= startRestartGroup.l(onBuyClick) ? 67108864 : 33554432;
        }
        int changed3 = (changed & 0x30000000) == 0 ? changed2 | (startRestartGroup.l(onInfoClick) ? 536870912 : 268435456) : changed2;
        int changed4;
        if ((changed1 & 6) == 0) {
            changed4 = changed1 | (startRestartGroup.l(onInfoDialogDismiss) ? 4 : 2);
        } else {
            changed4 = changed1;
        }
        // 0x12492493 covers bit 0 and the lower bit of all ten slots. 306783378 is 0x12492492,
        // every lower bit set with bit 0 clear. A mismatch, a changed1 other than 2 in bits 0-1,
        // or a false t() runs the body.
        if ((changed3 & 0x12492493) != 306783378 || (changed4 & 3) != 2 || !startRestartGroup.t()) {
            if (t_2.k()) {
                t_2.o(991495717, changed3, changed4, "com.example.app.ui.shop.screen.ShopScreen (ShopScreen.kt:94)");
            }
            ShopCategory selectedCategory = uiState.getSelectedCategory();
            Integer categoryId;
            if (selectedCategory != null) {
                categoryId = selectedCategory.getId();
            } else {
                categoryId = null;
            }
            // Items of the selected category; none while no category is selected
            List filteredItems;
            if (categoryId == null) {
                filteredItems = na.t_2.m();
            } else {
                // Matches getCategoryId() against the unboxed Integer id and keeps the order of
                // getItems().
                Iterable allItems = uiState.getItems();
                filteredItems = new ArrayList<>();
                for (Object candidate : allItems) {
                    if (((ShopItemUiState) candidate).getCategoryId() == categoryId.intValue()) {
                        filteredItems.add(candidate);
                    }
                }
            }
            // Searches all items, not only filteredItems, so the dialog can show an item outside
            // the current category. The first match wins, and a null or unmatched
            // getSelectedItemId() leaves it null.
            ShopItemUiState selectedItem = null;
            Iterator it = uiState.getItems().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                ShopItemUiState it2 = (ShopItemUiState) next;
                long itemId = it2.getId();
                Long selectedItemId = uiState.getSelectedItemId();
                if (selectedItemId != null && itemId == selectedItemId.longValue()) {
                    selectedItem = it2;
                    break;
                }
            }
            final ShopItemUiState selectedItem2 = selectedItem;
            // Either a load or a purchase in progress shows the overlay.
            boolean showLoading = uiState.isLoading() || uiState.isPurchasing();
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 fillModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            m0_2.a_2 brushCompanion = m0_2.b;
            m_2 backgroundModifier = y.j_2.b(fillModifier, m0_2.a_2.k(brushCompanion, na.t_2.p(new w0_2[]{w0_2.h(ColorPalette.getBackgroundStart()), w0_2.h(ColorPalette.getBackgroundMiddle()), w0_2.h(ColorPalette.getBackgroundEnd())}), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
            c_2.a_2 alignment = c_2.a;
            V0.P_2 rootPolicy = E.m_2.i(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 localMap = startRestartGroup.I();
            m_2 modifierE = y0.j_2.e(startRestartGroup, backgroundModifier);
            g_2.a_2 constructor = g_2.T;
            a_2 factory = constructor.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(factory);
            } else {
                startRestartGroup.K();
            }
            f0.r_2 rootUpdater = N2_2.b(startRestartGroup);
            N2_2.f(rootUpdater, rootPolicy, constructor.d());
            N2_2.f(rootUpdater, localMap, constructor.f());
            N2_2.f(rootUpdater, compositeKeyHash, constructor.c());
            N2_2.d(rootUpdater, constructor.a());
            N2_2.f(rootUpdater, modifierE, constructor.e());
            E.r_2 boxScope = s_2.a;
            // Two soft radial glows behind the content
            m_2 glowModifier = n1_2.q(I0_2.l(boxScope.a(modifierCompanion, alignment.o()), h_2.g(-56), h_2.g(48)), h_2.g(220));
            w0_2[] glowColors = new w0_2[2];
            glowColors[0] = w0_2.h(w0_2.l(ColorPalette.getGlowPrimary(), 0.18F, 0.0F, 0.0F, 0.0F, 14, null));
            w0_2.a_2 colorCompanion = w0_2.b;
            glowColors[1] = w0_2.h(colorCompanion.e());
            E.m_2.b(y.j_2.b(glowModifier, m0_2.a_2.i(brushCompanion, na.t_2.p(glowColors), 0L, 0.0F, 0, 14, null), M.g_2.f(), 0.0F, 4, null), startRestartGroup, 0);
            E.m_2.b(y.j_2.b(n1_2.q(I0_2.l(boxScope.a(modifierCompanion, alignment.n()), h_2.g(72), h_2.g(120)), h_2.g(260)), m0_2.a_2.i(brushCompanion, na.t_2.p(new w0_2[]{w0_2.h(w0_2.l(ColorPalette.getGlowSecondary(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null)), w0_2.h(colorCompanion.e())}), 0L, 0.0F, 0, 14, null), M.g_2.f(), 0.0F, 4, null), startRestartGroup, 0);
            m_2 modifierX = V1_2.x(n1_2.f(modifierCompanion, 0.0F, 1, null));
            E.d_2 arrangement = E.d_2.a;
            V0.P_2 columnPolicy = E.z_2.a(arrangement.i(), alignment.k(), startRestartGroup, 0);
            int compositeKeyHash2 = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 localMap2 = startRestartGroup.I();
            m_2 modifierE2 = y0.j_2.e(startRestartGroup, modifierX);
            a_2 factory2 = constructor.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(factory2);
            } else {
                startRestartGroup.K();
            }
            f0.r_2 columnUpdater = N2_2.b(startRestartGroup);
            N2_2.f(columnUpdater, columnPolicy, constructor.d());
            N2_2.f(columnUpdater, localMap2, constructor.f());
            N2_2.f(columnUpdater, compositeKeyHash2, constructor.c());
            N2_2.d(columnUpdater, constructor.a());
            N2_2.f(columnUpdater, modifierE2, constructor.e());
            D_2 columnScope = D_2.a;
            // >> 3 moves onBackClick from bits 4-5 to 1-2 and onActionClick from bits 7-8 to 4-5.
            // 0x7e keeps bits 1-6, exactly those two slots.
            header(onBackClick, onActionClick, startRestartGroup, changed3 >> 3 & 0x7e);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(22)), startRestartGroup, 6);
            m_2 modifierT = V0_2.t(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(12), 0.0F, 2, null);
            V0.P_2 tabRowPolicy = h1_2.b(arrangement.f(), alignment.l(), startRestartGroup, 6);
            int compositeKeyHash3 = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 localMap3 = startRestartGroup.I();
            m_2 modifierE3 = y0.j_2.e(startRestartGroup, modifierT);
            a_2 factory3 = constructor.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(factory3);
            } else {
                startRestartGroup.K();
            }
            f0.r_2 tabRowUpdater = N2_2.b(startRestartGroup);
            N2_2.f(tabRowUpdater, tabRowPolicy, constructor.d());
            N2_2.f(tabRowUpdater, localMap3, constructor.f());
            N2_2.f(tabRowUpdater, compositeKeyHash3, constructor.c());
            N2_2.d(tabRowUpdater, constructor.a());
            N2_2.f(tabRowUpdater, modifierE3, constructor.e());
            l1_2 rowScope = l1_2.a;
            startRestartGroup.W(-1246984637);
            // One tab per category, in getCategories() order.
            for (ShopCategory category : (List<ShopCategory>) uiState.getCategories()) {
                String categoryName = category.getName();
                boolean isSelected = Ca.q_2.c(category, uiState.getSelectedCategory());
                startRestartGroup.W(2039232049);
                // (changed3 & 0x1c00) == 2048 means onCategorySelected's slot is at its higher
                // bit. Any change to it or to the category rebuilds the handler.
                boolean z = (changed3 & 0x1c00) == 2048 | startRestartGroup.V(category);
                Object part$iv = startRestartGroup.f();
                if (z || part$iv == f0.r_2.a.a()) {
                    part$iv = (a_2) () -> selectCategory(onCategorySelected, category);
                    startRestartGroup.M(part$iv);
                }
                a_2 onTabClick = (a_2) part$iv;
                startRestartGroup.L();
                tabItem(categoryName, isSelected, onTabClick, k1_2.b(rowScope, m_2.c, 1.0F, false, 2, null), startRestartGroup, 0, 0);
            }
            startRestartGroup.L();
            startRestartGroup.T();
            // bottomSpace is also added to the grid's bottom padding further down.
            float bottomSpace = 20;
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(bottomSpace)), startRestartGroup, 6);
            m_2 modifierH = n1_2.h(modifierCompanion, 0.0F, 1, null);
            c_2.b_2 centerHorizontally = alignment.g();
            V0.P_2 titlePolicy = E.z_2.a(arrangement.i(), centerHorizontally, startRestartGroup, 48);
            int compositeKeyHash4 = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 localMap4 = startRestartGroup.I();
            m_2 modifierE4 = y0.j_2.e(startRestartGroup, modifierH);
            a_2 factory4 = constructor.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(factory4);
            } else {
                startRestartGroup.K();
            }
            f0.r_2 titleUpdater = N2_2.b(startRestartGroup);
            N2_2.f(titleUpdater, titlePolicy, constructor.d());
            N2_2.f(titleUpdater, localMap4, constructor.f());
            N2_2.f(titleUpdater, compositeKeyHash4, constructor.c());
            N2_2.d(titleUpdater, constructor.a());
            N2_2.f(titleUpdater, modifierE4, constructor.e());
            Z2_2.j(c1.g_2.a(ResourceIds2.goodsSectionTitle, startRestartGroup, 0), null, ColorPalette.getTextPrimary(), null, t1.x_2.d(14.3), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1597824, 0, 262058);
            float sectionSpace = 10;
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(sectionSpace)), startRestartGroup, 6);
            q0_2.c(c1.c_2.c(DrawableRes.sectionDivider, startRestartGroup, 0), null, n1_2.i(V0_2.t(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(52), 0.0F, 2, null), h_2.g(6)), null, i_2.a.b(), 0.0F, null, startRestartGroup, d_2.g | 0x61b0, 104);
            startRestartGroup.T();
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(sectionSpace)), startRestartGroup, 6);
            b_2.a_2 columns = new b_2.a_2(3);
            m_2 gridModifier = V1_2.s(E.C_2.c(columnScope, n1_2.h(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null));
            float horizontalPadding = gridPaddingHorizontal;
            float inset = imageInset;
            // At design size imageInset is (139.55 - 127.27) / 2 ≈ 6.14. The padding is then 15 on
            // the left and right, about 6.14 on top and 20 + 6.14 ≈ 26.14 at the bottom.
            Y0_2 contentPadding = V0_2.i(horizontalPadding, inset, horizontalPadding, h_2.g(h_2.g(bottomSpace) + inset));
            E.d_2.f_2 horizontalArrangement = arrangement.p(columnSpacing);
            E.d_2.f_2 verticalArrangement = arrangement.p(rowSpacing);
            startRestartGroup.W(-1905612561);
            // The grid content is rebuilt when the item list or selected item changes, or when
            // onItemSelected (0xe000 slot == 16384) or onInfoClick (0x70000000 slot == 536870912)
            // is at its higher bit.
            boolean gridChanged = startRestartGroup.l(filteredItems) | startRestartGroup.l(selectedItem2) | (0xe000 & changed3) == 16384 | (0x70000000 & changed3) == 536870912;
            Object gridContent$iv = startRestartGroup.f();
            if (gridChanged || gridContent$iv == f0.r_2.a.a()) {
                List items = filteredItems;
                // The lambda captures filteredItems and selectedItem2 as they are now, which is
                // why both take part in gridChanged.
                gridContent$iv = (l_2) scope -> buildGoodsGrid(items, selectedItem2, onItemSelected, onInfoClick, (U_2) scope);
                startRestartGroup.M(gridContent$iv);
            }
            l_2 gridContent = (l_2) gridContent$iv;
            startRestartGroup.L();
            H.i_2.c(columns, gridModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false, null, gridContent, startRestartGroup, 1772544, 0, 916);
            startRestartGroup.T();
            // The dialog is visible exactly when a selected item was found. >> 6 moves the four
            // callbacks from positions 5-8 to 3-6, e.g. onDialogDismiss from bits 16-17 to 10-11.
            // 0x3ffc00 keeps bits 10-21.
            PurchaseDialogKt.purchaseDialog(selectedItem2 != null, selectedItem2, uiState.getQuantity(), onDialogDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, startRestartGroup, changed3 >> 6 & 0x3ffc00);
            // << 6 moves onInfoDialogDismiss from bits 1-2 of changed1 to bits 7-8, the third
            // slot. 0x380 keeps it.
            InfoDialogKt.infoDialog(uiState.getInfoDialogState(), uiState.getInfoContent(), onInfoDialogDismiss, startRestartGroup, changed4 << 6 & 0x380);
            startRestartGroup.W(1240414019);
            // Emitted after the grid and both dialog calls, as the last child of the root box.
            if (showLoading) {
                // Dimmed overlay that swallows clicks while loading
                m_2 overlayModifier = y.j_2.d(n1_2.f(modifierCompanion, 0.0F, 1, null), y0_2.b(1711276032), null, 2, null);
                startRestartGroup.W(1240421051);
                Object source$iv = startRestartGroup.f();
                f0.r_2.a_2 composerCompanion = f0.r_2.a;
                if (source$iv == composerCompanion.a()) {
                    source$iv = k_2.a();
                    startRestartGroup.M(source$iv);
                }
                C.l_2 interactionSource = (C.l_2) source$iv;
                startRestartGroup.L();
                startRestartGroup.W(1240424374);
                Object consume$iv = startRestartGroup.f();
                if (consume$iv == composerCompanion.a()) {
                    consume$iv = (a_2) () -> ignoreClick();
                    startRestartGroup.M(consume$iv);
                }
                a_2 consumeClick = (a_2) consume$iv;
                startRestartGroup.L();
                m_2 overlayClickable = H_2.m(overlayModifier, interactionSource, null, false, null, null, consumeClick, 28, null);
                V0.P_2 overlayPolicy = E.m_2.i(alignment.e(), false);
                int compositeKeyHash5 = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
                E_2 localMap5 = startRestartGroup.I();
                m_2 modifierE5 = y0.j_2.e(startRestartGroup, overlayClickable);
                a_2 factory5 = constructor.b();
                if (startRestartGroup.w() == null) {
                    f0.m_2.d();
                }
                startRestartGroup.s();
                if (startRestartGroup.n()) {
                    startRestartGroup.Z(factory5);
                } else {
                    startRestartGroup.K();
                }
                f0.r_2 overlayUpdater = N2_2.b(startRestartGroup);
                N2_2.f(overlayUpdater, overlayPolicy, constructor.d());
                N2_2.f(overlayUpdater, localMap5, constructor.f());
                N2_2.f(overlayUpdater, compositeKeyHash5, constructor.c());
                N2_2.d(overlayUpdater, constructor.a());
                N2_2.f(overlayUpdater, modifierE5, constructor.e());
                Q1_2.j(null, ColorPalette.getTextPrimary(), 0.0F, 0L, 0, 0.0F, startRestartGroup, 48, 61);
                startRestartGroup.T();
            }
            startRestartGroup.L();
            startRestartGroup.T();
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            startRestartGroup.C();
        }
        e2_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, force) -> screenContent$lambda$25(uiState, onBackClick, onActionClick, onCategorySelected, onItemSelected, onDialogDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, onInfoClick, onInfoDialogDismiss, changed, changed1, (f0.r_2) composer, (Integer) force));
        }
    }

    /**
     * Adds list.size() cells. Keys come from itemKey, every cell shares the content type from
     * NoContentType, and each is drawn by GoodsGridItem. valueCallback gets card taps and
     * valueCallback1 gets info-icon taps.
     */
    private static final C_2 buildGoodsGrid(List list, ShopItemUiState shopItemUiState, l_2 valueCallback, l_2 valueCallback1, U_2 $this$LazyVerticalGrid) {
        Ca.q_2.h($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        l_2 keyFunction = it -> itemKey((ShopItemUiState) it);
        NoContentType contentType = NoContentType.INSTANCE;
        $this$LazyVerticalGrid.d(list.size(), new ItemKeyProvider(keyFunction, list), null, new ItemIndexProvider(contentType, list), r0.m_2.b(-1117249557, true, new GoodsGridItem(list, shopItemUiState, valueCallback, valueCallback1)));
        return C_2.a;
    }

    /**
     * The id boxed as a Long serves as the cell key, so each id should appear only once in the
     * list.
     */
    private static final Object itemKey(ShopItemUiState it) {
        Ca.q_2.h(it, "it");
        return Long.valueOf(it.getId());
    }

    private static final C_2 selectCategory(l_2 onCategorySelected, ShopCategory category) {
        onCategorySelected.invoke(category);
        return C_2.a;
    }

    /**
     * Empty handler for the loading overlay; the tap has no effect beyond being taken.
     */
    private static final C_2 ignoreClick() {
        return C_2.a;
    }

    /**
     * changed gets bit 0 set; changed1 only goes through H1_2.a.
     */
    private static final C_2 screenContent$lambda$25(ShopUiState uiState, a_2 onBackClick, a_2 onActionClick, l_2 onCategorySelected, l_2 onItemSelected, a_2 onDialogDismiss, a_2 onQuantityDecrease, a_2 onQuantityIncrease, a_2 onBuyClick, l_2 onInfoClick, a_2 onInfoDialogDismiss, int changed, int changed1, f0.r_2 $composer, int force) {
        screenContent(uiState, onBackClick, onActionClick, onCategorySelected, onItemSelected, onDialogDismiss, onQuantityDecrease, onQuantityIncrease, onBuyClick, onInfoClick, onInfoDialogDismiss, $composer, H1_2.a(changed | 1), H1_2.a(changed1));
        return C_2.a;
    }

    /**
     * One category tab. Bits of defaults: 1 title, 2 selected, 4 onClick, 8 modifier. Only a
     * defaulted modifier is replaced, with m_2.c.
     */
    public static final void tabItem(String title, boolean selected, a_2 onClick, m_2 modifier, f0.r_2 $composer, int changed, int defaults) {
        int changed2 = changed;
        Ca.q_2.h(title, "title");
        Ca.q_2.h(onClick, "onClick");
        f0.r_2 startRestartGroup = $composer.q(-1912356735);
        // A defaulted argument's slot is filled with both bits (6, 0x30, 0x180 or 0xc00) instead
        // of being checked.
        if ((defaults & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 6) == 0) {
            changed2 = (startRestartGroup.V(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            changed2 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changed2 |= startRestartGroup.c(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changed2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed2 |= startRestartGroup.l(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        m_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            changed2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changed2 |= startRestartGroup.V(modifier) ? 2048 : 1024;
        }
        // 0x493 is 1171. The body is passed over only with the lower bit of all four slots set,
        // bit 0 clear and t() true.
        if ((changed2 & 0x493) == 1170 && startRestartGroup.t()) {
            startRestartGroup.C();
        } else {
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-1912356735, changed2, -1, "com.example.app.ui.shop.screen.ShopTabItem (ShopScreen.kt:318)");
            }
            startRestartGroup.W(1399441356);
            // onClick's slot is bits 7-8; 256 is its higher bit.
            boolean zChanged = (changed2 & 0x380) == 256;
            Object onTap = startRestartGroup.f();
            if (zChanged || onTap == f0.r_2.a.a()) {
                onTap = (a_2) () -> tabItem$lambda$0(onClick);
                startRestartGroup.M(onTap);
            }
            a_2 tapAction = (a_2) onTap;
            startRestartGroup.L();
            m_2 modifierQ = H_2.q(modifier2, false, null, null, null, tapAction, 15, null);
            c_2.b_2 centerHorizontally = c_2.a.g();
            V0.P_2 measurePolicyA = E.z_2.a(E.d_2.a.i(), centerHorizontally, startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 localMap = startRestartGroup.I();
            m_2 modifierE = y0.j_2.e(startRestartGroup, modifierQ);
            g_2.a_2 constructor = g_2.T;
            a_2 factory = constructor.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(factory);
            } else {
                startRestartGroup.K();
            }
            f0.r_2 tabUpdater = N2_2.b(startRestartGroup);
            N2_2.f(tabUpdater, measurePolicyA, constructor.d());
            N2_2.f(tabUpdater, localMap, constructor.f());
            N2_2.f(tabUpdater, compositeKeyHash, constructor.c());
            N2_2.d(tabUpdater, constructor.a());
            N2_2.f(tabUpdater, modifierE, constructor.e());
            // Selected tabs use the primary color, size 18.66 and weight a(). Others use the
            // secondary color, size 15.55 and weight c().
            long textColor = selected ? ColorPalette.getTextPrimary() : ColorPalette.getTextSecondary();
            long textSize = t1.x_2.d(selected ? 18.66 : 15.55);
            l1.r_2.a_2 fontWeights = l1.r_2.b;
            // changed2 & 0xe hands title's slot on as the text call's first slot.
            Z2_2.j(title, null, textColor, null, textSize, null, selected ? fontWeights.a() : fontWeights.c(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, startRestartGroup, changed2 & 0xe, 24576, 245674);
            // The indicator and the spacer both get 14 through n1_2.i, so changing the selection
            // does not change the tab's extent.
            if (selected) {
                startRestartGroup.W(1863684639);
                q0_2.c(c1.c_2.c(DrawableRes.tabIndicator, startRestartGroup, 0), null, n1_2.i(n1_2.u(m_2.c, h_2.g(58)), h_2.g(14)), null, i_2.a.b(), 0.0F, null, startRestartGroup, d_2.g | 0x61b0, 104);
                startRestartGroup.L();
            } else {
                startRestartGroup.W(1864004931);
                q1_2.a(n1_2.i(m_2.c, h_2.g(14)), startRestartGroup, 6);
                startRestartGroup.L();
            }
            startRestartGroup.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            // modifier2 is reassigned above, so the lambda captures this final copy instead.
            m_2 modifier3 = modifier2;
            endRestartGroup.a((composer, force) -> tabItem$lambda$1(title, selected, onClick, modifier3, changed, defaults, (f0.r_2) composer, (Integer) force));
        }
    }

    private static final C_2 tabItem$lambda$0(a_2 onClick) {
        onClick.invoke();
        return C_2.a;
    }

    /**
     * Sets bit 0 of the flags and passes defaults unchanged.
     */
    private static final C_2 tabItem$lambda$1(String str, boolean z, a_2 onClick, m_2 modifier, int i, int i1, f0.r_2 $composer, int i2) {
        tabItem(str, z, onClick, modifier, $composer, H1_2.a(i | 1), i1);
        return C_2.a;
    }

    static {
        cardWidth = h_2.g(105);
        cardHeight = h_2.g((float) 127.27);
        // 105 × 1.125 = 118.125.
        imageWidth = h_2.g(cardWidth * 1.125F);
        // 127.27 × 1.0964912 ≈ 139.55.
        imageHeight = h_2.g(1.0964912F * cardHeight);
        // Half the extra height of imageHeight over cardHeight: (139.55 - 127.27) / 2 ≈ 6.14. Used
        // as the grid's top padding and added to its bottom padding.
        imageInset = h_2.g(h_2.g(imageHeight - cardHeight) / 2);
        gridPaddingHorizontal = h_2.g(15);
        columnSpacing = h_2.g((float) 7.5);
        rowSpacing = h_2.g(14);
        labelWidth = h_2.g((float) 50.9);
        infoOffset = h_2.g(20);
    }
}

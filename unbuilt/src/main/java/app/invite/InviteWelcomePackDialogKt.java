package app.invite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import interaction.InteractionSourceHolder;
import interaction.ObjectFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxColumns;
import layout.BoxComposable;
import layout.BoxMeasurePolicies;
import layout.ColumnMeasurePolicies;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.OffsetModifiers;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.SpacerComposable;

import graphics.ColorFunctions;
import graphics.ColorFactory;

import app.resources.DrawableRes;
import app.resources.ResourceIds;

import settleView.IconPainter;

import temperatureScale.MeasurePolicy;
import temperatureScale.BoxShapes;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import material.TextComposable;

import runtime.ComposeApplier;
import runtime.ChangedFlagsHelper;
import runtime.ComposeUpdater;
import runtime.RecomposeScope;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import runtime.ComposeTracing;

import java.util.List;

import kotlin.Unit;

import app.invite2.WelcomePackItem;

import slot3Container.ComposableLambda;
import slot3Container.ComposableLambdaFactory;

import style.FontHelper;
import style.TextStyleFlags;

import followContainer.DpConverter;
import followContainer.SpValue;

import app.request.ErrorMapper;
import app.request.CropRequest;

import image.ImageComposable;

import listContainer.ComposeNodeFactory;

import foundation.ClickableModifiers;
import foundation.BoxImageLayout;

import coinText.Alignment;
import coinText.Alignment.VerticalAlignment;
import coinText.ComposedModifierHelper;
import coinText.Modifier;

import countryText.ColorPalettes;

import app.redpacket.HarvestStealPopupKt;

import petNameText.PainterResources;
import petNameText.StringResources;

import text.StringUtils;

public abstract class InviteWelcomePackDialogKt {

    /**
     * Flags in $changed use three bits per parameter: items in bits 0-2, onClick in bits 3-5,
     * onClose in bits 6-8. A slot is recomputed here only when the caller left it zero. The card
     * stacks several layers: a background image, a column with the description, the item rows, a
     * divider and a button that runs onClick. A title banner is shifted 25dp up, and a close icon
     * shifted 18dp up runs onClose.
     */
    public static final void inviteWelcomePackCard(final List<WelcomePackItem> items, final Function0 onClick, final Function0 onClose, Composer $composer, final int $changed) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(-1646174325);
        if ((6 & $changed) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | $changed;
        }
        if ((48 & $changed) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        if ((384 & $changed) == 0) {
            dirty |= (composer.changedInstance(onClose) ? 256 : 128);
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposeTracing.k()) {
                ComposeTracing.o(-1646174325, dirty, -1, "com.jalvivo.uniya.dialog.InviteWelcomePackCard (InviteWelcomePackDialog.kt:178)");
            }
            // The screen width is read once and drives two sizes. On a 360dp screen, the
            // background is 0.8 × 360 = 288dp and the title's upper width is 0.7 × 360 = 252dp.
            float screenWidthDp = DpConverter.g((float) ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.b())).screenWidthDp);
            // The 32dp padding leaves room above the column for the title banner, which overlaps
            // the card after its 25dp upward shift.
            Modifier cardModifier = PaddingModifiers.v(SizeModifiers.h(Modifier.c, 0.0f, 1, (Object) null), 0.0f, DpConverter.g((float) 32), 0.0f, DpConverter.g((float) 16), 5, (Object) null);
            MeasurePolicy cardPolicy = BoxMeasurePolicies.i(Alignment.a.e(), false);
            int cardKeyHash = Long.hashCode(ComposeRuntime.b(composer, 0));
            ComposeApplier cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierHelper.e(composer, cardModifier);
            Function0 cardConstructor = ComposeNodeFactory.T.b();
            if (composer.getApplier() == null) {
                ComposeRuntime.d();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardConstructor);
            } else {
                composer.useNode();
            }
            Composer $this$InviteWelcomePackCard_u24lambda_u241 = ComposeUpdater.b(composer);
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241, cardPolicy, ComposeNodeFactory.T.d());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241, cardLocals, ComposeNodeFactory.T.f());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241, cardKeyHash, ComposeNodeFactory.T.c());
            ComposeUpdater.d($this$InviteWelcomePackCard_u24lambda_u241, ComposeNodeFactory.T.a());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241, cardMaterialized, ComposeNodeFactory.T.e());
            BoxColumns boxColumns = BoxComposable.a;
            Modifier iconModifier = SizeModifiers.u(Modifier.c, DpConverter.g(0.8f * screenWidthDp));
            MeasurePolicy backgroundPolicy = BoxMeasurePolicies.i(Alignment.a.o(), false);
            int backgroundKeyHash = Long.hashCode(ComposeRuntime.b(composer, 0));
            ComposeApplier backgroundLocals = composer.getCurrentCompositionLocalMap();
            Modifier backgroundMaterialized = ComposedModifierHelper.e(composer, iconModifier);
            Function0 backgroundConstructor = ComposeNodeFactory.T.b();
            if (composer.getApplier() == null) {
                ComposeRuntime.d();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(backgroundConstructor);
            } else {
                composer.useNode();
            }
            Composer $this$InviteWelcomePackCard_u24lambda_u241_u241 = ComposeUpdater.b(composer);
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u241, backgroundPolicy, ComposeNodeFactory.T.d());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u241, backgroundLocals, ComposeNodeFactory.T.f());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u241, backgroundKeyHash, ComposeNodeFactory.T.c());
            ComposeUpdater.d($this$InviteWelcomePackCard_u24lambda_u241_u241, ComposeNodeFactory.T.a());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u241, backgroundMaterialized, ComposeNodeFactory.T.e());
            IconPainter iconPainter = PainterResources.c(DrawableRes.cardBackground, composer, 0);
            BoxShapes backgroundScale = BoxShapes.a.b();
            BoxImageLayout.c(iconPainter, null, boxColumns.b(Modifier.c), null, backgroundScale, 0.0f, null, composer, IconPainter.g | 24624, 104);
            Modifier columnModifier = PaddingModifiers.u(SizeModifiers.h(Modifier.c, 0.0f, 1, (Object) null), DpConverter.g((float) 15), DpConverter.g((float) 32), DpConverter.g((float) 15), DpConverter.g((float) 12));
            VerticalAlignment columnAlignment = Alignment.a.g();
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.a(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(ComposeRuntime.b(composer, 0));
            ComposeApplier columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierHelper.e(composer, columnModifier);
            Function0 columnConstructor = ComposeNodeFactory.T.b();
            if (composer.getApplier() == null) {
                ComposeRuntime.d();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer $this$InviteWelcomePackCard_u24lambda_u241_u242 = ComposeUpdater.b(composer);
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u242, columnPolicy, ComposeNodeFactory.T.d());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u242, columnLocals, ComposeNodeFactory.T.f());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u242, columnKeyHash, ComposeNodeFactory.T.c());
            ComposeUpdater.d($this$InviteWelcomePackCard_u24lambda_u241_u242, ComposeNodeFactory.T.a());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u242, columnMaterialized, ComposeNodeFactory.T.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextComposable.j(StringResources.a(ResourceIds.welcomePackDescription, composer, 0), SizeModifiers.h(Modifier.c, 0.0f, 1, (Object) null), ColorFactory.d(4290415475L), null, SpValue.f(12), null, null, null, 0L, null, FontHelper.h(FontHelper.b.a()), 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096);
            SpacerComposable.a(SizeModifiers.i(Modifier.c, DpConverter.g((float) 6)), composer, 6);
            composer.startReplaceGroup(1814594079);
            // Rows follow list order, one per item. An empty list draws no rows, but the
            // description, spacers, divider and button still appear.
            for (final WelcomePackItem item2 : items) {
                // Each pass captures its own final item2, so every row's icon lambda draws the
                // item of that row and not the last one in the loop.
                ComposableLambda itemContent = ComposableLambdaFactory.d(-851687310, true, new Function2() {
                    public final void invoke(Composer composer2, int i2) {
                        if ((i2 & 3) != 2 || !composer2.getSkipping()) {
                            if (ComposeTracing.k()) {
                                ComposeTracing.o(-851687310, i2, -1, "com.jalvivo.uniya.dialog.InviteWelcomePackCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InviteWelcomePackDialog.kt:210)");
                            }
                            InviteWelcomePackDialogKt.welcomePackItemIcon(item2, composer2, 0);
                            if (ComposeTracing.k()) {
                                ComposeTracing.n();
                                return;
                            }
                            return;
                        }
                        composer2.skipToGroupEnd();
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54);
                String itemName = welcomePackItemName(item2, composer, 0);
                composer.startReplaceGroup(1814600345);
                // A positive quantity is shown as a count, so quantity 3 gives "×3". A quantity of
                // zero or less falls back to the itemDaysFormat resource filled with getDays().
                // Items sold by duration must therefore carry a quantity of 0.
                String itemQuantity = item2.getQuantity() > 0 ? "×" + item2.getQuantity() : StringResources.b(ResourceIds.itemDaysFormat, new Object[]{Integer.valueOf(item2.getDays())}, composer, 0);
                composer.endReplaceGroup();
                // GREEN_CRYSTAL rows get the first color literal and every other key gets the
                // second. Keep this key in step with welcomePackIconRes and welcomePackItemName.
                HarvestStealPopupKt.rewardItemRow(itemContent, itemName, itemQuantity, ColorFactory.d(Intrinsics.areEqual(item2.getKey(), "GREEN_CRYSTAL") ? 4281638708L : 4294916902L), composer, 6, 0);
            }
            composer.endReplaceGroup();
            Modifier modifier = Modifier.c;
            SpacerComposable.a(SizeModifiers.i(modifier, DpConverter.g((float) 8)), composer, 6);
            IconPainter iconPainter2 = PainterResources.c(DrawableRes.cardDivider, composer, 0);
            // The divider is drawn as an image 0.5dp high that fills the column width.
            Modifier dividerModifier = SizeModifiers.i(SizeModifiers.h(modifier, 0.0f, 1, (Object) null), DpConverter.g((float) 0.5d));
            BoxShapes dividerScale = BoxShapes.a.d();
            BoxImageLayout.c(iconPainter2, null, dividerModifier, null, dividerScale, 0.0f, null, composer, IconPainter.g | 25008, 104);
            SpacerComposable.a(SizeModifiers.i(modifier, DpConverter.g((float) 12)), composer, 6);
            composer.startReplaceGroup(1814629969);
            Object itDoneInteractionSource$iv = composer.rememberedValue();
            if (itDoneInteractionSource$iv == Composer.Companion.getEmpty()) {
                itDoneInteractionSource$iv = ObjectFactory.a();
                composer.updateRememberedValue(itDoneInteractionSource$iv);
            }
            InteractionSourceHolder interactionSourceHolder = (InteractionSourceHolder) itDoneInteractionSource$iv;
            composer.endReplaceGroup();
            // The whole button box, background and label together, is the click target for
            // onClick. onClose is attached only to the close icon further down.
            Modifier buttonModifier = ClickableModifiers.m(modifier, interactionSourceHolder, null, false, null, null, onClick, 28, null);
            MeasurePolicy buttonPolicy = BoxMeasurePolicies.i(Alignment.a.e(), false);
            int buttonKeyHash = Long.hashCode(ComposeRuntime.b(composer, 0));
            ComposeApplier buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierHelper.e(composer, buttonModifier);
            Function0 buttonConstructor = ComposeNodeFactory.T.b();
            if (composer.getApplier() == null) {
                ComposeRuntime.d();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonConstructor);
            } else {
                composer.useNode();
            }
            Composer $this$InviteWelcomePackCard_u24lambda_u241_u243 = ComposeUpdater.b(composer);
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u243, buttonPolicy, ComposeNodeFactory.T.d());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u243, buttonLocals, ComposeNodeFactory.T.f());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u243, buttonKeyHash, ComposeNodeFactory.T.c());
            ComposeUpdater.d($this$InviteWelcomePackCard_u24lambda_u241_u243, ComposeNodeFactory.T.a());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u243, buttonMaterialized, ComposeNodeFactory.T.e());
            IconPainter iconPainter3 = PainterResources.c(DrawableRes.buttonBackground, composer, 0);
            BoxShapes buttonScale = BoxShapes.a.b();
            // The button background is fixed at 150 by 36dp and does not scale with screen width,
            // unlike the card background and the title.
            BoxImageLayout.c(iconPainter3, null, SizeModifiers.r(modifier, DpConverter.g((float) 150), DpConverter.g((float) 36)), null, buttonScale, 0.0f, null, composer, IconPainter.g | 25008, 104);
            TextComposable.j(StringResources.a(ResourceIds.welcomePackButton, composer, 0), null, ColorFunctions.b.g(), null, SpValue.f(16), null, ColorPalettes.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode();
            composer.endNode();
            // The title box is 50dp tall, pulled 25dp up, and sized between 160dp and 70% of
            // screen width. On a 360dp screen that range is 160dp to 252dp. Below about 229dp of
            // screen width, the 70% bound drops under the 160dp lower bound.
            Modifier titleModifier = SizeModifiers.v(SizeModifiers.i(OffsetModifiers.m(boxColumns.a(modifier, Alignment.a.m()), 0.0f, DpConverter.g((float) -25), 1, null), DpConverter.g((float) 50)), DpConverter.g((float) 160), DpConverter.g(screenWidthDp * 0.7f));
            MeasurePolicy titlePolicy = BoxMeasurePolicies.i(Alignment.a.e(), false);
            int titleKeyHash = Long.hashCode(ComposeRuntime.b(composer, 0));
            ComposeApplier titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierHelper.e(composer, titleModifier);
            Function0 titleConstructor = ComposeNodeFactory.T.b();
            if (composer.getApplier() == null) {
                ComposeRuntime.d();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleConstructor);
            } else {
                composer.useNode();
            }
            Composer $this$InviteWelcomePackCard_u24lambda_u241_u244 = ComposeUpdater.b(composer);
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u244, titlePolicy, ComposeNodeFactory.T.d());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u244, titleLocals, ComposeNodeFactory.T.f());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u244, titleKeyHash, ComposeNodeFactory.T.c());
            ComposeUpdater.d($this$InviteWelcomePackCard_u24lambda_u241_u244, ComposeNodeFactory.T.a());
            ComposeUpdater.f($this$InviteWelcomePackCard_u24lambda_u241_u244, titleMaterialized, ComposeNodeFactory.T.e());
            IconPainter iconPainter4 = PainterResources.c(DrawableRes.titleBanner, composer, 0);
            BoxShapes titleScale = BoxShapes.a.b();
            BoxImageLayout.c(iconPainter4, null, PaddingModifiers.t(boxColumns.b(modifier), 0.0f, DpConverter.g((float) 6), 1, null), null, titleScale, 0.0f, null, composer, IconPainter.g | 24624, 104);
            // The title text is limited to one line. A long translated title is cut rather than
            // wrapped, because the banner has a fixed 50dp height.
            TextComposable.j(StringResources.a(ResourceIds.welcomePackTitle, composer, 0), PaddingModifiers.t(modifier, DpConverter.g((float) 20), 0.0f, 2, (Object) null), ColorFactory.d(4284235054L), null, SpValue.f(18), null, ColorPalettes.b.a(), null, 0L, null, null, 0L, TextStyleFlags.a.b(), false, 1, 0, null, null, composer, 1597872, 24960, 241576);
            composer.endNode();
            // The close icon is 42dp and is pulled 18dp up past the card's edge. It is clickable
            // on its own, separate from the button.
            BoxImageLayout.c(PainterResources.c(DrawableRes.closeIcon, composer, 0), null, ClickableModifiers.q(OffsetModifiers.m(SizeModifiers.q(boxColumns.a(modifier, Alignment.a.n()), DpConverter.g((float) 42)), 0.0f, DpConverter.g((float) -18), 1, null), false, null, null, null, onClose, 15, null), null, null, 0.0f, null, composer, IconPainter.g | 48, 120);
            composer.endNode();
            composer.endNode();
            if (ComposeTracing.k()) {
                ComposeTracing.n();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Registers a restart that re-runs the card with the original captured arguments and
        // $changed with bit 0 added.
        scope.a(new Function2() {
            public final void invoke(Composer composer2, int i2) {
                InviteWelcomePackDialogKt.inviteWelcomePackCard(items, onClick, onClose, composer2, ChangedFlagsHelper.a($changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Draws a 30dp image from item.getImage(). The key-based drawable is passed for all three
     * painter slots, so every non-loaded state shows the same icon.
     */
    public static final void welcomePackItemIcon(final WelcomePackItem item, Composer $composer, final int $changed) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(-834677162);
        if ((6 & $changed) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | $changed;
        }
        // This is a single-parameter version of the card's skip test. It skips only when the slot
        // holds 2 and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.k()) {
                ComposeTracing.o(-834677162, dirty, -1, "com.jalvivo.uniya.dialog.WelcomePackItemIcon (InviteWelcomePackDialog.kt:293)");
            }
            // The icon is recomputed from the key on every run, so changing the key alone switches
            // the placeholder.
            final int fallbackRes = welcomePackIconRes(item.getKey());
            IconPainter iconPainter = PainterResources.c(fallbackRes, composer, 0);
            ErrorMapper.Builder context = new ErrorMapper.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.c()));
            String image = item.getImage();
            // A blank image URL loads nothing, so the placeholder painters are shown
            ImageComposable.b(CropRequest.a(context.c(StringUtils.f0(image) ? null : image), true).a(), null, SizeModifiers.q(Modifier.c, DpConverter.g((float) 30)), iconPainter, iconPainter, iconPainter, null, null, null, null, BoxShapes.a.e(), 0.0f, null, 0, false, composer, (IconPainter.g << 9) | 432 | (IconPainter.g << 12) | (IconPainter.g << 15), 6, 31680);
            if (ComposeTracing.k()) {
                ComposeTracing.n();
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The icon restarts with the same item and flags, with bit 0 added.
        scope.a(new Function2() {
            public final void invoke(Composer composer2, int i2) {
                InviteWelcomePackDialogKt.welcomePackItemIcon(item, composer2, ChangedFlagsHelper.a($changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Only GREEN_CRYSTAL and STAR_UP_STONE have dedicated drawables. AVATAR_FRAME, RIDE,
     * CHAT_BUBBLE and any unknown key fall back to defaultPackItemIcon.
     */
    private static final int welcomePackIconRes(String key) {
        return Intrinsics.areEqual(key, "GREEN_CRYSTAL") ? DrawableRes.greenCrystalIcon : Intrinsics.areEqual(key, "STAR_UP_STONE") ? DrawableRes.starUpStoneIcon : DrawableRes.defaultPackItemIcon;
    }

    /**
     * A Java switch on a String throws NullPointerException when getKey() returns null, so every
     * item reaching this method needs a key. Five known keys map to string resources. Any other
     * key uses getName(), or the key itself when that name is empty. getName() must not be null on
     * that path, because length() is called on it.
     */
    private static final String welcomePackItemName(WelcomePackItem item, Composer $composer, int $changed) {
        Composer composer = $composer;
        composer.startReplaceGroup(-2024956239);
        if (ComposeTracing.k()) {
            ComposeTracing.o(-2024956239, $changed, -1, "com.jalvivo.uniya.dialog.welcomePackItemName (InviteWelcomePackDialog.kt:318)");
        }
        String name;
        switch (item.getKey()) {
            case "STAR_UP_STONE":
                composer.startReplaceGroup(1997635998);
                name = StringResources.a(ResourceIds.starUpStoneName, composer, 0);
                composer.endReplaceGroup();
                break;
            case "AVATAR_FRAME":
                composer.startReplaceGroup(1997638589);
                name = StringResources.a(ResourceIds.avatarFrameName, composer, 0);
                composer.endReplaceGroup();
                break;
            case "GREEN_CRYSTAL":
                composer.startReplaceGroup(1997633374);
                name = StringResources.a(ResourceIds.greenCrystalName, composer, 0);
                composer.endReplaceGroup();
                break;
            case "RIDE":
                composer.startReplaceGroup(1997640885);
                name = StringResources.a(ResourceIds.rideName, composer, 0);
                composer.endReplaceGroup();
                break;
            case "CHAT_BUBBLE":
                composer.startReplaceGroup(1997643164);
                name = StringResources.a(ResourceIds.chatBubbleName, composer, 0);
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(1997645656);
                composer.endReplaceGroup();
                String itemName = item.getName();
                name = itemName.length() == 0 ? item.getKey() : itemName;
                break;
        }
        if (ComposeTracing.k()) {
            ComposeTracing.n();
        }
        composer.endReplaceGroup();
        return name;
    }
}

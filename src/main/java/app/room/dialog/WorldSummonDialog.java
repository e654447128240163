/*
 * Builds a fixed-size summon dialog: a background image, a title with an optional country flag, an
 * avatar and styled nickname, a length-limited text input, a cost row and a confirm button.
 * DialogContent compares each argument with the previous composition to build a dirty mask and
 * skips the body when nothing changed. Otherwise it substitutes defaults for parameters flagged in
 * defaultMask and emits the content through DialogComposable. The entered text lives in one
 * remembered MutableState, shared through readText and writeText by the value-change callback, the
 * SummonInputField decoration and the confirm handler. Confirm calls onConfirmClick only when the
 * text is non-blank and coins cover cost; a short balance shows a toast instead.
 */
package app.room.dialog;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.text.BasicTextFieldKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import resources.Drawables;
import resources.StringIds;

import app.style.ColorfulNameStylesKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.im.FlagUrlResolver;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Groups static members only; the class is abstract and has no instance state.
 */
public abstract class WorldSummonDialog {
    /**
     * changed carries the caller's per-parameter change bits, in three-bit slots. defaultMask bits
     * 0x1 to 0x20 make title, countryCode, avatarUrl and nickname empty strings, nameStyle null
     * and coins 0. Bits 0x40, 0x80 and 0x100 only mark cost and the two callbacks as not compared.
     */
    public static final void DialogContent(String title, String countryCode, String avatarUrl, String nickname,
            Long nameStyle, long coins, long cost, Function1 onConfirmClick, kotlin.jvm.functions.Function0 onCloseClick, Composer parentComposer,
            int changed, int defaultMask) {
        // dirty starts as the caller's flags and gains the comparison result for each parameter:
        // title in 0x6, countryCode in 0x30, avatarUrl in 0x180, and so on, three bits apart.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        // The restart group pairs with endRestartGroup near the end; its scope lets the runtime
        // re-run this function alone.
        Composer dialogComposer = parentComposer.startRestartGroup(876162265);
        int noTitle = defaultMask & 1;
        String titleValue;
        // A defaulted parameter gets both slot bits set, so it is treated as unchanged without
        // comparing. The default value is only substituted later, if the body actually runs.
        if (noTitle != 0) {
            dirty = changed | 6;
            titleValue = title;
        } else if ((changed & 6) == 0) {
            titleValue = title;
            dirty = (dialogComposer.changed(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
        }
        int noCountryCode = defaultMask & 2;
        String countryCodeValue;
        if (noCountryCode != 0) {
            dirty |= 0x30;
            countryCodeValue = countryCode;
        } else if ((changed & 0x30) == 0) {
            countryCodeValue = countryCode;
            dirty |= dialogComposer.changed(countryCode) ? 32 : 16;
        } else {
            countryCodeValue = countryCode;
        }
        int noAvatarUrl = defaultMask & 4;
        String avatarUrlValue;
        if (noAvatarUrl != 0) {
            dirty |= 0x180;
            avatarUrlValue = avatarUrl;
        } else if ((changed & 0x180) == 0) {
            avatarUrlValue = avatarUrl;
            dirty |= dialogComposer.changed(avatarUrl) ? 256 : 128;
        } else {
            avatarUrlValue = avatarUrl;
        }
        int noNickname = defaultMask & 8;
        String nicknameValue;
        if (noNickname != 0) {
            dirty |= 0xc00;
            nicknameValue = nickname;
        } else if ((changed & 0xc00) == 0) {
            nicknameValue = nickname;
            dirty |= dialogComposer.changed(nickname) ? 2048 : 1024;
        } else {
            nicknameValue = nickname;
        }
        // nameStyle is compared here but only copied once the body decides to run; its default is
        // null.
        int noNameStyle = defaultMask & 0x10;
        if (noNameStyle != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= dialogComposer.changed(nameStyle) ? 16384 : 8192;
        }
        int noCoins = defaultMask & 0x20;
        if (noCoins != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= dialogComposer.changed(coins) ? 131072 : 65536;
        }
        // cost, onConfirmClick and onCloseClick only update dirty here; their values are always
        // used as passed.
        if ((defaultMask & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= dialogComposer.changed(cost) ? 1048576 : 524288;
        }
        if ((defaultMask & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            // Callbacks are compared by instance, so a caller passing a freshly created lambda
            // each time marks this slot changed.
            dirty |= dialogComposer.changedInstance(onConfirmClick) ? 8388608 : 4194304;
        }
        if ((defaultMask & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= dialogComposer.changedInstance(onCloseClick) ? 67108864 : 33554432;
        }
        Long nameStyleValue;
        // The mask keeps the lower bit of each of the nine slots plus bit 0x1, and 38347922 is
        // 0x2492492. Skipping therefore needs every slot marked unchanged and bit 0x1 clear. For
        // example, a changed title sets 0x4 instead of 0x2, the masked value loses 0x2, and the
        // body runs.
        if ((0x2492493 & dirty) == 38347922 && dialogComposer.getSkipping()) {
            dialogComposer.skipToGroupEnd();
            nameStyleValue = nameStyle;
        } else {
            // Defaults are filled in only on the running path; the copies made at the end of this
            // branch pass them to the restart lambda.
            if (noTitle != 0) {
                titleValue = "";
            }
            if (noCountryCode != 0) {
                countryCodeValue = "";
            }
            if (noAvatarUrl != 0) {
                avatarUrlValue = "";
            }
            if (noNickname != 0) {
                nicknameValue = "";
            }
            // A set mask bit turns nameStyle into null and coins into 0, whatever the caller
            // passed.
            Long nameStyleArg = noNameStyle != 0 ? null : nameStyle;
            long coinsArg = noCoins != 0 ? 0L : coins;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(876162265, dirty, -1,
                        "com.example.app.ui.room.compose.dialog.WorldSummonDialog (WorldSummonDialog.kt:59)");
            }
            // The replace group keeps the remember slot for the text state at a fixed position in
            // this restart group.
            dialogComposer.startReplaceGroup(-552305702);
            Object remembered = dialogComposer.rememberedValue();
            // The text state is created once, starting empty, and then survives recompositions.
            // Structural equality means writing an equal string does not invalidate its readers.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                dialogComposer.updateRememberedValue(remembered);
            }
            MutableState inputState = (MutableState) remembered;
            dialogComposer.endReplaceGroup();
            // The Context is read from the composition and is later used by confirm for the toast
            // and its message string.
            Context currentContext = (Context) dialogComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The confirm path is enabled only when the text has a non-whitespace character; three
            // spaces count as blank and disable it.
            boolean hasInput = !kotlin.text.StringsKt.isBlank(getText(inputState));
            // These are effectively final copies, so the anonymous content class and its lambdas
            // can capture the resolved values.
            String avatarUrlFinal = avatarUrlValue;
            String countryCodeFinal = countryCodeValue;
            String nicknameFinal = nicknameValue;
            String titleFinal = titleValue;
            Long nameStyleFinal = nameStyleArg;
            long coinsFinal = coinsArg;
            // DialogContent passes onCloseClick and the remembered content lambda. dirty >> 24 &
            // 0xe moves onCloseClick's bits from slot 0x6000000 into the first slot, 0x180 marks
            // the third argument, and default mask 2 leaves the second argument at its default.
            app.dialog.DialogComposableKt.DialogComposable(onCloseClick, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1239972880, true, new Function2() {
                // Accepts the new text only while it fits the length limit.
                private static final Unit limitInput(int maxLength, MutableState state, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Too-long input is dropped whole, not truncated. With a limit of 150, a paste
                    // that would give 160 characters leaves the previous text unchanged.
                    if (it.length() <= maxLength) {
                        WorldSummonDialog.writeText(state, it);
                    }
                    return Unit.INSTANCE;
                }

                // Shows a toast when the balance is below the price, otherwise confirms with the entered text.
                private static final Unit confirm(boolean enabled, long balance, long price, Context context,
                        Function1 callback, MutableState state) {
                    // With blank text the click does nothing; the clickable modifier receives the
                    // same flag and is disabled as well.
                    if (enabled) {
                        // A balance equal to the price is enough: 100 coins against a price of 100
                        // confirms, while 99 shows the toast and returns.
                        if (balance < price) {
                            Toast.makeText(context, context.getString(StringIds.balance_not_enough), Toast.LENGTH_SHORT).show();
                            return Unit.INSTANCE;
                        }
                        // The callback receives the text as typed, including leading or trailing
                        // spaces, and the state is not cleared afterwards.
                        callback.invoke(WorldSummonDialog.readText(state));
                    }
                    return Unit.INSTANCE;
                }

                // Builds the root box with a background image and a column holding the title row,
                // avatar, nickname, input box, cost row and button. Every startReusableNode is
                // matched by an endNode in the same nesting order.
                public final void content(Composer composer, int changedFlags) {
                    // The lambda's body is skipped only when bit 0x2 is set, bit 0x1 is clear and
                    // the composer allows skipping.
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1239972880, changedFlags, -1,
                                "com.example.app.ui.room.compose.dialog.WorldSummonDialog.<anonymous> (WorldSummonDialog.kt:66)");
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    // The dialog root has a fixed size of 332 by 353; the weighted input box takes
                    // whatever height the fixed rows leave.
                    Modifier dialogModifier = ComposeJ.height(ComposeJ.width(modifier, 332), 353);
                    String avatar = avatarUrlFinal;
                    String nick = nicknameFinal;
                    Long style = nameStyleFinal;
                    boolean enabled = hasInput;
                    long balance = coinsFinal;
                    long price = cost;
                    Context context = currentContext;
                    Function1 confirmCallback = onConfirmClick;
                    String heading = titleFinal;
                    String country = countryCodeFinal;
                    MutableState state = inputState;
                    // The same limit goes to limitInput and to SummonInputField, so the accepted
                    // length and the counter's denominator agree at 150.
                    int maxInputLength = 150;
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    // The root is a top-start box, so the background image emitted first fills it
                    // and the column emitted next draws on top.
                    MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int rootKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 rootFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rootFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJ.set(composer, rootPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer, rootLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer, rootKey, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer, rootModifier, node.getSetModifier());
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.bg_world_summon, composer, 0);
                    Modifier backgroundModifier = SizeKt.fillMaxSize(modifier, 1f);
                    ContentScale.Companion contentScale = ContentScale.Companion;
                    // FillBounds stretches the background to the dialog size without keeping its
                    // aspect ratio.
                    ContentScale backgroundScale = contentScale.getFillBounds();
                    int painterFlags = Painter.$stable;
                    androidx.compose.foundation.ImageKt.Image(background, null, backgroundModifier, null, backgroundScale, 0.0F, null, composer,
                            painterFlags | 0x61b0, 104);
                    Modifier columnBase = SizeKt.fillMaxWidth(modifier, 1f);
                    float horizontalPadding = 28;
                    // baseSize is reused for the column padding, the flag image and the cost icon,
                    // so changing it moves all three.
                    float baseSize = 20;
                    Modifier columnModifier = ComposeJ.padding(columnBase, horizontalPadding, baseSize);
                    androidx.compose.ui.Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // Children are stacked from the top and centred horizontally.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, composer, 48);
                    int columnKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJ.set(composer, columnPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer, columnLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer, columnKey, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer, columnMaterialized, node.getSetModifier());
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    androidx.compose.ui.Alignment.Vertical titleRowAlignment = alignment.getCenterVertically();
                    // The title row places the title text and the optional flag side by side,
                    // centred vertically.
                    MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), titleRowAlignment, composer, 48);
                    int titleRowKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    kotlin.jvm.functions.Function0 titleRowFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(titleRowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJ.set(composer, titleRowPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer, titleRowLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer, titleRowKey, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer, titleRowMaterialized, node.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    long titleSize = TextUnitKt.getSp(20.73);
                    Color.Companion color = Color.Companion;
                    long titleColor = ComposeJ.colorWhite();
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeight = androidx.compose.ui.text.font.FontWeight.Companion;
                    ComposeJ.text(heading, null, titleColor, null, titleSize, null, fontWeight.getMedium(), null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // A null URL skips both the 6-wide spacer and the flag image, leaving the
                    // title alone in the row.
                    String flagUrl = FlagUrlResolver.INSTANCE.getFlagUrl(country, null);
                    // The replace group around the optional flag keeps slot positions stable when
                    // the URL switches between null and non-null.
                    composer.startReplaceGroup(-2015625495);
                    if (flagUrl != null) {
                        SpacerKt.Spacer(ComposeJ.width(modifier, 6), composer, 6);
                        ComposeJ.asyncImage(flagUrl, null, ComposeJ.height(ComposeJ.width(modifier, 26), baseSize), null, null,
                                null, contentScale.getFit(), 0.0F, null, 0, false, composer, 1573296, 0, 1976);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer.endReplaceGroup();
                    // Closes the title row; the following elements belong to the column again.
                    composer.endNode();
                    SpacerKt.Spacer(ComposeJ.height(modifier, 30), composer, 6);
                    // An empty avatar URL is passed as null, and both painter arguments below are
                    // the default avatar drawable.
                    String avatarModel = avatar.length() == 0 ? null : avatar;
                    // The avatar is sized to 51 and clipped to a circle before loading; Crop fills
                    // that circle.
                    Modifier avatarModifier = ClipKt.clip(ComposeJ.size(modifier, 51), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                    ContentScale avatarScale = contentScale.getCrop();
                    ComposeJ.asyncImage(avatarModel, null, avatarModifier, androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_avatar_default, composer, 0),
                            androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_avatar_default, composer, 0), null, null, null, null, null,
                            avatarScale, 0.0F, null, 0, false, composer,
                            painterFlags << 9 | 0x30 | painterFlags << 12, 6, 31712);
                    SpacerKt.Spacer(ComposeJ.height(modifier, 4), composer, 6);
                    ComposeJ.colorfulNameText(nick, style, ComposeJ.colorWhite(), TextUnitKt.getSp(12), null, fontWeight.getNormal(), 0,
                            0, null, null, null, composer, 200064, 0, 2000);
                    SpacerKt.Spacer(ComposeJ.height(modifier, 8), composer, 6);
                    // weight 1 with fill true gives the input box all the column height left after
                    // the fixed rows and spacers.
                    Modifier inputWeight = columnScope.weight(SizeKt.fillMaxWidth(modifier, 1f), 1.0F, true);
                    float cornerRadius = 15;
                    // The box is clipped, then given a background, then a border, each with corner
                    // radius 15. The rectangle background therefore shows only inside the rounded
                    // outline.
                    Modifier inputFrame = ComposeJ.border(ComposeJ.background(ClipKt.clip(inputWeight, ComposeJ.roundedCorners(cornerRadius)), ColorKt.Color(654311423), RectangleShapeKt.getRectangleShape()), 1, ColorKt.Color(452984831), ComposeJ.roundedCorners(cornerRadius));
                    float spacing = 10;
                    // Padding of 10 is applied inside the border, so the text and the counter keep
                    // clear of the outline.
                    Modifier inputPadded = ComposeJ.padding(inputFrame, spacing);
                    MeasurePolicy inputPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int inputKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap inputLocals = composer.getCurrentCompositionLocalMap();
                    Modifier inputMaterialized = ComposedModifierKt.materializeModifier(composer, inputPadded);
                    kotlin.jvm.functions.Function0 inputFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(inputFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJ.set(composer, inputPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer, inputLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer, inputKey, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer, inputMaterialized, node.getSetModifier());
                    // Reading the state here makes this content recompose on each accepted edit,
                    // so the field always displays the stored text.
                    String text = WorldSummonDialog.readText(state);
                    composer.startReplaceGroup(-2015560103);
                    Object onValueChange = composer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    // The value-change callback is remembered once with no keys. It captures only
                    // the remembered state object and the constant limit, so it never needs
                    // rebuilding.
                    if (onValueChange == composerCompanion.getEmpty()) {
                        int limit = maxInputLength;
                        MutableState limitState = state;
                        onValueChange = (Function1) value -> limitInput(limit, limitState, (String) value);
                        composer.updateRememberedValue(onValueChange);
                    }
                    Function1 valueChangeCallback = (Function1) onValueChange;
                    composer.endReplaceGroup();
                    Modifier fieldModifier = SizeKt.fillMaxSize(modifier, 1f);
                    TextStyle fieldStyle = ComposeJ.textStyle(ComposeJ.colorWhite(), TextUnitKt.getSp(15), TextUnitKt.getSp(20));
                    SolidColor cursorBrush = ComposeJ.solidColor(ComposeJ.colorWhite());
                    // The decoration is a remembered composable lambda wrapping SummonInputField
                    // with the same limit and state as the field.
                    androidx.compose.runtime.internal.ComposableLambda decorationBox = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(772336879, true, new SummonInputField(maxInputLength, state),
                            composer, 54);
                    MutableState confirmState = state;
                    // The field displays the stored text and reports each edit to
                    // valueChangeCallback. The state changes only when limitInput accepts the
                    // edit, so the field, hint and counter stay in step.
                    BasicTextFieldKt.BasicTextField(text, valueChangeCallback, fieldModifier, false, false, fieldStyle, null, null, false, 0, 0,
                            null, null, null, cursorBrush, (kotlin.jvm.functions.Function3) decorationBox, composer, 197040, 221184, 16344);
                    // Closes the input box opened above.
                    composer.endNode();
                    SpacerKt.Spacer(ComposeJ.height(modifier, 16), composer, 6);
                    androidx.compose.ui.Alignment.Vertical costRowAlignment = alignment.getCenterVertically();
                    MeasurePolicy costRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), costRowAlignment, composer, 48);
                    int costRowKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap costRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier costRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    kotlin.jvm.functions.Function0 costRowFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(costRowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJ.set(composer, costRowPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer, costRowLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer, costRowKey, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer, costRowMaterialized, node.getSetModifier());
                    // The cost row shows a label, a cost icon and the price, centred vertically.
                    String costLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.cost_label, composer, 0);
                    long labelSize = TextUnitKt.getSp(14);
                    ComposeJ.text(costLabel, null, ComposeJ.colorWhite(), null, labelSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24960, 0, 262122);
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_cost, composer, 0), null,
                            ComposeJ.size(modifier, baseSize, 14), null, null, 0.0F, null, composer,
                            painterFlags | 0x1b0, 120);
                    // The price is shown as the plain decimal of cost; a cost of 500 reads 500.
                    String priceText = String.valueOf(price);
                    long priceSize = TextUnitKt.getSp(14);
                    ComposeJ.text(priceText, null, ColorKt.Color(4283676159L), null, priceSize, null, fontWeight.getBold(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                    SpacerKt.Spacer(ComposeJ.height(modifier, spacing), composer, 6);
                    Modifier buttonSize = ComposeJ.height(ComposeJ.width(modifier, 146), (float) 38.35);
                    composer.startReplaceGroup(2011637439);
                    Object interaction = composer.rememberedValue();
                    // The interaction source is remembered once so the clickable keeps the same
                    // instance across recompositions.
                    if (interaction == composerCompanion.getEmpty()) {
                        interaction = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(interaction);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interaction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(2011642698);
                    // Each value confirm captures is compared with the last composition. If
                    // enabled, balance, price, context or callback differs, a new click lambda is
                    // stored, so a click sees current values. confirmState is not a key because it
                    // is the same remembered object, read at click time.
                    boolean clickEnabled = enabled;
                    boolean enabledChanged = composer.changed(clickEnabled);
                    long currentBalance = balance;
                    boolean balanceChanged = enabledChanged | composer.changed(currentBalance);
                    long currentPrice = price;
                    boolean priceChanged = balanceChanged | composer.changed(currentPrice);
                    Context clickContext = context;
                    boolean contextChanged = priceChanged | composer.changedInstance(clickContext);
                    Function1 clickCallback = confirmCallback;
                    boolean invalid = contextChanged | composer.changed(clickCallback);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerCompanion.getEmpty()) {
                        kotlin.jvm.functions.Function0 newOnClick = () -> confirm(clickEnabled, currentBalance, currentPrice, clickContext,
                                clickCallback, confirmState);
                        composer.updateRememberedValue(newOnClick);
                        onClick = newOnClick;
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                    composer.endReplaceGroup();
                    // The same enabled flag goes to clickable, so blank input blocks clicks as
                    // well as making confirm a no-op.
                    Modifier buttonModifier = ComposeJ.clickable(buttonSize, interactionSource, null, clickEnabled, null, null,
                            clickAction);
                    // The button box centres its children, so the label sits over the middle of
                    // the stretched button image.
                    MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int buttonKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    androidx.compose.runtime.CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
                    kotlin.jvm.functions.Function0 buttonFactory = node.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(buttonFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJ.set(composer, buttonPolicy, node.getSetMeasurePolicy());
                    ComposeJ.set(composer, buttonLocals, node.getSetResolvedCompositionLocals());
                    ComposeJ.set(composer, buttonKey, node.getSetCompositeKeyHash());
                    ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(composer, buttonMaterialized, node.getSetModifier());
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.bg_confirm_button, composer, 0), null,
                            SizeKt.fillMaxSize(modifier, 1f), null, contentScale.getFillBounds(), 0.0F, null, composer,
                            painterFlags | 0x61b0, 104);
                    String confirmText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.confirm, composer, 0);
                    long confirmSize = TextUnitKt.getSp(20.73);
                    ComposeJ.text(confirmText, null, ComposeJ.colorWhite(), null, confirmSize, null, fontWeight.getMedium(), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // Closes the button box, then the column, then the root box, matching the
                    // three starts still open.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Unboxes the generic arguments; changedArg must be a Number.
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, dialogComposer, 54), dialogComposer, dirty >> 24 & 0xe | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Copies the resolved values back so the restart scope below captures the defaults
            // that were actually used.
            nicknameValue = nicknameFinal;
            coins = coinsFinal;
            countryCodeValue = countryCodeFinal;
            nameStyleValue = nameStyleFinal;
            avatarUrlValue = avatarUrlFinal;
            titleValue = titleFinal;
        }
        // When the runtime returns a scope, it is given a lambda that re-invokes DialogContent
        // with the same arguments on a later recomposition.
        ScopeUpdateScope restartScope = dialogComposer.endRestartGroup();
        if (restartScope != null) {
            String restartTitle = titleValue;
            String restartCountryCode = countryCodeValue;
            String restartAvatarUrl = avatarUrlValue;
            String restartNickname = nicknameValue;
            Long restartNameStyle = nameStyleValue;
            long restartCoins = coins;
            // The restart passes the original changed and defaultMask, so defaults are resolved
            // the same way on re-entry.
            restartScope.updateScope((nextComposer, nextChanged) -> restartDialogContent(restartTitle, restartCountryCode,
                    restartAvatarUrl, restartNickname, restartNameStyle, restartCoins, cost, onConfirmClick,
                    onCloseClick, changed, defaultMask, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Casts the stored value to String; a non-String value would throw ClassCastException here.
     */
    private static final String getText(MutableState state) {
        return (String) state.getValue();
    }

    private static final void setText(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * changed | 1 sets bit 0x1, the bit the skip test in DialogContent needs clear, before
     * updateChangedFlags adjusts the flags for the new pass.
     */
    private static final Unit restartDialogContent(String title, String countryCode, String avatarUrl,
            String nickname, Long nameStyle, long coins, long cost, Function1 onConfirmClick, kotlin.jvm.functions.Function0 onCloseClick,
            int changed, int defaultMask, Composer composer, int forceFlags) {
        DialogContent(title, countryCode, avatarUrl, nickname, nameStyle, coins, cost, onConfirmClick, onCloseClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * The public read path, used by SummonInputField and the content lambda.
     */
    public static final String readText(MutableState state) {
        return getText(state);
    }

    /**
     * The public write path; in the code here it is called only from limitInput, after the length
     * check.
     */
    public static final void writeText(MutableState state, String value) {
        setText(state, value);
    }
}

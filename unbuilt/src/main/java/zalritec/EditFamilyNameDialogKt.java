package zalritec;

import functions.SuspendFunction2;
import functions.ValueCallback;
import functions.VoidCallback;

import family.CodePointTruncator;

import eggList.ClipModifiers;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxAlign;
import layout.BoxColumns;
import layout.BoxComposable;
import layout.BoxMeasurePolicies;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.SpacerComposable;

import petPanel.ColorFactory;
import petPanel.ColorPalette;

import settleView.IconPainter;

import input.LoadingDialog;

import kotlin.Unit;

import temperatureScale.MeasurePolicy;
import temperatureScale.BoxShapes;

import listContainer.ComposeNodeFactory;

import widgets.TextComposable;

import petViewModel.ComposeApplier;
import petViewModel.ChangedFlagsHelper;
import petViewModel.RecomposeScope;
import petViewModel.ComposeRuntime;
import petViewModel.Composer;
import petViewModel.ComposeTracing;
import petViewModel.ComposeUpdater;

import app.resources.DrawableRes;

import followContainer.DpConverter;
import followContainer.SpValue;

import drawing.BackgroundModifiers;
import drawing.ClickableModifiers;
import drawing.BoxImageLayout;

import coinText.Alignment;
import coinText.ComposedModifierHelper;
import coinText.Modifier;

import kotlin.jvm.internal.Intrinsics;

import petNameText.PainterResources;

import followButton.FontHelper;

import app.dialog.DialogComposable;

import shapes.CornerShapes;

import slot3Container.ComposableLambdaFactory;

import androidx.compose.ui.text.TextStyle;

/**
 * Holds the name-editing dialog composable and the two helpers that re-run it when its restart
 * scope is invalidated.
 */
public abstract class EditFamilyNameDialogKt {
    /**
     * Entry point for the restart lambda below; the trailing flags argument is not forwarded to
     * restart.
     */
    public static Unit onRestart(String name, int maxLength, String title, String placeholder, String saveText,
            ValueCallback onNameChange, VoidCallback onSaveClick, VoidCallback onCloseClick, Modifier modifier,
            int changed, int defaultFlags, Composer composer, int flags) {
        return restart(name, maxLength, title, placeholder, saveText, onNameChange, onSaveClick, onCloseClick,
                modifier, changed, defaultFlags, composer, flags);
    }

    /**
     * Shows a dialog with a title, a name field capped at maxLength code points, a live counter, a
     * save button and a close icon. Bit k of defaultFlags marks parameter k as defaulted, in
     * declaration order: name 1, maxLength 2, title 4, and so on up to modifier 256. Only
     * maxLength (20) and modifier (Modifier.Companion) receive real default values.
     */
    public static final void EditFamilyNameDialog(String name, int maxLength, String title, String placeholder, String saveText, ValueCallback onNameChange, VoidCallback onSaveClick, VoidCallback onCloseClick, Modifier modifier, Composer composer, int changed, int defaultFlags) {
        // dirty starts from the caller's flags. Each parameter k owns bits 3k+1 to 3k+3, which is
        // why every mask below is the previous one times 8 (6, 48, 384, ...).
        int dirty = changed;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(saveText, "saveText");
        Intrinsics.checkNotNullParameter(onNameChange, "onNameChange");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        // The key must stay the same between compositions, and this group must stay paired with
        // endRestartGroup below.
        Composer restartComposer = composer.startRestartGroup(-2041712603);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The caller left this field at zero, so the composer decides: 4 means changed, 2
            // means same.
            dirty = (restartComposer.changed(name) ? 4 : 2) | changed;
        }
        // Kept in a variable because it is needed again when the default value of 20 is applied.
        int maxLengthDefault = defaultFlags & 2;
        if (maxLengthDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(maxLength) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(placeholder) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(saveText) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            // Callbacks are compared by instance, not by equality.
            dirty |= restartComposer.changedInstance(onNameChange) ? 131072 : 65536;
        }
        if ((defaultFlags & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changedInstance(onSaveClick) ? 1048576 : 524288;
        }
        if ((defaultFlags & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(onCloseClick) ? 8388608 : 4194304;
        }
        int modifierDefault = defaultFlags & 256;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 100663296;
            // The modifier is only replaced by its default later, once the body is known to run.
            currentModifier = modifier;
        } else if ((changed & 100663296) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 67108864 : 33554432;
        } else {
            currentModifier = modifier;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 38347923) == 38347922 && restartComposer.getSkipping()) {
            // The test above needs dirty & 38347923 to equal 38347922. That value is the sum of 2
            // << 3k for k = 0..8, so all nine fields must have their "same" bit and bit 0 must be
            // clear. Fields set to 6 by a default pass, because 6 & 2 = 2.
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs. A skipped call keeps the values that
            // were passed in.
            if (maxLengthDefault != 0) {
                maxLength = 20;
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-2041712603, dirty, -1, "com.example.app.ui.jiazu.compose.dialog.EditFamilyNameDialog (EditFamilyNameDialog.kt:35)");
            }
            int finalMaxLength = maxLength;
            Modifier finalModifier = currentModifier;
            // The last flags argument moves onCloseClick's bits 22 to 24 down to bits 1 to 3, the
            // slot of show's first argument. 384 sets both flag bits of the third argument's slot.
            DialogComposable.show(onCloseClick, null, ComposableLambdaFactory.composableLambda(590456878, true, new SuspendFunction2() {
                public static Unit onNameChanged(ValueCallback callback, int limit, String text) {
                    return truncateName(callback, limit, text);
                }

                // Passes the input on, cut to at most limit code points
                private static final Unit truncateName(ValueCallback callback, int limit, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The callback only ever receives the cut text, never the raw input.
                    callback.invoke(CodePointTruncator.INSTANCE.truncateToCodePoints(it, limit));
                    return Unit.INSTANCE;
                }

                private static final Unit saveClicked(VoidCallback callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                private static final Unit closeClicked(VoidCallback callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                public final void layoutContent(Composer content, int contentChanged) {
                    // Skips only when bit 0 is clear and bit 1 is set.
                    if ((contentChanged & 3) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                        return;
                    }
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(590456878, contentChanged, -1, "com.example.app.ui.jiazu.compose.dialog.EditFamilyNameDialog.<anonymous> (EditFamilyNameDialog.kt:37)");
                    }
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment.Vertical centerAlignment = alignments.centerVertically();
                    Modifier dialogModifier = finalModifier;
                    VoidCallback closeCallback = onCloseClick;
                    String titleText = title;
                    VoidCallback saveCallback = onSaveClick;
                    String nameText = name;
                    ValueCallback nameCallback = onNameChange;
                    int limit = finalMaxLength;
                    String placeholderText = placeholder;
                    String saveLabel = saveText;
                    Modifier.ModifierCompanion modifierCompanion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy columnPolicy = BoxAlign.columnMeasurePolicy(arrangement.getTop(), centerAlignment, content, 48);
                    int columnKeyHash = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash(content, 0));
                    ComposeApplier columnLocalMap = content.getCurrentCompositionLocalMap();
                    // The outer column gets an empty modifier. The caller's modifier is applied to
                    // the sized box further down.
                    Modifier columnMaterialized = ComposedModifierHelper.materialize(content, modifierCompanion);
                    ComposeNodeFactory.ComposeNodeCompanion nodes = ComposeNodeFactory.Companion;
                    VoidCallback columnFactory = nodes.constructor();
                    // A node can only be emitted while an applier is present.
                    if (content.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    // When inserting, a new node is created. Otherwise the node from the last
                    // composition is reused and updated in place.
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(columnFactory);
                    } else {
                        content.useNode();
                    }
                    // The updater must run right after the node is started or reused, and before
                    // any children are emitted.
                    Composer columnUpdater = ComposeUpdater.updaterOf(content);
                    ComposeUpdater.set(columnUpdater, columnPolicy, nodes.setMeasurePolicy());
                    ComposeUpdater.set(columnUpdater, columnLocalMap, nodes.setCompositionLocalMap());
                    ComposeUpdater.set(columnUpdater, columnKeyHash, nodes.setCompositeKeyHash());
                    // The init block runs between the other setters and setModifier, so the
                    // modifier is set last.
                    ComposeUpdater.init(columnUpdater, nodes.initBlock());
                    ComposeUpdater.set(columnUpdater, columnMaterialized, nodes.setModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The caller's modifier is wrapped in a fixed 288.33 × 230.67 dp size, so any
                    // size it sets itself is constrained by these values.
                    Modifier boxModifier = SizeModifiers.height(SizeModifiers.width(dialogModifier, DpConverter.dp((float) 288.33)), DpConverter.dp((float) 230.67));
                    MeasurePolicy boxPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(alignments.getTopCenter(), false);
                    int boxKeyHash = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash(content, 0));
                    ComposeApplier boxLocalMap = content.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierHelper.materialize(content, boxModifier);
                    VoidCallback boxFactory = nodes.constructor();
                    if (content.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(boxFactory);
                    } else {
                        content.useNode();
                    }
                    Composer boxUpdater = ComposeUpdater.updaterOf(content);
                    ComposeUpdater.set(boxUpdater, boxPolicy, nodes.setMeasurePolicy());
                    ComposeUpdater.set(boxUpdater, boxLocalMap, nodes.setCompositionLocalMap());
                    ComposeUpdater.set(boxUpdater, boxKeyHash, nodes.setCompositeKeyHash());
                    ComposeUpdater.init(boxUpdater, nodes.initBlock());
                    ComposeUpdater.set(boxUpdater, boxMaterialized, nodes.setModifier());
                    BoxColumns boxScope = BoxComposable.INSTANCE;
                    IconPainter backgroundPainter = PainterResources.painterResource(DrawableRes.nameIcon, content, 0);
                    // With mask 1 the fraction argument takes its default, so the 0.0F passed here
                    // is ignored.
                    Modifier backgroundModifier = SizeModifiers.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
                    BoxShapes.ContentScaleCompanion contentScales = BoxShapes.Companion;
                    BoxShapes cropScale = contentScales.crop();
                    int painterFlags = IconPainter.IMAGE_FLAGS;
                    // Emitted first, so the cropped background sits under every later child of
                    // this box.
                    BoxImageLayout.Image(backgroundPainter, null, backgroundModifier, null, cropScale, 0.0F, null, content, painterFlags | 0x61b0, 104);
                    Modifier innerFill = SizeModifiers.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
                    float largeSpacing = 24;
                    // largeSpacing (24) is reused here and as the corner radius of the input row.
                    Modifier innerModifier = PaddingModifiers.padding(innerFill, DpConverter.dp(largeSpacing), DpConverter.dp(6));
                    Alignment.Vertical innerAlignment = alignments.centerVertically();
                    MeasurePolicy innerPolicy = BoxAlign.columnMeasurePolicy(arrangement.getTop(), innerAlignment, content, 48);
                    int innerKeyHash = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash(content, 0));
                    ComposeApplier innerLocalMap = content.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierHelper.materialize(content, innerModifier);
                    VoidCallback innerFactory = nodes.constructor();
                    if (content.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(innerFactory);
                    } else {
                        content.useNode();
                    }
                    Composer innerUpdater = ComposeUpdater.updaterOf(content);
                    ComposeUpdater.set(innerUpdater, innerPolicy, nodes.setMeasurePolicy());
                    ComposeUpdater.set(innerUpdater, innerLocalMap, nodes.setCompositionLocalMap());
                    ComposeUpdater.set(innerUpdater, innerKeyHash, nodes.setCompositeKeyHash());
                    ComposeUpdater.init(innerUpdater, nodes.initBlock());
                    ComposeUpdater.set(innerUpdater, innerMaterialized, nodes.setModifier());
                    long titleSize = SpValue.sp(20.73);
                    ColorPalette.Companion colors = ColorPalette.Companion;
                    TextComposable.Text(titleText, null, colors.getTextColor(), null, titleSize, null, null, null, 0L, null, FontHelper.lineHeight(FontHelper.Companion.getDefaultPlatformStyle()), 0L, 0, false, 0, 0, null, null, content, 24960, 0, 261098);
                    SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(40)), content, 6);
                    // Clip comes before background so the fill gets the 24 dp rounded corners.
                    // Padding comes after, so the fill also covers the 16/8 dp inset around the
                    // text.
                    Modifier inputModifier = PaddingModifiers.padding(BackgroundModifiers.background$default(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), DpConverter.dp(46)), CornerShapes.rounded(DpConverter.dp(largeSpacing))),
                            ColorFactory.fromInt(1308491263), null, 2, null), DpConverter.dp(16), DpConverter.dp(8));
                    MeasurePolicy inputPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(alignments.getCenterStart(), false);
                    int inputKeyHash = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash(content, 0));
                    ComposeApplier inputLocalMap = content.getCurrentCompositionLocalMap();
                    Modifier inputMaterialized = ComposedModifierHelper.materialize(content, inputModifier);
                    VoidCallback inputFactory = nodes.constructor();
                    if (content.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(inputFactory);
                    } else {
                        content.useNode();
                    }
                    Composer inputUpdater = ComposeUpdater.updaterOf(content);
                    ComposeUpdater.set(inputUpdater, inputPolicy, nodes.setMeasurePolicy());
                    ComposeUpdater.set(inputUpdater, inputLocalMap, nodes.setCompositionLocalMap());
                    ComposeUpdater.set(inputUpdater, inputKeyHash, nodes.setCompositeKeyHash());
                    ComposeUpdater.init(inputUpdater, nodes.initBlock());
                    ComposeUpdater.set(inputUpdater, inputMaterialized, nodes.setModifier());
                    Modifier fieldModifier = SizeModifiers.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                    TextStyle fieldStyle = new TextStyle(colors.getTextColor(), SpValue.sp(15.55), null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
                    // Replace groups keep their own key, and each start must be matched by
                    // endReplaceGroup.
                    content.startReplaceGroup(248239683);
                    ValueCallback nameListener = nameCallback;
                    boolean listenerChanged = content.changed(nameListener);
                    int nameLimit = limit;
                    // The filter is rebuilt when the listener or the limit changes. Otherwise the
                    // same instance is reused, so textField keeps seeing the same callback.
                    boolean filterChanged = listenerChanged | content.changed(nameLimit);
                    Object rememberedFilter = content.rememberedValue();
                    // The empty sentinel means nothing has been remembered yet, as on the first
                    // composition.
                    if (filterChanged || rememberedFilter == Composer.Companion.getEmpty()) {
                        rememberedFilter = (ValueCallback) text -> onNameChanged(nameListener, nameLimit, (String) text);
                        content.updateRememberedValue(rememberedFilter);
                    }
                    ValueCallback nameFilter = (ValueCallback) rememberedFilter;
                    content.endReplaceGroup();
                    // The placeholder lambda captures nameText from this composition, which
                    // decides whether the hint is shown.
                    LoadingDialog.textField(nameText, nameFilter, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, null,
                            ComposableLambdaFactory.composableLambda(1032811161, true, new NamePlaceholder(nameText, placeholderText), content, 54), content, 100860288, 196608, 32472);
                    // Counts with the same object that truncates the input, so the counter uses
                    // the limit's unit. For example, "abc" with the default limit gives "3/20".
                    String counter = CodePointTruncator.INSTANCE.countCodePoints(nameText) + "/" + nameLimit;
                    long counterColor = ColorFactory.fromLong(4287532429L);
                    long counterSize = SpValue.sp(15.55);
                    // Aligned to the end of the input box, so it overlays the right edge of the
                    // field row.
                    TextComposable.Text(counter, boxScope.align(modifierCompanion, alignments.getCenterEnd()), counterColor, null, counterSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, content, 24960, 0, 262120);
                    // Closes the input box. The field and the counter are its only children.
                    content.endNode();
                    SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(30)), content, 6);
                    Modifier saveSize = SizeModifiers.height(SizeModifiers.width(modifierCompanion, DpConverter.dp((float) 178.67)), DpConverter.dp(47));
                    content.startReplaceGroup(-685216194);
                    VoidCallback saveListener = saveCallback;
                    boolean saveChanged = content.changed(saveListener);
                    Object rememberedSave = content.rememberedValue();
                    if (saveChanged || rememberedSave == Composer.Companion.getEmpty()) {
                        rememberedSave = (VoidCallback) () -> saveClicked(saveListener);
                        content.updateRememberedValue(rememberedSave);
                    }
                    VoidCallback saveAction = (VoidCallback) rememberedSave;
                    content.endReplaceGroup();
                    // Mask 15 leaves the first four optional arguments at their defaults, so only
                    // the size and the action take effect.
                    Modifier saveModifier = ClickableModifiers.clickable$default(saveSize, false, null, null, null, saveAction, 15, null);
                    MeasurePolicy savePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(alignments.getCenter(), false);
                    int saveKeyHash = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash(content, 0));
                    ComposeApplier saveLocalMap = content.getCurrentCompositionLocalMap();
                    Modifier saveMaterialized = ComposedModifierHelper.materialize(content, saveModifier);
                    VoidCallback saveFactory = nodes.constructor();
                    if (content.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(saveFactory);
                    } else {
                        content.useNode();
                    }
                    Composer saveUpdater = ComposeUpdater.updaterOf(content);
                    ComposeUpdater.set(saveUpdater, savePolicy, nodes.setMeasurePolicy());
                    ComposeUpdater.set(saveUpdater, saveLocalMap, nodes.setCompositionLocalMap());
                    ComposeUpdater.set(saveUpdater, saveKeyHash, nodes.setCompositeKeyHash());
                    ComposeUpdater.init(saveUpdater, nodes.initBlock());
                    ComposeUpdater.set(saveUpdater, saveMaterialized, nodes.setModifier());
                    // Fills the save box as its background. The label emitted after it is centred
                    // on top by the box's center policy.
                    BoxImageLayout.Image(PainterResources.painterResource(DrawableRes.editIcon, content, 0), null, SizeModifiers.fillMaxSize$default(modifierCompanion, 0.0F, 1, null), null, contentScales.crop(), 0.0F, null, content,
                            painterFlags | 0x61b0, 104);
                    long saveTextSize = SpValue.sp(20.73);
                    TextComposable.Text(saveLabel, null, colors.getTextColor(), null, saveTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            content, 24960, 0, 262122);
                    // The three endNode calls close, in order, the save box, the inner column and
                    // the sized box. Moving any of them would reparent the nodes that follow.
                    content.endNode();
                    content.endNode();
                    content.endNode();
                    // This spacer and the close icon belong to the outer column, so they appear
                    // below the sized box rather than inside it.
                    SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(largeSpacing)), content, 6);
                    IconPainter closePainter = PainterResources.painterResource(DrawableRes.closeIcon, content, 0);
                    Modifier closeSize = SizeModifiers.size(modifierCompanion, DpConverter.dp(31), DpConverter.dp((float) 30.67));
                    content.startReplaceGroup(-33084415);
                    VoidCallback closeListener = closeCallback;
                    boolean closeChanged = content.changed(closeListener);
                    Object rememberedClose = content.rememberedValue();
                    if (closeChanged || rememberedClose == Composer.Companion.getEmpty()) {
                        rememberedClose = (VoidCallback) () -> closeClicked(closeListener);
                        content.updateRememberedValue(rememberedClose);
                    }
                    VoidCallback closeAction = (VoidCallback) rememberedClose;
                    content.endReplaceGroup();
                    BoxImageLayout.Image(closePainter, null, ClickableModifiers.clickable$default(closeSize, false, null, null, null, closeAction, 15, null), null, null, 0.0F, null, content,
                            painterFlags | 0x30, 120);
                    // Closes the outer column started at the top of this lambda.
                    content.endNode();
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    layoutContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty >> 21 & 14 | 384, 2);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
            // Puts the resolved value back, so the restart lambda captures 20 when the default was
            // applied.
            maxLength = finalMaxLength;
        }
        Modifier restartModifier = currentModifier;
        RecomposeScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            int restartMaxLength = maxLength;
            // Captures the original changed and defaultFlags, so a restart resolves defaults the
            // same way as the first call.
            endRestartGroup.updateScope((p1, p2) -> onRestart(name, restartMaxLength, title, placeholder, saveText, onNameChange, onSaveClick, onCloseClick, restartModifier, changed, defaultFlags,
                    (Composer) p1, (Integer) p2));
        }
    }

    private static final Unit restart(String name, int maxLength, String title, String placeholder, String saveText, ValueCallback onNameChange, VoidCallback onSaveClick, VoidCallback onCloseClick, Modifier modifier, int changed, int defaultFlags, Composer composer, int flags) {
        // Bit 0 is set on the flags before they are passed on for the re-run.
        EditFamilyNameDialog(name, maxLength, title, placeholder, saveText, onNameChange, onSaveClick, onCloseClick, modifier, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Draws a bottom-sheet dialog that lists seat applicants with reject and accept buttons.
 * applicantListDialog covers the screen with a backdrop whose tap calls onClose. It cleans the
 * incoming list by dropping all-blank entries and duplicate users, then shows either an empty
 * state or a LazyColumn built by buildApplicantList. Each row goes through ApplicantItemContent
 * and showApplicantItem to roomSeatApplyListItem, which lays out the avatar, name, an optional
 * code line and two roomSeatApplyActionButton buttons. Every composable here packs per-argument
 * change bits into $dirty, skips its body when nothing changed, and registers a wrapper that
 * re-enters it.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.im.PostalCodeFormatter;
import app.decoration2.ListFooterRows;
import app.resources.DrawableRes;
import app.resources.StringIds;
import app.colors.ColorPalette;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;

import bridge.ComposeJ;

public abstract class RoomSeatApplyListDialog {
    /**
     * Draws the dialog only when show is true. defaults holds one bit per argument, from show (1)
     * to onClose (16); a set bit on a callback swaps in a remembered no-op. changed carries the
     * caller's per-argument slots at masks 6, 48, 384, 3072 and 24576. A slot left at zero makes
     * this method test that argument itself and store the slot's high bit when it changed or its
     * low bit when it did not.
     */
    public static final void applicantListDialog(
            boolean show,
            List applicants,
            Function1 onAccept,
            Function1 onReject,
            kotlin.jvm.functions.Function0 onClose,
            Composer composer,
            int changed,
            int defaults
    ) {
        int $dirty = changed;
        // startRestartGroup here is paired with exactly one endRestartGroup on every path, either
        // in the early return for a hidden dialog or at the end of the method.
        Composer $composer = composer.startRestartGroup(-1962705850);
        // Every slot is handled the same way. A default bit fills the whole slot, a
        // caller-supplied slot is kept, and otherwise changed or changedInstance picks the high or
        // low bit. For example, an onAccept left unset by the caller becomes 256 if
        // changedInstance reports a new instance, and 128 if not.
        if ((defaults & 1) != 0) $dirty |= 6;
        else if ((changed & 6) == 0) {
            $dirty |= ($composer.changed(show) ? 4 : 2);
        }
        if ((defaults & 2) != 0) $dirty |= 48;
        else if ((changed & 48) == 0) {
            // changedInstance compares by identity, so a newly built but equal list still sets 32
            // here. The sanitizing cache further down uses changed instead.
            $dirty |= ($composer.changedInstance(applicants) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= ($composer.changedInstance(onAccept) ? 256 : 128);
        }
        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= ($composer.changedInstance(onReject) ? 2048 : 1024);
        }
        if ((defaults & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= ($composer.changedInstance(onClose) ? 16384 : 8192);
        }

        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192. This is bit 0 plus the low bit of every slot. The
        // body is skipped only when each slot shows exactly that low bit, bit 0 is clear (9362),
        // and getSkipping() returns true. A single 4, 32, 256, 2048 or 16384 forces the body to run.
        if (($dirty & 9363) == 9362 && $composer.getSkipping()) {
            // Skipping leaves the previously emitted nodes and remembered values in place. The
            // restart lambda is still registered after the else branch.
            $composer.skipToGroupEnd();
        } else {
            // Defaulted callbacks become no-op lambdas. Each is built once, when its slot still
            // holds Composer.Companion.getEmpty(), and is reused after that. The show and applicants bits in defaults
            // only mark $dirty; no value replaces them.
            if ((defaults & 4) != 0) {
                // Each default lives in its own replace group with a fixed key, so the three
                // remembered no-ops never read one another's slot.
                $composer.startReplaceGroup(1566740886);
                Object defaultAccept = $composer.rememberedValue();
                if (defaultAccept == Composer.Companion.getEmpty()) {
                    defaultAccept = new Function1() {
                        @Override
                        public final Unit invoke(Object it) {
                            return ignoreAccept((String) it);
                        }
                    };
                    $composer.updateRememberedValue(defaultAccept);
                }
                // The parameter itself is reassigned, so every later use in this call sees the
                // no-op, including the captures for the restart lambda.
                onAccept = (Function1) defaultAccept;
                $composer.endReplaceGroup();
            }
            if ((defaults & 8) != 0) {
                $composer.startReplaceGroup(1566742230);
                Object defaultReject = $composer.rememberedValue();
                if (defaultReject == Composer.Companion.getEmpty()) {
                    defaultReject = new Function1() {
                        @Override
                        public final Unit invoke(Object it) {
                            return ignoreReject((String) it);
                        }
                    };
                    $composer.updateRememberedValue(defaultReject);
                }
                onReject = (Function1) defaultReject;
                $composer.endReplaceGroup();
            }
            if ((defaults & 16) != 0) {
                $composer.startReplaceGroup(1566743254);
                Object defaultClose = $composer.rememberedValue();
                if (defaultClose == Composer.Companion.getEmpty()) {
                    defaultClose = new kotlin.jvm.functions.Function0() {
                        @Override
                        public final Unit invoke() {
                            return ignoreClose();
                        }
                    };
                    $composer.updateRememberedValue(defaultClose);
                }
                onClose = (kotlin.jvm.functions.Function0) defaultClose;
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                // A trace event opened here must be closed on each exit from the branch; both the
                // hidden-dialog return and the end of the else branch do so.
                ComposerKt.traceEventStart(-1962705850, $dirty, -1, "com.example.app.ui.room.compose.dialog.RoomSeatApplyListDialog (RoomSeatApplyListDialog.kt:68)");
            }

            // A hidden dialog draws nothing. It still registers a restart lambda, and it closes
            // the ComposerKt.traceEventStart call above before returning early.
            if (!show) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope restartReplaceScope$iv = $composer.endRestartGroup();
                if (restartReplaceScope$iv != null) {
                    // The callbacks are copied into locals because a Java lambda can only capture
                    // effectively final values, and the parameters may have been reassigned above.
                    Function1 acceptCallback = onAccept;
                    Function1 rejectCallback = onReject;
                    kotlin.jvm.functions.Function0 closeCallback = onClose;
                    // The original changed and defaults are passed through, so on re-entry the
                    // default bits swap the remembered no-ops back in.
                    restartReplaceScope$iv.updateScope((param1$iv, param2$iv) -> applicantListDialogWrapper(show, applicants, acceptCallback, rejectCallback, closeCallback, changed, defaults, (Composer) param1$iv, (Integer) param2$iv));
                }
                // Returning here keeps endRestartGroup to a single call for this invocation.
                // Falling through would also compose BackHandler and the whole overlay.
                return;
            }

            // This line is reached only when show is true, so BackHandler is enabled here and
            // routes back presses to onClose. The flags forward the show slot through $dirty & 14.
            // They also move onClose's slot from bits 13-15 down to bits 4-6 with (>> 9) & 112,
            // which is BackHandler's second argument slot.
            androidx.activity.compose.BackHandlerKt.BackHandler(show, onClose, $composer, ($dirty & 14) | (($dirty >> 9) & 112), 0);
            Configuration configuration = (Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Caps the sheet at 72 percent of the screen height in dp. A screen 800 dp tall gives
            // 800 * 0.72 = 576.
            float maxSheetHeight = configuration.screenHeightDp * 0.72f;

            // Drop entries without any data, then keep one entry per user id (or nickname when the id is blank).
            $composer.startReplaceGroup(1566750895);
            // The filtered list is cached with updateRememberedValue. It is rebuilt when changed
            // reports applicants as changed or when the slot is still empty (Composer.Companion.getEmpty()).
            boolean changed$iv = $composer.changed(applicants);
            Object sanitizedValue = $composer.rememberedValue();
            // Both loops walk the list in order, so the result keeps the input order, minus
            // dropped and duplicate entries.
            if (changed$iv || sanitizedValue == Composer.Companion.getEmpty()) {
                ArrayList filteredApplicants = new ArrayList();
                // An entry stays if at least one of user id, nickname or avatar is not
                // blank. An entry with all three blank is dropped.
                for (Object element$iv : applicants) {
                    // Each element must be a RoomSeatApplyListItemState; any other element type
                    // fails this cast.
                    RoomSeatApplyListItemState applicant = (RoomSeatApplyListItemState) element$iv;
                    // Example: userId "", nickname " " and avatar "a.png" stays because the avatar
                    // is not blank.
                    boolean hasValue = (!kotlin.text.StringsKt.isBlank(applicant.userId()))
                            || (!kotlin.text.StringsKt.isBlank(applicant.nickname()))
                            || (!kotlin.text.StringsKt.isBlank(applicant.avatar()));
                    if (hasValue) {
                        filteredApplicants.add(element$iv);
                    }
                }
                // HashSet.add returns false for a key it already holds, so only the first entry
                // with each key survives. Because the key falls back to the nickname, an entry
                // with user id "7" and a later entry with a blank id and nickname "7" also
                // collapse into the first.
                HashSet dedupeKeys = new HashSet();
                ArrayList sanitizedApplicants$iv = new ArrayList();
                for (Object element$iv : filteredApplicants) {
                    RoomSeatApplyListItemState applicant = (RoomSeatApplyListItemState) element$iv;
                    // The key is the user id, or the nickname when the user id is blank.
                    // For example, ("7", "Ann") and ("7", "Bo") collapse to the first entry.
                    String key = (!kotlin.text.StringsKt.isBlank(applicant.userId())) ? applicant.userId() : applicant.nickname();
                    if (dedupeKeys.add(key)) {
                        sanitizedApplicants$iv.add(element$iv);
                    }
                }
                // Because the cached list is a new instance only when it is rebuilt here, the
                // changedInstance test on it further down rebuilds the list content only after
                // this cache changes.
                $composer.updateRememberedValue(sanitizedApplicants$iv);
                sanitizedValue = sanitizedApplicants$iv;
            }
            List sanitizedApplicants = (List) sanitizedValue;
            $composer.endReplaceGroup();

            // A full-size backdrop with a fixed tint color. The clickable added below makes any
            // tap outside the sheet close the dialog.
            Modifier baseModifier = ComposeJ.background(
                SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                ColorKt.Color(2147483648L),
                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()
            );
            $composer.startReplaceGroup(1566766107);
            // The interaction source is remembered once and never rebuilt, so the backdrop keeps
            // one source across recompositions.
            Object overlayInteractionValue = $composer.rememberedValue();
            if (overlayInteractionValue == Composer.Companion.getEmpty()) {
                overlayInteractionValue = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(overlayInteractionValue);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource overlayInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) overlayInteractionValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1566768931);
            // 57344 covers onClose's whole slot (bits 13-15). The result is true only for exactly
            // 16384, meaning changedInstance(onClose) returned true. A defaulted onClose gives 24576, so the
            // cached lambda is kept.
            boolean closeChanged = (57344 & $dirty) == 16384;
            Object overlayClickValue = $composer.rememberedValue();
            if (closeChanged || overlayClickValue == Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function0 closeAction = onClose;
                overlayClickValue = new kotlin.jvm.functions.Function0() {
                    @Override
                    public final Unit invoke() {
                        // The lambda captures closeAction. A new onClose instance therefore takes
                        // effect only after the test above rebuilds this cached lambda.
                        return runOverlayClose(closeAction);
                    }
                };
                $composer.updateRememberedValue(overlayClickValue);
            }
            kotlin.jvm.functions.Function0 overlayClick = (kotlin.jvm.functions.Function0) overlayClickValue;
            $composer.endReplaceGroup();
            Modifier backgroundClickable = ComposeJ.clickable(
                baseModifier,
                overlayInteraction,
                null,
                false,
                null,
                null,
                overlayClick
            );

            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The backdrop box aligns its child to bottom center, which pins the sheet to the
            // bottom edge of the screen.
            MeasurePolicy overlayMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getBottomCenter(), false);
            // The 64-bit composite key hash is folded to an int with Long.hashCode before being
            // stored on the node.
            int overlayCompositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            androidx.compose.runtime.CompositionLocalMap overlayApplyScope = $composer.getCurrentCompositionLocalMap();
            Modifier overlayModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, backgroundClickable);
            androidx.compose.ui.node.ComposeUiNode.Companion overlayFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 overlayFactoryTrace = overlayFactory.getConstructor();
            // A missing applier is reported through invalidApplier before any node is started.
            if ($composer.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
            // On first composition a fresh layout node is created from the factory constructor. On
            // later passes the existing node at this position is reused, and only the setters
            // below update it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(overlayFactoryTrace);
            } else {
                $composer.useNode();
            }
            // The setters run in the same order for every node in this file: measure policy,
            // composition locals, composite key, deactivated-node check, then modifier.
            ComposeJ.set($composer, overlayMeasurePolicy, overlayFactory.getSetMeasurePolicy());
            ComposeJ.set($composer, overlayApplyScope, overlayFactory.getSetResolvedCompositionLocals());
            ComposeJ.set($composer, overlayCompositeKey, overlayFactory.getSetCompositeKeyHash());
            ComposeJ.init($composer, overlayFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($composer, overlayModifier, overlayFactory.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance overlayBox = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

            // The sheet spans the full width, and its height comes from maxSheetHeight as computed
            // above.
            Modifier sheetModifier = ComposeJ.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), maxSheetHeight);
            // Clipping comes before the background, so the sheet color follows the clipped shape.
            // The first two corner values are 24 and the last two are 0.
            Modifier sheetBackground = ClipKt.clip(sheetModifier, ComposeJ.roundedCorners(
                24,
                24,
                0.0f,
                0.0f
            ));
            Modifier sheetColored = ComposeJ.background(sheetBackground, ColorPalette.sheetBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            $composer.startReplaceGroup(2073601050);
            Object sheetInteractionValue = $composer.rememberedValue();
            if (sheetInteractionValue == Composer.Companion.getEmpty()) {
                sheetInteractionValue = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(sheetInteractionValue);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource sheetInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) sheetInteractionValue;
            $composer.endReplaceGroup();
            // Consumes taps on the sheet so they do not reach the closing overlay.
            $composer.startReplaceGroup(2073604117);
            Object sheetClickValue = $composer.rememberedValue();
            if (sheetClickValue == Composer.Companion.getEmpty()) {
                sheetClickValue = new kotlin.jvm.functions.Function0() {
                    @Override
                    public final Unit invoke() {
                        return consumeSheetClick();
                    }
                };
                $composer.updateRememberedValue(sheetClickValue);
            }
            kotlin.jvm.functions.Function0 sheetClickBlocker = (kotlin.jvm.functions.Function0) sheetClickValue;
            $composer.endReplaceGroup();
            // navigationBarsPadding wraps the already colored and clickable sheet, so only the
            // column content is inset. The color and the tap blocking still cover the inset area.
            Modifier sheetClickable = WindowInsetsPadding_androidKt.navigationBarsPadding(
                ComposeJ.clickable(
                    sheetColored,
                    sheetInteraction,
                    null,
                    false,
                    null,
                    null,
                    sheetClickBlocker
                )
            );

            Arrangement arrangement = Arrangement.INSTANCE;
            // The sheet column aligns children to the start. The handle and the title center
            // themselves through the column scope's align.
            MeasurePolicy sheetMeasurePolicy = ColumnKt.columnMeasurePolicy(
                arrangement.getTop(),
                alignment.getStart(),
                $composer,
                0
            );
            // The sheet node goes through the same creation and setter steps as the backdrop,
            // reusing the backdrop's ComposeUiNode factory.
            int sheetCompositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            androidx.compose.runtime.CompositionLocalMap sheetApplyScope = $composer.getCurrentCompositionLocalMap();
            Modifier sheetModifierComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, sheetClickable);
            kotlin.jvm.functions.Function0 sheetFactoryTrace = overlayFactory.getConstructor();
            if ($composer.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(sheetFactoryTrace);
            } else {
                $composer.useNode();
            }
            ComposeJ.set($composer, sheetMeasurePolicy, overlayFactory.getSetMeasurePolicy());
            ComposeJ.set($composer, sheetApplyScope, overlayFactory.getSetResolvedCompositionLocals());
            ComposeJ.set($composer, sheetCompositeKey, overlayFactory.getSetCompositeKeyHash());
            ComposeJ.init($composer, overlayFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($composer, sheetModifierComposed, overlayFactory.getSetModifier());
            androidx.compose.foundation.layout.ColumnScope sheetColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

            // Vertical spacing from the top of the sheet: 8 above the handle bar, 16 below it, and
            // 18 below the title.
            SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 8), $composer, 6);

            // The handle is a centered bar 38 wide and 4 tall, clipped with corner 4 and filled
            // with white at 0.2 alpha.
            Modifier handleModifier = ComposeJ.width(
                sheetColumnScope.align(
                    Modifier.Companion,
                    alignment.getCenterHorizontally()
                ),
                38
            );
            androidx.compose.foundation.layout.BoxKt.Box(
                ComposeJ.background(
                    ClipKt.clip(ComposeJ.height(handleModifier, 4), ComposeJ.roundedCorners(4)),
                    ComposeJ.copyAlpha(ComposeJ.colorWhite(), 0.2f),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()
                ),
                $composer,
                0
            );

            SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 16), $composer, 6);

            // In the last mask, 262120, every bit from 0 to 17 is set except 0, 1, 2 and 4. Those
            // are the positions of the text, modifier, color and font size, the only arguments
            // given real values here.
            ComposeJ.text(
                androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.seat_apply_list_title, $composer, 0),
                sheetColumnScope.align(Modifier.Companion, alignment.getCenterHorizontally()),
                ColorPalette.textPrimary,
                null,
                TextUnitKt.getSp(17),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer,
                24960,
                0,
                262120
            );

            SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 18), $composer, 6);

            // The two branches use different replace-group keys, so switching between the empty
            // and non-empty list replaces the whole group instead of reusing nodes across the two
            // layouts.
            if (sanitizedApplicants.isEmpty()) {
                $composer.startReplaceGroup(-185378248);
                // The empty state fills the rest of the sheet with a centering box. Inside is a
                // centered column holding ListFooterRows.INSTANCE.Loading, a 16 spacer and the
                // seat_apply_list_empty message.
                Modifier emptyStateModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                MeasurePolicy emptyStateMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int emptyStateCompositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                androidx.compose.runtime.CompositionLocalMap emptyStateApplyScope = $composer.getCurrentCompositionLocalMap();
                Modifier emptyStateComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, emptyStateModifier);
                kotlin.jvm.functions.Function0 emptyStateFactoryTrace = overlayFactory.getConstructor();
                if ($composer.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(emptyStateFactoryTrace);
                } else {
                    $composer.useNode();
                }
                ComposeJ.set($composer, emptyStateMeasurePolicy, overlayFactory.getSetMeasurePolicy());
                ComposeJ.set($composer, emptyStateApplyScope, overlayFactory.getSetResolvedCompositionLocals());
                ComposeJ.set($composer, emptyStateCompositeKey, overlayFactory.getSetCompositeKeyHash());
                ComposeJ.init($composer, overlayFactory.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set($composer, emptyStateComposed, overlayFactory.getSetModifier());

                MeasurePolicy emptyContentMeasurePolicy = ColumnKt.columnMeasurePolicy(
                    arrangement.getTop(),
                    alignment.getCenterHorizontally(),
                    $composer,
                    48
                );
                int emptyContentCompositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                androidx.compose.runtime.CompositionLocalMap emptyContentApplyScope = $composer.getCurrentCompositionLocalMap();
                Modifier emptyContentComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
                kotlin.jvm.functions.Function0 emptyContentFactoryTrace = overlayFactory.getConstructor();
                if ($composer.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(emptyContentFactoryTrace);
                } else {
                    $composer.useNode();
                }
                ComposeJ.set($composer, emptyContentMeasurePolicy, overlayFactory.getSetMeasurePolicy());
                ComposeJ.set($composer, emptyContentApplyScope, overlayFactory.getSetResolvedCompositionLocals());
                ComposeJ.set($composer, emptyContentCompositeKey, overlayFactory.getSetCompositeKeyHash());
                ComposeJ.init($composer, overlayFactory.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set($composer, emptyContentComposed, overlayFactory.getSetModifier());

                ListFooterRows.INSTANCE.Loading($composer, 0);
                SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 16), $composer, 6);
                // Its last mask, 262122, differs from the title's by bit 1, matching the null
                // modifier passed here.
                ComposeJ.text(
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.seat_apply_list_empty, $composer, 0),
                    null,
                    ColorPalette.textSecondary,
                    null,
                    TextUnitKt.getSp(14),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    24960,
                    0,
                    262122
                );
                // These two endNode calls close the inner column and then the centering box,
                // matching the two startReusableNode calls in this branch.
                $composer.endNode();
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-184738129);
                Modifier listModifier = ComposeJ.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 12, 0.0f);
                // Rows are spaced 10 apart; LazyColumn receives this as its arrangement argument.
                Arrangement.HorizontalOrVertical listOptions = ComposeJ.spacedBy(10);
                PaddingValues contentPadding = ComposeJ.paddingValues(0.0f, 0.0f, 0.0f, 20);

                $composer.startReplaceGroup(1656618566);
                // The content lambda is rebuilt when the sanitized list is a new instance, or when
                // onAccept's or onReject's slot is exactly its changed bit (256 or 2048). A
                // defaulted callback gives 384 or 3072, so the cached lambda is kept.
                changed$iv = $composer.changedInstance(sanitizedApplicants);
                boolean invalid$iv = ($dirty & 896) == 256;
                changed$iv = changed$iv | invalid$iv;
                invalid$iv = ($dirty & 7168) == 2048;
                changed$iv = changed$iv | invalid$iv;
                Object contentValue = $composer.rememberedValue();
                if (changed$iv || contentValue == Composer.Companion.getEmpty()) {
                    Function1 acceptCallback = onAccept;
                    Function1 rejectCallback = onReject;
                    contentValue = new Function1() {
                        @Override
                        public final Unit invoke(Object p0) {
                            // The lambda captures acceptCallback and rejectCallback, so the rows
                            // call the callbacks that were current when this lambda was last
                            // built.
                            return buildApplicantList(sanitizedApplicants, acceptCallback, rejectCallback, (androidx.compose.foundation.lazy.LazyListScope) p0);
                        }
                    };
                    $composer.updateRememberedValue(contentValue);
                }
                Function1 content = (Function1) contentValue;
                $composer.endReplaceGroup();
                // The default mask 490 has bits 1, 3, 5, 6, 7 and 8 set. These are exactly the
                // positions passed as null or false here; the modifier, content padding,
                // arrangement and content are the only ones given values.
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(
                    listModifier,
                    null,
                    contentPadding,
                    false,
                    listOptions,
                    null,
                    null,
                    false,
                    null,
                    content,
                    $composer,
                    24966,
                    490
                );
                $composer.endReplaceGroup();
            }

            // Closes the sheet column and then the backdrop box, in reverse of their start order.
            // Both list branches above leave the node depth as they found it.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Reached after both the skip path and a full render. The registered lambda re-enters
        // through restartApplicantListDialog with the arguments of this call.
        ScopeUpdateScope restartReplaceScope$iv = $composer.endRestartGroup();
        if (restartReplaceScope$iv != null) {
            Function1 acceptCallback = onAccept;
            Function1 rejectCallback = onReject;
            kotlin.jvm.functions.Function0 closeCallback = onClose;
            restartReplaceScope$iv.updateScope((param1$iv, param2$iv) -> restartApplicantListDialog(show, applicants, acceptCallback, rejectCallback, closeCallback, changed, defaults, (Composer) param1$iv, (Integer) param2$iv));
        }
    }

    /**
     * Bodies of the remembered default callbacks: each ignores its input and returns Unit.
     */
    private static final Unit ignoreAccept(String it) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreReject(String it) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreClose() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the backdrop click lambda. It forwards to the onClose that was captured when that
     * lambda was built.
     */
    private static final Unit runOverlayClose(kotlin.jvm.functions.Function0 $onClose) {
        $onClose.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit consumeSheetClick() {
        return Unit.INSTANCE;
    }

    /**
     * Declares one LazyColumn item per sanitized applicant. Keys come from applicantKey through
     * ItemKeyFunction, and every content type is null through NullKeyFunction. Each row is drawn
     * by an ApplicantItemContent wrapped as a composable lambda with key 802480018. All four
     * objects use the same list, so count, key, type and content agree at every index.
     */
    private static final Unit buildApplicantList(
            List $applicants,
            Function1 $onAccept,
            Function1 $onReject,
            androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn
    ) {
        Function1 keySelector = new Function1() {
            @Override
            public final Object invoke(Object applicant) {
                return applicantKey((RoomSeatApplyListItemState) applicant);
            }
        };
        NullKeyFunction contentTypeSelector = NullKeyFunction.INSTANCE;
        ItemKeyFunction key = new ItemKeyFunction(keySelector, $applicants);
        ItemContentTypeFunction contentType = new ItemContentTypeFunction(contentTypeSelector, $applicants);
        ApplicantItemContent content = new ApplicantItemContent($applicants, $onAccept, $onReject);
        $this$LazyColumn.items($applicants.size(), key, contentType, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
        return Unit.INSTANCE;
    }

    /**
     * Joins user id, nickname and avatar with underscores. For example, user id "7", nickname
     * "Ann" and avatar "a.png" give "7_Ann_a.png". A row whose avatar changes gets a new key, so
     * LazyColumn treats it as a different item.
     */
    private static final Object applicantKey(RoomSeatApplyListItemState applicant) {
        return applicant.userId() + "_" + applicant.nickname() + "_" + applicant.avatar();
    }

    /**
     * Re-enters applicantListDialog with changed | 1 passed through RecomposeScopeImplKt.updateChangedFlags and the original
     * defaults.
     */
    private static final Unit restartApplicantListDialog(
            boolean $show,
            List $applicants,
            Function1 $onAccept,
            Function1 $onReject,
            kotlin.jvm.functions.Function0 $onClose,
            int $$changed,
            int $$default,
            Composer $composer,
            int $force
    ) {
        applicantListDialog(
            $show,
            $applicants,
            $onAccept,
            $onReject,
            $onClose,
            $composer,
            RecomposeScopeImplKt.updateChangedFlags($$changed | 1),
            $$default
        );
        return Unit.INSTANCE;
    }

    /**
     * Same re-entry as restartApplicantListDialog, used by the early return when show
     * is false.
     */
    private static final Unit applicantListDialogWrapper(
            boolean $show,
            List $applicants,
            Function1 $onAccept,
            Function1 $onReject,
            kotlin.jvm.functions.Function0 $onClose,
            int $$changed,
            int $$default,
            Composer $composer,
            int $force
    ) {
        applicantListDialog(
            $show,
            $applicants,
            $onAccept,
            $onReject,
            $onClose,
            $composer,
            RecomposeScopeImplKt.updateChangedFlags($$changed | 1),
            $$default
        );
        return Unit.INSTANCE;
    }

    /**
     * Draws one applicant row: a rounded, tinted card laid out as a vertically centered row with
     * the avatar, a weighted info column, and an action row with reject before accept. Defaults
     * bits 2 and 4 swap in remembered no-op callbacks. Both buttons are enabled only when the
     * trimmed user id is not blank.
     */
    private static final void roomSeatApplyListItem(
            RoomSeatApplyListItemState applicant,
            kotlin.jvm.functions.Function0 onAccept,
            kotlin.jvm.functions.Function0 onReject,
            Composer composer,
            int changed,
            int defaults
    ) {
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(-111850097);
        // The slots are 6 for the applicant, 48 for onAccept and 384 for onReject. The applicant
        // is compared with changed, while the callbacks use changedInstance.
        if ((defaults & 1) != 0) $dirty |= 6;
        else if ((changed & 6) == 0) {
            $dirty |= ($composer.changed(applicant) ? 4 : 2);
        }
        if ((defaults & 2) != 0) $dirty |= 48;
        else if ((changed & 48) == 0) {
            $dirty |= ($composer.changedInstance(onAccept) ? 32 : 16);
        }
        if ((defaults & 4) != 0) $dirty |= 384;
        else if ((changed & 384) == 0) {
            $dirty |= ($composer.changedInstance(onReject) ? 256 : 128);
        }

        // 147 = 1 + 2 + 16 + 128, which is bit 0 plus the low bit of each of the three slots. The
        // body is skipped only when $dirty masks to 146 and getSkipping() returns true.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // As in applicantListDialog, each default has its own replace group, and the parameter
            // is reassigned so later uses and the restart lambda see the no-op.
            if ((defaults & 2) != 0) {
                $composer.startReplaceGroup(-1833557311);
                Object defaultAccept = $composer.rememberedValue();
                if (defaultAccept == Composer.Companion.getEmpty()) {
                    defaultAccept = new kotlin.jvm.functions.Function0() {
                        @Override
                        public final Unit invoke() {
                            return ignoreItemAccept();
                        }
                    };
                    $composer.updateRememberedValue(defaultAccept);
                }
                onAccept = (kotlin.jvm.functions.Function0) defaultAccept;
                $composer.endReplaceGroup();
            }
            if ((defaults & 4) != 0) {
                $composer.startReplaceGroup(-1833556159);
                Object defaultReject = $composer.rememberedValue();
                if (defaultReject == Composer.Companion.getEmpty()) {
                    defaultReject = new kotlin.jvm.functions.Function0() {
                        @Override
                        public final Unit invoke() {
                            return ignoreItemReject();
                        }
                    };
                    $composer.updateRememberedValue(defaultReject);
                }
                onReject = (kotlin.jvm.functions.Function0) defaultReject;
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-111850097, $dirty, -1, "com.example.app.ui.room.compose.dialog.RoomSeatApplyListItem (RoomSeatApplyListDialog.kt:173)");
            }

            // Trimmed once, then reused for the code-line check and for both buttons' enabled
            // flags. A user id made only of spaces trims to nothing and disables both buttons.
            String trimmedUserId = kotlin.text.StringsKt.trim(applicant.userId()).toString();
            // Clipping to corner 14 before the background keeps the card color inside the rounded
            // corners.
            Modifier baseModifier = ClipKt.clip(
                SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                ComposeJ.roundedCorners(14)
            );
            Modifier itemModifier = ComposeJ.background(
                baseModifier,
                ColorKt.Color(452984831),
                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()
            );

            // Padding is applied after the background, so it insets the row content while the card
            // color still fills the padded area.
            Modifier rowModifier = ComposeJ.padding(itemModifier, 12, 10);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer row centers its children vertically, so the 52 avatar, the text column and
            // the buttons share a common middle.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                arrangement.getStart(),
                alignment.getCenterVertically(),
                $composer,
                48
            );
            int rowCompositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            androidx.compose.runtime.CompositionLocalMap rowApplyScope = $composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactoryTrace = rowFactory.getConstructor();
            if ($composer.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactoryTrace);
            } else {
                $composer.useNode();
            }
            ComposeJ.set($composer, rowMeasurePolicy, rowFactory.getSetMeasurePolicy());
            ComposeJ.set($composer, rowApplyScope, rowFactory.getSetResolvedCompositionLocals());
            ComposeJ.set($composer, rowCompositeKey, rowFactory.getSetCompositeKeyHash());
            ComposeJ.init($composer, rowFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($composer, rowComposed, rowFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            String avatarUrl = applicant.avatar();
            // A blank avatar is passed as null, with default_avatar supplied in
            // both drawable slots.
            String resolvedAvatarUrl = kotlin.text.StringsKt.isBlank(avatarUrl) ? null : avatarUrl;
            // The avatar is drawn at size 52, clipped to a circle and cropped to fill it.
            ComposeJ.networkImage(
                resolvedAvatarUrl,
                52,
                null,
                ClipKt.clip(
                    ComposeJ.size(Modifier.Companion, 52),
                    RoundedCornerShapeKt.getCircleShape()
                ),
                androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.default_avatar, $composer, 0),
                androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.default_avatar, $composer, 0),
                ContentScale.Companion.getCrop(),
                $composer, 0
            );

            SpacerKt.Spacer(ComposeJ.width(Modifier.Companion, 10), $composer, 6);

            // Weight 1 with fill true gives the info column all the width left after the avatar,
            // the spacers and the action row. A long nickname is therefore limited rather than
            // pushing the buttons out.
            Modifier infoModifier = rowScope.weight(Modifier.Companion,
                1.0f,
                true
            );
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                arrangement.getTop(),
                alignment.getStart(),
                $composer,
                0
            );
            int columnCompositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            androidx.compose.runtime.CompositionLocalMap columnApplyScope = $composer.getCurrentCompositionLocalMap();
            Modifier infoComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, infoModifier);
            kotlin.jvm.functions.Function0 columnFactoryTrace = rowFactory.getConstructor();
            if ($composer.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactoryTrace);
            } else {
                $composer.useNode();
            }
            ComposeJ.set($composer, columnMeasurePolicy, rowFactory.getSetMeasurePolicy());
            ComposeJ.set($composer, columnApplyScope, rowFactory.getSetResolvedCompositionLocals());
            ComposeJ.set($composer, columnCompositeKey, rowFactory.getSetCompositeKeyHash());
            ComposeJ.init($composer, rowFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($composer, infoComposed, rowFactory.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The nickname is limited to one line with ellipsis overflow and a semibold weight.
            // applicant.userId() is passed as a further argument.
            ComposeJ.colorfulNameText(
                applicant.nickname(),
                null,
                ColorPalette.textPrimary,
                TextUnitKt.getSp(16),
                null,
                androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(),
                1,
                ComposeJ.overflowEllipsis(),
                null,
                applicant.userId(),
                null,
                $composer,
                14355888,
                0,
                1296
            );
            $composer.startReplaceGroup(950925049);
            // The formatted code line and its 4 spacer are added only when trimmedUserId is not
            // blank.
            if (!kotlin.text.StringsKt.isBlank(trimmedUserId)) {
                SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 4), $composer, 6);
                // The code line formats personalId, not the user id, inserts it into the
                // seat_apply_code_format string, and keeps it to one line with ellipsis.
                ComposeJ.text(
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(
                        StringIds.seat_apply_code_format,
                        new Object[]{PostalCodeFormatter.INSTANCE.format(applicant.personalId())},
                        $composer,
                        0
                    ),
                    null,
                    ColorPalette.textSecondary,
                    null,
                    TextUnitKt.getSp(13),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    ComposeJ.overflowEllipsis(),
                    false,
                    1,
                    0,
                    null,
                    null,
                    $composer,
                    24960,
                    24960,
                    241642
                );
            }
            // The replace group ends on both outcomes of the blank check, then endNode closes the
            // info column.
            $composer.endReplaceGroup();
            $composer.endNode();

            SpacerKt.Spacer(ComposeJ.width(Modifier.Companion, 8), $composer, 6);

            // The action row places its two buttons 8 apart and aligns them to the top.
            MeasurePolicy actionMeasurePolicy = RowKt.rowMeasurePolicy(
                ComposeJ.spacedBy(8),
                alignment.getTop(),
                $composer,
                6
            );
            int actionCompositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            androidx.compose.runtime.CompositionLocalMap actionApplyScope = $composer.getCurrentCompositionLocalMap();
            Modifier actionModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
            kotlin.jvm.functions.Function0 actionFactoryTrace = rowFactory.getConstructor();
            if ($composer.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(actionFactoryTrace);
            } else {
                $composer.useNode();
            }
            ComposeJ.set($composer, actionMeasurePolicy, rowFactory.getSetMeasurePolicy());
            ComposeJ.set($composer, actionApplyScope, rowFactory.getSetResolvedCompositionLocals());
            ComposeJ.set($composer, actionCompositeKey, rowFactory.getSetCompositeKeyHash());
            ComposeJ.init($composer, rowFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($composer, actionModifier, rowFactory.getSetModifier());
            String rejectLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.seat_apply_reject, $composer, 0);
            List rejectGradient = kotlin.collections.CollectionsKt.listOf(
                new Color[] {
                    ComposeJ.color(ColorPalette.rejectGradientStart),
                    ComposeJ.color(ColorPalette.rejectGradientEnd)
                }
            );
            // Reject comes first and receives onReject. isBlank ^ true is plain negation, so the
            // button is enabled when trimmedUserId has a non-space character. ($dirty << 3) & 7168
            // moves onReject's slot from bits 7-9 to bits 10-12, the button's onClick slot. The
            // added 48 fills the colors slot, so the button does not test colors; the label and
            // enabled slots stay zero and are tested there.
            roomSeatApplyActionButton(
                rejectLabel,
                rejectGradient,
                kotlin.text.StringsKt.isBlank(trimmedUserId) ^ true,
                onReject,
                $composer,
                ($dirty << 3) & 7168 | 48
            );
            String acceptLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.seat_apply_accept, $composer, 0);
            List acceptGradient = kotlin.collections.CollectionsKt.listOf(
                new Color[] {
                    ComposeJ.color(ColorPalette.acceptGradientStart),
                    ComposeJ.color(ColorPalette.acceptGradientEnd)
                }
            );
            // Accept follows with onAccept. The shift here is 6 because onAccept's slot sits at
            // bits 4-6: 32 (changed) becomes 2048 and 16 (unchanged) becomes 1024.
            roomSeatApplyActionButton(
                acceptLabel,
                acceptGradient,
                kotlin.text.StringsKt.isBlank(trimmedUserId) ^ true,
                onAccept,
                $composer,
                ($dirty << 6) & 7168 | 48
            );

            // Closes the action row and then the outer row. The info column was already closed
            // earlier, so three starts are matched by three ends.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // onReject is copied before endRestartGroup and onAccept inside the null check. Both hold
        // the callbacks after default substitution.
        kotlin.jvm.functions.Function0 onReject$iv = onReject;
        ScopeUpdateScope restartReplaceScope$iv = $composer.endRestartGroup();
        // endRestartGroup may return null; in that case no re-entry lambda is registered.
        if (restartReplaceScope$iv != null) {
            kotlin.jvm.functions.Function0 onAccept$iv = onAccept;
            restartReplaceScope$iv.updateScope((param1$iv, param2$iv) -> applicantItemWrapper(applicant, onAccept$iv, onReject$iv, changed, defaults, (Composer) param1$iv, (Integer) param2$iv));
        }
    }

    /**
     * Bodies of the row's default no-op callbacks.
     */
    private static final Unit ignoreItemAccept() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreItemReject() {
        return Unit.INSTANCE;
    }

    /**
     * Re-enters roomSeatApplyListItem with changed | 1 passed through RecomposeScopeImplKt.updateChangedFlags and the original
     * defaults.
     */
    private static final Unit applicantItemWrapper(
            RoomSeatApplyListItemState $applicant,
            kotlin.jvm.functions.Function0 $onAccept,
            kotlin.jvm.functions.Function0 $onReject,
            int $$changed,
            int $$default,
            Composer $composer,
            int $force
    ) {
        roomSeatApplyListItem(
            $applicant,
            $onAccept,
            $onReject,
            $composer,
            RecomposeScopeImplKt.updateChangedFlags($$changed | 1),
            $$default
        );
        return Unit.INSTANCE;
    }

    /**
     * Public entry point used by ApplicantItemContent; it forwards every argument unchanged to
     * roomSeatApplyListItem.
     */
    public static final void showApplicantItem(
            RoomSeatApplyListItemState applicant,
            kotlin.jvm.functions.Function0 onAccept,
            kotlin.jvm.functions.Function0 onReject,
            Composer composer,
            int changed,
            int defaults
    ) {
        roomSeatApplyListItem(applicant, onAccept, onReject, composer, changed, defaults);
    }

    /**
     * Draws a button 86 wide and 40 tall with corner 20, a horizontal gradient fill and the label
     * centered in one semibold line. It has no defaults argument; its slots are 6 for the label,
     * 48 for colors, 384 for enabled and 3072 for onClick. enabled selects the fill and is also
     * passed to clickable.
     */
    private static final void roomSeatApplyActionButton(
            String label,
            List colors,
            boolean enabled,
            kotlin.jvm.functions.Function0 onClick,
            Composer composer,
            int changed
    ) {
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(870147631);
        if ((changed & 6) == 0) {
            $dirty |= ($composer.changed(label) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            $dirty |= ($composer.changedInstance(colors) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            // enabled is compared by value with changed, so a flip from false to true or back sets
            // 256.
            $dirty |= ($composer.changed(enabled) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            $dirty |= ($composer.changedInstance(onClick) ? 2048 : 1024);
        }

        // 1171 = 1 + 2 + 16 + 128 + 1024, which is bit 0 plus the low bit of all four slots; the
        // body is skipped when $dirty masks to 1170 and getSkipping() returns true.
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(870147631, $dirty, -1, "com.example.app.ui.room.compose.dialog.RoomSeatApplyActionButton (RoomSeatApplyListDialog.kt:248)");
            }

            Modifier baseModifier = ClipKt.clip(
                ComposeJ.height(
                    ComposeJ.width(Modifier.Companion, 86),
                    40
                ),
                ComposeJ.roundedCorners(20)
            );
            // Disabled buttons use a flat gray gradient instead of the given colors.
            Modifier gradientModifier = ComposeJ.background(
                baseModifier,
                enabled
                    ? ComposeJ.horizontalGradient(colors)
                    : ComposeJ.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[] {
                            ComposeJ.color(ColorKt.Color(1433234814)),
                            ComposeJ.color(ColorKt.Color(1433234814))
                        }))
            );

            $composer.startReplaceGroup(518523869);
            // The interaction source is remembered once per button and never rebuilt.
            Object interactionValue = $composer.rememberedValue();
            if (interactionValue == Composer.Companion.getEmpty()) {
                interactionValue = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(interactionValue);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(518527395);
            // The click wrapper is rebuilt only when onClick's slot is exactly 2048. The rows
            // produce 2048 only when their own callback slot showed a change; a defaulted row
            // callback arrives as 3072.
            boolean clickChanged = ($dirty & 7168) == 2048;
            Object clickValue = $composer.rememberedValue();
            if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
                clickValue = new kotlin.jvm.functions.Function0() {
                    @Override
                    public final Unit invoke() {
                        return runActionButtonClick(onClick);
                    }
                };
                $composer.updateRememberedValue(clickValue);
            }
            kotlin.jvm.functions.Function0 clickCallback = (kotlin.jvm.functions.Function0) clickValue;
            $composer.endReplaceGroup();
            Modifier clickableModifier = ComposeJ.clickable(
                gradientModifier,
                interactionSource,
                null,
                enabled,
                null,
                null,
                clickCallback
            );

            // The box centers the label inside the button.
            MeasurePolicy buttonMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int buttonCompositeKey = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            androidx.compose.runtime.CompositionLocalMap buttonApplyScope = $composer.getCurrentCompositionLocalMap();
            Modifier buttonComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion buttonFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factoryTrace = buttonFactory.getConstructor();
            if ($composer.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factoryTrace);
            } else {
                $composer.useNode();
            }
            ComposeJ.set($composer, buttonMeasurePolicy, buttonFactory.getSetMeasurePolicy());
            ComposeJ.set($composer, buttonApplyScope, buttonFactory.getSetResolvedCompositionLocals());
            ComposeJ.set($composer, buttonCompositeKey, buttonFactory.getSetCompositeKeyHash());
            ComposeJ.init($composer, buttonFactory.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($composer, buttonComposed, buttonFactory.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance buttonBox = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // $dirty & 14 forwards the label's slot to the first slot of the text call.
            ComposeJ.text(
                label,
                null,
                ColorPalette.textPrimary,
                null,
                TextUnitKt.getSp(15),
                null,
                androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                null,
                $composer,
                ($dirty & 14) | 1597824,
                24576,
                245674
            );
            // This method opens only one node, so a single endNode closes it.
            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // colors is copied into a local before being captured. label, enabled and onClick are
        // never reassigned, so they are captured directly.
        List originalColors = colors;
        ScopeUpdateScope restartReplaceScope$iv = $composer.endRestartGroup();
        if (restartReplaceScope$iv != null) {
            restartReplaceScope$iv.updateScope((param1$iv, param2$iv) -> actionButtonWrapper(label, originalColors, enabled, onClick, changed, (Composer) param1$iv, (Integer) param2$iv));
        }
    }

    /**
     * Body of the remembered click wrapper. It calls the onClick that was captured when the
     * wrapper was built.
     */
    private static final Unit runActionButtonClick(kotlin.jvm.functions.Function0 $onClick) {
        $onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-enters roomSeatApplyActionButton with changed | 1 passed through
     * RecomposeScopeImplKt.updateChangedFlags. This method has no defaults to forward.
     */
    private static final Unit actionButtonWrapper(
            String $label,
            List $colors,
            boolean $enabled,
            kotlin.jvm.functions.Function0 $onClick,
            int $$changed,
            Composer $composer,
            int $force
    ) {
        roomSeatApplyActionButton(
            $label,
            $colors,
            $enabled,
            $onClick,
            $composer,
            RecomposeScopeImplKt.updateChangedFlags($$changed | 1)
        );
        return Unit.INSTANCE;
    }
}

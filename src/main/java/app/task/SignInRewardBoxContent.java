/*
 * Draws the body of the sign-in reward dialog inside a width-constrained box. A background image
 * is stretched over a box whose height follows the image's aspect ratio. A title badge and a close
 * button sit lifted above the top edge, and below them a centered column holds the day line, the
 * reward grid, a footer image and a hint. The dialog builds one instance with the dismiss
 * callback, rewards and day, wraps it as a remembered composable lambda, and Compose calls invoke,
 * which forwards to content. Every startReusableNode needs a matching endNode in nesting order,
 * and every startReplaceGroup needs its endReplaceGroup on each branch.
 */
package app.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvivo.uniya.network.basbean.SignInRewardItem;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import res.Drawables;
import res.Strings;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Three-argument composable lambda handed to BoxWithConstraints: box scope, composer and changed
 * bit mask. Its fields are final, so the values it draws come only from the constructor.
 */
final class SignInRewardBoxContent implements Function3 {
        /**
         * Called when the close button is clicked; the dialog passes the same callback to its own
         * dismiss handling.
         */
        final Function0 onDismiss;
        /**
         * Reward items for the grid; null or empty means no reward row is emitted at all.
         */
        final List rewards;
        /**
         * Signed-in day count, used as the single format argument of the day line.
         */
        final int day;

        SignInRewardBoxContent(Function0 onDismiss, List rewards, int day) {
            this.onDismiss = onDismiss;
            this.rewards = rewards;
            this.day = day;
        }

        /**
         * Emits the whole dialog body into the composer. The scope supplies maxWidth for the
         * height bound, so the body must run inside BoxWithConstraints.
         */
        public final void content(BoxWithConstraintsScope $this$BoxWithConstraints, Composer e02, int $changed) {
            Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
            // Scope slot uses bits 1 to 3: when the caller gave no state, the composer compares
            // the scope and sets 4 for different, 2 for the same.
            if (($changed & 6) == 0) {
                $changed |= e02.changed($this$BoxWithConstraints) ? 4 : 2;
            }
            // 0x13 keeps the force bit 0 and the low bits of the first two slots. A masked value
            // of exactly 18 means unchanged and unforced, so the body is skipped when the composer
            // allows it; with bit 0 set the value is 19 and the body runs.
            if (($changed & 0x13) == 18 && e02.getSkipping()) {
                e02.skipToGroupEnd();
                return;
            }
            // Trace start and end are paired around the body; the key matches the one used when
            // this lambda is remembered in the dialog.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1057525168, $changed, -1,
                        "com.jalvivo.uniya.world.task.SignInRewardDialog.<anonymous>.<anonymous> (SignInRewardDialog.kt:57)");
            }
            // The painter is needed before the box modifier because the box height derives from
            // it. The value of intrinsicSize is split into two floats taken from its high and low 32 bits.
            // The height is maxWidth times low over high: halves of 300 and 450 give 1.5, so maxWidth of 200
            // yields 300 dp.
            Painter $this$paint$iv = PainterResources_androidKt.painterResource(Drawables.dialogBackground, e02, 0);
            // With float division, a zero width half gives an Infinity ratio, and zero for both
            // halves gives NaN; the ratio is used as computed.
            Modifier.Companion companion = Modifier.Companion;
            // The box height follows the aspect ratio of the background image
            Modifier modifier$iv = bridge.ComposeJ.heightIn(SizeKt.fillMaxWidth(companion, 1.0F),
                    (float) (bridge.ComposeJ.maxWidth($this$BoxWithConstraints)
                    * (Float.intBitsToFloat((int) (bridge.ComposeJ.intrinsicSize($this$paint$iv) & 0xffffffffL)) / Float.intBitsToFloat((int) (bridge.ComposeJ.intrinsicSize($this$paint$iv) >> 32)))),
                    Float.NaN);
            Alignment.Companion alignments = Alignment.Companion;
            Alignment alignment$iv = alignments.getCenter();
            Function0 onDismiss = this.onDismiss;
            List rewards = this.rewards;
            int day = this.day;
            // The outer box centers children by default; each child below overrides this through
            // its own align modifier.
            MeasurePolicy measurePolicy$iv = BoxKt.maybeCachedBoxMeasurePolicy(alignment$iv, false);
            // Composite key hash narrowed to int, later written to the node through
            // setCompositeKeyHash.
            int ceNode$iv$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(e02, 0));
            CompositionLocalMap currentCompositionLocalMap = e02.getCurrentCompositionLocalMap();
            Modifier materialize$iv = ComposedModifierKt.materializeModifier(e02, modifier$iv);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 this$iv = nodeCompanion.getConstructor();
            // An emitting composer needs an applier; invalidApplier is called when there is none.
            if (e02.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer box node: on first composition the constructor creates it, on
            // recomposition the existing node is reused. The setters below push measure policy,
            // composition locals, key hash and modifier onto it. It stays open until the last
            // endNode, so everything emitted in between is its child.
            e02.startReusableNode();
            if (e02.getInserting()) {
                e02.createNode(this$iv);
            } else {
                e02.useNode();
            }
            bridge.ComposeJ.set(e02, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(e02, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(e02, ceNode$iv$iv, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(e02, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(e02, materialize$iv, nodeCompanion.getSetModifier());
            BoxScope boxColumns = BoxScopeInstance.INSTANCE;
            // matchParentSize sizes the background to the box after the other children are
            // measured, so it does not affect the box's own size.
            Modifier backgroundModifier = boxColumns.matchParentSize(companion);
            // FillBounds stretches the image to exactly that size, even where the ratio differs.
            ContentScale contentScale = ContentScale.Companion.getFillBounds();
            // Painter stability flag, OR-ed into the changed mask of each Image call below.
            int $dirty3 = Painter.$stable;
            ImageKt.Image($this$paint$iv, null, backgroundModifier, null, contentScale, 0.0F, null, e02, $dirty3 | 0x6030, 104);
            Modifier titleAlign = boxColumns.align(companion, alignments.getTopCenter());
            // Negative vertical offset shared by the title and the close button, drawing both 20
            // dp above the box top; changing it moves both together.
            float offsetY = -20;
            Modifier modifier$iv3 = bridge.ComposeJ.offset(titleAlign, 0.0F, (float) (offsetY));
            // Nested title box: the badge image sits at top-start and the title text aligns itself
            // to the center.
            MeasurePolicy measurePolicy$iv2 = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int conPairs$iv$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(e02, 0));
            CompositionLocalMap currentCompositionLocalMap2 = e02.getCurrentCompositionLocalMap();
            Modifier materialize$iv2 = ComposedModifierKt.materializeModifier(e02, modifier$iv3);
            Function0 this$iv2 = nodeCompanion.getConstructor();
            if (e02.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            e02.startReusableNode();
            if (e02.getInserting()) {
                e02.createNode(this$iv2);
            } else {
                e02.useNode();
            }
            bridge.ComposeJ.set(e02, measurePolicy$iv2, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(e02, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(e02, conPairs$iv$iv, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(e02, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(e02, materialize$iv2, nodeCompanion.getSetModifier());
            // Badge fixed at 160 by 50 dp; it gives the title box its size, and the title text is
            // centered over it.
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.titleBackground, e02, 0), null, bridge.ComposeJ.size(companion, 160, 50), null, null, 0.0F, null, e02, $dirty3 | 0x1b0,
                    120);
            String e$iv2 = StringResources_androidKt.stringResource(Strings.title, e02, 0);
            long jSp = TextUnitKt.getSp(18);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleColor = ColorKt.Color(4284235054L);
            bridge.ComposeJ.text(e$iv2, boxColumns.align(companion, alignments.getCenter()), titleColor, null, jSp, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, e02,
                    1597824, 0, 262056);
            // Closes the title box, so the close button is again a child of the outer box.
            e02.endNode();
            // Close button: 42 dp at the top end, lifted by the same offset, clickable while
            // enabled, and calling onDismiss. The description string is its content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.closeButton, e02, 0), StringResources_androidKt.stringResource(Strings.closeDescription, e02, 0),
                    bridge.ComposeJ.clickable(bridge.ComposeJ.offset(bridge.ComposeJ.size(boxColumns.align(companion, alignments.getTopEnd()), 42), 0.0F, (float) (offsetY)), true, null, null, onDismiss), null, null, 0.0F, null, e02, $dirty3, 120);
            // Content column centered in the outer box at full width, reduced by the padding
            // passed to the bridge helper.
            Modifier modifier$iv5 = SizeKt.fillMaxWidth(boxColumns.align(companion, alignments.getCenter()), 1.0F);
            // The same 30 also sizes the two day icons, so changing it changes the padding and the
            // icons.
            float horizontalPadding = 30;
            Modifier modifier$iv6 = bridge.ComposeJ.padding(modifier$iv5, (float) (horizontalPadding), 36);
            Alignment.Horizontal horizontalAlignment$iv = alignments.getCenterHorizontally();
            Arrangement arrangement$iv = Arrangement.INSTANCE;
            // Column stacks children from the top and centers each horizontally.
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(arrangement$iv.getTop(), horizontalAlignment$iv, e02, 48);
            int ceNode$iv$iv2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(e02, 0));
            CompositionLocalMap currentCompositionLocalMap3 = e02.getCurrentCompositionLocalMap();
            Modifier materialize$iv3 = ComposedModifierKt.materializeModifier(e02, modifier$iv6);
            Function0 this$iv3 = nodeCompanion.getConstructor();
            if (e02.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            e02.startReusableNode();
            if (e02.getInserting()) {
                e02.createNode(this$iv3);
            } else {
                e02.useNode();
            }
            bridge.ComposeJ.set(e02, columnMeasurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(e02, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(e02, ceNode$iv$iv2, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(e02, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(e02, materialize$iv3, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier modifier$iv7 = SizeKt.fillMaxWidth(companion, 1.0F);
            // Day row packs its children in the center and centers them vertically: icon, 4 dp
            // gap, text, 4 dp gap, icon.
            MeasurePolicy rowMeasurePolicy$iv = RowKt.rowMeasurePolicy(arrangement$iv.getCenter(), alignments.getCenterVertically(), e02, 54);
            int ceNode$iv$iv3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(e02, 0));
            CompositionLocalMap currentCompositionLocalMap4 = e02.getCurrentCompositionLocalMap();
            Modifier materialize$iv4 = ComposedModifierKt.materializeModifier(e02, modifier$iv7);
            Function0 this$iv4 = nodeCompanion.getConstructor();
            if (e02.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            e02.startReusableNode();
            if (e02.getInserting()) {
                e02.createNode(this$iv4);
            } else {
                e02.useNode();
            }
            bridge.ComposeJ.set(e02, rowMeasurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(e02, currentCompositionLocalMap4, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(e02, ceNode$iv$iv3, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(e02, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(e02, materialize$iv4, nodeCompanion.getSetModifier());
            RowScopeInstance $this$Row_u24lambda_u240 = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.dayIconStart, e02, 0), null, bridge.ComposeJ.size(companion, (float) (horizontalPadding)), null, null, 0.0F, null, e02, $dirty3 | 0x1b0, 120);
            float spacing = 4;
            SpacerKt.Spacer(bridge.ComposeJ.width(companion, (float) (spacing)), e02, 6);
            // The day count fills the format string, for example a day of 3 is passed as its only
            // argument.
            String obj$iv = StringResources_androidKt.stringResource(Strings.signInDays, new Object[]{day}, e02, 0);
            long jSp2 = TextUnitKt.getSp(14);
            bridge.ComposeJ.text(obj$iv, null, androidx.compose.ui.graphics.ColorKt.Color(4290415475L), null, jSp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, e02, 24960, 0, 262122);
            SpacerKt.Spacer(bridge.ComposeJ.width(companion, (float) (spacing)), e02, 6);
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.dayIconEnd, e02, 0), null, bridge.ComposeJ.size(companion, (float) (horizontalPadding)), null, null, 0.0F, null, e02, $dirty3 | 0x1b0, 120);
            // Closes the day row; the spacer and reward area after it are column children.
            e02.endNode();
            float sectionSpacing = 12;
            SpacerKt.Spacer(bridge.ComposeJ.height(companion, (float) (sectionSpacing)), e02, 6);
            // Group around the optional reward area keeps the slots after it stable whether or not
            // rewards exist. It is closed after the if, so null or empty rewards still open and
            // close it.
            e02.startReplaceGroup(335101373);
            if (rewards != null && !rewards.isEmpty()) {
                // Up to three rewards share one row, more are laid out in rows of three
                if (rewards.size() <= 3) {
                    e02.startReplaceGroup(1798262037);
                    Modifier modifier$iv8 = SizeKt.fillMaxWidth(companion, 1.0F);
                    // SpaceEvenly spreads one to three items across the row with equal gaps.
                    MeasurePolicy rowMeasurePolicy$iv2 = RowKt.rowMeasurePolicy(arrangement$iv.getSpaceEvenly(), alignments.getCenterVertically(), e02, 54);
                    int ceNode$iv$iv4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(e02, 0));
                    CompositionLocalMap currentCompositionLocalMap5 = e02.getCurrentCompositionLocalMap();
                    Modifier materialize$iv5 = ComposedModifierKt.materializeModifier(e02, modifier$iv8);
                    Function0 this$iv5 = nodeCompanion.getConstructor();
                    if (e02.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    e02.startReusableNode();
                    if (e02.getInserting()) {
                        e02.createNode(this$iv5);
                    } else {
                        e02.useNode();
                    }
                    bridge.ComposeJ.set(e02, rowMeasurePolicy$iv2, nodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(e02, currentCompositionLocalMap5, nodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(e02, ceNode$iv$iv4, nodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(e02, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(e02, materialize$iv5, nodeCompanion.getSetModifier());
                    e02.startReplaceGroup(-1857782427);
                    // Items are emitted in list order without keys, so recomposition matches them
                    // by position.
                    Iterator i$iv = rewards.iterator();
                    while (i$iv.hasNext()) {
                        // Defaults bit 2 makes the item view use Modifier.Companion as its
                        // modifier.
                        SignInRewardDialogKt.rewardItemView((SignInRewardItem) i$iv.next(), null, e02, 0, 2);
                    }
                    e02.endReplaceGroup();
                    e02.endNode();
                    e02.endReplaceGroup();
                } else {
                    e02.startReplaceGroup(1798795423);
                    // Chunks of three: 7 rewards give chunks of 3, 3 and 1, each drawn as its own
                    // row.
                    Iterator it6 = CollectionsKt.chunked(rewards, 3).iterator();
                    int index$iv$iv = 0;
                    while (it6.hasNext()) {
                        Object next = it6.next();
                        // Index kept by hand; the overflow check throws only once the int index
                        // has wrapped negative.
                        int index$iv$iv3 = index$iv$iv + 1;
                        if (index$iv$iv < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        List $this$forEachIndexed$iv = (List) next;
                        // Group around the conditional spacer keeps the slot layout the same for
                        // the first row and the rest.
                        e02.startReplaceGroup(335126097);
                        // A 12 dp gap goes before every row but the first, so 3 rows get 2 gaps.
                        if (index$iv$iv > 0) {
                            SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, (float) (sectionSpacing)), e02, 6);
                        }
                        e02.endReplaceGroup();
                        Modifier modifier$iv9 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Alignment.Vertical verticalAlignment$iv = Alignment.Companion.getTop();
                        // Rows are start-aligned, but the three weighted cells fill the width,
                        // leaving no spare space to arrange.
                        MeasurePolicy rowMeasurePolicy$iv3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment$iv, e02, 48);
                        int i$iv$iv2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(e02, 0));
                        CompositionLocalMap currentCompositionLocalMap6 = e02.getCurrentCompositionLocalMap();
                        Modifier materialize$iv6 = ComposedModifierKt.materializeModifier(e02, modifier$iv9);
                        ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
                        Function0 this$iv6 = companion5.getConstructor();
                        if (e02.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        e02.startReusableNode();
                        if (e02.getInserting()) {
                            e02.createNode(this$iv6);
                        } else {
                            e02.useNode();
                        }
                        bridge.ComposeJ.set(e02, rowMeasurePolicy$iv3, companion5.getSetMeasurePolicy());
                        bridge.ComposeJ.set(e02, currentCompositionLocalMap6, companion5.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(e02, i$iv$iv2, companion5.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(e02, companion5.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(e02, materialize$iv6, companion5.getSetModifier());
                        RowScopeInstance $this$Row_u24lambda_u240$iv = RowScopeInstance.INSTANCE;
                        e02.startReplaceGroup(-109565421);
                        // Always three cells, even for a short last chunk, so cells keep one width
                        // and items line up across rows; for the chunk of 1, cells two and three
                        // stay empty.
                        for (int i$iv3 = 0; i$iv3 < 3; i$iv3++) {
                            // Weight 1 without fill gives each cell a third of the row width.
                            Modifier modifier$iv11 = ((androidx.compose.foundation.layout.RowScope) $this$Row_u24lambda_u240$iv).weight( Modifier.Companion, 1.0F, false);
                            MeasurePolicy boxMeasurePolicy$iv = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                            int ceNode$iv$iv5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(e02, 0));
                            CompositionLocalMap currentCompositionLocalMap7 = e02.getCurrentCompositionLocalMap();
                            Modifier materialize$iv7 = ComposedModifierKt.materializeModifier(e02, modifier$iv11);
                            ComposeUiNode.Companion companion7 = ComposeUiNode.Companion;
                            Function0 this$iv7 = companion7.getConstructor();
                            if (e02.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            e02.startReusableNode();
                            if (e02.getInserting()) {
                                e02.createNode(this$iv7);
                            } else {
                                e02.useNode();
                            }
                            bridge.ComposeJ.set(e02, boxMeasurePolicy$iv, companion7.getSetMeasurePolicy());
                            bridge.ComposeJ.set(e02, currentCompositionLocalMap7, companion7.getSetResolvedCompositionLocals());
                            bridge.ComposeJ.set(e02, ceNode$iv$iv5, companion7.getSetCompositeKeyHash());
                            bridge.ComposeJ.init(e02, companion7.getApplyOnDeactivatedNodeAssertion());
                            bridge.ComposeJ.set(e02, materialize$iv7, companion7.getSetModifier());
                            BoxScopeInstance boxInstance = BoxScopeInstance.INSTANCE;
                            // getOrNull returns null past the end of the chunk, leaving that cell
                            // empty.
                            SignInRewardItem signInRewardItem = (SignInRewardItem) CollectionsKt.getOrNull($this$forEachIndexed$iv, i$iv3);
                            e02.startReplaceGroup(-808544714);
                            if (signInRewardItem != null) {
                                SignInRewardDialogKt.rewardItemView(signInRewardItem, null, e02, 0, 2);
                                Unit it8 = Unit.INSTANCE;
                            }
                            e02.endReplaceGroup();
                            // Closes the cell box on every pass, whether or not an item was drawn.
                            e02.endNode();
                        }
                        e02.endReplaceGroup();
                        e02.endNode();
                        index$iv$iv = index$iv$iv3;
                    }
                    e02.endReplaceGroup();
                }
            }
            // Closes the reward-area group on every path, including null or empty rewards.
            e02.endReplaceGroup();
            Modifier.Companion companion2 = Modifier.Companion;
            // Footer: 16 dp gap, the footer image at its own size, a 12 dp gap and a 12 sp hint
            // line.
            SpacerKt.Spacer(bridge.ComposeJ.height(companion2, 16), e02, 6);
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.footerImage, e02, 0), null, null, null, null, 0.0F, null, e02, Painter.$stable | 0x30, 124);
            SpacerKt.Spacer(bridge.ComposeJ.height(companion2, (float) (sectionSpacing)), e02, 6);
            String e$iv4 = StringResources_androidKt.stringResource(Strings.footerHint, e02, 0);
            long jSp3 = TextUnitKt.getSp(12);
            bridge.ComposeJ.text(e$iv4, null, androidx.compose.ui.graphics.ColorKt.Color(4290415475L), null, jSp3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, e02, 24960, 0, 262122);
            // Closes the content column and then the outer box; both are needed to balance the
            // node starts above.
            e02.endNode();
            e02.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Entry Compose calls through Function3: casts scope and composer, unboxes the changed
         * mask, runs content and returns Unit.
         */
        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            content((BoxWithConstraintsScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

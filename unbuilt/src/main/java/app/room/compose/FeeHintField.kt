/*
 * Decorates a text input with a box that holds an optional placeholder row and then the caller's
 * inner text field. The placeholder appears only while the value read from seatSelected through
 * getSuggestions is empty. It shows a hint string, a diamond icon and the price from feeConfig.
 * composeInnerField first folds the inner field's change state into dirty, and when the skip test
 * passes it keeps the previous output. Otherwise it emits the box, the optional row and then the
 * inner field, in that order.
 */
package app.room.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material3.TextKt
import com.jalvivo.uniya.network.basbean.ImMessageFeeConfigBean
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import res.DrawableIds
import res.StringIds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.foundation.ImageKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

/**
 * seatSelected is only read, through getSuggestions, to decide whether the placeholder is drawn.
 * feeConfig supplies the price and may hold null.
 */
internal class FeeHintField(
    private val seatSelected: MutableState<*>,
    private val feeConfig: MutableState<ImMessageFeeConfigBean?>
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    fun composeInnerField(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // Record whether the inner text field instance changed since the last composition.
        if ((dirty and 6) == 0) {
            // Bit 4 means changed and bit 2 means unchanged. They are set only when both of the
            // caller's bits under mask 6 are clear, meaning the caller did not already know.
            dirty = dirty or if (composer.changedInstance(innerTextField)) 4 else 2
        }
        // Skips only when the masked bits equal 18. For dirty 18 (2 plus 16) the test passes, and
        // if the composer is skipping the previous output is kept. For dirty 20 (4 plus 16) the
        // mask gives 16, so the field is composed again.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.k()) {
            ComposerKt.o(
                -975860467, dirty, -1,
                "com.jalvivo.uniya.ui.room.compose.screen.RoomMainScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoomMainScreen.kt:1669)"
            )
        }
        val alignments = Alignment.Companion
        val alignStart = alignments.h()
        val modifierCompanion = Modifier.Companion

        // Emit the box node: measure policy, composition locals, key hash and modifier.
        val boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignStart, false)
        val keyHash = androidx.compose.runtime.ComposablesKt.b(composer, 0).hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifierKt.e(composer, modifierCompanion)
        val uiNode = ComposeUiNode.Companion
        val factory = uiNode.Constructor
        if (composer.applier == null) {
            androidx.compose.runtime.ComposablesKt.d()
        }
        // Opens the box, which is closed by the last endNode after the inner text field, so the
        // placeholder row and the inner field are both its children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater.b(composer)
        Updater.f(updater, boxPolicy, uiNode.SetMeasurePolicy)
        Updater.f(updater, localMap, uiNode.SetResolvedCompositionLocals)
        Updater.f(updater, keyHash, uiNode.SetCompositeKeyHash)
        Updater.d(updater, uiNode.ApplyOnDeactivatedNodeAssertion)
        Updater.f(updater, materialized, uiNode.SetModifier)
        val box = BoxScopeInstance

        // The replace group lets the placeholder row come and go without shifting the slot of
        // innerTextField, which follows it.
        composer.startReplaceGroup(-808910864)
        // Only a zero-length value shows the placeholder; any character, even a space, hides it.
        val isTextEmpty = getSuggestions(seatSelected).l().length == 0
        if (isTextEmpty) {
            val alignCenter = alignments.CenterVertically

            // Emit the row node holding the fee hint.
            val rowMeasure = RowKt.b(Arrangement.h(), alignCenter, composer, 48)
            val rowKeyHash = androidx.compose.runtime.ComposablesKt.b(composer, 0).hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKt.e(composer, modifierCompanion)
            val rowFactory = uiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.ComposablesKt.d()
            }
            // Opens the nested row, which must close at the endNode inside this if-block, before
            // the box's own endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.b(composer)
            Updater.f(rowUpdater, rowMeasure, uiNode.SetMeasurePolicy)
            Updater.f(rowUpdater, rowLocalMap, uiNode.SetResolvedCompositionLocals)
            Updater.f(rowUpdater, rowKeyHash, uiNode.SetCompositeKeyHash)
            Updater.d(rowUpdater, uiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.f(rowUpdater, rowMaterialized, uiNode.SetModifier)
            val row = androidx.compose.foundation.layout.RowScopeInstance

            val hintText = androidx.compose.ui.res.StringResources_androidKt.a(StringIds.feeHint, composer, 0)
            val colors = Color.Companion
            // The hint text and the price text use the same styling arguments, so they read as one
            // line.
            TextKt.j(
                hintText, null, Color.l(colors.g(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), null, TextUnitKt.f(14),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24960, 0, 262122
            )
            val gap = 2f
            // The same gap value is placed on both sides of the icon.
            SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(gap)), composer, 6)
            ImageKt.c(
                androidx.compose.ui.res.PainterResources_androidKt.c(DrawableIds.icDiamond, composer, 0),
                null,
                SizeKt.r(modifierCompanion, Dp.g(20f), Dp.g(14f)),
                null,
                null,
                0.0f,
                null,
                composer,
                androidx.compose.ui.graphics.painter.Painter.g or 0x1b0,
                120
            )
            SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(gap)), composer, 6)

            val feeBean = getFeeConfig(feeConfig)
            // With no fee configuration the price reads "--". Otherwise countryDiamondPrice is
            // shown through toString, so a price of 5 becomes "5".
            val priceText = if (feeBean == null) "--" else feeBean.countryDiamondPrice.toString()
            TextKt.j(
                priceText, null, Color.l(colors.g(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), null, TextUnitKt.f(14),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24960, 0, 262122
            )
            composer.endNode()
        }
        composer.endReplaceGroup()
        // The inner field comes after the row, so the box draws it over the placeholder. Masking
        // dirty with 0xe passes on only the bits that belong to innerTextField.
        innerTextField.invoke(composer, dirty and 0xe)
        composer.endNode()
        if (ComposerKt.k()) {
            ComposerKt.n()
        }
    }

    /**
     * Lets the instance serve as the decoration lambda, with all three arguments passed through
     * unchanged.
     */
    override fun invoke(p1: Function2<Composer, Int, Unit>, p2: Composer, p3: Int) {
        composeInnerField(p1, p2, p3)
    }
}

/*
 * Renders one tab of a lazy list of gift types. The RoomGiftTypeItem at the index becomes a
 * clickable column node showing its type name. Below the name it shows either an indicator image,
 * when its typeId equals selectedTypeId, or a 10f spacer. The composer's slots keep two values: an
 * interaction source created once, and a click lambda that reports typeId to callback. Dirty flags
 * for scope and index decide whether the body runs at all.
 */
package app.room.dialog

import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import app.colors.ColorPalette
import app.resources.DrawableRes
import app.room.compose.RoomGiftTypeItem
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

/**
 * selectedTypeId is compared with each item's typeId. callback receives the typeId of a clicked
 * tab.
 */
class LazyItemContent(
    private val items: List<RoomGiftTypeItem>,
    private val selectedTypeId: Int,
    private val callback: (Int) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    fun renderItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // If the caller left the scope bits unset, the scope is compared here and gets 4 if
        // changed or 2 if not. Index gets 32 or 16 the same way.
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when the masked flags equal 146, for example with scope
        // unchanged (2), index unchanged (16) and the caller's 128 bit.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val item = items[index]
            composer.startReplaceGroup(-907037342)
            val selected = item.typeId == selectedTypeId
            val modifier = Modifier.Companion
            composer.startReplaceGroup(-1968916653)
            var cachedSource = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            // No keys are checked here, so the interaction source made on the first composition is
            // reused for as long as this slot lives.
            if (cachedSource == composerCompanion.Empty) {
                cachedSource = InteractionSourceKt.a()
                composer.updateRememberedValue(cachedSource)
            }
            val interactionSource = cachedSource as androidx.compose.foundation.interaction.MutableInteractionSource
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1968912193)
            // Kotlin's Boolean or does not short-circuit, so both changed calls run on every pass
            // and the slot reads stay in the same order.
            val invalid = composer.changed(callback) or composer.changed(item)
            var cachedClick = composer.rememberedValue()
            // The lambda is rebuilt only when callback or item changed or the slot is still empty.
            // Otherwise the stored one is reused, which keeps the clickable modifier's input
            // stable.
            if (invalid || cachedClick == composerCompanion.Empty) {
                cachedClick = { callback.invoke(item.typeId) }
                composer.updateRememberedValue(cachedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = cachedClick as () -> Unit
            composer.endReplaceGroup()
            val clickableModifier = ClickableKt.m(modifier, interactionSource, null, false, null, null, onClick, 28, null)

            // Row holding the type name and the selection marker below it
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            val measurePolicy: MeasurePolicy = ColumnKt.a(Arrangement.Top, verticalAlignment, composer, 48)
            val compositeKeyHash = androidx.compose.runtime.ComposablesKt.b(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.e(composer, clickableModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val factory = nodeCompanion.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.ComposablesKt.d()
            }
            // startReusableNode must be matched by endNode below. A new node is created only while
            // inserting; otherwise the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater.b(composer)
            // These set the column's measure policy, composition locals, key hash and clickable
            // modifier on the node before its children are emitted.
            Updater.f(updater, measurePolicy, nodeCompanion.SetMeasurePolicy)
            Updater.f(updater, localMap, nodeCompanion.SetResolvedCompositionLocals)
            Updater.f(updater, compositeKeyHash, nodeCompanion.SetCompositeKeyHash)
            Updater.d(updater, nodeCompanion.ApplyOnDeactivatedNodeAssertion)
            Updater.f(updater, materializedModifier, nodeCompanion.SetModifier)
            val rowScope = androidx.compose.foundation.layout.ColumnScopeInstance
            val typeName = item.typeName
            // A blank name, including an all-space one, is shown as a dash.
            val label = if (typeName.isBlank()) "-" else typeName
            // Selection switches the text between swatchb1 and swatchc1, and between two font
            // weights.
            val textColor = if (selected) ColorPalette.swatchb1 else ColorPalette.swatchc1
            val fontSize = TextUnitKt.f(14)
            val fontWeights = androidx.compose.ui.text.font.FontWeight.Companion
            TextKt.j(label, null, textColor, null, fontSize, null,
                    if (selected) fontWeights.a() else fontWeights.d(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 262058)
            // Each branch has its own replace group, so toggling selection swaps the image for the
            // spacer without their slots overlapping.
            if (selected) {
                composer.startReplaceGroup(-788225201)
                androidx.compose.foundation.ImageKt.c(androidx.compose.ui.res.PainterResources_androidKt.c(DrawableRes.selectedTabIndicator, composer, 0), null,
                        SizeKt.r(modifier, Dp.g(34f), Dp.g(10f)), null, ContentScale.Companion.b(), 0.0f, null,
                        composer, androidx.compose.ui.graphics.painter.Painter.g or 0x61b0, 104)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-787746530)
                SpacerKt.a(SizeKt.i(modifier, Dp.g(10f)), composer, 6)
                composer.endReplaceGroup()
            }
            // Closes the node opened by startReusableNode, then the replace group opened after
            // reading the item.
            composer.endNode()
            composer.endReplaceGroup()
            if (ComposerKt.k()) {
                ComposerKt.n()
            }
            return
        }
        // Reached only when shouldExecute declines, so the item's previous output is kept.
        composer.skipToGroupEnd()
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        renderItem(scope, index, composer, changed)
    }
}

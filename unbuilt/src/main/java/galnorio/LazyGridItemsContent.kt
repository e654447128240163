/*
 * Draws one keypad cell of a lazy grid. The String at index in items becomes a square, clipped,
 * clickable box that shows a delete icon when the text is DELETE and shows the text itself
 * otherwise. invoke passes to renderGridItem. That method works out which inputs changed, may skip
 * the body, and otherwise remembers a DeleteAwareCallback as the click action. The callback sends
 * DELETE presses to onAction and any other key's text to onText. It is rebuilt whenever text,
 * onAction or onText changes.
 */
package galnorio

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.resources2.DrawableIds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt

// Keypad key: a square clickable box showing a delete icon for the DELETE key, otherwise the key's text.
class LazyGridItemsContent(private val items: List<*>,
                           private val onAction: () -> Unit,
                           private val onText: (String) -> Unit) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    fun renderGridItem(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the scope bits of changed empty, the composer is asked whether
        // scope changed: 4 means changed and 2 means the same. The index bits are filled the same
        // way below, with 32 for changed and 16 for the same.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The first argument is false only when dirty masked with 0x93 equals 146, which means 2,
        // 16 and 128 are set and bit 0 is clear. For example, changed 128 with scope and index
        // unchanged gives 128|2|16 = 146, so the composer may skip. If scope changed, 4 replaces
        // 2, giving 148, which masks to 144, and the body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(
                    -1117249557,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                )
            }
            // Every element must be a String; any other type throws ClassCastException here.
            val text = items[index] as String
            composer.startReplaceGroup(1896096906)
            val companion = androidx.compose.ui.Modifier.Companion
            val shapedModifier = androidx.compose.ui.draw.ClipKt.a(androidx.compose.foundation.layout.AspectRatioKt.b(companion, 1.0f, false, 2, null), RoundedCornerShapeKt.c(Dp.g(4f)))
            composer.startReplaceGroup(892452846)
            // The non-short-circuit or makes all three changed calls run on every pass, so each
            // stored value stays in step. The callback is rebuilt if any one of them differs or if
            // the slot is empty.
            val changedAny = composer.changed(text) or composer.changed(onAction) or composer.changed(onText)
            var remembered = composer.rememberedValue()
            if (changedAny || remembered === Composer.Companion.Empty) {
                remembered = DeleteAwareCallback(text, onAction, onText)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            val clickableModifier = ClickableKt.q(shapedModifier, false, null, null, null, onClick, 15, null)
            val measurePolicy = androidx.compose.foundation.layout.BoxKt.i(androidx.compose.ui.Alignment.Companion.Center, false)
            val compositeKeyHash = androidx.compose.runtime.ComposablesKt.b(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.ComposedModifierKt.e(composer, clickableModifier)
            val nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.ComposablesKt.d()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.b(composer)
            Updater.f(updater, measurePolicy, nodeCompanion.SetMeasurePolicy)
            Updater.f(updater, localMap, nodeCompanion.SetResolvedCompositionLocals)
            Updater.f(updater, compositeKeyHash, nodeCompanion.SetCompositeKeyHash)
            Updater.d(updater, nodeCompanion.ApplyOnDeactivatedNodeAssertion)
            Updater.f(updater, materializedModifier, nodeCompanion.SetModifier)
            // This is the same comparison DeleteAwareCallback makes, so the key that shows the
            // delete icon is exactly the key whose click goes to onAction.
            if (text == "DELETE") {
                // The icon branch and the text branch use different group keys. A key that
                // switches between DELETE and other text therefore replaces its child instead of
                // reusing the other branch's slots.
                composer.startReplaceGroup(1189990233)
                ImageKt.c(
                    androidx.compose.ui.res.PainterResources_androidKt.c(DrawableIds.ic_delete, composer, 0),
                    null,
                    SizeKt.q(companion, Dp.g(28f)),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    Painter.g or 0x1b0,
                    120
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1190270721)
                TextKt.j(
                    text, null, 0L, null, TextUnitKt.f(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24576, 0, 262126
                )
                composer.endReplaceGroup()
            }
            // endNode closes the box first, and only then is the outer group closed, the one
            // opened before the modifier was built. Swapping the two calls would break the nesting
            // of node and group.
            composer.endNode()
            composer.endReplaceGroup()
            if (ComposerKt.k()) {
                ComposerKt.n()
            }
            return
        }
        // This line is reached only when shouldExecute returned false; the cell keeps the output
        // it had on its previous pass.
        composer.skipToGroupEnd()
    }

    override operator fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        renderGridItem(scope, index, composer, changed)
    }
}

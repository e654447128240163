/*
 * Draws one lazy-grid cell for list[index] as a clickable box. If the entry is exactly "DELETE",
 * the box holds an icon from DrawableIds.deleteIcon; otherwise it shows the entry as TextKt text.
 * The click handler is a DeleteAction built from the entry and both callbacks. It is remembered
 * per cell and rebuilt only when one of those three changes. So clicking the delete cell calls
 * onDelete, and clicking any other cell passes its string to onOther. invoke casts the four
 * untyped arguments and delegates to renderItem.
 */
package app.activitymsg

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import app.resources2.DrawableIds
import app.resources.ResourceIds2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt

class LazyGridItem(
    private val list: List<String>,
    private val onDelete: Function0<Unit>,
    private val onOther: Function1<String?, Unit>,
) : Function4<Any?, Any?, Any?, Any?, Any> {
    fun renderItem(scope: LazyGridItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty: Int
        // The composer compares scope only when the caller left mask 6 unset: 4 if scope changed,
        // 2 if not. Example: changed=0 with an unchanged scope gives dirty=2.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        // Same check for index under mask 0x30: 32 if it changed, 16 if not. This test reads
        // changed, not the updated dirty.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The first argument is false only when dirty masked with 0x93 equals 146. Example:
        // changed=128 with scope and index unchanged gives 128|2|16=146. changed=0 can never reach
        // 146, because bit 128 stays clear.
        if (composer.shouldExecute((dirty and 0x93) != 146, 1 and dirty)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            // Throws if index is outside list. The entry is both the remember key and the content
            // that is displayed.
            val key = list[index]
            composer.startReplaceGroup(-2026250085)
            val companion = androidx.compose.ui.Modifier.Companion
            val cellModifier = androidx.compose.ui.draw.ClipKt.a(AspectRatioKt.b(companion, 1.0f, false, 2, null), RoundedCornerShapeKt.c(Dp.g(4)))
            composer.startReplaceGroup(-2143568493)
            // or rather than || makes all three changed calls run on every composition, which
            // keeps the composer's stored keys in step.
            val keysChanged = composer.changed(key) or composer.changed(onDelete) or composer.changed(onOther)
            var remembered = composer.rememberedValue()
            // Empty means no handler is stored yet for this cell, so the first composition always
            // creates one.
            if (keysChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                remembered = DeleteAction(key, onDelete, onOther)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<Any>
            composer.endReplaceGroup()
            val clickableModifier = ClickableKt.q(cellModifier, false, null, null, null, onClick, 15, null)
            val measurePolicy = androidx.compose.foundation.layout.BoxKt.i(Alignment.Companion.Center, false)
            val keyHash = java.lang.Long.hashCode(androidx.compose.runtime.ComposablesKt.b(composer, 0))
            val compositionLocals = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.e(composer, clickableModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion
            val constructor = factory.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.ComposablesKt.d()
            }
            composer.startReusableNode()
            // A new node is created on first composition; on recomposition the node already at
            // this position is reused and updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.b(composer)
            Updater.f(updater, measurePolicy, factory.SetMeasurePolicy)
            Updater.f(updater, compositionLocals, factory.SetResolvedCompositionLocals)
            Updater.f(updater, keyHash, factory.SetCompositeKeyHash)
            Updater.d(updater, factory.ApplyOnDeactivatedNodeAssertion)
            Updater.f(updater, materializedModifier, factory.SetModifier)
            val boxScope = BoxScopeInstance
            // Exact match only: "delete" or " DELETE" fall through to the text branch, and their
            // clicks go to onOther.
            if (key == "DELETE") {
                // Each branch has its own replace-group key, so icon and text slots stay apart
                // when an entry switches between "DELETE" and another value.
                composer.startReplaceGroup(-39322902)
                ImageKt.c(
                    androidx.compose.ui.res.PainterResources_androidKt.c(DrawableIds.deleteIcon, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.a(ResourceIds2.deleteLabel, composer, 0),
                    SizeKt.q(companion, Dp.g(28)),
                    null, null, 0.0f, null, composer, Painter.g or 0x180, 120
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-39002052)
                TextKt.j(key, null, 0L, null, TextUnitKt.f(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                composer.endReplaceGroup()
            }
            // The box node is closed before the cell's outer replace group, the reverse of the
            // order in which they were opened.
            composer.endNode()
            composer.endReplaceGroup()
            if (ComposerKt.k()) {
                ComposerKt.n()
            }
            return
        }
        // Reached only when shouldExecute returns false; the cell's previous content is kept.
        composer.skipToGroupEnd()
    }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Arguments of the wrong type throw. The index and changed values may be any Number and
        // are truncated to Int.
        renderItem(p1 as LazyGridItemScope, (p2 as Number).toInt(), p3 as androidx.compose.runtime.Composer, (p4 as Number).toInt())
        return Unit
    }
}

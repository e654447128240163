/*
 * Decoration content for a text field. It lays out a box holding the field's innerTextField. While
 * the text in state is empty, it also shows a hint from ResourceIds2.remarkHint, emitted before
 * the field so the field sits over it. The string is read through ChatMessageItemKt.getTitle on
 * every composition, so the hint appears or vanishes as the text empties or fills. invoke casts
 * the untyped arguments and calls drawPlaceholder.
 */
package app.activitymsg

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import app.resources.ResourceIds2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt

// 自定义输入框占位符（弱化文字颜色）
internal class PlaceholderContent(private val state: MutableState<String>): Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        drawPlaceholder(p1 as Function2<Composer, Int, Unit>, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }
    fun drawPlaceholder(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left mask 6 unset, innerTextField is compared by instance: 4 if it
        // changed, 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerTextField)) 4 else 2)
        }
        // Example: changed=16 with the same innerTextField gives dirty=18. 18 masked with 19 is
        // 18, so a skipping composer skips. changed=0 gives 2 or 4 and always recomposes.
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.k()) {
            ComposerKt.o(-857379414, dirty, -1, "com.example.messenger.custom.ChatRoom2RemarkDialog.<anonymous>.<anonymous>.<anonymous> (ChatRoom2Activity.kt:1986)")
        }
        val fillModifier = SizeKt.f(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null)
        val alignment = Alignment.Companion.h()
        val measurePolicy = androidx.compose.foundation.layout.BoxKt.i(alignment, false)
        val keyHash = java.lang.Long.hashCode(androidx.compose.runtime.ComposablesKt.b(composer, 0))
        val compositionLocals = composer.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.e(composer, fillModifier)
        val factory = ComposeUiNode.Companion
        val constructor = factory.Constructor
        if (composer.applier == null) {
            androidx.compose.runtime.ComposablesKt.d()
        }
        composer.startReusableNode()
        // A new node is created on first composition; after that the existing node is reused and
        // updated.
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
        // This group opens whether or not the hint is shown, so both cases keep the same group
        // structure.
        composer.startReplaceGroup(1749377406)
        // Only a zero-length string shows the hint; whitespace alone counts as text and hides it.
        if (ChatMessageItemKt.getTitle(state).length == 0) {
            val hint = androidx.compose.ui.res.StringResources_androidKt.a(ResourceIds2.remarkHint, composer, 0)
            val hintColor = Color.l(Color.Companion.g(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null)
            TextKt.j(hint, null, hintColor, null, TextUnitKt.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122)
        }
        composer.endReplaceGroup()
        // Called after the hint, so the field is placed above it inside the box. Only the bits of
        // dirty under mask 14 are passed on.
        innerTextField.invoke(composer, dirty and 14)
        composer.endNode()
        if (ComposerKt.k()) {
            ComposerKt.n()
        }
    }
}

/*
 * Draws one lazy-list entry: a clickable box that runs onAction and holds either a progress
 * indicator or a load_more text, chosen from state.isLoading. invoke passes straight to
 * renderChatStatus. That method may skip the whole body when the composer reports nothing changed.
 * Otherwise it remembers a click lambda keyed on onAction, emits the box node, and emits the
 * chosen child inside it. Each start call must be matched by its end call in the same order:
 * startReplaceGroup with endReplaceGroup, and startReusableNode with endNode, which comes after
 * the child.
 */
package galnorio

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import app.family2.GalnoRioUiState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.resources.ResourceIds2
import androidx.compose.foundation.ClickableKt
import androidx.compose.ui.ComposedModifierKt

// Clickable list header that shows a progress indicator or a text label depending on the chat state.
internal class GalnoRioItemContent(private val onAction: () -> Unit,
                                     private val state: GalnoRioUiState) : (LazyItemScope, Composer, Int) -> Unit {
    private fun invokeAction(action: () -> Unit) {
        action.invoke()
    }

    fun renderChatStatus(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The body is skipped only when bit 0 of changed is clear, bit 4 is set and the composer
        // reports skipping. For example, changed 16 masks to 16 and can skip, while changed 17
        // masks to 17 and always runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.k()) {
            ComposerKt.o(
                573387419,
                changed,
                -1,
                "com.jalvivo.uniya.ui.jiazu.chat.GalnoRioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GalnoRioActivity.kt:455)"
            )
        }
        val companion = androidx.compose.ui.Modifier.Companion
        val fillWidth = SizeKt.h(companion, 0.0f, 1, null)
        composer.startReplaceGroup(-1600473042)
        val actionChanged = composer.changed(onAction)
        val action = onAction
        var remembered = composer.rememberedValue()
        // The lambda is rebuilt only when onAction differs from the one stored on the last pass,
        // or when the slot still holds the Empty sentinel. Otherwise the stored lambda is reused,
        // so the click action keeps the same instance across passes.
        if (actionChanged || remembered === Composer.Companion.Empty) {
            remembered = { invokeAction(action) }
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        val paddedModifier = PaddingKt.r(ClickableKt.q(fillWidth, false, null, null, null, onClick, 15, null), Dp.g(8f))
        val alignment = androidx.compose.ui.Alignment.Companion.Center
        val measurePolicy = androidx.compose.foundation.layout.BoxKt.i(alignment, false)
        val compositeKeyHash = androidx.compose.runtime.ComposablesKt.b(composer, 0).hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.e(composer, paddedModifier)
        val nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        if (composer.applier == null) {
            androidx.compose.runtime.ComposablesKt.d()
        }
        // The node is created only while inserting, on the first pass; later passes reuse the
        // existing node instead of building a new one.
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
        // The indicator shows only when isLoading is true. Otherwise the load_more text is
        // shown.
        if (state.isLoading) {
            // Each branch sits in its own replace group with its own key. When isLoading flips,
            // the old child's slots are replaced rather than matched against the other branch's
            // content.
            composer.startReplaceGroup(-1117380)
            ProgressIndicatorKt.j(SizeKt.q(companion, Dp.g(20f)), Color.Companion.g(), Dp.g(2f), 0L, 0, 0.0f, composer, 438, 56)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-784378)
            TextKt.j(
                androidx.compose.ui.res.StringResources_androidKt.a(ResourceIds2.load_more, composer, 0),
                null,
                Color.l(Color.Companion.g(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null),
                null,
                TextUnitKt.f(12),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24960, 0, 262122
            )
            composer.endReplaceGroup()
        }
        // endNode closes the box after its single child, which makes the indicator or the text a
        // child of this node.
        composer.endNode()
        if (ComposerKt.k()) {
            ComposerKt.n()
        }
    }

    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        renderChatStatus(scope, composer, changed)
    }
}

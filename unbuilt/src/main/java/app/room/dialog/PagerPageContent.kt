/*
 * Renders one page of the skill pager as a box node holding a single skill card. The page is
 * mapped through RoomPkDialog.wrapIndexEntry to pick the skill. The page's distance from the pager
 * state's position sets a scale and an alpha that size the card and its text and set its offset
 * and z order. The card's remembered click lambda calls launchScroll with this page. Unlike the
 * list renderers, this body has no skip path and runs on every call.
 */
package app.room.dialog

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import Ra.d
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.math.abs
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt

internal class PagerPageContent(
    private val items: List<SkillGrowthEntry>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val selectedIndex: Int,
    private val selected: Boolean
) : (PagerScope, Int, Composer, Int) -> Unit {

    fun renderPage(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        if (ComposerKt.k()) {
            ComposerKt.o(-2001739207, changed, -1,
                    "com.example.app.ui.room.compose.dialog.PkSkillListSection.<anonymous>.<anonymous> (RoomPkDialog.kt:451)")
        }
        // The wrapped result indexes items. The unwrapped page is still used for the offset, the
        // selection test and the click target.
        val actualPage = RoomPkDialog.wrapIndexEntry(page, items.size)
        val skill = items[actualPage]
        val pageOffset = abs(pagerState.A() - page + pagerState.B())
        // An offset of 0.25 gives scale 0.75 and alpha 0.875. An offset of 1 or more gives scale
        // 0, while alpha stays above 0 until the offset reaches 2.
        val scale = (1.0f - pageOffset).coerceIn(0.0f, 1.0f)
        val alpha = (1.0f - pageOffset / 2.0f).coerceIn(0.0f, 1.0f)
        // Sizes grow linearly from their minimum to their maximum with the page's scale
        val cardWidth = Dp.g(Dp.g(56f) + Dp.g(Dp.g(Dp.g(83.67f) - Dp.g(56f)) * scale))
        val cardHeight = Dp.g(Dp.g(81.67f) + Dp.g(Dp.g(Dp.g(111.33f) - Dp.g(81.67f)) * scale))
        val contentHeight = Dp.g(Dp.g(24f) + Dp.g(Dp.g(Dp.g(36f) - Dp.g(24f)) * scale))
        val padding = Dp.g(Dp.g(10f) + Dp.g(Dp.g(Dp.g(12f) - Dp.g(10f)) * scale))
        // At scale 0.75 the icon text is 10.5 and the name text 8.5; at scale 0 they are 9 and 7.
        val iconTextSize = 9f + scale * 2f
        val nameTextSize = 7f + scale * 2f
        // Scales 20.66f by alpha, giving about 18.08 at alpha 0.875.
        val verticalPadding = Dp.g(Dp.g(20.66f) * alpha)
        val isSelected = page == pagerState.Y() && !pagerState.b()
        val modifier = Modifier.Companion
        val boxModifier = SizeKt.f(modifier, 0.0f, 1, null)
        val contentAlignment = androidx.compose.ui.Alignment.Companion.m()
        val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.BoxKt.i(contentAlignment, false)
        val compositeKeyHash = androidx.compose.runtime.ComposablesKt.b(composer, 0).hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.ComposedModifierKt.e(composer, boxModifier)
        val nodeCompanion = ComposeUiNode.Companion
        val factory = nodeCompanion.Constructor
        if (composer.applier == null) {
            androidx.compose.runtime.ComposablesKt.d()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater.b(composer)
        Updater.f(updater, measurePolicy, nodeCompanion.SetMeasurePolicy)
        Updater.f(updater, localMap, nodeCompanion.SetResolvedCompositionLocals)
        Updater.f(updater, compositeKeyHash, nodeCompanion.SetCompositeKeyHash)
        Updater.d(updater, nodeCompanion.ApplyOnDeactivatedNodeAssertion)
        Updater.f(updater, materializedModifier, nodeCompanion.SetModifier)
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        // True when scale is at least 0.5, that is, when the offset is at most 0.5.
        val textScaleEnabled = scale >= 0.5f
        val iconTextUnit = TextUnitKt.e(iconTextSize)
        val nameTextUnit = TextUnitKt.e(nameTextSize)
        // The selected page gets z index 2. Other pages get 1 minus the offset capped at 1, for
        // example 0.75 at offset 0.25 and 0 at offset 1 or more.
        val cardModifier = ZIndexModifierKt.a(OffsetKt.m(modifier, 0.0f, verticalPadding, 1, null),
                if (isSelected) 2.0f else 1.0f - pageOffset.coerceAtMost(1.0f))
        composer.startReplaceGroup(-50481712)
        // Page bits equal to 32 force invalid. When bits 0x70 xor 0x30 exceed 32, the page is
        // compared by the composer; otherwise it counts as unchanged. Scope and pagerState are
        // compared on every pass.
        val invalid = composer.changedInstance(scope) or composer.changed(pagerState) or
                ((((changed and 0x70) xor 0x30) > 32 && composer.changed(page)) || (changed and 0x30) == 32)
        var cachedClick = composer.rememberedValue()
        if (invalid || cachedClick == Composer.Companion.Empty) {
            cachedClick = { launchScroll(scope, pagerState, page) }
            composer.updateRememberedValue(cachedClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = cachedClick as () -> Unit
        composer.endReplaceGroup()
        RoomPkDialog.PkSkillCardEntry(skill, textScaleEnabled, cardWidth, cardHeight, contentHeight, padding,
                iconTextUnit, nameTextUnit, onClick, cardModifier, selectedIndex, selected, composer, 0, 0, 0)
        // Closes the node opened by startReusableNode. No group wraps this body, so no replace
        // group ends here.
        composer.endNode()
        if (ComposerKt.k()) {
            ComposerKt.n()
        }
    }

    /**
     * Called from the remembered click lambda with the unwrapped page that the lambda captured.
     */
    private fun launchScroll(scope: CoroutineScope, pager: PagerState, page: Int) {
        scope.d {
            pager.p(page)
        }
    }

    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        renderPage(pagerScope, page, composer, changed)
    }
}

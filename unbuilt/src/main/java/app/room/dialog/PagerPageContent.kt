package app.room.dialog

import E.I0_2
import E.n1_2
import J.W_2
import J.j0_2
import Ra.N_2
import Ra.d
import V0.P_2
import X0.g_2
import f0.N2_2
import f0.r_2
import f0.t_2
import kotlin.math.abs
import t1.h_2
import t1.x_2
import y0.m_2
import y0.v_2

/**
 * Draws one skill card per pager page, shrinking and fading it as it moves away from the pager's
 * position.
 */
internal class PagerPageContent(
    private val items: List<SkillGrowthEntry>,
    private val pagerState: j0_2,
    private val scope: N_2,
    private val selectedIndex: Int,
    private val selected: Boolean
) : (W_2, Int, r_2, Int) -> Unit {

    fun renderPage(pagerScope: W_2, page: Int, composer: r_2, changed: Int) {
        if (t_2.k()) {
            t_2.o(-2001739207, changed, -1,
                    "com.example.app.ui.room.compose.dialog.PkSkillListSection.<anonymous>.<anonymous> (RoomPkDialog.kt:451)")
        }
        // The page is wrapped to items.size before it indexes items.
        val actualPage = RoomPkDialog.wrapIndexEntry(page, items.size)
        val skill = items[actualPage]
        // For example, A() = 3, B() = 0.25 and page 4 give 0.75; the result is never negative.
        val pageOffset = abs(pagerState.A() - page + pagerState.B())
        // scale reaches 0 one unit away and alpha reaches 0 two units away; an offset of 0.5 gives
        // scale 0.5 and alpha 0.75.
        val scale = (1.0f - pageOffset).coerceIn(0.0f, 1.0f)
        val alpha = (1.0f - pageOffset / 2.0f).coerceIn(0.0f, 1.0f)
        // Sizes grow linearly from their minimum to their maximum with the page's scale
        val cardWidth = h_2.g(h_2.g(56f) + h_2.g(h_2.g(h_2.g(83.67f) - h_2.g(56f)) * scale))
        // For example, scale 0.5 gives a width of 69.835 and a height of 96.5.
        val cardHeight = h_2.g(h_2.g(81.67f) + h_2.g(h_2.g(h_2.g(111.33f) - h_2.g(81.67f)) * scale))
        val contentHeight = h_2.g(h_2.g(24f) + h_2.g(h_2.g(h_2.g(36f) - h_2.g(24f)) * scale))
        val padding = h_2.g(h_2.g(10f) + h_2.g(h_2.g(h_2.g(12f) - h_2.g(10f)) * scale))
        // As scale rises from 0 to 1, sizes run from 9 to 11 for the icon text and from 7 to 9 for
        // the name.
        val iconTextSize = 9f + scale * 2f
        val nameTextSize = 7f + scale * 2f
        val verticalPadding = h_2.g(h_2.g(20.66f) * alpha)
        // Only the Y() page counts as selected, and never while b() is true.
        val isSelected = page == pagerState.Y() && !pagerState.b()
        val modifier = m_2.c
        val boxModifier = n1_2.f(modifier, 0.0f, 1, null)
        val contentAlignment = y0.c_2.a.m()
        val measurePolicy: P_2 = E.m_2.i(contentAlignment, false)
        val compositeKeyHash = f0.m_2.b(composer, 0).hashCode()
        val localMap = composer.I()
        val materializedModifier = y0.j_2.e(composer, boxModifier)
        val nodeCompanion = g_2.T
        val factory = nodeCompanion.b()
        if (composer.w() == null) {
            f0.m_2.d()
        }
        composer.s()
        if (composer.n()) {
            composer.Z(factory)
        } else {
            composer.K()
        }
        val updater = N2_2.b(composer)
        N2_2.f(updater, measurePolicy, nodeCompanion.d())
        N2_2.f(updater, localMap, nodeCompanion.f())
        N2_2.f(updater, compositeKeyHash, nodeCompanion.c())
        N2_2.d(updater, nodeCompanion.a())
        N2_2.f(updater, materializedModifier, nodeCompanion.e())
        val boxScope = E.s_2.a
        // Text scaling is enabled only for cards at half scale or more, meaning an offset of 0.5
        // or less.
        val textScaleEnabled = scale >= 0.5f
        val iconTextUnit = x_2.e(iconTextSize)
        val nameTextUnit = x_2.e(nameTextSize)
        val cardModifier = v_2.a(I0_2.m(modifier, 0.0f, verticalPadding, 1, null),
                if (isSelected) 2.0f else 1.0f - pageOffset.coerceAtMost(1.0f))
        composer.W(-50481712)
        // The handler is rebuilt when scope, pagerState or page changes, so it always targets this
        // page.
        val invalid = composer.l(scope) or composer.V(pagerState) or
                ((((changed and 0x70) xor 0x30) > 32 && composer.h(page)) || (changed and 0x30) == 32)
        var cachedClick = composer.f()
        if (invalid || cachedClick == r_2.a.a()) {
            cachedClick = { launchScroll(scope, pagerState, page) }
            composer.M(cachedClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = cachedClick as () -> Unit
        composer.L()
        RoomPkDialog.PkSkillCardEntry(skill, textScaleEnabled, cardWidth, cardHeight, contentHeight, padding,
                iconTextUnit, nameTextUnit, onClick, cardModifier, selectedIndex, selected, composer, 0, 0, 0)
        composer.T()
        if (t_2.k()) {
            t_2.n()
        }
    }

    private fun launchScroll(scope: N_2, pager: j0_2, page: Int) {
        scope.d {
            pager.p(page)
        }
    }

    override fun invoke(pagerScope: W_2, page: Int, composer: r_2, changed: Int) {
        renderPage(pagerScope, page, composer, changed)
    }
}

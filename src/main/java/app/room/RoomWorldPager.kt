/*
 * Shows a two-page horizontal pager that opens on page 1, the room content, with page 0 to its
 * left holding either a black placeholder or the world content. A flag derived from the pager
 * position reports changes to the caller. Once that flag is true, it keeps the world page composed
 * from then on. A button shown on page 0 and the callback given to worldPage both animate back to
 * page 1. The pager is forced left-to-right so that the page order stays fixed.
 */
package app.room

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.launch

@Composable
fun RoomWorldPager(
    worldEnabled: Boolean,
    roomEnabled: Boolean,
    onWorldInViewChange: (Boolean) -> Unit,
    worldPage: @Composable (()-> Unit)-> Unit,
    roomPage: @Composable () -> Unit
) {
    // Two pages, starting on page 1, so the room is shown first.
    val pagerState = rememberPagerState(initialPage = 1) { 2 }
    val scope = rememberCoroutineScope()

    // Saved across recreation, so after the world has been seen the placeholder does not return.
    val showWorld = rememberSaveable { mutableStateOf(false) }

    // Launched in the composition scope because animateScrollToPage suspends while click handlers
    // cannot.
    fun scrollToPageCentre() {
        scope.launch {
            pagerState.animateScrollToPage(1)
        }
    }

    // Recomputed as the offset fraction changes during a drag, but readers are only notified when
    // the Boolean result flips.
    val isWorldInView by remember {
        derivedStateOf {
            VehicleRules.INSTANCE.isIncomplete(
                pagerState.currentPage,
                pagerState.currentPageOffsetFraction
            )
        }
    }

    // Keyed on the Boolean, so it runs once per flip; showWorld is only ever set to true here.
    LaunchedEffect(isWorldInView) {
        if (isWorldInView) showWorld.value = true
        onWorldInViewChange(isWorldInView)
    }

    // Restarts when worldEnabled or the settled page changes; when the check passes, it jumps to
    // page 1 without animation.
    LaunchedEffect(worldEnabled, pagerState.currentPage) {
        if (VehicleRules.INSTANCE.isNotSingleSeat(worldEnabled, pagerState.currentPage))
            pagerState.scrollToPage(1)
    }

    ScrollToTopButton(
        visible = pagerState.currentPage == 0,
        onTopClick = { scrollToPageCentre() }
    )

    // Captured before the override so each page can restore it.
    val originalDirection = LocalLayoutDirection.current
    // The pager is laid out left-to-right; each page gets the original direction back.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Keeps one neighbouring page composed; whether the user can swipe depends on the
        // VehicleRules check of both flags.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            beyondViewportPageCount = 1,
            key = { page -> page },
            userScrollEnabled = VehicleRules.INSTANCE.areBothFalse(worldEnabled, roomEnabled)
        ) { page ->
            CompositionLocalProvider(LocalLayoutDirection provides originalDirection) {
                // Page 1 is the room; the only other index, 0, shows the world or the placeholder.
                when {
                    page == 1 -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .nestedScroll(RoomPageScrollConnection),
                            contentAlignment = Alignment.Center
                        ) {
                            roomPage()
                        }
                    }

                    // The lambda passed in lets the world page return to the room.
                    showWorld.value -> worldPage { scrollToPageCentre() }

                    else -> {
                        // Placeholder until the world page has been in view once
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.Black)
                        )
                    }

                }
            }
        }
    }
}

package app.shequ.compose

import G.Y_2
import app.share.DynamicViewModel
import f0.Z0_2

suspend fun RefreshAfterDelayContinuation(
    LISTSTATE: Y_2,
    VIEWMODEL: DynamicViewModel,
    PAGERPAGE: Z0_2,
) {
    // This runs before the refresh starts.
    LISTSTATE.S(0)
    VIEWMODEL.refresh(true, DynamicComposeFragment.getPagerPagePublic(PAGERPAGE))
}

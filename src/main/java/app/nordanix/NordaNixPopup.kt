/*
 * Draws a dimmed full-screen layer with one gift-pack card centered on it, and places everything
 * on the card by multiplying the template's design-unit coordinates by a dp-per-unit scale.
 * Rewards go through excludeBoostRewards and then alignRewardsToSlots, and the result is read by
 * cell index, so reward i lands in template cell i. The caller's flags pick one of two modes: a
 * static pop-up with a price, a primary button and a close button, or a carousel page where the
 * whole card is one click target and those buttons are left out.
 */
package app.nordanix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.NordaNixBean
import com.jalvivo.uniya.network.basbean.ObroRioItemBean

/**
 * The gift-pack pop-up: the pack laid out on [template] (995 design units wide), its rewards in the
 * template's cells, the price, a primary button ([onOpen]: buy or claim, labelled [primaryText] when
 * given) and a close button ([onDismiss]). [gifted] (the callers pass it while a buy or claim runs) disables the primary button;
 * an owned pack shows "owned" instead. Beside a [primaryText] the pack's price shows, but not for a compensation
 * reward ([compensation]). With
 * [interactionEnabled] (a page of a pack carousel, whose caller hands its pick as [onDismiss]) the whole card is that
 * button; [tiltEnabled] tilts it.
 */
@Composable
fun NordaNixPopup(
    content: NordaNixBean,
    template: GiftGridTemplate,
    isOwned: Boolean,
    gifted: Boolean,
    onOpen: () -> Unit,
    onDismiss: () -> Unit,
    interactionEnabled: Boolean = false,
    tiltEnabled: Boolean = false,
    primaryText: String? = null,
    compensation: Boolean = false,
) {
    // The clickable has an empty action and no indication, so taps on the dimmed area are
    // swallowed: they neither reach the screen behind nor dismiss the pop-up.
    Box(
        Modifier.fillMaxSize().background(Color(0x99000000))
            .clickable(remember { MutableInteractionSource() }, null) {},
        contentAlignment = Alignment.Center,
    ) {
        // The padding is applied before the constraints are measured, so maxWidth is the available
        // width minus 32dp.
        BoxWithConstraints(Modifier.padding(16.dp)) {
            // Example: 400dp available gives a maxWidth of 368dp, which is capped to 360dp; 300dp
            // available gives 268dp, which is used as is.
            val width = min(maxWidth, 360.dp)
            // At a width of 360dp, unit is about 0.362dp, so a cell whose left is 100 starts about
            // 36.2dp from the card's left edge.
            val unit = width / 995f
            val grid = GiftGridTemplate.Companion
            @Suppress("UNCHECKED_CAST")
            val rewards = grid.alignRewardsToSlots(template, grid.excludeBoostRewards(content.rewards) as List<ObroRioItemBean>)
            // Height scales with width, so the card keeps the template's proportions at any width.
            // The tilt is set in graphicsLayer before background, so the rounded background
            // rotates with it and the layout size does not change.
            Box(
                Modifier.size(width, unit * template.height)
                    .graphicsLayer { rotationZ = if (tiltEnabled) -3f else 0f }
                    .background(Color(0xFF5B2A86), RoundedCornerShape(16.dp))
                    .let { if (interactionEnabled) it.clickable(onClick = onDismiss) else it },
            ) {
                Text(
                    content.name.orEmpty(), Modifier.fillMaxWidth().padding(top = unit * 120f),
                    color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                )
                content.slogan?.let {
                    Text(it, Modifier.fillMaxWidth().padding(top = unit * 220f), color = Color(0xFFFFE08A),
                        fontSize = 13.sp, textAlign = TextAlign.Center)
                }
                // A null slot returns from this iteration only, so that cell stays blank while
                // later cells still draw.
                template.cells.forEachIndexed { i, cell ->
                    val reward = rewards[i] ?: return@forEachIndexed
                    val rect = cell.rect
                    // Offset comes before size and background, so the cell's background is drawn
                    // at the scaled rect, and the 4dp padding falls inside that background.
                    Column(
                        Modifier.offset(unit * rect.left, unit * rect.top).size(unit * rect.width, unit * rect.height)
                            .background(Color(0xFF7E45B0), RoundedCornerShape(8.dp)).padding(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // weight(1f) gives the image whatever height is left after the two text
                        // lines.
                        AsyncImage(reward.image, reward.name, Modifier.weight(1f).fillMaxWidth())
                        Text(reward.name.orEmpty(), color = Color.White, fontSize = 10.sp, maxLines = 1,
                            overflow = TextOverflow.Ellipsis)
                        Text("x${reward.num}", color = Color(0xFFFFE08A), fontSize = 10.sp)
                    }
                }
                if (!interactionEnabled) {
                    val purchase = template.purchaseRect
                    val price = stringResource(R.string.money_wallet_item, content.priceDiamond.toInt())
                    // Owned takes priority over everything else. Otherwise the label is
                    // primaryText, or the price itself when primaryText is null.
                    val label = if (isOwned) stringResource(R.string.nordanix_owned) else primaryText ?: price
                    // The separate price line shows only when primaryText has replaced the price
                    // on the button, so the price is not drawn twice. It sits 60 design units
                    // above the button's top.
                    if (primaryText != null && !compensation) {
                        Text(price, Modifier.fillMaxWidth().offset(y = unit * (purchase.top - 60f)),
                            color = Color(0xFFFFE08A), fontSize = 12.sp, textAlign = TextAlign.Center)
                    }
                    // The button is disabled while gifted is true or the pack is owned, so onOpen
                    // cannot fire in either state.
                    Button(
                        onClick = onOpen, enabled = !gifted && !isOwned,
                        modifier = Modifier.offset(unit * purchase.left, unit * purchase.top)
                            .size(unit * purchase.width, unit * purchase.height),
                    ) { Text(label, maxLines = 1) }
                    TextButton(onDismiss, Modifier.align(Alignment.TopEnd)) {
                        Text(stringResource(R.string.close), color = Color.White)
                    }
                }
            }
        }
    }
}

package app.leaderboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.network.basbean.LeaderboardEntryBean
import leaderboard2.LeaderboardCategory
import leaderboard2.LeaderboardScope

/** Leaderboard pieces shared by the standard and skill pages: named images, the top-3 podium and rows. */

private val RowText = Color(0xFFF8F0EE)
private val ScoreText = Color(0xFFFFE9B8)

/** Draws the drawable named [name]; a name without a drawable shows a plain dark placeholder. */
@Composable
fun leaderboardImage(name: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    val context = LocalContext.current
    val id = if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
    if (id != 0) {
        Image(painterResource(id), contentDescription = null, modifier = modifier, contentScale = contentScale)
    } else {
        Box(modifier.background(Color(0xFF2A1B3D)))
    }
}

/** The name a row shows: the user's nickname, or the CP members' nicknames joined. */
private fun entryName(entry: LeaderboardEntryBean): String =
    entry.user?.nickName ?: entry.cpMembers.orEmpty().joinToString(" & ") { it.nickName }

private fun entryRank(entry: LeaderboardEntryBean): String =
    entry.rankText.ifEmpty { entry.rank?.toString() ?: "-" }

private fun entryScore(entry: LeaderboardEntryBean): String =
    entry.scoreText.ifEmpty { entry.score.toString() }

/** Ranks 1 to 3 of [entries], second, first and third from left to right, over the category's frames. */
@Composable
fun leaderboardPodium(entries: List<LeaderboardEntryBean>, category: LeaderboardCategory, scope: LeaderboardScope?, modifier: Modifier = Modifier) {
    val frames = LeaderboardAssetCatalog.INSTANCE.assets(category).topFrames
    Row(modifier, horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Bottom) {
        for (rank in PodiumRanks.INSTANCE.podiumOrder(category == LeaderboardCategory.CP)) {
            val entry = entries.firstOrNull { it.rank == rank }
            Column(Modifier.width(110.dp).padding(bottom = PodiumMetrics.INSTANCE.podiumScoreBottom(rank).dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                leaderboardImage(frames[rank - 1] as String?, Modifier.width(72.dp).padding(4.dp), ContentScale.Fit)
                Text(entry?.let(::entryName) ?: "-", color = RowText, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(entry?.let(::entryScore) ?: "", color = ScoreText, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** One ranked row: rank, name and score over the category's row (or self) background. */
@Composable
fun leaderboardRow(
    entry: LeaderboardEntryBean, category: LeaderboardCategory, scope: LeaderboardScope?, modifier: Modifier? = null,
    isSelf: Boolean = false, showGap: Boolean = false, rankWidth: Int = 0, compact: Boolean = false,
) {
    val assets = LeaderboardAssetCatalog.INSTANCE.assets(category)
    Box((modifier ?: Modifier).fillMaxWidth()) {
        leaderboardImage(if (isSelf) assets.self else assets.row, Modifier.matchParentSize(), ContentScale.FillBounds)
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = if (compact) 6.dp else 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text(entryRank(entry), Modifier.width(if (rankWidth > 0) rankWidth.dp else 36.dp), color = RowText, fontWeight = FontWeight.Bold)
            Text(entryName(entry), Modifier.weight(1f), color = RowText, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Column(horizontalAlignment = Alignment.End) {
                Text(entryScore(entry), color = ScoreText, fontSize = 13.sp)
                val gap = entry.gapText
                if (showGap && !gap.isNullOrEmpty()) Text(gap, color = RowText, fontSize = 10.sp)
            }
        }
    }
}

/** The viewer's own rank, pinned under the list. */
@Composable
fun selfRankRow(entry: LeaderboardEntryBean, category: LeaderboardCategory, scope: LeaderboardScope?, modifier: Modifier = Modifier) {
    leaderboardRow(entry, category, scope, modifier, isSelf = true, showGap = true)
}

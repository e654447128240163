package app.dynamics.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.jalvivo.uniya.network.basbean.ShareRecommendBean
import com.jalvivo.uniya.shequ.publish.DynamicDetailActivity

private val TAB_TITLES = listOf("推荐", "关注", "同城")

/** Feed top bar: the three tabs, the follow tab's unread count and the publish button. */
@Composable
fun DynamicTopBar(selectedTab: Int, onTabSelected: (Int) -> Unit, onPublishClick: () -> Unit, unreadTotal: Int) {
    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        TAB_TITLES.forEachIndexed { index, title ->
            val label = if (index == 1 && unreadTotal > 0) "$title $unreadTotal" else title
            Text(label, color = if (index == selectedTab) Color.Black else Color.Gray, modifier = Modifier.clickable { onTabSelected(index) })
        }
        Text("发布", color = Color(0xFF7B5CFF), modifier = Modifier.clickable { onPublishClick() })
    }
}

@Composable
fun BannerHeader(banners: List<ShareRecommendBean.ImageBean>) {
    Column(Modifier.fillMaxWidth()) { banners.forEach { bannerCard(it.url ?: "") } }
}

@Composable
fun bannerCard(url: String) {
    AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp))
}

/** One post of the feed; a tap opens its detail. */
@Composable
fun DynamicPostCard(post: ShareRecommendBean.UserDynamicBean) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().clickable { DynamicDetailActivity.start(context, post) }.padding(12.dp)) {
        Text(post.nickName ?: "")
        Text(post.userDynamic ?: "")
        post.getImageUrls().forEach { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(96.dp)) }
        Text("♥ ${post.numberOfLikes}  💬 ${post.numberOfComments}  ↗ ${post.numberOfShares}")
    }
}

@Composable
fun EmptyState(icon: Int, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(120.dp))
        Text(title)
        Text(subtitle, color = Color.Gray)
    }
}

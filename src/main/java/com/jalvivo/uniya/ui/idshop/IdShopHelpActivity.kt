/*
 * Shows the help screen for the ID shop by fetching help content from the API and rendering it as
 * styled text blocks. The `items` state drives what is shown: while it is null the screen shows a
 * centred spinner, and once it holds a list the blocks are drawn in a scrolling column. The first
 * composition starts `fetchIdShopHelp`. Its success callback stores the list that
 * `ShopRulesParser` builds from the response content. Its failure callback shows a toast and
 * stores an empty list.
 */
package com.jalvivo.uniya.ui.idshop

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.IdShopHelpBean
import app.ui.idshop.ApiCallback
import app.ui.idshop.ApiFailure
import common.idShopHeader
import app.resources.BaseComposeActivity
import core.StringIds
import theme.accentColor
import theme.bodyTextColor
import theme.gradientBottomColor
import theme.gradientMiddleColor
import theme.gradientTopColor

class IdShopHelpActivity : BaseComposeActivity() {

    /**
     * Null means no response has arrived yet. Because this is Compose state, assigning it from the
     * API callbacks triggers recomposition. After a failure it holds an empty list, which shows an
     * empty scroll area rather than the spinner.
     */
    private var items by mutableStateOf<List<ShopRule>?>(null)

    companion object {
        // Starts the screen with a plain Intent that carries no extras.
        fun launch(act: Activity) {
            act.startActivity(Intent(act, IdShopHelpActivity::class.java))
        }
    }

    @Composable
    override fun ComposeContent() {
        // The Unit key runs this effect once when the content enters composition. The null check
        // skips the request when a result is already stored.
        LaunchedEffect(Unit) {
            if (items == null) {
                fetchIdShopHelp()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            gradientTopColor,
                            gradientMiddleColor,
                            gradientBottomColor,
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The back action finishes this activity. The third argument is passed
                // positionally as null.
                idShopHeader(
                    title = stringResource(StringIds.idShopHelpTitle),
                    backClickBlock = { finishActivity(this@IdShopHelpActivity) },
                    null,
                )

                // Copying the delegated property into a local value lets the null check smart-cast
                // it, so the else branch can use it as a non-null list.
                val currentItems = items
                if (currentItems == null) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            color = accentColor,
                        )
                    }
                } else {
                    // The navigation-bar inset and the 20 dp / 12 dp padding come after
                    // `verticalScroll`, so they belong to the scrolled content. This lets the last
                    // block scroll clear of the navigation bar.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .navigationBarsPadding()
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        currentItems.forEach { item ->
                            renderHelpBlock(item)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun renderHelpBlock(item: ShopRule) {
        // Each ShopRule case maps to one visual block. Blank is matched by identity with no `is`,
        // so it is a single object.
        when (item) {
            is ShopRule.Heading -> {
                Text(
                    text = item.text,
                    color = accentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 6.dp),
                )
            }

            is ShopRule.Bullet -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This draws the bullet dot. A 4 dp circle with 8 dp top padding has its
                    // centre at 8 + 2 = 10 dp, which is the middle of the first 20 sp text line at
                    // default density.
                    Box(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(bodyTextColor),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = item.text,
                        color = bodyTextColor,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                    )
                }
            }

            is ShopRule.Text -> {
                Text(
                    text = item.text,
                    color = bodyTextColor,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    modifier = Modifier.padding(bottom = 4.dp),
                )
            }

            ShopRule.Blank -> {
                // A Blank rule renders only as vertical space between groups of text.
                Spacer(modifier = Modifier.height(14.dp))
            }
        }
    }

    private fun fetchIdShopHelp() {
        val call = ApiProvider.api.idShopHelp()

        // Both callbacks end the loading state by assigning `items`, so the spinner is replaced on
        // either outcome.
        ApiProvider.subscribeOnce(call, object : ApiCallback<IdShopHelpBean>() {
            override fun onSuccess(response: BaseResponse<IdShopHelpBean>) {
                val data = response.data
                // `data` may be null, and in that case null content is passed to the parser.
                items = ShopRulesParser.INSTANCE.parse(data?.content)
            }

            override fun onFailure(failure: ApiFailure) {
                // The toast appears only when the failure message has visible characters. A blank
                // message fails silently apart from the empty list.
                failure.message.takeIf { it.isNotBlank() }?.let { message ->
                    showWarnToast(message)
                }
                items = emptyList()
            }
        })
    }

    /**
     * Finishes the given activity. The header's back action passes this screen itself.
     */
    private fun finishActivity(activity: IdShopHelpActivity) {
        activity.finish()
    }
}

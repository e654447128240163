package com.jalvivo.uniya.world

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.RentaBexBean

import app.rentabex.ui.RentaBexMenuItem

// Right-hand menu column of the world screen and the digit/colon composables of its timer.
@Composable
fun RightMenuColumn(
    onObroRioClick: () -> Unit,
    onInviteFriendClick: () -> Unit,
    cpOffers: List<RentaBexBean> = emptyList(),
    cpOfferTimeLeftMs: (RentaBexBean) -> Long = { 0L },
    onCpOfferClick: (RentaBexBean) -> Unit = {},
    showInviteExtraEntry: Boolean = false,
    onInviteExtraClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Each spacer comes before its item, so an empty offer list leaves no trailing gap.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        MenuItem(R.mipmap.viv, R.mipmap.vjw, stringResource(R.string.login_name), 50f.dp, onObroRioClick)
        Spacer(modifier = Modifier.height(10.dp))
        MenuItem(R.mipmap.viv, R.mipmap.qiandao, stringResource(R.string.invite_code), 50f.dp, onInviteFriendClick)
        // The spacer sits inside the branch so a hidden entry leaves no extra 10 dp gap.
        if (showInviteExtraEntry) {
            Spacer(modifier = Modifier.height(10.dp))
            MenuItem(R.mipmap.viv, R.mipmap.vif, stringResource(R.string.my_main_dedication_invited_friends), 38.dp, onInviteExtraClick)
        }
        // At most three timed offers are shown.
        cpOffers.take(3).forEach { bean ->
            Spacer(modifier = Modifier.height(10.dp))
            // The remaining time is read once per composition, so the bar shows a new value only
            // when this column recomposes. The default returns 0 ms for every offer.
            RentaBexMenuItem(
                offer = bean,
                remainingMillis = cpOfferTimeLeftMs(bean),
                onClick = { onCpOfferClick(bean) }
            )
        }
    }
}

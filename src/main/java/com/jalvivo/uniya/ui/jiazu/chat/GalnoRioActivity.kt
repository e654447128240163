/*
 * Opens a family group chat from three intent extras: the family number, the family name and the
 * group id. Once the activity is ready, it asks the view model to join the group as the current IM
 * login user, with the stored avatar and nickname. The screen shows the view model's state flow
 * and keeps the text input as local Compose state. Its callbacks send messages, load history, and
 * lead to the group settings or the family list.
 */
package com.jalvivo.uniya.ui.jiazu.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.family2.GalnoRioChatViewModel
import app.resources.BaseComposeActivity
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.jiazu.FamilyListActivity
import com.tencent.imsdk.v2.V2TIMManager
import galnorio.GalnoRioScreen

/** The family's group chat, opened from the family home: joins the family's IM group and shows its messages. */
class GalnoRioActivity : BaseComposeActivity() {

    companion object {
        /**
         * The extra keys written here are the same keys that onReady and ComposeContent read back.
         */
        fun start(act: Activity, familyNumber: String, familyName: String, groupId: String) {
            act.startActivity(
                Intent(act, GalnoRioActivity::class.java)
                    .putExtra("extra_family_num", familyNumber)
                    .putExtra("extra_family_name", familyName)
                    .putExtra("extra_group_id", groupId),
            )
        }
    }

    private val viewModel: GalnoRioChatViewModel by viewModels()

    override fun onReady(savedInstanceState: Bundle?) {
        // Any missing extra, IM login user, avatar or nickname is passed on as an empty string.
        viewModel.joinGroup(
            intent.getStringExtra("extra_group_id") ?: "",
            intent.getStringExtra("extra_family_name") ?: "",
            V2TIMManager.getInstance().loginUser ?: "",
            UserPrefs.getUserAvatar(this) ?: "",
            UserPrefs.getUserNickName(this) ?: "",
            this,
        )
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.stateFlow.collectAsState()
        var input by remember { mutableStateOf("") }
        GalnoRioScreen(
            uiState = state,
            inputText = input,
            onInputTextChange = { input = it },
            onBackClick = { finish() },
            onQrCodeClick = { GalnoRioSettingsActivity.launcher.start(this, intent.getStringExtra("extra_group_id") ?: "") },
            onFamilyClick = {
                FamilyListActivity.startFamilyList(this, true, intent.getStringExtra("extra_family_num") ?: "")
            },
            onEnterRoomClick = { finish() },
            onAtClick = {},
            onSendMessage = { text ->
                viewModel.sendMessage(text, emptyList())
                input = ""
            },
            onLoadMore = { viewModel.loadHistory(false) },
            onCameraClick = {},
            onAlbumClick = {},
        )
    }
}

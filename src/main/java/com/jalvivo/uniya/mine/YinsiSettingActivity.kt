/*
 * Keeps six on/off choices in one SharedPreferences file and draws one switch row per ITEMS entry,
 * backed by a map of Compose states that mirrors the file. Switching on writes at once. Switching
 * off only stores the key in closing, which shows the close-item dialog, and false is written only
 * from that dialog's second callback. isEnabled reads the same file with the same default, so
 * other screens see a choice as soon as it is saved.
 */
package com.jalvivo.uniya.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mine.CloseItemDialogKt
import com.jalvivo.uniya.R

/**
 * Privacy settings: location, chats and friend requests from strangers, online status, friend
 * invitations and message sound, each on by default. Turning one off asks first (the close-item
 * dialog); the choices are kept on this device.
 */
class YinsiSettingActivity : ComponentActivity() {
    companion object {
        private const val PREFS = "privacy_settings"
        /**
         * Pairs of stored key and label string. The list order is the row order. Renaming a key
         * loses the saved choice for it, because the new key reads the default true.
         */
        private val ITEMS = listOf(
            "dili_location" to R.string.privacy_location, "reject_chat" to R.string.privacy_stranger_chat,
            "reject_add" to R.string.privacy_stranger_add, "online_status" to R.string.privacy_online_status,
            "friend_invite" to R.string.privacy_friend_invite, "message_sound" to R.string.privacy_message_sound,
        )

        fun start(context: Context) {
            context.startActivity(Intent(context, YinsiSettingActivity::class.java))
        }

        /**
         * Any item string that is not one of the ITEMS keys was never written by this screen, so
         * it returns true.
         */
        fun isEnabled(context: Context, item: String): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(item, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences(PREFS, MODE_PRIVATE)
        setContent {
            // Built once per composition by remember, so later reads come from these states, and
            // set keeps them in step with the file.
            val states = remember { ITEMS.associate { (item, _) -> item to mutableStateOf(prefs.getBoolean(item, true)) } }
            var closing by remember { mutableStateOf<String?>(null) }
            fun set(item: String, on: Boolean) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so isEnabled sees the new value straight away.
                prefs.edit().putBoolean(item, on).apply()
                states.getValue(item).value = on
            }
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(stringResource(R.string.privacy_settings_title))
                ITEMS.forEach { (item, label) ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(label), Modifier.weight(1f))
                        // Turning a switch off leaves its state untouched, so the switch stays on
                        // while the dialog asks and flips only if the confirm callback runs set.
                        Switch(checked = states.getValue(item).value, onCheckedChange = { on ->
                            if (on) set(item, true) else closing = item
                        })
                    }
                }
            }
            closing?.let { item ->
                CloseItemDialogKt.showCloseItemDialog(item, { closing = null }, {
                    set(item, false)
                    closing = null
                }, currentComposer, 0)
            }
        }
    }
}

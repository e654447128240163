/*
 * Lists each direction's on-device model pack and lets the user download it or delete all packs.
 * Downloads run on the IO dispatcher through TranslationPackManager. Their progress and errors go
 * into Compose state maps keyed by direction, so the screen redraws as they change. Pack readiness
 * and disk use are read straight from the manager, which Compose does not observe. A version
 * counter is bumped after each download or delete, and ComposeContent reads it so those values are
 * queried again.
 */
package com.jalvivo.uniya.cntranslation

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.resources.BaseComposeActivity
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.util.CacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import translation.HttpRangeFetcher
import translation.ModelRegistry
import translation.NotEnoughSpaceException
import translation.StringResources
import translation.TranslationDirection
import translation.TranslationPackManager

/**
 * Translation settings, opened from Settings: the on-device model pack of each direction, which the
 * translator needs before it translates. A pack is downloaded from the asset host and checked file
 * by file (TranslationPackManager), and the downloaded packs can be deleted to free their space.
 */
class TranslationSettingsActivity : BaseComposeActivity() {
    /**
     * Lazy, so the manager is built on first use, after the activity has a context for modelRoot.
     */
    private val packs by lazy { TranslationPackManager(TranslationService.modelRoot(this), null, null, 6, null) }
    /** Per direction: the download's progress in percent while it runs. */
    private val progress = mutableStateMapOf<TranslationDirection, Int>()
    /**
     * Per direction: the string resource of the last download's error, shown until that direction
     * is tried again.
     */
    private val failed = mutableStateMapOf<TranslationDirection, Int>()
    /** Bumped after a download or delete, so the ready marks and the size are read again. */
    private val version = mutableStateOf(0)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TranslationSettingsActivity::class.java))
        }
    }

    /**
     * A direction already in progress is ignored, so a second tap can't start a parallel download
     * of the same pack.
     */
    private fun download(direction: TranslationDirection) {
        if (progress.containsKey(direction)) return
        // Set before the coroutine starts, so the row switches to its percent text in the same
        // frame as the tap.
        failed.remove(direction)
        progress[direction] = 0
        lifecycleScope.launch {
            val error = withContext(Dispatchers.IO) {
                try {
                    // The lambda passed with isFinishing reports whether the screen is finishing.
                    // The progress callback turns bytes into a whole percent: for example, 30 of
                    // 120 bytes done gives 30 * 100 / 120 = 25.
                    packs.downloadPack(direction, AppConfig.INSTANCE.buildAssetUrl("translation"), HttpRangeFetcher,
                        { isFinishing }, { done, total -> progress[direction] = ((done as Long) * 100 / (total as Long)).toInt(); Unit })
                    null
                } catch (e: NotEnoughSpaceException) {
                    // The no-space case gets its own message, and any other exception falls back
                    // to the generic failure text.
                    R.string.translation_pack_no_space
                } catch (e: Exception) {
                    R.string.translation_pack_failed
                }
            }
            // Back on the main thread. Removing the entry ends the percent text whether the
            // download succeeded or not.
            progress.remove(direction)
            if (error != null) failed[direction] = error
            // isReady and totalSize are not Compose state, so this bump is what makes the row show
            // its new mark.
            version.value++
        }
    }

    private fun deleteAll() {
        lifecycleScope.launch {
            // Deletion is file work, so it runs on IO, and the counter is bumped only after it
            // completes.
            withContext(Dispatchers.IO) { packs.deleteAll() }
            version.value++
        }
    }

    @Composable
    override fun ComposeContent() {
        // Read only to subscribe this composition to the counter, so a bump re-runs the isReady
        // and totalSize queries below.
        version.value
        Column(Modifier.fillMaxSize().background(Color(0xFF1B1230)).padding(24.dp)) {
            Text(stringResource(StringResources.translationSettings), color = Color.White, fontSize = 20.sp)
            for (direction in TranslationDirection.values()) {
                val name = if (direction == TranslationDirection.ZH_EN) R.string.translation_pack_zh_en else R.string.translation_pack_en_zh
                Text(stringResource(name), color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(top = 20.dp))
                val percent = progress[direction]
                val error = failed[direction]
                // A running download wins over the ready mark. Only a direction that is neither
                // running nor ready offers the download button, labelled with the registry's total
                // size for it.
                when {
                    percent != null -> Text(stringResource(R.string.translation_pack_downloading, percent), color = Color(0xFFB8ACFF))
                    packs.isReady(direction) -> Text(stringResource(R.string.translation_pack_ready), color = Color(0xFF61D879))
                    else -> Text(stringResource(R.string.translation_pack_download, CacheManager.formatSize(ModelRegistry.INSTANCE.totalSizeBytes(direction).toDouble())),
                        color = Color(0xFF1B1230), modifier = Modifier.padding(top = 6.dp).background(Color(0xFFB8ACFF))
                            .clickable { download(direction) }.padding(horizontal = 14.dp, vertical = 6.dp))
                }
                if (error != null) Text(stringResource(error), color = Color(0xFFFF6B6B))
            }
            val used = packs.totalSize()
            // The delete button is hidden while any download runs and when the packs use no space.
            if (used > 0 && progress.isEmpty()) {
                Text(stringResource(R.string.translation_packs_delete, CacheManager.formatSize(used.toDouble())),
                    color = Color.White, modifier = Modifier.padding(top = 28.dp).background(Color(0xFF3A2A5C))
                        .clickable { deleteAll() }.padding(horizontal = 14.dp, vertical = 8.dp))
            }
        }
    }
}

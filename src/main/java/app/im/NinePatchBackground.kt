/*
 * Builds Android NinePatchDrawables from bundled resources or downloaded image files and paints
 * them behind Compose content. Bundled drawables are decoded and remembered per resource id.
 * Remote ones start as null state, which a coroutine fills after downloading the file through
 * Glide, reading its compiled npTc chunk straight from the PNG bytes and decoding the bitmap
 * unscaled. Without a valid chunk, the bitmap goes to NinePatchDecoder instead, and it is dropped
 * unless it has nonzero content padding. The result is passed to ninePatchBackground, which
 * resizes the drawable and draws it before the child content.
 */
package app.im

import ninepatch.NinePatchDecoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.util.Log

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在内容下方绘制 .9 图背景。
 *
 * [drawable] 为 null 时直接返回原 modifier，不影响布局。
 */
fun Modifier.ninePatchBackground(drawable: NinePatchDrawable?): Modifier {
    return if (drawable == null) {
        this
    } else {
        // The lambda runs on every draw pass, so the drawable's bounds follow the current size
        // without another layout.
        this.drawWithContent {
            drawNinePatchContent(drawable, this)
        }
    }
}

// ── 渲染核心 ──────────────────────────────────────────────────────────────────

/**
 * 读取远端 .9 图的原始 PNG 字节，提取 npTc。
 */
private fun readNinePatchChunk(file: File): ByteArray? {
    return try {
        // A PNG chunk is a big-endian length, a four-byte type, the data and a four-byte CRC, and
        // readInt reads the length in that same big-endian order.
        DataInputStream(BufferedInputStream(FileInputStream(file), 8192)).use { stream ->
            // 跳过 PNG 文件签名
            stream.skipBytes(8)
            while (stream.available() > 0) {
                val length = stream.readInt()
                val type = ByteArray(4)
                stream.readFully(type)
                // Only the data of the first npTc chunk is returned, without its CRC.
                if (String(type, Charsets.UTF_8) == "npTc") {
                    // A length larger than the whole file cannot be real, so it is rejected before
                    // the array is allocated.
                    if (length < 0 || length.toLong() > file.length()) {
                        return null
                    }
                    val data = ByteArray(length)
                    stream.readFully(data)
                    return data
                }
                // 跳过数据段和 CRC
                stream.skipBytes(length + 4)
            }
            null
        }
    } catch (e: Exception) {
        // Any read failure, including hitting the end of a truncated file, gives null, and the
        // caller then takes the NinePatchDecoder path.
        null
    }
}

/** 用未编译的 .9 Bitmap 创建 Android NinePatchDrawable。不是可用的 .9 图或没有内容区时返回 null。 */
private fun createNinePatchDrawable(
    context: Context,
    bitmap: Bitmap?,
    sourceName: String,
): NinePatchDrawable? {
    if (bitmap == null || !NinePatchDecoder.isNinePatchBitmap(bitmap)) {
        Log.w("NinePatch", "不是可用的 .9 图，改用默认气泡: $sourceName")
        return null
    }

    val drawable = NinePatchDecoder.createDrawable(context, bitmap, sourceName) ?: return null
    val padding = Rect()
    drawable.getPadding(padding)
    // All-zero padding means the image marks no content area, so null is returned and the log says
    // the default bubble is used.
    if (padding.left == 0 && padding.top == 0 && padding.right == 0 && padding.bottom == 0) {
        Log.w("NinePatch", ".9 图没有内容区，改用默认气泡: $sourceName")
        return null
    }
    return drawable
}

/** ContentDrawScope 上绘制 NinePatchDrawable 并继续绘制子内容的公共逻辑。 */
private fun drawNinePatchContent(drawable: NinePatchDrawable, scope: ContentDrawScope) {
    // toInt truncates, so a box 100.7px wide gets bounds 100px wide.
    val w = scope.size.width.toInt()
    val h = scope.size.height.toInt()
    // Drawing before drawContent keeps the patch underneath the children.
    drawable.setBounds(0, 0, w, h)
    drawable.draw(scope.drawContext.canvas.nativeCanvas)
    scope.drawContent()
}

// ── Composable ────────────────────────────────────────────────────────────────

/** 加载并缓存 bundled .9 图（drawable 资源）。 */
@Composable
fun rememberNinePatchDrawable(resId: Int): NinePatchDrawable? {
    val context = LocalContext.current
    // Keyed on resId, so a different id decodes again while the same id reuses the cached
    // drawable.
    return remember(resId) { bindNinePatchDrawable(context, resId) }
}

private fun bindNinePatchDrawable(context: Context, resId: Int): NinePatchDrawable? {
    return try {
        // inDensity 0 keeps BitmapFactory from density-scaling the raw bytes, so the bitmap keeps
        // the file's pixel size.
        context.resources.openRawResource(resId).use { stream ->
            val bitmap = BitmapFactory.decodeStream(
                stream,
                null,
                BitmapFactory.Options().apply { inDensity = 0 },
            )
            NinePatchDecoder.createDrawable(context, bitmap, null)
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * 加载并缓存远端 .9 图（URL）。使用 Glide 下载原始文件，用 [BitmapFactory.decodeStream] 解码，
 * 通过 [readNinePatchChunk] 提取 npTc，构建 NinePatchDrawable。
 * URL 为空、尚未加载完成或加载失败时返回 null。
 */
@Composable
fun rememberRemoteNinePatchDrawable(url: String?): NinePatchDrawable? {
    if (url.isNullOrEmpty()) return null
    val context = LocalContext.current
    // Keyed on url, so each new URL starts from null until its own load finishes.
    val state = remember(url) { mutableStateOf<NinePatchDrawable?>(null) }

    // Relaunched when url changes, and the previous load is cancelled with the old key.
    LaunchedEffect(url) {
        try {
            val file = withContext(Dispatchers.IO) {
                // submit().get() blocks until Glide has the file, which is why it runs on the IO
                // dispatcher.
                com.bumptech.glide.Glide.with(context)
                    .asFile()
                    .load(url)
                    .submit()
                    .get()
            }

            val chunkBytes = readNinePatchChunk(file)

            val bitmap = withContext(Dispatchers.IO) {
                file.inputStream().use { stream ->
                    BitmapFactory.decodeStream(
                        stream,
                        null,
                        BitmapFactory.Options().apply { inScaled = false },
                    )
                }
            }

            // A chunk must be present and accepted by the platform; otherwise the bitmap goes to
            // the fallback, which may itself return null.
            if (bitmap != null && chunkBytes != null && NinePatch.isNinePatchChunk(chunkBytes)) {
                val chunk = NinePatchDecoder.parse(chunkBytes)
                // The padding comes from the parsed chunk, and url becomes the drawable's source
                // name.
                state.value = NinePatchDrawable(context.resources, bitmap, chunkBytes, chunk.padding, url)
            } else {
                state.value = createNinePatchDrawable(context, bitmap, url)
            }
        } catch (error: Exception) {
            // A failure is only logged and the state stays null, so callers draw no patch.
            Log.e("NinePatch", "加载失败", error)
        }
    }

    return state.value
}

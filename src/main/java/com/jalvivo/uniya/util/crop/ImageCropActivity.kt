/*
 * Lets the user choose a rectangle of the image given by the launching intent's data URI, then
 * returns the saved crop's absolute path under crop_result_path. onReady reads the URI and
 * optional extras before composition. ComposeContent then loads the image on the IO dispatcher,
 * derives the usable screen area once the canvas is measured, and seeds the crop frame and image
 * transform through CropCalculator. Canvas gestures either drag a frame corner or pan and pinch
 * the image, and both write the shared cropRect and transform states that the canvas redraws from.
 * Confirm converts the frame to a pixel rect for BitmapCropper, and any load or save failure shows
 * a toast and finishes with RESULT_CANCELED.
 */
package com.jalvivo.uniya.util.crop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.BaseComposeActivity
import base.R
import app.crop.BitmapCropper
import app.crop.CropBox
import app.crop.CropCalculator
import app.crop.ImageTransform
import app.crop.BitmapDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * 画像トリミング Activity（Compose Canvas でオーバーレイを自前描画）。
 *
 * 切り抜いた画像のファイルパスを crop_result_path で setResult(RESULT_OK, intent) に返す。
 */
class ImageCropActivity : BaseComposeActivity() {

    /**
     * Source image URI taken from intent.data; ComposeContent renders nothing while it is null.
     */
    private var imageUri: Uri? = null
    /**
     * Fixed frame ratio, or null for free resizing; while it is non-null, corner handles never
     * grab and the frame cannot be resized by touch.
     */
    private var cropRatio: Float? = null
    private var jpegQuality: Int = 90
    private var maxOutputSide: Int = 2048

    override fun onReady(savedInstanceState: Bundle?) {
        imageUri = intent.data
        val ratio = intent.getFloatExtra("crop_aspect_ratio", 0f)
        // Zero or negative, which is also the default when the extra is absent, means no fixed
        // ratio: 0f gives null while 1.5f locks the frame.
        cropRatio = if (ratio > 0f) ratio else null
        jpegQuality = intent.getIntExtra("crop_jpeg_quality", 90)
        maxOutputSide = intent.getIntExtra("crop_max_output_side", 2048)

        // Without a URI there is nothing to crop, so the activity cancels immediately.
        if (imageUri == null) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    @Composable
    override fun ComposeContent() {
        // Returns an empty composition when onReady found no URI; the activity is already
        // finishing in that case.
        val uri = imageUri ?: return
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current
        val insets = WindowInsets.systemBars

        // State shared by the loader, the gesture handler, the canvas and the confirm button;
        // cropRect is in screen pixels and transform yields the image's on-screen rect through
        // toRect.
        var image by remember { mutableStateOf<BitmapDisplay?>(null) }
        var containerSize by remember { mutableStateOf(IntSize.Zero) }
        var cropRect by remember { mutableStateOf<CropBox?>(null) }
        var transform by remember { mutableStateOf<ImageTransform?>(null) }
        // Set when a save starts; it disables confirm so a second tap cannot launch another save.
        var saving by remember { mutableStateOf(false) }

        // Keyed by uri so loading runs once per image; reading happens on the IO dispatcher and
        // any exception becomes null, which ends the activity with an error.
        LaunchedEffect(uri) {
            val loaded = withContext(Dispatchers.IO) {
                runCatching { BitmapCropper.INSTANCE.readImageInfo(this@ImageCropActivity, uri) }.getOrNull()
            }
            if (loaded == null) {
                showErrorAndFinish()
            } else {
                image = loaded
            }
        }

        // Reads image at dispose time, so the recycle also covers a bitmap that finished loading
        // after this effect started.
        DisposableEffect(Unit) {
            onDispose {
                image?.bitmap?.recycle()
            }
        }

        // Dp constants converted for the current density: the smallest frame side, the radius
        // within which a touch grabs a corner, and the drawn length of each corner arm. For
        // example, 60.dp at density 3 gives a 180px minimum.
        val minCropSizePx = with(density) { OVERLAY_PADDING.toPx() }
        val handleTouchRadiusPx = with(density) { HANDLE_SIZE.toPx() }
        val cornerLengthPx = with(density) { HANDLE_STROKE.toPx() }

        // 画面内でトリミング枠を動かせる領域（システムバーと下部バーを除く）
        val area: CropBox? = if (containerSize.width > 0 && containerSize.height > 0) {
            // The area is inset by the system bars, a margin and the bottom bar. For a 1080x2400
            // container with no side insets, a 100px status bar, a 50px navigation bar and density
            // 3 (margin 60, bar 150), it spans x 60..1020 and y 160..2140.
            val margin = with(density) { HANDLE_INSET.toPx() }
            val left = insets.getLeft(density, LayoutDirection.Ltr) + margin
            val top = insets.getTop(density) + margin
            val right = containerSize.width - insets.getRight(density, LayoutDirection.Ltr) - margin
            val bottom = containerSize.height - insets.getBottom(density) -
                with(density) { BOTTOM_BAR_HEIGHT.toPx() } - margin
            // Null when either side is not larger than the minimum frame size, which keeps frame
            // setup and gestures off until the window is big enough.
            if (right - left > minCropSizePx && bottom - top > minCropSizePx) {
                CropBox(left, top, right, bottom)
            } else {
                null
            }
        } else {
            null
        }

        // Local copy so smart casts work on the delegated state.
        val loadedImage = image

        // Seeds the frame only while cropRect is null, so a later area change reruns the effect
        // without resetting the user's frame; the initial transform is derived from that first
        // frame.
        LaunchedEffect(loadedImage, area) {
            if (loadedImage != null && area != null && cropRect == null) {
                val initial = CropCalculator.INSTANCE.fitAreaOrRatio(area, loadedImage.width, loadedImage.height, cropRatio)
                cropRect = initial
                transform = CropCalculator.INSTANCE.centerTransform(initial, loadedImage.width, loadedImage.height)
            }
        }

        // The width fitAspect returns for the image inside the area, divided by the bitmap width;
        // a 4000px wide image fitted to 960px gives 0.24. It feeds the minimum size passed to the
        // clamp and zoom calls, and stays 1f until image and area both exist.
        val baseScale = if (loadedImage != null && area != null) {
            CropCalculator.INSTANCE.fitAspect(loadedImage.width.toFloat(), loadedImage.height.toFloat(), area).width / loadedImage.width
        } else {
            1f
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
        ) {
            // Wraps the bitmap once per loaded image instead of on every recomposition.
            val imageBitmap = remember(loadedImage) { loadedImage?.bitmap?.asImageBitmap() }

            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .onSizeChanged { containerSize = it }
                    .pointerInput(loadedImage, area) {
                        // Keyed by image and area, so the handler restarts with fresh bounds when
                        // either changes and does nothing until both exist.
                        val img = loadedImage ?: return@pointerInput
                        val bounds = area ?: return@pointerInput
                        val imageWidth = img.width
                        val imageHeight = img.height
                        awaitEachGesture {
                            // requireUnconsumed = false accepts the down even if another handler
                            // already consumed it.
                            val down = awaitFirstDown(requireUnconsumed = false)
                            // cropRect and transform are re-read on every event because this
                            // handler itself keeps updating them.
                            val startCrop = cropRect ?: return@awaitEachGesture
                            // アスペクト比固定時は枠のリサイズを行わない
                            val handle = if (cropRatio == null) {
                                CropCalculator.INSTANCE.nearestCorner(startCrop, down.position.x, down.position.y, handleTouchRadiusPx)
                            } else {
                                null
                            }
                            if (handle != null) {
                                // ハンドルのドラッグで枠をリサイズ
                                while (true) {
                                    val event = awaitPointerEvent()
                                    // Follows only the pointer that started the drag; the drag
                                    // ends when that pointer lifts or leaves the event.
                                    val change = event.changes.firstOrNull { it.id == down.id }
                                    if (change == null || !change.pressed) return@awaitEachGesture
                                    val delta = change.positionChange()
                                    val crop = cropRect
                                    val current = transform
                                    if (delta != Offset.Zero && crop != null && current != null) {
                                        // The corner move is bounded by the overlap of the usable
                                        // area and the image's current on-screen rect.
                                        val limit = bounds.intersect(current.toRect(imageWidth, imageHeight))
                                        val resized = CropCalculator.INSTANCE.moveCorner(crop, handle, delta.x, delta.y, limit, minCropSizePx)
                                        cropRect = resized
                                        // After the frame changes, the transform is clamped
                                        // against the new frame, using a minimum built from
                                        // baseScale and that frame's minScale.
                                        transform = CropCalculator.INSTANCE.clampTransform(
                                            current,
                                            resized,
                                            imageWidth,
                                            imageHeight,
                                            CropCalculator.INSTANCE.minimumSize(
                                                baseScale,
                                                CropCalculator.INSTANCE.minScale(resized, imageWidth, imageHeight),
                                            ),
                                        )
                                        // Consumed only when the pointer actually moved and the
                                        // state existed.
                                        change.consume()
                                    }
                                }
                            } else {
                                // 画像のパン・ピンチズーム
                                do {
                                    val event = awaitPointerEvent()
                                    val zoom = event.calculateZoom()
                                    val pan = event.calculatePan()
                                    // useCurrent = false takes the centroid of the previous
                                    // positions, which is Offset.Unspecified when no pointer was
                                    // pressed in the previous event, such as the first event of a
                                    // gesture; the check below skips that case.
                                    val centroid = event.calculateCentroid(useCurrent = false)
                                    val crop = cropRect
                                    val current = transform
                                    if ((zoom != 1f || pan != Offset.Zero) && crop != null && current != null &&
                                        centroid != Offset.Unspecified
                                    ) {
                                        // zoomTransform turns the pan, the zoom factor around the
                                        // centroid and the current frame into a new transform,
                                        // with the same minimum-size input as the resize path.
                                        transform = CropCalculator.INSTANCE.zoomTransform(
                                            current,
                                            centroid.x,
                                            centroid.y,
                                            pan.x,
                                            pan.y,
                                            zoom,
                                            crop,
                                            imageWidth,
                                            imageHeight,
                                            CropCalculator.INSTANCE.minimumSize(
                                                baseScale,
                                                CropCalculator.INSTANCE.minScale(crop, imageWidth, imageHeight),
                                            ),
                                        )
                                        // Only moved pointers are consumed, so a stationary finger
                                        // stays unconsumed; the loop runs until every pointer
                                        // lifts.
                                        event.changes.forEach {
                                            if (it.positionChanged()) {
                                                it.consume()
                                            }
                                        }
                                    }
                                } while (event.changes.any { it.pressed })
                            }
                        }
                    },
            ) {
                val crop = cropRect
                val current = transform
                // Nothing is drawn until the bitmap, the image, the frame and the transform all
                // exist.
                if (imageBitmap == null || loadedImage == null || crop == null || current == null) return@Canvas

                // The transform's rect gives the image's screen position; its edges are rounded to
                // whole pixels and the whole bitmap is scaled into it.
                val dest = current.toRect(loadedImage.width, loadedImage.height)
                drawImage(
                    image = imageBitmap,
                    srcOffset = IntOffset.Zero,
                    srcSize = IntSize(imageBitmap.width, imageBitmap.height),
                    dstOffset = IntOffset(dest.left.roundToInt(), dest.top.roundToInt()),
                    dstSize = IntSize(dest.width.roundToInt(), dest.height.roundToInt()),
                    filterQuality = FilterQuality.High,
                )

                // 枠の外側を暗くする
                val cropBounds = Rect(crop.left, crop.top, crop.right, crop.bottom)
                val overlay = Path().apply {
                    // EvenOdd leaves the region covered by both rectangles unfilled, so only the
                    // part outside the frame is darkened.
                    fillType = PathFillType.EvenOdd
                    addRect(Rect(Offset.Zero, size))
                    addRect(cropBounds)
                }
                drawPath(overlay, Color.Black.copy(alpha = 0.6f))
                drawRect(
                    color = Color.White,
                    topLeft = cropBounds.topLeft,
                    size = cropBounds.size,
                    style = Stroke(width = 1.dp.toPx()),
                )

                // 三分割のガイド線
                val gridColor = Color.White.copy(alpha = 0.5f)
                val gridStroke = 0.5.dp.toPx()
                // i = 1 and 2 draw the two inner lines in each direction; for a frame 900 wide
                // starting at x 90 they fall at x 390 and 690.
                for (i in 1 until 3) {
                    val x = crop.left + crop.width * i / 3f
                    val y = crop.top + crop.height * i / 3f
                    drawLine(gridColor, Offset(x, crop.top), Offset(x, crop.bottom), strokeWidth = gridStroke)
                    drawLine(gridColor, Offset(crop.left, y), Offset(crop.right, y), strokeWidth = gridStroke)
                }

                // 四隅の L 字ハンドル
                val cornerStroke = 3.dp.toPx()
                // The outer rect grows by half the stroke so the inner edge of each thick corner
                // arm lines up with the frame border; at density 2, 3.dp is 6px and each side
                // grows 3px.
                val half = cornerStroke / 2f
                val outer = Rect(crop.left - half, crop.top - half, crop.right + half, crop.bottom + half)
                // Each triple is a corner plus the directions its arms point into the frame:
                // top-left (1, 1) draws right and down, bottom-right (-1, -1) left and up.
                listOf(
                    Triple(outer.topLeft, 1f, 1f),
                    Triple(outer.topRight, -1f, 1f),
                    Triple(outer.bottomLeft, 1f, -1f),
                    Triple(outer.bottomRight, -1f, -1f),
                ).forEach { (corner, dirX, dirY) ->
                    val path = Path().apply {
                        // Starts at the tip of the horizontal arm, goes to the corner, then out
                        // along the vertical arm, each arm cornerLengthPx long.
                        moveTo(corner.x + dirX * cornerLengthPx, corner.y)
                        lineTo(corner.x, corner.y)
                        lineTo(corner.x, corner.y + dirY * cornerLengthPx)
                    }
                    drawPath(path, Color.White, style = Stroke(width = cornerStroke))
                }
            }

            // The bar sits above the navigation bar, and its BOTTOM_BAR_HEIGHT is the same height
            // subtracted from the usable area.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .height(BOTTOM_BAR_HEIGHT)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Cancel returns RESULT_CANCELED with no extras.
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .clickable(onClick = {
                            setResult(RESULT_CANCELED)
                            finish()
                        })
                        .padding(vertical = 10.dp),
                    color = Color.White,
                    fontSize = 17.sp,
                )
                Spacer(Modifier.weight(1f))
                // The enabled rule is repeated in the text color so the button dims to 40% alpha
                // while disabled. The pixel rect is computed from the frame and transform at tap
                // time, before the save starts; saving is never cleared because both outcomes
                // finish the activity.
                Text(
                    text = stringResource(R.string.confirm),
                    modifier = Modifier
                        .clickable(
                            enabled = !saving && cropRect != null,
                            onClick = {
                                val img = image ?: return@clickable
                                val crop = cropRect ?: return@clickable
                                val current = transform ?: return@clickable
                                saving = true
                                val pixelRect = CropCalculator.INSTANCE.visiblePixelRect(crop, current, img.width, img.height)
                                scope.launch {
                                    // Cropping and saving run on IO; any exception becomes null
                                    // and is reported through showErrorAndFinish.
                                    val file = withContext(Dispatchers.IO) {
                                        runCatching {
                                            BitmapCropper.INSTANCE.cropAndSave(
                                                this@ImageCropActivity,
                                                uri,
                                                img,
                                                pixelRect,
                                                jpegQuality,
                                                maxOutputSide,
                                            )
                                        }.getOrNull()
                                    }
                                    if (file == null) {
                                        showErrorAndFinish()
                                    } else {
                                        // Success returns the saved file's absolute path under
                                        // crop_result_path.
                                        setResult(RESULT_OK, Intent().putExtra("crop_result_path", file.absolutePath))
                                        finish()
                                    }
                                }
                            },
                        )
                        .padding(vertical = 10.dp),
                    color = if (!saving && cropRect != null) Color.White else Color.White.copy(alpha = 0.4f),
                    fontSize = 17.sp,
                )
            }
        }
    }

    /**
     * Shared failure exit for loading and saving: toast, RESULT_CANCELED, finish.
     */
    private fun showErrorAndFinish() {
        showErrorToast(getString(R.string.crop_error))
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val MAX_SPLIT_COUNT: Int = 8

        /**
         * Used as the minimum frame side, and the usable area must exceed it on both sides.
         */
        private val OVERLAY_PADDING = 60.dp

        /**
         * Margin between the usable area and the system bars and bottom bar.
         */
        private val HANDLE_INSET = 20.dp

        /**
         * Height of the button bar, also subtracted from the bottom of the usable area.
         */
        private val BOTTOM_BAR_HEIGHT = 50.dp

        /**
         * Touch radius within which a down grabs a frame corner.
         */
        private val HANDLE_SIZE = 22.dp
        /**
         * Length of each drawn corner arm.
         */
        private val HANDLE_STROKE = 18.dp
    }
}

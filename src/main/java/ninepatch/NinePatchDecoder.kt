package ninepatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads uncompiled .9 images (a 1 px border whose black pixels mark the stretch and content
 * areas) and the serialized nine-patch chunk that NinePatchDrawable takes.
 */
object NinePatchDecoder {
    private const val NO_COLOR = 0x00000001

    class Chunk(val xDivs: IntArray, val yDivs: IntArray, val padding: Rect)

    private fun isBlack(pixel: Int) = pixel == Color.BLACK
    private fun isBorderPixel(pixel: Int) = Color.alpha(pixel) == 0 || isBlack(pixel)

    /** True when every border pixel is clear or black and the top and left edges mark a stretch area. */
    fun isNinePatchBitmap(bitmap: Bitmap): Boolean {
        val w = bitmap.width
        val h = bitmap.height
        if (w < 3 || h < 3) return false
        for (x in 0 until w) if (!isBorderPixel(bitmap.getPixel(x, 0)) || !isBorderPixel(bitmap.getPixel(x, h - 1))) return false
        for (y in 0 until h) if (!isBorderPixel(bitmap.getPixel(0, y)) || !isBorderPixel(bitmap.getPixel(w - 1, y))) return false
        return (1 until w - 1).any { isBlack(bitmap.getPixel(it, 0)) } && (1 until h - 1).any { isBlack(bitmap.getPixel(0, it)) }
    }

    /** Start/end pairs of the black runs along one border line, relative to the inner image. */
    private fun runs(length: Int, pixelAt: (Int) -> Int): IntArray {
        val out = ArrayList<Int>()
        var start = -1
        for (i in 1 until length - 1) {
            val black = isBlack(pixelAt(i))
            if (black && start < 0) start = i - 1
            if (!black && start >= 0) { out += start; out += i - 1; start = -1 }
        }
        if (start >= 0) { out += start; out += length - 2 }
        return out.toIntArray()
    }

    /** Crops the border of an uncompiled .9 bitmap and builds its drawable; null when it is not one. */
    fun createDrawable(context: Context, bitmap: Bitmap?, srcName: String?): NinePatchDrawable? {
        if (bitmap == null || !isNinePatchBitmap(bitmap)) return null
        val w = bitmap.width
        val h = bitmap.height
        val xDivs = runs(w) { bitmap.getPixel(it, 0) }
        val yDivs = runs(h) { bitmap.getPixel(0, it) }
        // The right and bottom lines give the content area; without them it is the stretch area.
        val padX = runs(w) { bitmap.getPixel(it, h - 1) }.takeIf { it.isNotEmpty() } ?: xDivs
        val padY = runs(h) { bitmap.getPixel(w - 1, it) }.takeIf { it.isNotEmpty() } ?: yDivs
        val padding = Rect(padX.first(), padY.first(), w - 2 - padX.last(), h - 2 - padY.last())
        val content = Bitmap.createBitmap(bitmap, 1, 1, w - 2, h - 2)
        val chunk = serialize(Chunk(xDivs, yDivs, padding))
        return NinePatchDrawable(context.resources, content, chunk, padding, srcName)
    }

    private fun serialize(chunk: Chunk): ByteArray {
        val colors = (chunk.xDivs.size + 1) * (chunk.yDivs.size + 1)
        val buffer = ByteBuffer.allocate(32 + 4 * (chunk.xDivs.size + chunk.yDivs.size + colors)).order(ByteOrder.nativeOrder())
        buffer.put(1).put(chunk.xDivs.size.toByte()).put(chunk.yDivs.size.toByte()).put(colors.toByte())
        buffer.putInt(0).putInt(0)
        buffer.putInt(chunk.padding.left).putInt(chunk.padding.right).putInt(chunk.padding.top).putInt(chunk.padding.bottom)
        buffer.putInt(0)
        chunk.xDivs.forEach { buffer.putInt(it) }
        chunk.yDivs.forEach { buffer.putInt(it) }
        repeat(colors) { buffer.putInt(NO_COLOR) }
        return buffer.array()
    }

    /** Reads a compiled .9 png's npTc chunk, which the file stores in network byte order. */
    fun parse(data: ByteArray): Chunk {
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)
        buffer.get()
        val xCount = buffer.get().toInt()
        val yCount = buffer.get().toInt()
        buffer.get()
        buffer.getInt(); buffer.getInt()
        val left = buffer.getInt(); val right = buffer.getInt(); val top = buffer.getInt(); val bottom = buffer.getInt()
        buffer.getInt()
        val xDivs = IntArray(xCount) { buffer.getInt() }
        val yDivs = IntArray(yCount) { buffer.getInt() }
        return Chunk(xDivs, yDivs, Rect(left, top, right, bottom))
    }
}

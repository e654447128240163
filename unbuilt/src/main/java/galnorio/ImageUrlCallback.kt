package galnorio

import androidx.compose.runtime.MutableState

// Stores the clicked image URL as the image to preview.
internal class ImageUrlCallback(private val previewImage: MutableState<String>) : (String) -> Unit {
    /**
     * Each click replaces the previous preview URL. Nothing here clears it.
     */
    fun onImageUrlChanged(imageUrl: String) {
        writePreviewImage(previewImage, imageUrl)
    }

    override operator fun invoke(imageUrl: String) { onImageUrlChanged(imageUrl) }
}

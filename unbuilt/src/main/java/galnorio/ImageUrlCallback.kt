package galnorio

import f0.b1_2

// Stores the clicked image URL as the image to preview.
internal class ImageUrlCallback(private val previewImage: b1_2<String>) : (String) -> Unit {
    /**
     * Each click replaces the previous preview URL. Nothing here clears it.
     */
    fun onImageUrlChanged(imageUrl: String) {
        writePreviewImage(previewImage, imageUrl)
    }

    override operator fun invoke(imageUrl: String) { onImageUrlChanged(imageUrl) }
}

package app.room.compose

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

/** Loads the gift icon ahead of the flight animation. */
internal suspend fun preloadFlightImage(context: Context, flight: GiftFlight): ImageResult {
    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context).data(flight.giftIcon).build()
    // This suspends until the load ends; a failure returns an error result rather than throwing.
    return imageLoader.execute(request)
}

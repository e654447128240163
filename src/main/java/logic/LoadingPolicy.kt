package logic

/** The room screen's loading indicator: shown while the room loads or a request is sent. */
object LoadingPolicy {
    fun shouldShowLoading(isLoading: Boolean, isSubmitting: Boolean): Boolean = isLoading || isSubmitting
}

package app.event

/** EventBus event posted when a page finished its first load. */
class PageEvent(val type: Type) {
    enum class Type { MAIN_PAGE_LOADED }
}

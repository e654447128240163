package app.activitymsg

import Ba.l_2

class ListItemTouch(private val list: List<Any?>) : l_2 {
    fun touchAt(index: Int): Any? {
        // The read throws for an out-of-range index; otherwise the element is discarded and null
        // is returned.
        list[index]
        return null
    }
    override fun invoke(value: Any?): Any? {
        return touchAt((value as Number).toInt())
    }
}

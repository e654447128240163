package app.activitymsg

import Ba.l_2

class IndexedMapper(
    private val mapper: l_2,
    private val list: List<Any?>,
) : l_2 {
    fun mapAt(index: Int): Any? {
        return mapper(list[index])
    }
    override fun invoke(value: Any?): Any? {
        // A value that is not a Number throws on the cast; toInt truncates, so 2.9 maps to index
        // 2.
        return mapAt((value as Number).toInt())
    }
}

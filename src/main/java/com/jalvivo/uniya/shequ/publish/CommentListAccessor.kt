package com.jalvivo.uniya.shequ.publish

private class CommentListAccessor(
    private val list: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is used for it.
        list[index]
        // Null for every index gives all items one content type.
        return null
    }
}

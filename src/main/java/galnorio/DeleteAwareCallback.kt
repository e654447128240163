package galnorio

// Click action of a keypad key: the DELETE key runs onDelete, any other key hands its text to onText.
internal class DeleteAwareCallback(private val text: String,
                                   private val onDelete: () -> Unit,
                                   private val onText: (String) -> Unit) : () -> Unit {
    fun handleClick() {
        // Exact, case-sensitive match. Any other text, including an empty one, goes to onText.
        if (text == "DELETE") {
            onDelete.invoke()
        } else {
            onText.invoke(text)
        }
    }

    override fun invoke() {
        handleClick()
    }
}

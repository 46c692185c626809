package app.arman.game

class ChatWaitAction(
    private val manager: ArmanManager,
    private val action: () -> Unit,
    private val mode: Int
) {
    // mode 0 records a used hint, any other mode a used translation
    suspend operator fun invoke() {
        when (mode) {
            0 -> manager.armanChat.markHintUsed()
            else -> manager.armanChat.markTranslationUsed()
        }
        // The action runs only after the usage-mark call returns.
        action()
    }
}

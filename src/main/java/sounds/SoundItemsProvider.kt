package sounds

/** Gives the sound items a selector lists (ConversationContent passes kind 5 with the conversation's sound items). */
class SoundItemsProvider(private val items: List<*>, private val kind: Int) : () -> List<*> {
    override fun invoke(): List<*> = items
}

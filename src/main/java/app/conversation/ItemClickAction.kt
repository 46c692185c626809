/*
 * Wraps a row and its click handler as a no-argument action; every kind value calls onClick with
 * the same stored item.
 */
package app.conversation

import com.melritia.shiva.model.content.ConversationRow

class ItemClickAction(
    val onClick: (ConversationRow) -> Unit,
    val item: ConversationRow,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                onClick(item)
            }
            else -> {
                onClick(item)
            }
        }
    }
}

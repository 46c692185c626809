/*
 * Replays one of three row calls. The constructor that was used stores an id, and invoke uses that
 * id to pick the call and to cast item back to its type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import com.melritia.shiva.model.content.ConversationRow

class ConversationRowContent private constructor(
    val id: Int,
    val changedFlags: Int,
    val isSelected: Boolean,
    val item: Any?
) : Function2<Composer?, Int, Unit> {

    /**
     * The trailing flags argument is not stored; this form selects id 2.
     */
    constructor(changedFlags: Int, isSelected: Boolean, item: Za.q_2, flags: Int) : this(2, changedFlags, isSelected, item)

    /**
     * Selects id 1, which draws the row through ProfileScreens.drawConversationRow.
     */
    constructor(item: ConversationRow, isSelected: Boolean, changedFlags: Int) : this(1, changedFlags, isSelected, item)

    /**
     * Selects id 0, which passes the ComposableLambda to Tb.n_2.k.
     */
    constructor(isSelected: Boolean, item: ComposableLambda, changedFlags: Int) : this(0, changedFlags, isSelected, item)

    override fun invoke(composer: Composer?, value: Int) {
        when (id) {
            0 -> Tb.n_2.k(isSelected, item as ComposableLambda, composer, updateChangedFlags(changedFlags or 1))
            1 -> ProfileScreens.drawConversationRow(item as ConversationRow, isSelected, composer, updateChangedFlags(changedFlags or 1))
            // Here changedFlags carries a plain value for the row
            else -> ProfileScreens.drawItemRow(changedFlags, isSelected, item as Za.q_2, composer, updateChangedFlags(1))
        }
    }
}

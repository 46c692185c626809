/*
 * Stores the arguments of either ShapedCard or QuestionHeader so that the chosen call can be
 * repeated on recomposition. Each constructor fixes kind and fills the shared fields. The meaning
 * of number and flags depends on which constructor ran.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.common.QuestionHeader
import app.ui.shapes.ShapedCard

/** Recompose callback shared by two composables; [kind] selects the one that is restarted. */
class HeaderLambda : (Composer, Int) -> Unit {
    /**
     * A kind of 0 replays ShapedCard, and any other value replays QuestionHeader.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val number: Int
    val amount: Float
    val color: Long
    /**
     * Holds the navigation click lambda for QuestionHeader or the trailing content for ShapedCard.
     */
    val lambda: Function<*>
    val flags: Int

    /**
     * Number keeps the caller's number here, and flags keeps the changed bits.
     */
    constructor(
        headerTile: String,
        questionDesc: String,
        number: Int,
        amount: Float,
        color: Long,
        onNavigationClick: () -> Unit,
        changed: Int,
    ) {
        kind = 1
        first = headerTile
        second = questionDesc
        this.number = number
        this.amount = amount
        this.color = color
        lambda = onNavigationClick
        flags = changed
    }

    /**
     * Number holds the changed bits here and flags holds defaults, the reverse of the other
     * constructor.
     */
    constructor(
        modifier: Modifier,
        color: Long,
        amount: Float,
        content: ComposableLambda,
        trailing: ComposableLambda,
        changed: Int,
        defaults: Int,
    ) {
        kind = 0
        first = modifier
        this.color = color
        this.amount = amount
        second = content
        lambda = trailing
        number = changed
        flags = defaults
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // Whichever field holds the changed bits is ORed with 1. That is number for ShapedCard and
        // flags for QuestionHeader.
        when (kind) {
            0 -> ShapedCard(
                first as Modifier,
                color,
                amount,
                second as ComposableLambda,
                lambda as ComposableLambda,
                composer,
                updateChangedFlags(number or 1),
                flags,
            )
            else -> QuestionHeader(
                first as String,
                second as String,
                number,
                amount,
                color,
                lambda as () -> Unit,
                composer,
                updateChangedFlags(flags or 1),
            )
        }
    }
}

// Missing from the tree: R8's merged lambda class c0.m0_2 (captured value b, kind a), written from its callers
// (app.quiz.actions.ItemContentLambda, app.collect.TermNavigationContent; Java callers read b).
// Kind 2: a reminder row's supplier, returns the reminder. Kind 3: a home card's row content, shows the card's title.
// Kind 4: wraps a () -> Unit (term progress navigation) and runs it. Any other kind returns b.
package c0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.lowered

class m0_2(@JvmField val b: Any?, @JvmField val a: Int) : () -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(): Any? = when (a) {
        4 -> (b as () -> Any?).invoke().let { Unit }
        else -> b
    }

    /** The composable shape (composer, changed): kind 3 is a card row's content. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val card = b as content.Card
        lowered(composer as Composer, (changed as Number).toInt()) { Text(card.title) }
        return Unit
    }
}

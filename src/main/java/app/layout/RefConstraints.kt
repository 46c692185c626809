// A constrain block app.ui6.ConstrainedTextLambda remembers for its text (missing from the tree, written from that caller).
package app.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Kind 5: the text beside [ref] (after its end), centred on it. */
class RefConstraints(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(ref.end)
        scope.centerVerticallyTo(ref)
    }
}

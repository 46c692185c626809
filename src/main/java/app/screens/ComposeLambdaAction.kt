// Missing from the tree, written from its caller app.screens.ScopeFetchAction: the follow-up that runs once the drawer
// has closed; kind is the R8 lambda's kind (1 for ScopeFetchAction id 0, else 0), both run the captured action.
package app.screens

import app.annotation.ConversationAnnotation

class ComposeLambdaAction(private val action: ConversationAnnotation, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}

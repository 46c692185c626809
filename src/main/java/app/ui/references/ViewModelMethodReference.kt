// Missing from the tree, written from its caller: a bound reference to a view model method (kotlin's
// FunctionReferenceImpl shape: arity, receiver, owner, name, signature, flags), kind 19 being
// ProfileViewModel::handleImageRequestIntent (the picked picture's uri).
package app.ui.references

import android.net.Uri
import app.avatar.ProfileViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewModelMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (boundReceiver as ProfileViewModel).handleImageRequestIntent(p1 as Uri?)
        return Unit
    }
}

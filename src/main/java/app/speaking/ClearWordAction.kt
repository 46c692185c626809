// The bound method reference LazyWordItems builds for SpeakingViewModel::clearCurrentSelectedWord (as course.ui.DelegateAction).
package app.speaking

import app.references.BoundReference

class ClearWordAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    () -> Unit by BoundReference(arity, receiver, owner, name, signature, flags, kind)

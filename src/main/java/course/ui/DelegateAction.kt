// The merged no-argument bound method reference (receiver::name, e.g. navController::popBackStack) as the screens build
// it: (arity, receiver, owner class, name, JVM signature, flags, kind). Invoking it calls the named method on the
// receiver, as app.references.BoundReference does.
package course.ui

import app.references.BoundReference

class DelegateAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int,
) : () -> Unit by BoundReference(arity, receiver, owner, name, signature, flags, kind)

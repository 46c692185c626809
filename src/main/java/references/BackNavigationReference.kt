// The merged no-argument bound method reference (navController::popBackStack) under the name options.PopBackStackAction
// builds for its default kind's back button, as course.ui.DelegateAction does for the others.
package references

class BackNavigationReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int,
) : () -> Unit by app.references.BoundReference(arity, receiver, owner, name, signature, flags, kind)

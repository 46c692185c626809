// Bridge: NavController's private members under the letters NavigateAction's NavController kinds (7: the back
// callback's enabled flag, 8: the inflater) read them by; reached by java reflection as the compiler cannot call them.
@file:Suppress("UNCHECKED_CAST")
package M3

import app.work.privateFieldValue

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider

/** onBackPressedCallback */
val NavController.f: OnBackPressedCallback get() = privateFieldValue(NavController::class.java, "onBackPressedCallback")

/** enableOnBackPressedCallback */
val NavController.g: Boolean get() = privateFieldValue(NavController::class.java, "enableOnBackPressedCallback")

/** impl (NavControllerImpl, internal to the library): its back queue as f, its navigator provider as s. */
val NavController.b: NavControllerImplFields
    get() = NavControllerImplFields(privateFieldValue(NavController::class.java, "impl"))

class NavControllerImplFields(private val impl: Any) {
    val f: ArrayDeque<NavBackStackEntry> get() = impl.privateFieldValue(impl.javaClass, "backQueue")
    val s: NavigatorProvider get() = impl.privateFieldValue(impl.javaClass, "_navigatorProvider")
}

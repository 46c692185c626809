// Bridge: NavController's private members under the letters NavigateAction's NavController kinds (7: the back
// callback's enabled flag, 8: the inflater) read them by; reached by java reflection as the compiler cannot call them.
// v_2 is NavInflater.
@file:Suppress("UNCHECKED_CAST")
package M3

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider

typealias v_2 = NavInflater

private fun <T> Any.privateField(cls: Class<*>, name: String): T =
    cls.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/** onBackPressedCallback */
val NavController.f: OnBackPressedCallback get() = privateField(NavController::class.java, "onBackPressedCallback")

/** enableOnBackPressedCallback */
val NavController.g: Boolean get() = privateField(NavController::class.java, "enableOnBackPressedCallback")

/** impl (NavControllerImpl, internal to the library): its back queue as f, its navigator provider as s. */
val NavController.b: NavControllerImplFields
    get() = NavControllerImplFields(privateField(NavController::class.java, "impl"))

class NavControllerImplFields(private val impl: Any) {
    val f: ArrayDeque<NavBackStackEntry> get() = impl.privateField(impl.javaClass, "backQueue")
    val s: NavigatorProvider get() = impl.privateField(impl.javaClass, "_navigatorProvider")
}

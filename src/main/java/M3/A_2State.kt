// Navigator's protected state (the back stack its navigate pushes to), read by reflection for the copied
// Navigator.navigate body in DispatchFunction kind 21 (the code's fn.b()).
package M3

import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

private val navigatorStateGetter = Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }

fun Navigator<*>.b(): NavigatorState = navigatorStateGetter.invoke(this) as NavigatorState

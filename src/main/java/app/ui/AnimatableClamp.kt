// Animatable's private clampToBounds (the value kept within its bounds), by reflection, for the copied animation frame
// block of SwitchLambda kind 19.
package app.ui

import androidx.compose.animation.core.Animatable

private val clampMethod = Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java).apply { isAccessible = true }

internal fun animatableClampToBounds(animatable: Animatable<*, *>, value: Any?): Any? = clampMethod.invoke(animatable, value)

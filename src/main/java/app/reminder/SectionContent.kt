/*
 * Binds a Measurer and a list into a one-argument function; invoking it with a placement scope
 * calls measurer.f with that scope and the list.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.reminder

import app.constraints.f
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class SectionContent(
    private val measurer: Measurer,
    private val interval: List<*>,
    private val index: Int
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p: Placeable.PlacementScope) {
        measurer.f(p, interval)
    }
}

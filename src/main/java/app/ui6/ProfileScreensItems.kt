// Written from its caller (app.jaldatec.DashboardLambda kind 4), lowered as it calls it (ProfileScreens.ProfileItems): the
// profile items it is given, one text each.
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

fun ProfileScreens.Companion.ProfileItems(items: List<*>, composer: Composer, changed: Int) {
    app.screen.lowered(composer, changed and 1) { Column { items.forEach { Text(it.toString()) } } }
}

package dashboardui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import app.screens.NavigationState

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): the dashboard's section bar: one
// button per section (the current one disabled); a click selects the section.
@Suppress("UNCHECKED_CAST")
fun DashboardBottomBar(sections: List<*>, currentSection: Any?, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
    lowered(composer, changed) {
        Row {
            for (section in sections) {
                TextButton(onClick = { (onSelect as (Any?) -> Any?)(section) }, enabled = section != currentSection) { Text(if (section is NavigationState) stringResource(section.label) else section.toString()) }
            }
        }
    }

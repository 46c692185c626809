package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R
import home.HomeUiState

/**
 * Written from its caller, ui8.ComposeLambda's last kind (another build's home list): the list's sections over the home
 * state. Kind 17: the header (the dashboard's title); kind 18: the items, one line each (the caller adds it only when
 * there are items); kind 19: the divider before the home cards.
 */
class SectionLambda(val uiState: State<*>, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            17 -> Text(stringResource(R.string.route_dashboard_container))
            18 -> Column { (uiState.value as HomeUiState).items.forEach { Text(it.toString()) } }
            19 -> HorizontalDivider()
            else -> throw IllegalStateException("SectionLambda kind $kind is not written")
        }
    }
}

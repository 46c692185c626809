// The profile list's entries and the profile screen's view model as ProfileScreens calls them (written from its calls).
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melritia.shiva.R

/** What the profile list's support entry does. */
fun interface ProfileListActions {
    fun onSupport()
}

/** The profile list: its entries in order, each calling its click. */
fun LazyListScope.profileEntries(
    onFirstItemClick: () -> Unit, onSecondItemClick: () -> Unit, onFifthItemClick: () -> Unit, onFourthItemClick: () -> Unit,
    actions: ProfileListActions,
) {
    val entries = listOf(
        R.string.title_profile to onFirstItemClick,
        R.string.ProfileScreen_Config_logout to onSecondItemClick,
        R.string.component_history to onFourthItemClick,
        R.string.component_close to onFifthItemClick,
    )
    for ((title, onClick) in entries) {
        item { Text(stringResource(title), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) }
    }
    item { Text(stringResource(R.string.support_call_title), Modifier.fillMaxWidth().clickable { actions.onSupport() }.padding(8.dp)) }
}

/** The profile screen's view model: the graph's one (ServiceFactory 36). */
typealias DeviceInfoProvider = app.device.DeviceInfoProvider

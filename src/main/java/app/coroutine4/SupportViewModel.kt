/*
 * Holds the support launcher, a SwitchedFlow over the app's stored data, and the click job that
 * SupportClickJob replaces on each click.
 */
package app.coroutine4

import android.content.Context
import androidx.lifecycle.ViewModel
import app.game.screen.SwitchedFlow
import app.shiva.core.SupportLauncher
import app.storage.dataStore
import kotlinx.coroutines.Job

class SupportViewModel(
        context: Context,
        val supportUtil: SupportLauncher
) : ViewModel() {
    val dataFlow: SwitchedFlow = SwitchedFlow(context.dataStore.data, 23)

    /**
     * Null until the first click job is stored here.
     */
    var onClickJob: Job? = null
}

/*
 * Holds onboarding state for the screens. It exposes the OnboardingPage entries as the page list
 * and a flow that turns true once an internal counter passes zero. On creation it marks onboarding
 * as shown in the primary settings store. The composables read pages and downloadState, while
 * updateCounter advances the counter.
 */
package app.speech.setup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.storage.DataStores

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    @ApplicationContext context: Context
): ViewModel() {

    /**
     * The counter starts at zero. Only updateCounter changes it, and it only ever grows by one at
     * a time.
     */
    private val _downloadState = MutableStateFlow(0)
    val contextRef = WeakReference(context)
    val downloadState = _downloadState.map { it > 0 }



    val pages = OnboardingPage.entries


    init {
        viewModelScope.launch {
            showOnboardingIfNeeded()
        }
    }

    /**
     * Reads the first settings value and writes onboardingShown = true only when it was false. It
     * does nothing if the context reference has been cleared or the settings value is null.
     */
    suspend fun showOnboardingIfNeeded() {
        val setupData = this.contextRef.get() ?: return
        val settings = DataStores.getPrimarySetting(setupData).data.first()

        if (settings?.onboardingShown == false) {
            DataStores.getPrimarySetting(setupData).updateData { it.copy(onboardingShown = true) }
        }
    }

    fun updateCounter(
        page: Int,
        onUpdate: (Int) -> Unit
    ) {
        // Adds one when page is -1 or greater than the current count. For example, with current 2,
        // page 3 gives 3 and page 1 stays 2. onUpdate receives the resulting value.
        this._downloadState.update { current ->
            var next = current
            if (page == -1 || page >= 0 && page > current) {
                next++
            }
            onUpdate(next)
            next
        }
    }
}

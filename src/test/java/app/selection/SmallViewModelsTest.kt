/*
 * Builds MainActivity with a LEITNER_STATE extra of "SECOND" and gets two activity-scoped view
 * models from its ViewModelProvider. StateHolderViewModel must expose that extra in its stateFlow.
 * StudyViewModel's courseFlow must start false and turn true once -1L is written into its uiState.
 */
package app.selection

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.search.StateHolderViewModel
import com.melritia.shiva.MainActivity
import com.melritia.shiva.close
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The activity's factory builds StudyViewModel (SF 63, with the graph's history DAO), whose course state follows
 * its state (true below zero), and StateHolderViewModel (SF 71), which holds the LEITNER_STATE argument.
 */
@RunWith(RobolectricTestRunner::class)
class SmallViewModelsTest {
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun theGraphBuildsBothAndTheyFollowTheirInputs() {
        startLikeADevice()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("LEITNER_STATE", "SECOND")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get()
        val holder = ViewModelProvider(activity)[StateHolderViewModel::class.java]
        waitFor("the held state") { holder.stateFlow.value == "SECOND" }

        val study = ViewModelProvider(activity)[StudyViewModel::class.java]
        waitFor("the first course state") { study.courseFlow.value == false }
        // The cast works only if uiState is a MutableStateFlow at runtime, and erased generics let
        // a Long be written without a type check.
        @Suppress("UNCHECKED_CAST") (study.uiState as MutableStateFlow<Any?>).value = -1L
        // Polled because courseFlow follows uiState asynchronously: -1 is below zero, so true is
        // expected.
        waitFor("the course state of a negative count") { study.courseFlow.value == true }
    }
}

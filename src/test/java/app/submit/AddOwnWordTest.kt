/*
 * Runs the add-own-word flow on a full MainActivity. TextUpdater with index 0 and index 1 fills
 * the word and its meaning in a ProgressRepository view model, and submitCoroutine stores them.
 * The first submit is stored trimmed, lowercased and with inner runs of spaces collapsed, and the
 * word field is cleared. Submitting the same word in another case is refused with a toast, keeps
 * the typed word and stores nothing.
 */
package app.submit

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModelProvider
import app.di.ContextLambda
import app.ui6.ScopeLauncher
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.close
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** A word the user adds (ProgressRepository from the graph, SF 47) is stored cleaned up; the same word again is refused. */
@RunWith(RobolectricTestRunner::class)
class AddOwnWordTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The activity is built inside the test, so closing checks that controller was set before
     * closing it.
     */
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun aWordIsStoredCleanedAndADuplicateIsRefused() = runBlocking {
        startLikeADevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // The view model is scoped to the activity, so both submits share the same fields and
        // repository.
        val vm = ViewModelProvider(activity)[ProgressRepository::class.java]
        // The sheet-closing step after a save; its scope is cancelled, as no sheet is shown here.
        val done = ScopeLauncher(CoroutineScope(Job().apply { cancel() }),
            BottomSheetScaffoldState(BottomSheetState(BottomSheetValue.Expanded, Density(1f)), SnackbarHostState()), 0)
        // Both fields are set on vm before submitCoroutine runs, since it reads the values vm
        // already holds.
        suspend fun submit(word: String, meaning: String) {
            TextUpdater(vm, 0)(word)
            TextUpdater(vm, 1)(meaning)
            submitCoroutine(0, vm, ContextLambda(activity, 8), done)
        }
        // "  Big   Cat " is expected back as "big cat", and " Gross KATZE" as "gross katze".
        submit("  Big   Cat ", " Gross KATZE")
        // first suspends until the stored list is non-empty, and single fails if more than one
        // card was stored.
        val card = vm.repository.vocabs.first { it.isNotEmpty() }.single()
        assertEquals("big cat" to "gross katze", card.vocab to card.translate)
        assertEquals("", vm.firstWord.value)

        // existingWords fills after the save, so the test waits for it; a second submit before
        // that would not test the refusal.
        waitFor("the stored word") { vm.existingWords.isNotEmpty() }
        // "BIG cat" cleans to "big cat", which is already stored.
        submit("BIG cat", "x")
        assertEquals(activity.getString(R.string.error_duplicate_word), ShadowToast.getTextOfLatestToast())
        assertEquals("BIG cat", vm.firstWord.value)
        assertEquals(1, vm.repository.vocabs.first().size)
    }
}

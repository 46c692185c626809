/*
 * Seeds two cards in the SECOND box, each updated at the start of today. It then builds
 * LeitnerViewModel with LEITNER_ID "2" in its saved state and polls until days-until-review is
 * loaded. After checking the card and its review value, it runs the delete through
 * SuspendActionCoroutine, waits for deleteJob, and expects only card 1 to remain.
 */
package vocab.leitner

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import app.audio.VocabSpeaker
import app.course.ChainLevel
import app.course.Leitner
import app.course.ProfileType
import app.game.screen.NavigationActions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import v8.DaysUntilReview
import v8.LeitnerFixture
import v8.LeitnerRepository

/** The Leitner card detail: the route's card with its days until review, and its delete. */
@RunWith(RobolectricTestRunner::class)
class LeitnerViewModelTest : LeitnerFixture() {

    @Test
    fun theDetailShowsTheRoutesCardAndDeletesIt() = runBlocking {
        // startOfDay of the current time is used as updated_at_midday, which the test expects to
        // give DaysUntilReview(1, true) for a SECOND-box card.
        val today = LeitnerRepository.startOfDay(System.currentTimeMillis())
        repository.leitnerSyncManager.setLeitners(listOf(1, 2).map {
            Leitner(it, "word$it", "t$it", box = ChainLevel.SECOND, group = ProfileType.USER, updated_at_midday = today, created_at = 1)
        })
        val handler = pronunciation()
        // The id is passed as the string "2". The same pronunciation handler goes both to
        // VocabSpeaker and to the view model.
        val vm = LeitnerViewModel(context, SavedStateHandle(mapOf("LEITNER_ID" to "2")), prefs, repository,
            VocabSpeaker(repository, handler, context), handler)
        // Loops with no limit, alternating a main-looper idle with a 20 ms sleep, until the view
        // model sets daysUntilReady.
        while (vm.uiState.value.daysUntilReady == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertEquals("word2", vm.uiState.value.vocab!!.vocab)
        assertEquals(DaysUntilReview(1, true), vm.uiState.value.daysUntilReady)

        SuspendActionCoroutine(vm, NavigationActions(NavController(context), 1), 1).run()
        // The `!!` throws if run() did not start a delete job. join waits for it, and the idle
        // then runs any main-thread work it posted before vocabs is read.
        vm.deleteJob!!.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), repository.vocabs.first().map { it.id })
    }
}

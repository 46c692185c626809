/*
 * Drives LeitnerReviewViewModel against the fixture's repository. Each test seeds cards in box
 * SECOND, then polls the main looper until todayList holds them all, because loading is
 * asynchronous. Answers go through reviewAction or by moving the reading index. The assertions
 * cover boxes, last states, currentReadingIndex and reviewFinished, which is polled because it is
 * set after the index moves.
 */
package app.leitner.review

import android.os.Looper
import app.audio.VocabSpeaker
import app.course.AnswerChoice
import app.course.ChainLevel
import app.course.Leitner
import app.course.ProfileType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import v8.LeitnerFixture

/** A review session: "I know" moves a card up a box, "I don't know" sends it back to the first, each answer moves on; the last one finishes it. */
@RunWith(RobolectricTestRunner::class)
class LeitnerReviewViewModelTest : LeitnerFixture() {

    @Test
    fun aKnownWordIsPromotedAndAnUnknownOneReset() = runBlocking {
        repository.leitnerSyncManager.setLeitners(listOf(1, 2).map {
            Leitner(it, "word$it", "t$it", box = ChainLevel.SECOND, group = ProfileType.USER, created_at = 1)
        })
        val vm = LeitnerReviewViewModel(context, repository, VocabSpeaker(repository, pronunciation(), context))
        while (vm.uiState.value.todayList.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The first two cards of today's list are destructured, one to be known and one not.
        val (known, unknown) = vm.uiState.value.todayList

        // 1 and 0 pick the answer, as the box assertions show: 1 promotes and 0 resets.
        reviewAction(known, vm, 1)
        reviewAction(unknown, vm, 0)
        // Joining both answer jobs makes the repository writes finish before the cards are read
        // back.
        vm.iKnowJob!!.join(); vm.iDontKnowJob!!.join()
        shadowOf(Looper.getMainLooper()).idle()

        val cards = repository.vocabs.first()
        assertEquals(listOf(ChainLevel.THIRD, ChainLevel.FIRST), cards.map { it.box })
        assertEquals(listOf(AnswerChoice.I_KNEW, AnswerChoice.I_DONT_KNEW), cards.map { it.last_state })
        // Two answers moved the index to 2, which equals the list size.
        assertEquals(2, vm.uiState.value.currentReadingIndex)
        // Up to 50 polls of 20 ms give the finish flag time to arrive.
        repeat(50) { if (!vm.uiState.value.reviewFinished) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(true, vm.uiState.value.reviewFinished)
    }

    @Test
    fun aDayOfOneHundredAndOneCardsIsNotFinishedBeforeTheLastCard() = runBlocking {
        // 101 cards make a day longer than 100, the case this test covers.
        repository.leitnerSyncManager.setLeitners((1..101).map {
            Leitner(it, "word$it", "t$it", box = ChainLevel.SECOND, group = ProfileType.USER, created_at = 1)
        })
        val vm = LeitnerReviewViewModel(context, repository, VocabSpeaker(repository, pronunciation(), context))
        while (vm.uiState.value.todayList.size < 101) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        // Index 100 means cards 0 to 99 are answered and the card at 100 is still due.
        vm.uiState.update { it.copy(currentReadingIndex = 100) } // all but the last card answered
        // The pause gives a premature finish time to appear before the false assertion.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(false, vm.uiState.value.reviewFinished)
        // Advancing from 100 to 101 reaches the list size, and only then must the review finish.
        vm.advanceReadingIndex()
        repeat(50) { if (!vm.uiState.value.reviewFinished) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(true, vm.uiState.value.reviewFinished)
    }
}

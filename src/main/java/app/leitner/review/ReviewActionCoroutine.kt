package app.leitner.review

import app.course.LeitnerCard
import app.util.runReplacingJob

/**
 * Button click coroutine
 */
suspend fun reviewAction(
    vocab: LeitnerCard?, vm: LeitnerReviewViewModel, whichAction: Int
) {
    // 0 and 1 are the button entry points: each runs through runReplacingJob with its own job
    // field, then re-enters as 3 (reset) or 2 (promote).
    when (whichAction) {
        0 -> { //IDK button
            runReplacingJob(vm::iDontKnowJob) {
                reviewAction(vocab, vm, 3)
            }
        }
        1 -> { //I know button
            runReplacingJob(vm::iKnowJob) {
                reviewAction(vocab, vm, 2)
            }
        }
        2 -> { //Handles the I know button click: and others
            // A null card is a no-op: the index does not advance.
            vocab?.let {
                vm.repository.promoteWord(it)
                vm.advanceReadingIndex()
                vm.hideBackCard()
            }
        }
        3 -> { //Handles the I dont know button click: and others
            vocab?.let {
                vm.repository.resetWord(it)
                vm.advanceReadingIndex()
                vm.hideBackCard()
            }
        }
    }
}

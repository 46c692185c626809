package practice

import kotlinx.coroutines.flow.update

/**
 * Missing from the tree, written from N3.l_2 kind 7 (the lesson screen's two callbacks, kinds 0 and 1, with the
 * practice view model, a scope and a state): each records a practice result in the view model's repository (the
 * only thing the repository keeps; app.model.PracticeResult has no member to tell the two apart).
 */
class PracticeCallback(private val viewModel: Any?, private val scope: Any?, private val state: Any?, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        if (kind !in 0..1) throw IllegalStateException("PracticeCallback kind $kind is not written")
        (viewModel as app.practice.PracticeViewModel).practiceRepository.results.update { it + app.model.PracticeResult() }
    }
}

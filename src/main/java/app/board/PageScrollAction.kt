/*
 * Click handler for stepping the pager. It reads GameViewModel.currentPage, computes a target page
 * and launches animateScrollToPage in the given scope. Kind 0 steps back and any other kind steps
 * forward, and both hold at the ends of the range.
 */
package app.board

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PageScrollAction(
    private val kind: Int,
    private val viewModel: GameViewModel,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Previous page, staying on the first one
            0 ->
                if (viewModel.currentPage.value == 0) {
                    // On page 0 it re-targets page 0 instead of going to -1.
                    coroutineScope.launch { pagerState.animateScrollToPage(0) }
                } else {
                    // The target is read before launching, so the animation goes to a fixed page;
                    // for example, from page 3 it goes to page 2.
                    val targetPage =
                        viewModel.currentPage.value - 1
                    coroutineScope.launch { pagerState.animateScrollToPage(targetPage) }
                }
            // Next page, staying on the last one
            else ->
                if (viewModel.currentPage.value == (viewModel.showingChat.value as List<*>).lastIndex) {
                    // The end is showingChat's lastIndex; with five entries, page 4 scrolls back
                    // to 4.
                    val lastIndex =
                        (viewModel.showingChat.value as List<*>).lastIndex
                    coroutineScope.launch { pagerState.animateScrollToPage(lastIndex) }
                } else {
                    // Not at the end, so page 1 goes to page 2.
                    val targetPage =
                        viewModel.currentPage.value + 1
                    coroutineScope.launch { pagerState.animateScrollToPage(targetPage) }
                }
        }
    }
}

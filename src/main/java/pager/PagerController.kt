package pager

import kotlinx.coroutines.Job
import transition.PageTransition

/** Written from its caller (DispatchFunction kind 3): a pager's controller; a page change cancels the session's timer, then reports the transition. */
class PagerController(@JvmField val session: PagerSession, private val onTransition: (PageTransition) -> Unit) {
    fun onPageChanged(transition: PageTransition) = onTransition(transition)
}

/** The running session of a pager, with the timer a page change stops. */
class PagerSession(@JvmField val timer: Job)

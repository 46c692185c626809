/*
 * ViewModel that wraps a LadderGameViewModel, builds two CalendarState objects from its
 * levelReader and re-exposes its progressFlow.
 */
package app.ui5

import Tb.m_2
import app.callbacks.FlowAdapter
import app.ladder2.LadderGameViewModel
import androidx.lifecycle.ViewModel

class LadderAndSnakeViewModel(ladderAndSnakeManager: LadderGameViewModel) : ViewModel() {
    val manager: LadderGameViewModel = ladderAndSnakeManager
    val medalsFlow = CalendarState(manager.levelReader, 23)
    val userInfoFlow = CalendarState(manager.levelReader, 24)
    val progress = manager.progressFlow
    /**
     * Property initializers run in declaration order, so userInfoFlow must stay declared above
     * this line.
     */
    val scopeAction = FlowAdapter(userInfoFlow, this, 3)

    companion object {
        @JvmStatic
        fun formatList(viewModel: LadderAndSnakeViewModel, list: ArrayList<*>, i: Int): String {
            return m_2.V0(m_2.h1(m_2.J0(list), i), "\u060c ", null, null, null, 62)
        }
    }
}

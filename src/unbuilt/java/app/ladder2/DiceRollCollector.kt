/*
 * Chooses which flow to follow by kind. collectLatest cancels the running inner collector when a
 * new value arrives, so any pending tips delay is dropped and restarted.
 */
package app.ladder2

import kotlinx.coroutines.flow.collectLatest

class DiceRollCollector(
    private val owner: LadderGameViewModel,
    private val kind: Int,
) {
    suspend fun collect() {
        when (kind) {
            0 -> owner.levelCombiner.collectLatest { LevelStateCollector(owner, it).collect() }
            1 -> owner.firstTimeTipsFlow.collectLatest { StateTimerCollector(owner, it, 0).collect() }
            else -> owner.firstTimeTipsFlow.collectLatest { StateTimerCollector(owner, it, 1).collect() }
        }
    }
}

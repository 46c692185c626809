/*
 * Suspend helpers for level selection: loading a level and handing the result to a drawer close
 * action, raising the stored progress level past a finished index, scrolling a lazy list to a
 * selected level, and collecting one of several flows into a shared result channel.
 */
package app.talvilia

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import app.actions2.DrawerCloseAction
import app.course.GameType
import app.events.LevelSelectedEvent
import app.flow.EmitCollector
import app.model.LevelChange
import app.progress.LevelProgressRepository
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

class LevelLoaderCoroutine(
    private val drawerCloseAction: DrawerCloseAction,
    private val norsarioViewModel: NorsarioViewModel,
    private val index: Int
) {

    suspend fun runClose() {
        // The play manager loads the level at the stored index, and its result is passed unchanged
        // to the close action.
        val result = norsarioViewModel.norsarioManager.playManager.loadLevel(index)
        drawerCloseAction.invoke(result)
    }
}

suspend fun runSelectNext(
    progressRepository: LevelProgressRepository,
    gameType: GameType,
    index: Int,
    onSelected: suspend (LevelChange) -> Unit
) {
    val nextIndex = index + 1
    // Progress is only raised, never lowered: index 4 with stored level 3 writes 5, while stored
    // level 7 is left as it is.
    if (nextIndex > progressRepository.getProgress(gameType).level) {
        progressRepository.gameDao.updateLevel(nextIndex, gameType)
    }
    // The callback runs whether or not progress was written, always with the pair index and index
    // + 1.
    onSelected(LevelChange(index, index + 1))
}

suspend fun runStatus(event: LevelSelectedEvent, listState: LazyListState, selectedIndex: MutableIntState) {
    val target = event.index
    // A negative index is ignored and leaves the selection unchanged.
    if (target < 0) {
        return
    }
    if (target == selectedIndex.intValue + 1) {
        // The next item is animated into place when it is already visible, otherwise the list jumps to it.
        val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == target }
        if (item == null) {
            listState.scrollToItem(target)
        } else {
            val delta = (item.offset - listState.firstVisibleItemScrollOffset).toFloat()
            listState.animateScrollBy(delta, tween(1500))
        }
    } else {
        // Any target other than the next item jumps without animation, including earlier items.
        listState.scrollToItem(target)
    }
    // The selection is updated only after scrolling finishes, so the next event is compared with
    // this target.
    selectedIndex.intValue = target
}

suspend fun runWithLimits(
    flows: Array<Flow<Any?>>,
    index: Int,
    nonClosed: AtomicInteger,
    resultChannel: SendChannel<Any?>
) {
    // nonClosed must start at the number of collectors sharing resultChannel; the finally block
    // decrements it whether collection completes, fails or is cancelled.
    try {
        flows[index].collect(EmitCollector(index, 1, resultChannel))
    } finally {
        // The last collector to finish closes the channel.
        if (nonClosed.decrementAndGet() == 0) {
            resultChannel.close()
        }
    }
}

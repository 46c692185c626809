/*
 * Keeps a repository's current chain and status in step, and pushes a recomputed selection range
 * into an animation state. updateChain loads the chain's data and runs the update job under
 * runExclusive before recording the new chain and status. renderChain computes the selection on
 * the work context, maps both ends through the render state, and writes the range back only if the
 * text and render state still match.
 */
package app.chain

import app.course.CalendarItem
import app.text.RenderState
import catalog.CourseItemType
import util.RangeUtils
import concurrent.CoroutineUtils
import blocks.LaunchBlock
import editing.AnimationState
import editing.StateOwner
import editing.StateLookup
import textrange.PositionUtils
import textrange.TextRangeUtils

class ChainUpdateCoroutine {

    suspend fun updateChain(dm: ChainRepository, chain: String, status: CourseItemType, frontUrl: String, value: Long) {
            // Nothing to do when this chain and status are already current.
            if (dm.currentChain == chain && dm.currentStatus === status) return
            val bb: CalendarItem = ChainRepository.loadChain(dm, value, chain, status, frontUrl)
            val update = ChainJobCallback(dm, 0, value)
            val backgrJob = dm::updateChainJob
            RangeUtils.runExclusive(LaunchBlock(dm, bb, update, null, 5), backgrJob)
            // These are recorded only after runExclusive returns, so a throw there keeps the old
            // values and the next call tries again.
            dm.currentChain = chain
            dm.currentStatus = status
    }

    suspend fun renderChain(dm: StateOwner, chain: String, cur: Long, lay: RenderState, uchain: AnimationState,
        au: PositionUtils ) {
        val selection: PositionUtils? = if(chain.isEmpty() || PositionUtils.isCollapsed(cur)) null else {
            CoroutineUtils.runWith(dm.workContext, LaunchBlock(dm, StateLookup(cur, dm, null, chain), null))
        }
        if(selection != null) {
            val packed = selection.packedValue
            // The high 32 bits hold the start and the low 32 bits the end: packed
            // 0x0000000500000009 gives offsets 5 and 9 before mapping.
            val startPos = lay.mapOffset((packed shr 32).toInt())
            val endPos = lay.mapOffset((packed and 0xffffffffL).toInt())
            val newRange = TextRangeUtils.pack(startPos, endPos)
            // The range is written only when it changed and the text and render state are still
            // the ones the lookup ran against, so a result for older text is dropped.
            if(!PositionUtils.equalsRange(newRange, au) && uchain.currentValue().content.text == chain && lay === uchain.renderState) {
                uchain.onValueChange.invoke(AnimationState.withRange(uchain.currentValue().content, newRange))
                uchain.lastRange = PositionUtils(newRange)
            }
        }
    }
}

// Written from app.flow.TaggedHolder.forwardEvent (kind 3: paging's hint handler offering a hint to its slots): the
// hint replaces each slot's hint that it takes priority over (for prepend and for append).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callback

import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.shouldPrioritizeOver
import app.flow.QueueSlot

class ForwardCallback(private val hint: Any?, private val kind: Int) : (QueueSlot?, QueueSlot?) -> Unit {
    override fun invoke(prepend: QueueSlot?, append: QueueSlot?) {
        val hint = hint as ViewportHint
        if (hint.shouldPrioritizeOver(prepend!!.value as ViewportHint?, LoadType.PREPEND)) prepend.value = hint
        if (hint.shouldPrioritizeOver(append!!.value as ViewportHint?, LoadType.APPEND)) append.value = hint
    }
}

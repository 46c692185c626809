// Written from app.flow.TaggedHolder's paging kinds (paging's hint handler and pager, under the names the holder uses):
// the pager on a paging source factory, and the hint handler's state: two hint slots (prepend, append) and a lock; a
// hint is offered to both slots under the lock, and the last access hint is kept.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")
package app.flow

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.ViewportHint
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** An access hint (the kind the handler keeps as the last one). */
internal typealias DrawerCloseAction = ViewportHint.Access

/** The paging source factory the pager calls. */
class SourceFactoryBlock(val factory: () -> Any?, completion: Any?, val kind: Int)

/** A pager's flow of pages; the config is the pager's paging config. */
class PageFetcher(block: SourceFactoryBlock, config: Any) {
    val flow = Pager(config as PagingConfig) { block.factory() as PagingSource<Any, Any> }.flow
}

/** One hint slot: its latest hint, also emitted on its flow. */
class QueueSlot {
    val flow = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    var value: Any? = null
        set(value) {
            field = value
            if (value != null) flow.tryEmit(value)
        }
}

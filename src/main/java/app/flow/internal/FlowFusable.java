/*
 * Flow that can be fused with a coroutine context, a capacity and an overflow policy into a new
 * Flow.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FlowFusable extends Flow {
    Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);
}

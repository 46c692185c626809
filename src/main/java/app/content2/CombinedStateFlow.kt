// Bridge to the Flow that kotlinx.coroutines.flow.combine(flow1, flow2, transform) returns.
@file:Suppress("UNCHECKED_CAST")

package app.content2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombinedStateFlow(flow1: Flow<*>, flow2: Flow<*>, transform: Function3<*, *, *, *>) :
    Flow<Any?> by combine(flow1, flow2, transform as suspend (Any?, Any?) -> Any?)

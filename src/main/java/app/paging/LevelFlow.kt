// Missing from the tree (another build's holder of a flow), written from MultiCaseCoroutine kind 25, which forwards
// its distinct values.
package app.paging

import kotlinx.coroutines.flow.Flow

interface LevelFlow {
    val flow: Flow<Any?>
}

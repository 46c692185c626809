/*
 * Runs one of three suspendable actions chosen by caseIndex, using closure as the state it
 * changes, and returns Unit unless it is copying a list.
 */
package app.sync2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class ContinuationLambda(
    val caseIndex: Int,
    val closure: Any?
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> return (first as List<*>).toMutableList()
            1 -> (closure as Ref.BooleanRef).element = true
            else -> (closure as Job).cancel(null)
        }
        return Unit
    }
}

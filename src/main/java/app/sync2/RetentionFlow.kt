package app.sync2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Missing from the tree under this name, written from its caller NotificationScheduler (there it is called
 * BillingStore, a name the first commit gives to another class): a source flow mapped by [kind]. Kind 1 gives the hour
 * the user visits most often (null with no visit yet), the hour HomeViewModel's retention schedule runs at; kind 2 tells whether no course has been started yet (no course progress row), which the
 * course offer waits for.
 */
class RetentionFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect { value ->
        when (kind) {
            1 -> collector.emit((value as List<app.course.VisitHistory>).groupingBy { it.hour }.eachCount().maxByOrNull { it.value }?.key)
            else -> collector.emit((value as List<*>).isEmpty())
        }
    }
}

/**
 * Missing from the tree, written from its caller NotificationScheduler (kind 0, combining "no course started yet" with
 * the story last opened): the story offer is due once a course has been started and no story has been opened.
 */
class ViewModelStub(arity: Int, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    Function3<Any?, Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(noCourseStarted: Any?, story: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        noCourseStarted == false && story == null
}

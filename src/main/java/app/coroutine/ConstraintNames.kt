// MultiCaseCoroutine cases 0 and 2 (WorkManager's constraint tracking, library internals): the constraints state it
// sends, its log tag, and the tracker members case 2 reads - the tracker's private lock, listeners and current state
// (by reflection) and its system state read.
@file:Suppress("UNCHECKED_CAST")
package app.coroutine

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import app.work.controllers.trackerOf

internal typealias ConstraintsNotMet = androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet

internal object NetworkConstraintLog {
    @JvmField val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}

private fun trackerField(name: String) =
    ConstraintTracker::class.java.getDeclaredField(name).apply { isAccessible = true }

internal val BaseConstraintController<Any?>.tracker: ConstraintTracker<Any?> get() = trackerOf

internal val ConstraintTracker<Any?>.lock: Any get() = trackerField("lock").get(this)!!
internal val ConstraintTracker<Any?>.listeners: LinkedHashSet<ConstraintListener<Any?>>
    get() = trackerField("listeners").get(this) as LinkedHashSet<ConstraintListener<Any?>>
internal var ConstraintTracker<Any?>.currentState: Any?
    get() = trackerField("currentState").get(this)
    set(value) = trackerField("currentState").set(this, value)

internal fun ConstraintTracker<Any?>.readState(): Any? = readSystemState()

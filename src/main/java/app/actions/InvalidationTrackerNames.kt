// The InvalidationTracker's private observer map and its lock under the names DispatchingCallback kind 10 (the
// tracker's notify step) reads them by, through reflection.
package app.actions

import androidx.room.InvalidationTracker
import java.util.concurrent.locks.ReentrantLock

private fun trackerField(name: String) = InvalidationTracker::class.java.getDeclaredField(name).apply { isAccessible = true }

internal val InvalidationTracker.lock: ReentrantLock get() = trackerField("observerMapLock").get(this) as ReentrantLock

internal val InvalidationTracker.entries: Map<*, *> get() = trackerField("observerMap").get(this) as Map<*, *>

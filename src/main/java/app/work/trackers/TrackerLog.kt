package app.work.trackers

import androidx.work.Logger

/** MultiCaseCoroutine case 2's log tag of WorkManager's constraint trackers. */
object TrackerLog {
    @JvmField val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
}

// Written from its caller, WorkerCoroutine kinds 4-5 (another version's daily streak; this tree has no streak tables):
// the members the streak update uses, with no implementation here.
package streak

import data.DailyActivity
import java.util.Date

interface StreakManager {
    val streakDao: StreakDao
    val dailyActivityDao: DailyActivityDao

    /** Runs [block] with no other streak update running. */
    suspend fun runExclusive(block: suspend () -> Unit)
    suspend fun startNewStreak()
    suspend fun continueStreak(streak: Streak)

    interface StreakDao {
        suspend fun getAll(): List<Streak>
    }

    interface DailyActivityDao {
        suspend fun getByDate(date: Date): List<DailyActivity>
    }
}

/** A streak: the days of its chain and its end time in milliseconds. */
class Streak(val chainDates: List<Date>, val end: Long)

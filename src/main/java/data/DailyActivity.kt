// Written from its caller, WorkerCoroutine kind 5: one day's activity and the points its type earns.
package data

import java.util.Date

data class DailyActivity(val date: Date, val type: Type) {
    interface Type {
        val points: Int
    }
}

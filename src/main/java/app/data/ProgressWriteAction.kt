/*
 * Hands one EnhancementProgress to one of the ConfigRepository's two query writers on the given
 * connection: target 0 uses secondQueries and any other value uses firstQueries.
 */
package app.data

import androidx.sqlite.SQLiteConnection
import app.course.EnhancementProgress

class ProgressWriteAction(
    private val owner: ConfigRepository,
    private val progress: EnhancementProgress,
    private val target: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (target) {
            0 -> owner.secondQueries.write(connection, progress)
            else -> owner.firstQueries.write(connection, progress)
        }
    }
}

/*
 * Runs one of three batch writes of a MedalCourseDao on the given connection and passes the items
 * list on unchanged. Branch 0 uses medalUpdate, branch 1 uses medalQuery and any other branch uses
 * courseQuery.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class CourseWriteAction(
    private val owner: MedalCourseDao,
    private val items: List<Any>,
    private val branch: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (branch) {
            0 -> owner.medalUpdate.write(connection, items)
            1 -> owner.medalQuery.write(connection, items)
            else -> owner.courseQuery.write(connection, items)
        }
    }
}

/*
 * Runs one of two batch writes of a MedalCourseDao on the given connection: branch 0 uses
 * courseUpdate and any other branch uses medalDelete.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class CollectionWriteAction(
    private val owner: MedalCourseDao,
    private val items: ArrayList<Any>,
    private val branch: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (branch) {
            0 -> owner.courseUpdate.write(connection, items)
            else -> owner.medalDelete.write(connection, items)
        }
    }
}

package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.UserMission

/** The UserMission statements of UserMissionDao. */
object UserMissionQueries {
    /** Marks the missions of these mission ids synced (the statement SyncPutUserMissionsWorker builds). */
    @JvmStatic
    fun markSynced(connection: SQLiteConnection, missionIds: List<Int>) =
        CourseQueries.markSynced(connection, "UPDATE UserMission SET synced = 1 where mission_id in (", missionIds)

    /** SELECT * FROM UserMission (the generated read of RoomQueryLambda kind 22). */
    @JvmStatic
    fun missions(connection: SQLiteConnection): List<UserMission> {
        val statement = connection.prepare("SELECT * FROM UserMission")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val missionId = getColumnIndexOrThrow(statement, "mission_id")
            val date = getColumnIndexOrThrow(statement, "date")
            val synced = getColumnIndexOrThrow(statement, "synced")
            val result = mutableListOf<UserMission>()
            while (statement.step()) {
                result.add(UserMission(statement.getLong(id).toInt(), statement.getLong(missionId).toInt(), statement.getLong(date), statement.getLong(synced) != 0L))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** Removes the missions already synced (RoomQueryLambda kind 23). */
    @JvmStatic
    fun removeSynced(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE  FROM `usermission` where synced = 1")
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}

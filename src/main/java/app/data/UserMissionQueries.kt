package app.data

import androidx.sqlite.SQLiteConnection

/** The UserMission statements of UserMissionDao. */
object UserMissionQueries {
    /** Marks the missions of these mission ids synced (the statement SyncPutUserMissionsWorker builds). */
    @JvmStatic
    fun markSynced(connection: SQLiteConnection, missionIds: List<Int>) =
        CourseQueries.markSynced(connection, "UPDATE UserMission SET synced = 1 where mission_id in (", missionIds)
}

package dao

import androidx.room.util.performSuspending
import app.course.UserMission
import app.data.BatchBinder
import app.data.UserMissionDao
import kotlinx.coroutines.flow.Flow

/** The user's missions as the newer mission upload reads and marks them: UserMissionDao's table. */
class UserMissionHolder(private val dao: UserMissionDao) : MissionDatabaseHolder {
    override fun getMissions(): Flow<List<UserMission>?> = dao.userMissionFlow()

    /** Runs the upload's statement with [ids] bound to its placeholders. */
    override suspend fun updateMissions(sql: String, ids: List<Int>) {
        performSuspending(dao.database, false, true, BatchBinder(sql, 0, ids))
    }
}

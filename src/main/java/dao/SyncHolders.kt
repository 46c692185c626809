package dao

import app.course.Leitner
import app.course.UserMission
import kotlinx.coroutines.flow.Flow

/** The Leitner cards changed since the last upload. */
interface LeitnerDatabaseHolder {
    suspend fun readPendingLeitner(): List<Leitner>
}

/** The user's missions, and the statement that marks the uploaded ones synced. */
interface MissionDatabaseHolder {
    fun getMissions(): Flow<List<UserMission>?>

    suspend fun updateMissions(sql: String, ids: List<Int>)
}

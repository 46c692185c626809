/*
 * Applies one write of a learning chain, picked by classId, through the challenge DAO on the
 * connection it is called with.
 */
package app.data

import app.course.LearningChain
import androidx.sqlite.SQLiteConnection

class ChainSaveAction(
    val dao: ChallengeDao,
    val chain: LearningChain,
    val classId: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        // Only 0 and 1 are matched; any other value, negatives included, falls through to the
        // delete.
        when (classId) {
            0 -> dao.challengeUpdate.handle(connection, chain)
            1 -> dao.challengeQuery.insert(connection, chain)
            else -> dao.challengeDelete.handle(connection, chain)
        }
    }
}

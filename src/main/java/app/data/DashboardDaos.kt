package app.data

import app.course.ChatTopic
import app.course.Coupon
import app.course.GameMission
import app.course.UserTransaction

/** The Cuppon DAO; GoalDao implements it. */
interface BookmarkDao {
    suspend fun removeAll()

    suspend fun addAll(cuppons: List<Coupon>)
}

/** The transaction DAO; ScenarioDao implements it. */
interface TransactionQueries {
    suspend fun removeAll()

    suspend fun update(transactions: List<UserTransaction>)
}

/** The GameMission DAO; ProgressDao implements it. */
interface DownloadDao {
    suspend fun removeAll()

    suspend fun addAll(missions: List<GameMission>)
}

/** The ChatTopics DAO; ExamDao implements it. */
interface QuizDao {
    suspend fun removeAll()

    suspend fun update(topics: List<ChatTopic>)
}

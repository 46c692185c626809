// The route contents' parameter check: the changed flags must be a number and the two composable parameters non-null.
package app.util

import kotlin.jvm.internal.Intrinsics

object Utils {
    /** A route screen's changed flags: its controller checked non-null, the flags updated (W_2.j). */
    @JvmStatic
    fun hashWithKey(changed: Int?, value: Any?, name: String, flags: Int): Int =
        androidx.datastore.preferences.protobuf.W_2.j(changed, value, name, flags)

    /** The same under the name app.ui6.TextContent calls it by. */
    @JvmStatic
    fun hashWithStrings(changed: Int?, value: Any?, name: String, flags: Int): Int = hashWithKey(changed, value, name, flags)

    @JvmStatic
    fun requireParams(changed: Number, receiver: Any?, receiverName: String, entry: Any?, entryName: String) {
        changed.toInt()
        Intrinsics.checkNotNullParameter(receiver, receiverName)
        Intrinsics.checkNotNullParameter(entry, entryName)
    }

    /** A short toast of the string resource (ContextActionLambda kind 0). */
    @JvmStatic
    fun showToast(context: android.content.Context, resId: Int) = app.shiva.core.showToast(context, resId)

    /** The generated toString's tail: appends the last value and the closing text, and returns the string. */
    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Long, end: String): String = builder.append(value).append(end).toString()

    /**
     * Missing from the tree, written from its caller (StoryRepository.selectStory) and its frame (app.data.ResumeContinuation):
     * opening an item stores an empty progress entry for it unless one is stored, then stamps its last_opened_at (O0.A_2.h).
     */
    /**
     * Missing from the tree, written from its caller (app.story2.StoryTaskContinuation 4, the story started over): the
     * story's progress entry is stored and stamped as opened again, as [updateMessage] does for a story.
     */
    @JvmStatic
    suspend fun saveAndNotify(repository: app.data.ConfigRepository, id: String) =
        updateMessage(repository, id, app.model.CourseItemType.STORY)

    @JvmStatic
    suspend fun updateMessage(repository: app.data.ConfigRepository, id: String, type: app.model.CourseItemType) {
        val dao = repository as app.data.EnhancementProgressDao
        androidx.room.util.performSuspending(dao.database, false, true) {
            dao.progressInsert.insert(it, app.course.EnhancementProgress(courseId = id, courseType = type, synced = false))
        }
        androidx.room.util.performSuspending(dao.database, false, true, app.data.TaskProgressUpdate(System.currentTimeMillis(), 2, id))
    }

    /**
     * Missing from the tree, written from its caller (ChallengeAnswerSubmitter, a skipped challenge) and its generated body
     * (O0.A_2.A): the progress row takes the state and the answer, stamped with the current time, through the graph's course
     * DAO (the application's component is the graph, as the receivers read it).
     */
    @JvmStatic
    suspend fun runTimedTask(context: android.content.Context, progressId: Int, state: app.course.LessonState, incorrectAnswer: String) =
        O0.A_2.A((app.ui.composables.AppUtils.getHiltEntryPoint(context) as app.di.DatabaseModule).getDao3(), progressId, state, incorrectAnswer)

    /** The leaderboard rows' digits (app.shiva.core.toPersianDigits) and score grouping (app.util.formatNumber). */
    @JvmStatic
    fun toPersianDigits(text: String): String = app.shiva.core.toPersianDigits(text)

    @JvmStatic
    fun formatNumber(value: Int): String = app.util.formatNumber(value)

    /**
     * A lowered `when` that matched no branch (app.chat2.ChatItemsRenderer): the branch's empty group ([key]) is opened
     * and closed and the exception to throw is returned.
     */
    @JvmStatic
    fun emptyComposableHolder(key: Int, composer: androidx.compose.runtime.Composer, flag: Boolean): RuntimeException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return kotlin.NoWhenBranchMatchedException()
    }
}

package app.sync2

import android.content.Context
import app.content.response.ContentsResponse
import app.content.response.CoursesResponse
import app.content2.CourseViewModel2
import app.continuation2.StoreController
import app.fetch.FetchState
import app.shiva.core.AnalyticsLogger
import app.storage.getPrimarySetting
import app.sync.ShivaApiClient
import app.ui.screens.ErrorInfo
import com.melritia.shiva.worker.content.insertGames
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The fetch_course manager (ServiceFactory case 29): fetches every content list once, stores it, and marks the courses
 * fetched in the primary settings. Its callers also name it ContentStatusManager and CourseFetchViewModel.
 */
class PrimarySettingHolder(
    context: Context,
    val shivaApi: ShivaApiClient,
    val courseRepository: CourseViewModel2,
    val dictationTask: DictationViewModel,
    val speakingTask: SpeakingViewModel,
    val storyTask: StoryRepository,
    val gameManager: StoreController,
    val analytics: AnalyticsLogger,
) {
    val contextRef = WeakReference(context)
    private val primarySetting = context.getPrimarySetting()

    /** The error shown on the fetch screen; null while there is none. */
    val errorState = MutableStateFlow<ErrorInfo?>(null)
    val fetchState = MutableStateFlow(FetchState.FETCHING)
    val pageCount get() = errorState
    val currentIndex get() = fetchState

    companion object {
        /** Stores the fetched contents, marks the courses fetched, then calls [onFetched]. */
        @JvmStatic
        suspend fun loadPrimarySetting(holder: PrimarySettingHolder, contents: ContentsResponse, onFetched: () -> Unit) {
            val data = contents.data
            val courses = CoursesResponse(data.courses, contents.status)
            holder.courseRepository.applyCourseUpdates(courses)
            holder.courseRepository.handleCourseUpdate(courses)
            holder.dictationTask.updateDictations(data.dictations.contents)
            holder.speakingTask.refreshUpdates(data.speakings.contents)
            holder.storyTask.downloadUpdatedStories(data.stories.contents)
            holder.gameManager.repository.insertGames(data.games.contents)
            holder.primarySetting.updateData { it.copy(isCourseFetched = true) }
            onFetched()
        }
    }
}

typealias ContentStatusManager = PrimarySettingHolder

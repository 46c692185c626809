/*
 * Keeps the story section's state as flows: the selected story id decides which story, progress
 * record and loaded content the screens see, while the stored story list and the STORY enhancement
 * feed the dashboard status items. selectStory sets the id and then loads the content while
 * extractionState reports loading. Answer and listened changes go through updateProgress, which
 * copies the current progress record and saves it through courseStore. downloadUpdatedStories
 * merges a server list into the database and deletes the files of stories whose update code went
 * up.
 */
package app.sync2

import android.content.Context
import app.adm.AdmDownloadManager
import app.chain.ChainRepository
import app.content4.StoryContentLoader
import app.course.EnhancementProgress
import app.course.Story
import app.coursetype.CourseItemType
import app.data.ConfigRepository
import app.data.LessonLookupDao
import app.shiva.core.AnalyticsLogger
import app.shiva.core.deleteFile
import app.storage.EncryptedPreferences
import app.util.Utils
import com.melritia.shiva.R
import com.melritia.shiva.model.content.StoryContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import progress.AnswerState
import progress.ProgressInfo
import progress.StoryProgress
import progress.StoryProgress.StoryAnswers

class StoryRepository(context: Context,adm: AdmDownloadManager,encryptedData: EncryptedPreferences,
                                          private val storyFileManager: StoryContentLoader, val chainCalendarManager: ChainRepository,internal val eventLogger: AnalyticsLogger,
                                          val storyDataSource: LessonLookupDao, internal val courseStore: ConfigRepository, storyScope: CoroutineScope)
    :AdmDownloader(encryptedData,adm,eventLogger,context) {
    val admState = adm.statusFlow

    private val progressState = MutableStateFlow<EnhancementProgress?>(null)

    /**
     * Null until selectStory is first called; progressFlow and storyListFlow both re-emit when it
     * changes.
     */
    internal val selectedStoryIdState = MutableStateFlow<String?>(null)

    val progressFlow: Flow<EnhancementProgress?>

    private val answersFlow: Flow<List<StoryAnswers>?>

    private val storyFlow: Flow<List<Story>>

    val storyListFlow: StateFlow<Story>

    /**
     * Set by selectStory; it keeps the previous story's content until the new load finishes.
     */
    val storyContentState: MutableStateFlow<StoryContent>
    val storyContentFlow: StateFlow<StoryContent>

    val storyStatusFlow: Flow<List<ContentItemStatus>>

    /** Where loading the selected story's content stands (the story screen's extraction dialog). */
    val extractionState = MutableStateFlow(app.content.model.ExtractionState.EXTRACTED)
    val lessonFlow get() = progressFlow
    val story get() = storyListFlow
    val storyContent get() = storyContentFlow
    val selectedStoryIdFlow get() = selectedStoryIdState.asStateFlow()

    init {
        val storyEnhancement = courseStore.observeEnhancement(CourseItemType.STORY)
        val progressEnhancement = courseStore.observeEnhancement(CourseItemType.STORY)

        // combine waits for both sources, and selectedStoryIdState has a value at once, so this
        // emits with the first enhancement and emits the same enhancement again on each id change;
        // the id itself is discarded.
        progressFlow = combine(selectedStoryIdState, progressEnhancement) { _, enhancement -> enhancement }

        // Null when there is no progress record or it has no story part; callers treat null as no
        // answers.
        answersFlow = progressFlow.map { it?.progressInfo?.story?.answers }

        val storiesQueryFlow = storyDataSource.storiesFlow()

        // The other sources only trigger a new emission (as DictationViewModel's list). An upstream
        // error ends the flow without emitting.
        storyFlow = combine(
            storiesQueryFlow,
            userDataFlow, adSettings, adPolicy,
            storyEnhancement
        ) { dbStories, _, _, _, _ -> dbStories }.catch { }

        // Falls back to an empty Story() when no id is selected or the id is not in the list.
        // Because of distinctUntilChangedBy, a new row for the same story_id (for example a
        // changed update code) is not re-emitted, and the flow only runs while it has subscribers.
        storyListFlow = combine(selectedStoryIdState, storyFlow) { storyId, stories ->
                stories.firstOrNull { it.story_id == storyId } ?: Story()
            }
            .conflate()
            .distinctUntilChangedBy { it.story_id }
            .stateIn(
                storyScope, SharingStarted.WhileSubscribed(), Story()
            )

        storyContentState = MutableStateFlow(StoryContent())
        storyContentFlow = storyContentState.asStateFlow()

        // Every story gets the same enhancement object, and the description string is read from
        // resources again on each emission.
        storyStatusFlow = combine(
            storyFlow,
            storyEnhancement
        ) { stories, enhancement ->
                stories.map { story ->
                        ContentItemStatus(
                            itemId = story.story_id,
                            dashboardStatus = story.dashboardStatus(),
                            progress = enhancement,
                            story = story,
                            text = context.getString(R.string.content_root_story_des),
                            textColorId = R.color.grayColor100,
                            imageRes = R.drawable.story_icon
                            )
                        }
                    }
    }

    /**
     * Adds at most one story; a null id or an id not in the list leaves result unchanged, and an
     * existing entry is not checked, so repeated calls can add duplicates.
     */
    internal fun addStoryById(result: ArrayList<Story>, stories: List<Story>, storyId: String?) {
        if (storyId != null) {
            stories.find { it.story_id == storyId }?.let { result.add(it) }
        }
    }

    /**
     * The id is set before loading, so the story and progress flows switch at once while
     * storyContentFlow still holds the old content; extractionState returns to EXTRACTED only
     * after runTask returns.
     */
    suspend fun selectStory(storyId: String) {
        selectedStoryIdState.value = storyId
        Utils.updateMessage(courseStore, storyId, CourseItemType.STORY)
        val story = storyDataSource.story(storyId)
        extractionState.value = app.content.model.ExtractionState.EXTRACTING
        runTask {
            storyContentState.value = storyFileManager.loadStoryContent(story)
        }
        extractionState.value = app.content.model.ExtractionState.EXTRACTED
    }

    /**
     * The result is truncated, not rounded: 2 correct of 3 gives 66.66, so 66; 3 of 4 gives 75; no
     * answers gives 0.
     */
    suspend fun computeCorrectPercent(): Int{
        val answers = progressFlow.first()?.progressInfo?.story?.answers.orEmpty()
        val total = answers.size.toFloat()
        if (total==0f) return 0
        val correct = answers.filter { it.answerState== AnswerState.CORRECT }.size.toFloat()
        return (correct/total*100).toInt()
    }

    /**
     * Drops any answer with the same id and appends the new one at the end, so replacing a1 in
     * [a1, a2, a3] gives [a2, a3, a1']; nothing is saved here.
     */
    suspend fun replaceAnswer(answer: StoryAnswers): List<StoryAnswers> {
        val oldAnswers = answersFlow.first().orEmpty()
            .filterNot { it.id == answer.id }.toMutableList()
            .also { it.add(answer) }
        return oldAnswers.toList()
    }

    /**
     * The database list is read after addStories, and a story counts as updated only when its
     * stored update_code is lower than the server's: stored 2 and server 3 updates the url and
     * code and deletes the stored file, while equal codes do nothing.
     */
    suspend fun downloadUpdatedStories(apiList: List<Story>) {
        storyDataSource.addStories(apiList)
        val dbList = storyDataSource.storiesList()
        val updates = apiList.filter { api ->
            dbList.any { db ->
                db.story_id == api.story_id && db.update_code < api.update_code

            }
        }
        updates.forEach { api ->
            storyDataSource.updateUrlAndUpdateCode(api.story_id, api.update_code, api.download_url)
            val oldPath = dbList.find { it.story_id == api.story_id }?.filePath.orEmpty()
            deleteFile(oldPath)
        }
    }

    /**
     * A null argument keeps the current value, so updateProgress(isListened = true) keeps the
     * saved answers; with no progress record nothing is saved.
     */
    suspend fun updateProgress(
        isListened: Boolean? = null,
        answers: List<StoryAnswers>? = null
    ) {
        val oldProgress = progressFlow.first()
        if(oldProgress != null) {
            val story = oldProgress.progressInfo.story ?: StoryProgress()
            val listened = isListened ?: story.storyListened
            val answersList = answers ?: story.answers
            val newStory = StoryProgress(answersList, listened)
            val info = ProgressInfo(story = newStory)
            oldProgress.copy(progressInfo = info).also {
                courseStore.saveRecord(it)
            }
        }
    }

    /** Clears the saved answers of the story's progress (ChallengeLoadSuspendLambda kind 0). */
    suspend fun clearAnswers() = updateProgress(answers = emptyList())

    /**
     * Reads the answers and then the progress record in two separate reads before saving, so the
     * answer lists of concurrent calls are not merged.
     */
    suspend fun saveAnswer(answer: StoryAnswers) {
        val answers = replaceAnswer(answer)
        updateProgress(answers = answers)


    }


}

/*
 * Builds the course list shown for the current term and keeps the selected term title. Courses
 * from the DAO are merged with the download manager's download, PDF and downloaded-pointer states
 * and with the encrypted state. The selected title, course items and active and next course are
 * then derived from that list. The selected title lives in the primary settings store, and onNext
 * and onPrevious move it one course at a time. The two update methods write fetched course
 * responses into the database.
 */
package app.content2

import android.content.Context
import app.adm.AdmDownloadManager
import app.content.response.CoursesResponse
import app.course.LessonState
import app.crypto.EncryptedDataViewModel
import app.data.CourseDataSource
import app.data.MedalCourseDao
import app.storage.EncryptedPreferences
import app.storage.getPrimarySetting
import app.storage.getSettings
import download.TermTitleModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus

/**
 * App course data and other preference data
 * in this class this two preference will use
 */
class CourseViewModel2(
    context: Context,
    private val courseRepository: CourseDataSource,
    courseListScope: CoroutineScope,
    adm: AdmDownloadManager,
    encryptedData: EncryptedPreferences,
) : EncryptedDataViewModel(encryptedData){
    /**
     * persistSelection and handleCourseUpdate write to this store, and courseTitle reads those
     * writes back.
     */
    val settingsStore = context.getPrimarySetting()
    private val primarySettings = settingsStore.data
    /**
     * Stays shared for 5 seconds after the last collector leaves, so brief gaps do not restart the
     * settings read. Until the first emission it holds a fixed default title.
     */
    val courseTitle = primarySettings
        .map { it.currentTermTitle }
        .stateIn(courseListScope, SharingStarted.WhileSubscribed(5_000), "ترم یکم")

    private val settings = context.getSettings().data

    /**
     * Construction throws ClassCastException if the repository passed in is not a MedalCourseDao.
     * The later casts make the same assumption.
     */
    private val baseCourseFlow = (courseRepository as MedalCourseDao).courseFlow()

    val courseFlow = baseCourseFlow.flowOn(Dispatchers.IO).stateIn(
        courseListScope, SharingStarted.WhileSubscribed(), emptyList()
    )

    /**
     * Becomes true once the course table has at least one row. It stays false while the table is
     * empty and before the first emission.
     */
    val isLoading = courseRepository.courseTable().map {
        it.isNotEmpty()
    }.stateIn(courseListScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Emits only after all five sources have emitted once, then recomputes on every change.
     * Downloads are applied first, then PDFs, then downloaded pointers, with the state merged
     * last.
     */
    private val courseListFlow = combine(
        courseFlow, adm.downloadStates, adm.pdfStates, adm.downloadedPtrs, stateReadOnly
    ) { courses, downloads, pdfs, downloadedPtrs, state ->
        combineStateWithCourse(
            combineWithDownloadedPtr(
                combineWithPdf(combineWithAdm(courses, downloads), pdfs),
                downloadedPtrs
            ),
            state
        )
    }

    /**
     * updateRemIdx runs once per new list, and only while courseList has a subscriber.
     */
    val courseList = courseListFlow.onEach { updateRemIdx(it) }
            .stateIn(courseListScope, SharingStarted.WhileSubscribed(), emptyList())

    val courses = courseList.map {
        it.map { itP ->
            itP.toCourse()
        }
    }.stateIn(
        courseListScope + Dispatchers.IO, SharingStarted.WhileSubscribed(), emptyList()
    )

    val courseTitles = courses.combine(courseTitle, courseListIndexLambda)

    val courseItems = courses.combine(courseTitles, courseListCalcLambda)

    val activeCourse = courses.combine(courseItems, activeCourseLambda)

    val nextCourse = courses.combine(courseItems, nextCourseLambda)

    val updateAvailable = settings
        .combine(courseList, contentCaseLambda)
        .stateIn(courseListScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Returns the course [step] positions away from the currently selected one, or null.
     */
    private suspend fun resolveCourse(step: Int): TermTitleModel? {
        // first() on a StateFlow returns its current value, which stays empty until the upstream
        // emits.
        val list = courses.first()

        // The step is from the course on show: the saved title's, else (a title not in the list)
        // the first course not finished, as courseItems selects it.
        val index = courseItems.first()

        // getOrNull gives null past either end. For example, index 0 with step -1 asks for index
        // -1, so onPrevious on the first course changes nothing.
        return list.getOrNull(index + step)
    }

    suspend fun onNext() {
        val next = resolveCourse(1)
        next?.let {
            persistSelection(it)
        }
    }

    suspend fun onPrevious() {
        val previous = resolveCourse(-1)
        previous?.let {
            persistSelection(it)
        }
    }

    suspend fun persistSelection(item: TermTitleModel) {
        // Blank titles are skipped, so this method never stores a blank selection.
        if(!item.termTitle.isBlank()) {
            settingsStore.updateData {
                it.copy(
                    currentTermTitle = item.termTitle
                )
            }
        }
    }

    /**
     * Stores the fetched course info once, then marks it as fetched.
     */
    suspend fun handleCourseUpdate(
        course: CoursesResponse
    ) {
        val setting = settingsStore.data.firstOrNull()
        // The flag makes this a one-time step. Once it is set, later calls do nothing.
        if (setting != null && !setting.newCourseInfoFetched) {
            // If status is false nothing is stored, but the flag below is still set.
            if(course.status) {
                course.data.contents.forEach {
                    (courseRepository as MedalCourseDao).run {
                        // Each content item is written in its own transaction.
                        database.runDbTransaction(setDbTransactionLambda(
                            it.courseTitle, it.vocabCount,
                            it.exerciseCount, it.courseId
                        ))
                    }
                }
            }

            settingsStore.updateData {
                it.copy(newCourseInfoFetched = true)
            }
        }
    }

    /**
     * Saves the fetched courses, then records newer update codes and removes the outdated local files.
     */
    suspend fun applyCourseUpdates(
        data: CoursesResponse
    ) {
        // A failed response leaves both the database and the files untouched.
        if(!data.status) return

        // Marks the response objects before they are saved, so the first courses are stored as
        // IN_PROGRESS.
        data.data.contents.filter {
            it.firstCourse
        }.forEach { course ->
            course.courseState = LessonState.IN_PROGRESS
        }

        val courseRepo = (courseRepository as MedalCourseDao).run {
            // The chapter save is awaited before select runs, so courseRepo holds the rows as they
            // are after this save.
            database.awaitTransactionResult(setCourseChaptersLambda(data.data.contents))
            database.runDbTransaction(::select)
        }

        // Compares the response against the stored rows to pick the courses whose updates are
        // recorded below.
        val updates = data.data.contents.findAvailableCourses(courseRepo)

        updates.forEach {
            val path = (courseRepository as MedalCourseDao).run {
                database.runDbTransaction(
                    updateCourse(
                        it.courseId, it.updateCode, it.downloadUrl
                    )
                )

                // The path comes from courseRepo, which was read before updateCourse ran.
                courseRepo.find { item ->
                    item.courseId == it.courseId
                }?.filePath ?: ""
            }

            val file = File(path)
            // Deletes only an existing file, and the result of delete is ignored.
            if(file.exists()) {
                file.delete()
            }
        }
    }
}

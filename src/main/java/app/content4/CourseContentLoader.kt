/*
 * Reads a course's JSON from its file path and parses it into ModelContent. When parsing succeeds,
 * it looks up the stored progress for the course id. Unless that progress is 100, it gathers every
 * section's progress object and passes them to clearCourseProgress in a second transaction. It
 * then extracts the listed non-JSON files into rootDir.
 */
package app.content4

import app.json.JsonParser
import android.content.Context
import app.data.CourseDataSource
import app.data.MedalCourseDao
import app.course.CourseItem
import app.ui6.CommonUtils
import app.ui6.ComposeHelpers
import app.types.ContentType
import app.types.CourseItemType
import com.melritia.shiva.model.content.CourseDetail
import com.melritia.shiva.model.content.ModelContent
import com.melritia.shiva.model.content.VocabCourse
import app.loader.ContentLoaderBase
import java.lang.ref.WeakReference

class CourseContentLoader(private val courseSource: CourseDataSource, context: Context) :
    ContentLoaderBase(context, CourseItemType.COURSE) {

    private val contextRef: WeakReference<Context?> = WeakReference(context)

    public suspend fun loadCourse(course: CourseItem): ModelContent? {
        setDirectory(null)
        val jsonContent = readTextFile(course.filePath, rootDir)
        val parser = JsonParser()
        val modelContent = parser.parse(ModelContent::class.java, jsonContent)
        if (modelContent != null) {
            val courseId = modelContent.course.course_id
            // The cast throws ClassCastException unless courseSource is a MedalCourseDao, and the
            // same cast is repeated for the write below.
            val progress = CommonUtils.runDbTransaction((courseSource as MedalCourseDao).database, true, false) {
                getCourseProgressUpdate(courseId)
            }
            // Unless the stored value is 100, save the progress of every section of the course
            if (progress != 100) {
                // Collected in order: the first vocab entry's vocab_course items, the challenge
                // vocabs, speaking/listening, grammar, quiz, then the single conversation. An
                // empty vocabs list adds nothing in the first step.
                val progressList = ArrayList<app.course.CourseProgress>()
                progressList.addAll(modelContent.vocabs.firstOrNull()?.vocab_course?.map { it.progress }
                    ?: emptyList())
                progressList.addAll(modelContent.vocabs.filter { it.type == ContentType.CHALLENGE }
                    .map { it.progress })
                progressList.addAll(modelContent.speaking_listening.map { it.progress })
                progressList.addAll(modelContent.grammar.map { it.progress })
                progressList.addAll(modelContent.quiz.map { it.progress })
                progressList.add(modelContent.conversation.progress)
                CommonUtils.awaitTransactionResult((courseSource as MedalCourseDao).database, false, true) {
                    clearCourseProgress(progressList)
                }
            }
            // When this is null, the safe call below skips every file, but the parsed content is
            // still returned.
            val zipFileData = ComposeHelpers.existingFileOrNull(course.filePath)
            for (file in modelContent.files.filter { !it.endsWith(".json") }) {
                if (file.isNotEmpty()) {
                    zipFileData?.extractFile(file, rootDir)
                }
            }
        }
        // Null means parsing failed, and in that case no database or file work was done.
        return modelContent
    }


}

/*
 * Parses a speaking item's JSON into SpeakingContent and extracts its listed non-empty, non-JSON
 * files into rootDir. When parsing gives null, it instead runs updateFilePath for the item's id
 * with an empty path and false inside a review database transaction, then returns null.
 */
package app.content4

import app.json.JsonParser
import android.content.Context
import app.course.Speaking
import app.data.ReviewDao
import app.ui6.CommonUtils
import app.ui6.ComposeHelpers
import app.types.CourseItemType
import com.melritia.shiva.model.content.SpeakingContent
import app.loader.ContentLoaderBase

class SpeakingContentLoader(
    private val reviewDao: ReviewDao,
    context: Context,
) :
    ContentLoaderBase(context, itemType = CourseItemType.SPEAKING) {
    public suspend fun loadSpeaking(speaking: Speaking): SpeakingContent? {
        val jsonContent = readTextFile(speaking.filePath, rootDir)
        val parser = JsonParser()
        val speakingContent = parser.parse(SpeakingContent::class.java, jsonContent)
        if (speakingContent != null) {
            val zipFileData = ComposeHelpers.existingFileOrNull(speaking.filePath)
            for (file in speakingContent.files.filter { !it.endsWith(".json") }) {
                if (file.isNotEmpty()) {
                    zipFileData?.extractFile(file, rootDir)
                }
            }

        } else {
            // This is the loader's only database write, and it happens only when parsing returned
            // null.
            CommonUtils.awaitTransactionResult(reviewDao.database, false, true) {
                updateFilePath(speaking._id, "", false)
            }
        }
        return speakingContent
    }
}

/*
 * Parses a dictation's JSON from its file path into DictationContent and, on success, extracts
 * each listed non-empty, non-JSON file into rootDir, with no database work.
 */
package app.content4

import app.json.JsonParser
import android.content.Context
import app.course.Dictation
import app.ui6.ComposeHelpers
import app.types.CourseItemType
import com.melritia.shiva.model.content.DictationContent
import app.loader.ContentLoaderBase

class DictationContentLoader(context: Context, itemType: CourseItemType) :
    ContentLoaderBase(context, itemType = itemType) {

    public fun loadDictation(dictation: Dictation): DictationContent? {
        val jsonContent = readTextFile(dictation.filePath, rootDir)
        val parser = JsonParser()
        val dictationContent = parser.parse(DictationContent::class.java, jsonContent)
        if (dictationContent != null) {
            // If this is null, nothing is extracted, yet the parsed content is still returned.
            val zipFileData = ComposeHelpers.existingFileOrNull(dictation.filePath)
            for (file in dictationContent.files.filter { !it.endsWith(".json") }) {
                if (file.isNotEmpty()) {
                    zipFileData?.extractFile(file, rootDir)
                }
            }

        }
        return dictationContent
    }

}

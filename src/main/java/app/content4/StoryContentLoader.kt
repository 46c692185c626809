/*
 * Parses a story's JSON into StoryContent and extracts its listed non-empty, non-JSON files into
 * rootDir. The whole load is wrapped in a try, so any Exception is printed and becomes a null
 * result.
 */
package app.content4

import app.json.JsonParser
import android.content.Context
import app.course.Story
import app.ui6.ComposeHelpers
import app.types.CourseItemType
import com.melritia.shiva.model.content.StoryContent
import app.loader.ContentLoaderBase

class StoryContentLoader(context: Context, itemType: CourseItemType) :
    ContentLoaderBase(context, itemType = itemType) {

    public fun loadStory(
        story: Story
    ): StoryContent? {
        return try {
            val jsonContent = readTextFile(story.filePath, rootDir)
            val parser = JsonParser()
            val storyContent = parser.parse(StoryContent::class.java, jsonContent)
            if (storyContent != null) {
                val zipFileData = ComposeHelpers.existingFileOrNull(story.filePath)

                for (file in storyContent.files.filter { !it.endsWith(".json") }) {
                    if (file.isNotEmpty()) {
                        zipFileData?.extractFile(file, rootDir)
                    }
                }

            }
            storyContent
        } catch (exp: Exception) {
            exp.printStackTrace()
            null
        }
    }

}

/*
 * Loads a downloaded game. It maps the game to a course item, gets or creates that item's folder
 * and sets it as the directory, then reads the JSON from the download path and parses it with the
 * caller's function. Next it extracts the listed files into the folder and records the update code
 * through the mission source.
 */
package app.content4

import android.content.Context
import app.content.ArmanContent
import app.content.GameContent
import app.course.GameDownloadInfo
import app.course.mapToCourseItem
import app.data.GameDao
import app.data.MissionDataSource
import app.shiva.core.getOrCreateDirectory
import app.ui6.ComposeHelpers
import app.types.CourseItemType
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import app.loader.ContentLoaderBase

class GameContentLoader(private val context: Context, private val gameSource: MissionDataSource) :
    ContentLoaderBase(context, CourseItemType.UNDEFINED) {

    public suspend fun loadGame(
        game: GameDownloadInfo, parseJson: (String) -> Any?,
        keepJsonFiles: Boolean,
    ): Any? {
        val course = mapToCourseItem(game.game)
        val dir = getOrCreateDirectory(context, course.folder)
        setDirectory(dir)
        val jsonString = readTextFile(game.downloadPath, dir)
        if (jsonString != null) {
            // A null text or a null parse result returns null before updateGame runs.
            val content = parseJson(jsonString) ?: return null
            val zipFileData = ComposeHelpers.existingFileOrNull(game.downloadPath)

            // Only these three types supply a file list, so any other parsed object extracts
            // nothing but still triggers updateGame and is returned.
            val files = when (content) {
                is LadderAndSnakeContent -> content.files
                is GameContent -> content.files
                is ArmanContent -> content.files
                else -> emptyList()
            }
            // Empty names are always dropped, and JSON files are kept only when keepJsonFiles is
            // true.
            for (file in files.filter { file ->
                file.isNotEmpty() && (keepJsonFiles || !file.endsWith(
                    ".json"
                ))
            }) {
                zipFileData?.extractFile(file, dir?.path)
            }

            gameSource.updateGame(game.game, game.updateCode)
            return content
        }
        return null
    }

}

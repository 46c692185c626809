/*
 * Builds asset paths by appending chapter, episode and scene to the season's asset_path; for
 * example, 1, 2, 3 appends /1/2/3.
 */
package app.quiz.engine

import android.content.Context
import app.content.Season
import java.util.LinkedHashMap

class AssetPathBuilder(
    private val context: Context?,
    private val season: Season
) {
    private val manifestCache = LinkedHashMap<String, List<String>>()

    fun buildAssetPath(chapter: Int, episode: Int, scene: Int): String {
        return "${season.asset_path}/$chapter/$episode/$scene"
    }
}

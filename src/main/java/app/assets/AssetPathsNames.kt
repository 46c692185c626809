package app.assets

import android.content.Context
import app.content.ArmanContent

/** AudioPlayerViewModel calls the season's asset path in its static form (AssetPaths.buildAssetPath(season, ...)). */
object AssetPaths {
    @JvmStatic fun buildAssetPath(season: ArmanContent.Season, context: Context?, path: String): String =
        season.buildAssetPath(context, path)
}

/*
 * Joins the assets course-item directory, the season's asset_path and a relative path into one
 * asset file path.
 */
package app.assets

import android.content.Context
import app.content.ArmanContent as CourseContent
import app.model.CourseItemType
import app.shiva.core.getCourseItemDirectory

fun CourseContent.Season.buildAssetPath(context: Context?, path: String): String =
    getCourseItemDirectory(context, CourseItemType.ASSETS) + "/assets/${asset_path}/$path"

package app.util

import android.content.Context
import app.model.CourseItemType

/**
 * A content file's address for playing, under the name the speaking and story steps use (PronunciationCoroutine,
 * SpeakingFunctionAdapter kind 3): the file inside the folder its type's downloads are extracted to, as
 * MediaUrls.resolve gives the story cover's.
 */
fun String.getDownloadUrl(context: Context, type: CourseItemType): String? = getCourseItemFilePath(context, type)

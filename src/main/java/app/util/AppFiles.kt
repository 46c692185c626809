package app.util

import android.content.Context
import app.content4.folder
import app.model.CourseItemType
import java.io.File

/** The folder [name] in the app's files directory, made when missing; null when it cannot be made. */
fun Context.getOrCreateDirectory(name: String): File? = app.shiva.core.getOrCreateDirectory(this, name)

/** The folder the user's recorded Leitner pronunciations are kept in. */
fun Context.getLeitnerDirectory(): File? = getOrCreateDirectory("leitner")

/** This file name inside the folder of [type] (the folder the downloads and content loaders use). */
fun String.getCourseItemFilePath(context: Context, type: CourseItemType): String =
    File(context.getOrCreateDirectory(type.folder) ?: File(context.filesDir, type.folder), this).path

fun Context.showToast(resId: Int) = app.shiva.core.showToast(this, resId)

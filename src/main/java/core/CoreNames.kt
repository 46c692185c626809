@file:JvmName("CoreNames")

package core

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/** The reminder workers' names for the tree's digit localisation and drawable rendering. */
fun String.toPersianDigits(): String = app.shiva.core.toPersianDigits(this)

/** The drawable [drawableRes] (vector or bitmap) drawn into a bitmap of its own size; null if it cannot be loaded. */
fun drawableToBitmap(context: Context, drawableRes: Int): Bitmap? =
    ContextCompat.getDrawable(context, drawableRes)?.toBitmap()

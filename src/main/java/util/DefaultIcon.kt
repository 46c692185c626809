@file:JvmName("DefaultIcon")

package util

import android.content.Context
import android.graphics.Bitmap
import com.melritia.shiva.R

/** The app icon as a bitmap: the picture a notification shows when its own cannot be loaded. */
fun defaultIconBitmap(context: Context): Bitmap? = core.drawableToBitmap(context, R.drawable.app_icon)

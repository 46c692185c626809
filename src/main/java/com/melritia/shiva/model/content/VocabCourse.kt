/*
 * Carries one vocabulary item and its progress as a Parcelable, with Parcelize generating the
 * parceling code; only vocab can be reassigned.
 */
package com.melritia.shiva.model.content

import android.os.Parcelable
import androidx.annotation.Keep
import app.course.CourseProgress
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VocabCourse(
    val id: Int = -1,
    val image: String = "",
    val pronunciation_us_voice: String = "",
    val translate: String = "",
    var vocab: String = "",
    val progress: CourseProgress = CourseProgress()
) : Parcelable

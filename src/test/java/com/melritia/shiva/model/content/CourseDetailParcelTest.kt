/*
 * Round-trips a CourseDetail through an Android Parcel and expects an equal object back, covering
 * nested lists, a null id and an enum section.
 */
package com.melritia.shiva.model.content

import android.os.Parcel
import course.CourseSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseDetailParcelTest {
    @Test
    fun courseDetailWrittenToAParcelIsReadBackByTheMergedCreator() {
        val detail = CourseDetail(
            id = 4, title = "t", position = 2, course_section = CourseSection.GRAMMAR,
            challenge = Challenge(answers = listOf("a", "b"), id = 9),
            conversation_content = listOf(ConversationRow(sentence = "hi", lastModified = 5L)),
            grammar_course = listOf(GrammarCourse(id = null, text = "rule")),
            vocab_course = listOf(VocabCourse(id = 3)),
        )
        val parcel = Parcel.obtain()
        detail.writeToParcel(parcel, 0)
        // Rewinds to the start; without this, createFromParcel would read from the end of the
        // written data.
        parcel.setDataPosition(0)
        assertEquals(detail, CourseDetail.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}

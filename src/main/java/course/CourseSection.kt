package course

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.melritia.shiva.R

/** The sections of a course that screens and routes name; [label] is the section's title. Parcelled by name (ParcelCreator kind 18). */
enum class CourseSection(val label: Int) : Parcelable {
    // The tree gives titles only for the five course sections and the quiz; the others show unknownSection.
    UNDEFINED(R.string.unknownSection),
    WORD(R.string.section_word_title),
    GRAMMAR(R.string.section_grammar_title),
    CONVERSATION(R.string.section_conversation_title),
    SPEAKING_LISTENING(R.string.section_speak_listening_title),
    LISTENING(R.string.listening_speaking_section),
    QUIZ(R.string.quiz_title),
    ENHANCEMENT(R.string.unknownSection),
    EDUCATION(R.string.unknownSection);

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseSection> = ParcelCreator(18)
    }
}

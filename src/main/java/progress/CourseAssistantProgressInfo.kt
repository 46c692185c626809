/*
 * Groups a learner's dictation, speaking and story progress into one Gson-mapped object whose
 * parts stay null when absent; equality, hashing and text form follow those three parts.
 */
package progress

import com.google.gson.annotations.SerializedName

class CourseAssistantProgressInfo(
    @SerializedName("D")
    val dictation: DictationProgress? = null,
    @SerializedName("SP")
    val speaking: SpeakingProgress? = null,
    @SerializedName("ST")
    val story: StoryProgress? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseAssistantProgressInfo) return false
        if (dictation != other.dictation) return false
        if (speaking != other.speaking) return false
        if (story != other.story) return false
        return true
    }

    override fun hashCode(): Int {
        // A null part adds 0; multiplying by 31 before each next part makes the order of parts
        // count.
        var result = dictation?.hashCode() ?: 0
        result = 31 * result + (speaking?.hashCode() ?: 0)
        result = 31 * result + (story?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CourseAssistantProgressInfo(dictation=$dictation, speaking=$speaking, story=$story)"
    }
}

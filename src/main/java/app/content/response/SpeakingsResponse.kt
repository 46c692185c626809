/*
 * Carries Speaking entries with their update_code in SpeakingData, alongside a message of any
 * non-null type and a status flag, as the dictation reply does.
 */
package app.content.response

import app.course.Speaking

data class SpeakingsResponse(val data: SpeakingData, val message: Any, val status: Boolean) {
    data class SpeakingData(val contents: List<Speaking>, val update_code: Long) {
        override fun toString(): String {
            return "SpeakingData(contents=$contents, update_code=$update_code)"
        }
    }
    override fun toString(): String {
        return "GetSpeakings(data=$data, message=$message, status=$status)"
    }
}

/*
 * Holds Dictation entries with their update_code in DictationData, plus a message of any non-null
 * type and a status flag.
 */
package app.content.response

import app.course.Dictation

data class DictationsResponse(val data: DictationData, val message: Any, val status: Boolean) {
    data class DictationData(val contents: List<Dictation>, val update_code: Long) {
        override fun toString(): String {
            return "DictationData(contents=$contents, update_code=$update_code)"
        }
    }
    override fun toString(): String {
        return "GetDictations(data=$data, message=$message, status=$status)"
    }
}

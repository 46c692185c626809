/*
 * Holds GameDownloadInfo entries with their update_code, and prints as GameData(...) rather than
 * GamesData(...).
 */
package app.content.response

import app.course.GameDownloadInfo

data class GamesData(val contents: List<GameDownloadInfo>, val update_code: Long) {
    override fun toString(): String {
        return "GameData(contents=$contents, update_code=$update_code)"
    }
}

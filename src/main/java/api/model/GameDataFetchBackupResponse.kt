/*
 * Models a backup-fetch response as nested immutable data classes. A status flag wraps Data, which
 * groups the Ladder, Norsario and Arman backups with an exchange request payload. Property names
 * keep the payload's snake_case keys, and each Arman chat record is the source that mapToDbChat
 * turns into a Chat2.
 */
package api.model

import app.course.NorsarioBonusWord
import app.course.NorsarioLevel
import app.course.LadderAnswer
import app.course.ProgressStatus
import app.course.WordEntry
import chat.response.ArmanChatContentResponse

data class GameDataFetchBackupResponse(
    val status: Boolean,
    val data: Data
) {
    data class Data(
        val ladder: Ladder,
        val norsario: Norsario,
        val arman: Arman,
        val request: ExchangeResponse.ExchangeData
    ) {
        data class Arman(
            val arman_level: Int,
            val arman_backup: List<ArmanBackup>
        ) {
            /**
             * Each entry pairs one chat's progress record with that chat's list of content items.
             */
            data class ArmanBackup(
                val chat: Chat,
                val contents: List<ArmanChatContentResponse>,
            ) {
                data class Chat(
                    val id: Int,
                    val state: ProgressStatus,
                    val current_step: Int,
                    val level_id: Int,
                    val total_steps: Int,
                    val hint_usage: Int,
                    val translate_usage: Int
                )
            }
        }

        /**
         * norsario_backup is nullable, so a Norsario level can arrive with no backup lists and
         * readers must null-check it.
         */
        data class Norsario(
            val norsario_level: Int,
            val norsario_backup: NorsarioBackup?
        ) {
            data class NorsarioBackup(
                val bw: List<NorsarioBonusWord>,
                val fw: List<WordEntry>,
                val lvs: List<NorsarioLevel>,
            )
        }

        /**
         * levels may be null even though level is always present.
         */
        data class Ladder(
            val level: Int,
            val levels: List<LadderAnswer>?
        )
    }
}

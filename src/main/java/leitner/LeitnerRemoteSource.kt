package leitner

import app.course.Leitner
import yj.SyncResult

typealias SyncSuccess = yj.SyncSuccess
typealias SyncFailure = yj.SyncFailure

/** The Leitner cards' sync with the server. */
interface LeitnerRemoteSource {
    suspend fun fetchLeitner(): SyncResult

    suspend fun uploadLeitner(cards: List<Leitner>): SyncResult
}

package app.dao

import androidx.sqlite.SQLiteConnection

/** A downloaded file's size and SHA-256, as the download queue records them for its task. */
class FileDetails(@JvmField val size: Long, @JvmField val sha256: String)

/**
 * Missing from the tree, written from its one use (the coroutine5 state-machine lambda kind 3: after a successful
 * download the file details are written in a transaction, then the task is marked COMPLETED): R8's merged Room write
 * block. Kind 0 stores the file's size and checksum in the task's adm_task row.
 */
class UpdateLambda(@JvmField val fileInfo: Any?, @JvmField val id: String, @JvmField val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        if (kind != 0) throw IllegalStateException("UpdateLambda kind $kind is not in this build")
        val details = fileInfo as FileDetails
        val statement = connection.prepare("UPDATE adm_task SET totalBytes = ?, checksumActual = ? WHERE id = ?")
        try {
            statement.bindLong(1, details.size)
            statement.bindText(2, details.sha256)
            statement.bindText(3, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

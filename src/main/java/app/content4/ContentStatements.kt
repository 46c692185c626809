package app.content4

import androidx.sqlite.SQLiteConnection
import app.data.FilePathDownloadUpdate

/** The Speaking row's file path and downloaded flag (the generated FilePathDownloadUpdate, Speaking branch). */
internal fun SQLiteConnection.updateFilePath(id: Int, path: String, downloaded: Boolean) =
    FilePathDownloadUpdate(id, path, 1, downloaded).invoke(this)

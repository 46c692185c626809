package e10

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The flag ContentSyncWorker reads from its preferences file (named as the worker names what it read). */
val WENT_FOREGROUND = booleanPreferencesKey("went_foreground")

/**
 * The stored flag of the first preferences [data] gives: [default] when it is not stored; when the file cannot be
 * read, [onFailure] runs and [whenUnreadable] is given.
 */
suspend fun readFlag(data: Flow<Preferences>, default: Boolean, whenUnreadable: Boolean, onFailure: (IOException) -> Unit): Boolean =
    try {
        data.first()[WENT_FOREGROUND] ?: default
    } catch (e: IOException) {
        onFailure(e)
        whenUnreadable
    }

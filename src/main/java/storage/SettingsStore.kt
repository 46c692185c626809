package storage

import android.content.Context
import androidx.datastore.core.DataStore
import app.storage.Settings
import app.storage.settingsDataStore

/** The settings.json store under the name the course-progress sync reads it by. */
val Context.settings: DataStore<Settings> get() = settingsDataStore

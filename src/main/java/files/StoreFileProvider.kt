// The merged lambda DataStoreDelegate's stores take their file from: kind 10 the store's file path
// (files/datastore/NAME), kind 11 the preferences file (NAME.preferences_pb).
package files

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.preferencesDataStoreFile
import app.store.DataStoreDelegate
import okio.Path.Companion.toPath

class StoreFileProvider(val kind: Int, val context: Context, val delegate: DataStoreDelegate) : () -> Any {
    override fun invoke(): Any = when (kind) {
        10 -> context.dataStoreFile(delegate.name).absolutePath.toPath()
        else -> context.preferencesDataStoreFile(delegate.name)
    }
}

// Bridge: DataStore's OkioStorage as DataStoreDelegate builds it (file system, serializer, path producer).
@file:Suppress("UNCHECKED_CAST")
package storage

import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.core.okio.OkioStorage

fun PathStorage(fileSystem: okio.FileSystem, serializer: Any, producePath: () -> Any?): OkioStorage<Any?> =
    OkioStorage(fileSystem, serializer as OkioSerializer<Any?>, producePath = { producePath() as okio.Path })

// Bridge to androidx.compose.foundation.lazy.layout.LazySaveableStateHolder (private to the library: made by reflection).
package app.compose.lazylayout

import app.work.newPrivate
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

fun LazyStateHolder(registry: SaveableStateRegistry?, restored: Map<String, List<Any?>>, holder: SaveableStateHolder): Any =
    newPrivate("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder", registry, restored, holder)

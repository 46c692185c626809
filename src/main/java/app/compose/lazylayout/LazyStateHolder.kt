// Bridge to androidx.compose.foundation.lazy.layout.LazySaveableStateHolder (private to the library: made by reflection).
package app.compose.lazylayout

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

fun LazyStateHolder(registry: SaveableStateRegistry?, restored: Map<String, List<Any?>>, holder: SaveableStateHolder): Any =
    Class.forName("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder").declaredConstructors
        .first { it.parameterCount == 3 }.apply { isAccessible = true }.newInstance(registry, restored, holder)

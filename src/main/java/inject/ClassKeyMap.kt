package inject

import dagger.internal.LazyClassKeyMap

/**
 * Hilt's view-model key map as CacheComponent builds it (`new ClassKeyMap(names, 0)`): dagger's LazyClassKeyMap over
 * class names, so a key is matched by its class's name without loading every class.
 */
class ClassKeyMap(names: Map<String, Boolean>, @Suppress("UNUSED_PARAMETER") unused: Int) :
    Map<Class<*>, Boolean> by LazyClassKeyMap.of(names)

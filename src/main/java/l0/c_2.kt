// Bridge to androidx.compose.runtime.saveable.SaveableStateHolderImpl's constructor (library-private): what its Saver
// restores from the saved states.
package l0

fun c_2(savedStates: Map<String, Any?>): Any =
    Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        .getDeclaredConstructor(Map::class.java).apply { isAccessible = true }.newInstance(savedStates)

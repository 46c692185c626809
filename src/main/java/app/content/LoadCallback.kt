package app.content

import com.google.gson.Gson

/** Merged one-argument lambdas of the game content loads, by kind (written from NorsarioViewModel, its caller). */
@Suppress("UNCHECKED_CAST")
class LoadCallback<in T, out R>(val kind: Int) : (T) -> R {
    override fun invoke(p1: T): R = when (kind) {
        // The game file's JSON parsed as the Norsario content.
        28 -> Gson().fromJson(p1 as String, GameContent::class.java)
        else -> throw IllegalArgumentException("kind $kind")
    } as R
}

// The route contents' parameter check: the changed flags must be a number and the two composable parameters non-null.
package app.util

import kotlin.jvm.internal.Intrinsics

object Utils {
    @JvmStatic
    fun requireParams(changed: Number, receiver: Any?, receiverName: String, entry: Any?, entryName: String) {
        changed.toInt()
        Intrinsics.checkNotNullParameter(receiver, receiverName)
        Intrinsics.checkNotNullParameter(entry, entryName)
    }

    /** An R8 toString outline (RollDiceState): the last value and the closing text appended, then the whole string. */
    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Long, end: String): String = builder.append(value).append(end).toString()
}

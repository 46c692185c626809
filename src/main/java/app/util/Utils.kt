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

    /** A short toast of the string resource (ContextActionLambda kind 0). */
    @JvmStatic
    fun showToast(context: android.content.Context, resId: Int) = app.shiva.core.showToast(context, resId)

    /** The generated toString's tail: appends the last value and the closing text, and returns the string. */
    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Long, end: String): String = builder.append(value).append(end).toString()
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
// Bridge: ui-text's savers (SaversKt: SpanStyleSaver, AnnotationRangeListSaver, TextUnitSaver; the last two are
// private, read from the library) under the holder name app/ui4's DispatchLambda uses; each gives its restore.
package app.text

import androidx.compose.runtime.saveable.Saver

object ConfigFactory {
    class SaverRestore(private val saver: Saver<*, *>) {
        val restore: (Any?) -> Any? = { (saver as Saver<Any?, Any>).restore(it!!) }
    }

    private fun librarySaver(name: String): Saver<*, *> =
        app.work.privateField(Class.forName("androidx.compose.ui.text.SaversKt"), name).get(null) as Saver<*, *>

    val nodeSaver get() = SaverRestore(androidx.compose.ui.text.SpanStyleSaver)
    val rangeListSaver get() = SaverRestore(librarySaver("AnnotationRangeListSaver"))
    val textUnitSaver get() = SaverRestore(librarySaver("TextUnitSaver"))
}

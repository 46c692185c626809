package X8

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteException
import androidx.sqlite.SQLiteStatement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screen.lowered

/** Room's statement helpers under the merged name the generated code uses. */
object Y0_2 {
    @JvmStatic
    fun j0(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)

    /** Throws SQLiteException carrying the SQLite result code in its message. */
    @JvmStatic
    fun x0(errorCode: Int, message: String): Nothing = throw SQLiteException("Error code: $errorCode, message: $message")

    /**
     * The screen scaffold in its lowered form (course.ui callers): a top bar and a content lambda (both
     * (Composer, Int) lambdas) on the container colour; bit 0 of [default] set = the theme's background colour.
     * The other slots are passed null/default by every caller and are not used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun m(
        containerColor: Long, flag: Boolean, topBar: Any?, slot3: Any?, content: Any?, slot5: Any?, slot6: Any?,
        slot7: Any?, slot8: Any?, slot9: Any?, composer: Composer, changed: Int, default: Int,
    ) = lowered(composer, changed) {
        val color = if (default and 1 != 0) androidx.compose.material.MaterialTheme.colors.background
        else Color(containerColor.toULong())
        app.ui6.AppScaffold(
            containerColor = color,
            topBar = { (topBar as? (Composer, Int) -> Any?)?.invoke(currentComposer, 0) },
        ) { padding ->
            Box(Modifier.padding(padding)) { (content as? (Composer, Int) -> Any?)?.invoke(currentComposer, 0) }
        }
    }

    /**
     * The app's text field in its lowered form (course/ui MessageInputRow): [value] edited through [onValueChange], the
     * hint string [hintRes] while empty, on [background] with [textColor] text, at most [maxLines] lines. The slots the
     * caller leaves at their defaults (readOnly and the others between) are not used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun n(
        hintRes: Int, modifier: Modifier, enabled: Boolean, readOnly: Boolean, slot4: Any?, slot5: Float, slot6: Boolean,
        slot7: Int, slot8: Int, background: Any?, textColor: Any?, maxLines: Int, value: String, onValueChange: Any,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = lowered(composer, changed) {
        val colorOf = { c: Any? -> if (c is Color) c else Color((c as Long).toULong()) }
        androidx.compose.material.TextField(
            value, { (onValueChange as (Any?) -> Any?)(it) }, modifier, enabled,
            placeholder = { androidx.compose.material.Text(androidx.compose.ui.res.stringResource(hintRes)) },
            maxLines = maxLines,
            colors = androidx.compose.material.TextFieldDefaults.textFieldColors(
                textColor = colorOf(textColor), backgroundColor = colorOf(background)
            ),
        )
    }
}

// Bridges: app.chat2 (ChatScreen, ChatBoxContent, ChatScreenContent2) names the Arman chat style under app.ui.compose;
// the style lives in app.content (ArmanStyle.kt, DeleteAllCommand).
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.ProvidedValue
import app.content.ArmanContent
import app.content.doodle as levelDoodle
import app.content.toColorObject as styleColors

/** An Arman level's chat colours (app.content.DeleteAllCommand). */
typealias ArmanStyleColors = app.content.DeleteAllCommand

/** The composition local holding the current [ArmanStyleColors]; [a] is its `provides`. */
object LocalArmanStyle {
    val local get() = app.content.LocalArmanStyle

    fun a(value: ArmanStyleColors): ProvidedValue<ArmanStyleColors> = app.content.LocalArmanStyle provides value
}

/** The chat colours parsed from a level's style. */
fun toColorObject(style: ArmanContent.Level2.Style): ArmanStyleColors = style.styleColors()

/** The path of a level's doodle file. */
fun doodle(level: ArmanContent.Level2, context: Context): String = level.levelDoodle(context)

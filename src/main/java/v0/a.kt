// Bridge to androidx.compose.ui.geometry.Offset (boxed type; v0.a(packed) boxes, a_5 is the packed value).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package v0

import androidx.compose.ui.geometry.Offset

typealias a = Offset

val Offset.a_5: Long get() = packedValue

/** Offset's text for Java callers, which cannot name toString-impl (app.speaking.SelectedSpeakingWord). */
fun offsetText(packed: Long): String = Offset(packed).toString()

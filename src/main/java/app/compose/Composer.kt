@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Bridges to androidx.compose.runtime.Composer.
package app.compose

/** The restart lambdas' changed flags (app.game.screen.ProgressBarContent): the runtime's updateChangedFlags. */
fun changedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

// showSectionTypeBanner as app.ui4.MenuActionLambda kind 3 restarts it (lowered form; waits in src/unbuilt with the
// banner). The dialog action is any no-argument action; its result is not read.
package app.challenge.ui

import androidx.compose.runtime.Composer
import app.screen.lowered
import course.SectionType

fun showSectionTypeBanner(sectionKind: SectionType, reverse: Boolean, dialogState: () -> Any?, onClick: () -> Unit, composer: Composer, changed: Int) =
    lowered(composer, changed and 1) { showSectionTypeBanner(sectionKind, reverse, { dialogState() }, onClick) }

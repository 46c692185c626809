/*
 * Re-invokable composable body that redraws a section's challenges with the captured section,
 * navigation controller, state string, callbacks and actions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.challenge.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import lesson.Section

class SectionContent(
    val section: Section,
    val navController: NavController,
    val state: String,
    val onBackToSectionClick: Function0<Unit>,
    val onSectionClick: Function0<Unit>,
    val actions: SectionActions,
    config: SectionConfig,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The changed argument is ignored; changedFlags gets its lowest bit set and goes through
     * updateChangedFlags, while defaultFlags is passed on unchanged.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        showSectionChallenges(
            section, navController, state, onBackToSectionClick,
            onSectionClick, actions, composer as Composer,
            updateChangedFlags(changedFlags or 1), defaultFlags,
        )
    }
}

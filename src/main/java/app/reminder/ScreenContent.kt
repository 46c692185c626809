/*
 * Packs the arguments of one of four calls into a Function2<Composer, Int, Unit>. The constructor
 * used (or, for the third, its component1 argument) sets component1, and invoke dispatches on that
 * value, casting primary and secondary back to the types the chosen branch expects. Only the
 * Modifier and onClick form uses invoke's changed value; the other forms put flags or 1 through
 * c0.b_2.D.
 */
package app.reminder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.W_2
import app.sync.LeagueTab
import api.model.LeaderboardEntry
import app.ui.common.CenteredBox
import app.ui.components.ComposeComponents

class ScreenContent : Function2<Composer, Int, Unit> {
    private val component1: Int
    private val flags: Int
    /**
     * primary and secondary hold different types for each constructor: Modifier and onClick,
     * LeagueTab and LeaderboardEntry, or onClick and content.
     */
    private val primary: Any
    private val enabled: Boolean
    private val secondary: Any
    private val defaults: Int

    constructor(
        flags: Int,
        modifier: Modifier,
        enabled: Boolean,
        onClick: Function0<Unit>,
        changed: Int,
        defaults: Int
    ) {
        this.component1 = 2
        this.flags = flags
        this.primary = modifier
        this.enabled = enabled
        this.secondary = onClick
        this.defaults = defaults
    }

    constructor(
        league: LeagueTab,
        player: LeaderboardEntry,
        enabled: Boolean,
        flags: Int,
        defaults: Int
    ) {
        this.component1 = 0
        this.primary = league
        this.secondary = player
        this.enabled = enabled
        this.flags = flags
        this.defaults = defaults
    }

    /**
     * component1 must not be 0 or 2, because those branches cast primary to LeagueTab or Modifier
     * and would throw ClassCastException. For any value other than 1, content must also be a
     * k0.c_2.
     */
    constructor(
        enabled: Boolean,
        onClick: Function0<Unit>,
        content: Function2<Composer, Int, Unit>,
        flags: Int,
        defaults: Int,
        component1: Int
    ) {
        this.component1 = component1
        this.enabled = enabled
        this.primary = onClick
        this.secondary = content
        this.flags = flags
        this.defaults = defaults
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (this.component1) {
            // flags or 1 sets the lowest bit; for example, 6 becomes 7 and 7 stays 7.
            0 -> LeagueEntryItem(
                primary as LeagueTab,
                secondary as LeaderboardEntry,
                enabled,
                composer,
                c0.b_2.D(flags or 1),
                defaults
            )

            1 -> CenteredBox(
                enabled,
                primary as Function0<Unit>,
                secondary as Function2<Composer, Int, Unit>,
                composer,
                c0.b_2.D(flags or 1),
                defaults
            )

            // This branch passes flags to downloadingFileItem unchanged. Invoke's changed argument
            // and onClick go to W_2.j, whose result is passed as the changed argument.
            2 -> {
                val onClick = secondary as Function0<Unit>
                val changedFlags = W_2.j(changed, onClick, "\$onClick", 1)
                ComposeComponents.downloadingFileItem(
                    flags,
                    primary as Modifier,
                    enabled,
                    onClick,
                    composer,
                    changedFlags,
                    defaults
                )
            }

            else -> r9.r_2.d(
                enabled,
                primary as Function0<Unit>,
                secondary as k0.c_2,
                composer,
                c0.b_2.D(flags or 1),
                defaults
            )
        }
    }
}

/*
 * Picks one star by kind: 0 gives the third, 1 the second, and anything else the first. It runs
 * onPlayed first when level meets that star's condition, then always passes the star to onSelect.
 */
package app.compose.actions

import K.o0
import app.norsario.models.ProgressSample as SeasonLevel

class SfxLevelAction(
    val level: Int,
    val onPlayed: Function0<Unit>,
    val onSelect: o0,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                if (level == 3) onPlayed.invoke()
                onSelect.invoke(SeasonLevel.THIRD_STAR)
            }
            1 -> {
                // This is the only check that uses >=. With level 3, kind 1 runs onPlayed, while
                // kind 0 does too and kind 2 does not.
                if (level >= 2) onPlayed.invoke()
                onSelect.invoke(SeasonLevel.SECOND_STAR)
            }
            else -> {
                if (level == 1) onPlayed.invoke()
                onSelect.invoke(SeasonLevel.FIRST_STAR)
            }
        }
    }
}

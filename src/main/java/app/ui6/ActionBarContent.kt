/*
 * Stores every argument of one action bar call so the call can be repeated later: invoking it with
 * a Composer passes all fields, in declaration order, to Tb.n_2.l.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ActionBarContent(
    val isNextAvailable: Boolean,
    val isSectionStart: Boolean,
    val modifier: Modifier,
    val onBackToSectionClick: () -> Unit,
    val onNextClick: () -> Unit,
    val onCheckClick: () -> Unit,
    val isCheckVisible: Boolean,
    val onResetClick: () -> Unit,
    val isResetVisible: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        // The incoming Int is unused; bit 0 is set on changedFlags before updateChangedFlags,
        // while defaultFlags goes through as it is.
        Tb.n_2.l(isNextAvailable, isSectionStart, modifier, onBackToSectionClick, onNextClick, onCheckClick, isCheckVisible, onResetClick, isResetVisible, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

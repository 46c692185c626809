/*
 * Holds two captured values and a spacing Float, and draws one of four composables chosen by
 * caseId when invoked with a Composer as p1; p2 is never read. The label constructor always sets
 * case 2 and the levels constructor always sets case 0. The first constructor takes caseId from
 * its caller without checking that the captured values fit it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.talvilia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import dice.DiceViewModel
import app.ui6.ComposeHelpersKt
import levelactions.LevelActions
import screenactions.LevelScreenActions
import screens.LabelViews
import screens.MissionViews
import sound.SoundViewModel
import kotlin.jvm.functions.Function2

/**
 * Lambda bodies that also capture a size; [caseId] selects the body that [invoke] runs.
 */
class ScreenContentLambda : Function2<Any?, Any?, Unit> {
    val caseId: Int
    val spacing: Float
    val captured1: Any?
    val captured2: Any?

    constructor(spacing: Float, captured1: Any?, captured2: Any?, consumed: ViewModel, flags: Int, caseId: Int) {
        this.caseId = caseId
        this.spacing = spacing
        this.captured1 = captured1
        this.captured2 = captured2
    }

    constructor(label: String, spacing: Float, modifier: Modifier, flags: Int) {
        caseId = 2
        captured1 = label
        this.spacing = spacing
        captured2 = modifier
    }

    constructor(levels: List<*>, actions: LevelActions, spacing: Float, ignoredSpacing: Float, flags: Int) {
        caseId = 0
        captured1 = levels
        captured2 = actions
        this.spacing = spacing
    }

    override fun invoke(p1: Any?, p2: Any?) {
        // Case 0 is tested before the when. Inside it, only 1 and 2 have their own branches, so
        // any other nonzero caseId draws DiceView.
        if (caseId != 0) {
            when (caseId) {
                1 -> {
                    // A captured value of the wrong type for the chosen case throws
                    // ClassCastException here, at draw time rather than at construction.
                    val soundViewModel = captured1 as SoundViewModel
                    val actions = captured2 as LevelScreenActions
                    val composer = p1 as Composer
                    ComposeHelpersKt.SoundButton(spacing, soundViewModel, actions, composer, updateChangedFlags(65))
                }
                2 -> {
                    val label = captured1 as String
                    val labelModifier = captured2 as Modifier
                    val composer = p1 as Composer
                    LabelViews.SizedLabel(label, spacing, labelModifier, composer, updateChangedFlags(1))
                }
                else -> {
                    val uiState = captured1 as DiceViewModel
                    val soundViewModel = captured2 as SoundViewModel
                    val composer = p1 as Composer
                    MissionViews.DiceView(spacing, uiState, soundViewModel, composer, updateChangedFlags(513))
                }
            }
        } else {
            // spacing is passed to LevelList as its size argument.
            val levels = captured1 as List<*>
            val callbacks = captured2 as LevelActions
            val composer = p1 as Composer
            PracticeScope.LevelList(levels, callbacks, spacing, composer, updateChangedFlags(9))
        }
    }
}

/*
 * Renders one of three Compose pieces of the Norsario screen, chosen by which constructor built
 * the object, since each constructor takes the same three values in a different order and fixes
 * kind. Kind 0 lays out a padded, full-size node holding a weighted block built from the progress
 * state and a button whose click runs NorsarioClickAction kind 0. Kind 1 draws a progress header
 * with a NavAction, and any other kind draws a progress top bar that pops the back stack. Every
 * branch first checks whether the composer may skip, so a call with unchanged input does no work.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.norsario
import c0.*

import B.f_2
import B.y_2
import O0.j_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.actions.NavAction
import app.buttons.Buttons
import app.fetch.ContentBlock
import app.header.Headers
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.buttonSize
import app.theme.padding
import app.ui.common.SoundViewModel
import app.ui6.TopBars
import androidx.compose.runtime.MutableState
import app.constraints.w_2
import com.melritia.shiva.R
import course.ui.e
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize

class NorsarioScreenContent : Function2<Composer, Int, Unit> {
    /**
     * Set once by a constructor and read in invoke to pick the branch; 0, 1 and 2 are the only
     * values any constructor stores.
     */
    private val kind: Int
    private val progressState: State<Float>
    private val soundViewModel: SoundViewModel
    private val navController: NavController

    /**
     * The order navController, state, sound selects kind 0, the body with the button.
     */
    constructor(
        navController: NavController,
        progressState: MutableState<Any?>,
        soundViewModel: SoundViewModel
    ) {
        kind = 0
        // Generics are erased, so this cast is not checked here; callers must pass a state whose
        // value is a Float.
        this.progressState = progressState as State<Float>
        this.soundViewModel = soundViewModel
        this.navController = navController
    }

    /**
     * The order navController, sound, state selects kind 2, the top bar.
     */
    constructor(
        navController: NavController,
        soundViewModel: SoundViewModel,
        progressState: State<Float>
    ) {
        kind = 2
        this.navController = navController
        this.soundViewModel = soundViewModel
        this.progressState = progressState
    }

    /**
     * The order sound, state, navController selects kind 1, the header.
     */
    constructor(
        soundViewModel: SoundViewModel,
        progressState: State<Float>,
        navController: NavController
    ) {
        kind = 1
        this.soundViewModel = soundViewModel
        this.progressState = progressState
        this.navController = navController
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bits 0xb of changed equal 2 only when the caller reports no parameter change.
                // For example, changed 2 gives 2, and if the composer is skipping the previous
                // output is kept; changed 3 gives 3 and the branch recomposes.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = p0.o_2.a
                    val rowModifier = androidx.compose.foundation.layout.a.k(
                        modifier.fillMaxSize(1.0f),
                        AppTheme.dimens(composer).padding
                    )
                    val verticalAlignment = p0.c_2.n
                    val measurePolicy = y_2.a(B.k_2.c, verticalAlignment, composer, 48)
                    val keyHashLong = c0.b_2.s(composer)
                    // Folds the 64-bit value into an Int by xoring its two halves:
                    // 0x0000_0001_0000_0002 becomes 0x0000_0001_0000_0003, and toInt keeps 3.
                    val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                    val composerImpl = composer as Composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(rowModifier)
                    val nodeFactory = j_2.b
                    // Start the row's layout node, creating it on first composition
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    c0.b_2.A(composer, j_2.f, measurePolicy)
                    c0.b_2.A(composer, j_2.e, localMap)
                    val setKeyHash = j_2.g
                    // The w_2.v update runs on first insertion or when the remembered value
                    // differs from keyHash, so a recomposition with the same hash skips it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        w_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    c0.b_2.A(composer, j_2.d, materializedModifier)
                    val sizedModifier = modifier.fillMaxWidth(0.85f)
                    // The weight used below must be positive; with the constant 1.0 this test is
                    // false and no error is raised.
                    if (!(1.0f > 0.0)) {
                        C.a.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with fill set to true makes this child fill the whole share of
                    // space its parent assigns to it by weight.
                    val weightedModifier = sizedModifier.e(LayoutWeightElement(1.0f, true))
                    val spacing = AppTheme.dimens(composer).padding
                    val verticalArrangement = B.i_2(spacing, false, B.c_2(verticalAlignment, 1))
                    val horizontalSpacing = AppTheme.dimens(composer).padding
                    val horizontalAlignment = p0.c_2.k
                    f_2.c(
                        weightedModifier,
                        verticalArrangement,
                        B.i_2(horizontalSpacing, false, B.d_2(horizontalAlignment, 0)),
                        null,
                        0,
                        0,
                        k0.h.d(-913647940, ContentBlock(progressState, 6), composer),
                        composer,
                        1572864
                    )
                    val label = F4.f_2.K(R.string.norsario_screen_content_493, composer)
                    val colors = AppColors.buttonColors
                    // The click handler is kind 0 of NorsarioClickAction, which plays the close
                    // sound and then pops the back stack.
                    Buttons.gameButton(
                        label,
                        null,
                        AppTheme.dimens(composer).buttonSize,
                        colors,
                        0.0f,
                        false,
                        NorsarioClickAction(0, navController, soundViewModel),
                        composer,
                        4096,
                        50
                    )
                    // End the row's layout node
                    composerImpl.p(true)
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading value during composition subscribes this branch, so a new progress
                    // value recomposes the header.
                    val floatValue = progressState.value
                    // navController must actually be a NavHostController, or this cast throws
                    // ClassCastException.
                    val action = NavAction(navController as androidx.navigation.NavHostController, 10)
                    Headers.progressHeader(floatValue, soundViewModel, action, composer, 64)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The back action is a bound reference to popBackStack on the stored
                    // controller.
                    TopBars.progressTopBar(
                        progressState.value,
                        navController::popBackStack,
                        soundViewModel,
                        composer,
                        512
                    )
                }
            }
        }
    }
}

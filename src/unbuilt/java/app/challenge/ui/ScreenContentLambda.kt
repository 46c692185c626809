/*
 * Re-invokable composable body that redraws one of three screens (section detail, profile or a
 * detail layout) from eight captured slots. Each branch casts the slots to different types, so the
 * caller must fill them in the layout that matches the chosen kind, or a cast fails.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.challenge.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import challenges.ChallengeController
import com.melritia.shiva.model.content.Challenge
import detail.showDetailLayout
import entries.DetailEntry
import app.challenge.ui.ChallengeViewModel
import profile.showProfileScreen
import recognition.SpeechRecognitionUiState
import screen.ScreenState
import user.ProfileData

// The kind selects which screen content is drawn with the captured values.
class ScreenContentLambda(
    val s0: Any?,
    val s1: Any?,
    val s2: Any?,
    val s3: Function0<Unit>,
    val s4: Any?,
    val s5: Function<*>,
    val s6: Function<*>,
    val s7: Any?,
    flags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        // Each branch passes its own constant through updateChangedFlags: 25097 for kind 0, 1 for
        // kind 1 and 65 otherwise.
        when (kind) {
            0 -> showSectionDetail(
                s0 as Challenge, s1 as ChallengeController, s2 as ChallengeViewModel, s3,
                s4 as MutableState<*>, s5 as Function1<Any?, Unit>, s6, s7 as SpeechRecognitionUiState,
                composer as Composer, updateChangedFlags(25097),
            )
            // The profile branch passes s5 on without a cast. The fallback passes both s5 and s6
            // without a cast and expects a DetailEntry in both s0 and s7.
            1 -> showProfileScreen(
                s0 as Function0<Unit>, s1 as Function0<Unit>, s2 as Function<*>, s3,
                s4 as Function0<Unit>, s5, s6 as Function0<Unit>, s7 as ProfileData,
                composer as Composer, updateChangedFlags(1),
            )
            else -> showDetailLayout(
                s0 as DetailEntry, s1 as ScreenState, s2 as Function1<Any?, Unit>, s3,
                s4 as Function0<Unit>, s5, s6, s7 as DetailEntry,
                composer as Composer, updateChangedFlags(65),
            )
        }
    }
}

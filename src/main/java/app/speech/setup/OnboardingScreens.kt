package app.speech.setup

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.screen.lowered

/** The onboarding screen (OnboardingNavHost) under the name and lowered form app.callbacks.NavControllerInvoker calls. */
object OnboardingScreensKt {
    @JvmStatic
    fun OnboardingScreen(navController: NavController, composer: Composer?, changed: Int) =
        lowered(composer!!, changed) { OnboardingNavHost(navController) }
}

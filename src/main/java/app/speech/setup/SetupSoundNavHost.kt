// PagerItems' lowered call of an onboarding page (kind 0): the built page, SectionWrapper, under the pager's modifier.
package app.speech.setup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.lowered

object SetupSoundNavHost {
    @JvmStatic fun PageContent(page: OnboardingPage, modifier: Modifier, composer: Composer, changed: Int) =
        lowered(composer, changed) { SectionWrapper(page, modifier) }
}

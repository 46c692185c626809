package app.coroutine2

import app.settings.AppTheme
import com.melritia.shiva.model.datastore.SystemSetting
import vocab.leitner.LeitnerViewModel

// Names SuspendTask's kinds use on existing classes.

/** Kind 25's name (the LEITNER_ID argument) for the id of the card the Leitner screen shows. */
val LeitnerViewModel.leitnerId get() = selectedIndex

/** Kind 16: the system setting with the theme (its night mode) set to [theme]. */
fun SystemSetting.copy(theme: AppTheme) = copy(nightMode = theme)

package app.education

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R

/**
 * Missing from the tree, written from its caller (app/ui6/ComposableContent kind 2, the education row): the row's
 * header and the label of the education state, lowered.
 */
object EducationItems {
    @JvmStatic fun Header(changed: Int, composer: Composer) = lowered(composer, changed and 1) {
        Text(stringResource(R.string.education_header), style = MaterialTheme.typography.subtitle1)
    }

    /** The state's current value as text. */
    @JvmStatic fun StateLabel(state: c0.m0_2, composer: Composer, changed: Int) = lowered(composer, changed and 1) {
        Text(state().toString())
    }
}

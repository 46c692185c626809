/*
 * Renders a list item inside a row slot. It optionally shows a selection marker and a dropdown
 * menu. It then reads the model from the navigate supplier to pick a title string, and renders
 * that title with a placeholder block and a media block built around the same supplier.
 */
package app.screens

import androidx.compose.foundation.layout.RowScope
import W.n1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.SelectedMarker
import app.common.ShowDropdownMenu
import com.melritia.shiva.R
import download.TermTitleModel
import app.media.ConsumerMediaContent
import app.media.NextPlaceholderSize
import app.text.TextProvider
import app.translate.TranslatableFlow

class EducationListItemContent(
    val isSelected: Boolean,
    val waitingNavigationHandler: Boolean,
    val navigate: Function0<TermTitleModel>
    ): Function3<RowScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        p1: RowScope,
        p2: Composer?,
        p3: Int
    ) {

        if (isSelected){
            SelectedMarker()
        }
        if (waitingNavigationHandler) {
            ShowDropdownMenu(navigate)
        }


        // navigate is invoked on every composition, so the title reflects the model as it is at
        // that moment.
        val todoTask = navigate.invoke()
        val title = todoTask.navigationTitle
        // Falls back to the default string when the model has no title
        val text = stringResource(id = title?.titleRes ?: R.string.screen_content_lambda_145)

        // The placeholder and the media content each receive their own TranslatableFlow wrapping
        // the same navigate supplier, with heights 19 and 20. The title text goes in with the
        // value 3.
        NextPlaceholderSize(
            TranslatableFlow(
                height = 19,
                nav = navigate
            ),
            TextProvider(text, 3),
            n1_2(5),
            p1.a(Modifier, 1.0f, true)
        )

        ConsumerMediaContent(
            onResetProgress = TranslatableFlow(
                height = 20,
                nav = navigate
            )
        )
    }
}

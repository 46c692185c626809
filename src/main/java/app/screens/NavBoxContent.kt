/*
 * Draws, inside a box slot, a centered inner box 80% of the parent's width. The inner box holds a
 * button background pinned to its top-start corner and a large drawable icon centered over it. The
 * background's padding comes from the text dimensions in the composition, or from the standard
 * preset when none are provided.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.fonts.LocalTextDimensions
import app.lesson.state.DimensionPresets
import app.ui.components.ShowButtonBackground

object NavBoxContent : Function3<BoxScope, Composer?, Int, Unit> {

    override fun invoke(
        scope1: BoxScope,
        composer: Composer?,
        i: Int
    ) = app.screen.lowered(composer!!, 0) {

        // scope1.align centers the inner box within the enclosing box, so the background and icon
        // below are placed relative to this narrower box.
        Box(
            modifier = scope1.align(
                Modifier.fillMaxWidth(0.8f),
                Alignment.Center
            )
        ) {
            // The elvis fallback means a missing LocalTextDimensions still yields a
            // menuIconPadding value.
            val textDimensions =
                LocalTextDimensions.current ?: DimensionPresets.standardDimensions
            ShowButtonBackground(
                modifier = Modifier.align(Alignment.TopStart).padding(
                    textDimensions.menuIconPadding
                )
            )
            // The icon spans 80% of the inner box, which is 64% of the outer width (0.8 × 0.8).
            // Its content description comes from a string resource.
            Icon(
                painter = painterResource(id = R.drawable.nav_box_content_22f),
                contentDescription = stringResource(id = R.string.big_arrow),
                modifier = Modifier.fillMaxWidth(0.8f).align(Alignment.Center),
                tint = MaterialTheme.colors.e()
            )
        }
    }
}

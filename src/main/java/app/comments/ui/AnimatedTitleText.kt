/*
 * Draws the string chosen by an AnimatedContent transition as white button-styled text, using the
 * scope, composer and int that AnimatedContent passes for each target.
 */
package app.comments.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.styles.applyBodyStyle

object AnimatedTitleText : Function4<AnimatedContentScope, String, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, target: String, composer: Composer, intValue: Int) {
      // The text is wrapped in a composable lambda, which is then cast and called with the
      // incoming composer and int, so it draws inside the caller's composition.
      val content: @Composable () -> Unit = {
        val typography = MaterialTheme.typography
        Text(
            text = target,
            style = applyBodyStyle(
                style = typography.button.copy(color = Color.White),
                composer = composer,
            ),
        )
      }
      (content as (Composer, Int) -> Unit)(composer, intValue)
    }
}

/*
 * Composes the footer of the Leitner review screen as a full-width column: a top bar with a fixed
 * title and icon sits above the main flashcard, which is drawn inside a DimensionsProvider. The
 * front and back visibility states are shared with onTopBarIconClick, which receives them with the
 * navigation controller and false when the icon is clicked. The front state also goes to the
 * flashcard container, together with the given scale and shape state.
 */
package app.leitner.review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.theme.DimensionsProvider
import app.widget.TopBar
import com.melritia.shiva.R

class LeitnerFooterContent(
    private val navController: NavController,
    private val frontIsShown: MutableState<Boolean>,
    private val backIsShown: MutableState<Boolean>,
    private val leitnerMainFlashcardScale: Float,
    private val leitnerMainFlashcardShape: State<Shape>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(modifier = Modifier.fillMaxWidth()) {
            TopBar(
                title = stringResource(R.string.leitner_footer_content_24e),
                iconRes = R.drawable.icon_res_197,
                onIconClick = { onTopBarIconClick(navController, frontIsShown, backIsShown, false) }
            )

            DimensionsProvider {
                leitnerFlashcardWithToneContainer(
                    scale = leitnerMainFlashcardScale,
                    frontIsShown = frontIsShown,
                    shape = leitnerMainFlashcardShape
                )
            }
        }
    }
}

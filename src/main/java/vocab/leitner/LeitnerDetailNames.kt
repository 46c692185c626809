package vocab.leitner

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

/** The padding around the Leitner card's detail (LeitnerScreenContent): the app's general padding. */
internal val Dimensions.screenPadding: Dp get() = generalPadding.dp

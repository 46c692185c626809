package app.ui.common2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R

/** Missing from the tree, written from its caller (app.compose.ComposableLambdaImpl, ScreenState.TRIVIA_END): the trivia's end. */
@Composable
fun PreviewLabels() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.trivia_end)) }
}

// Missing from the tree, written from their restart lambdas (app.ui.compose3.ComposableLambda kind 1: CourseCard;
// app.ui.compose3.MultiLambda kind 3: CourseProgress), lowered: the course's text and translation over its content
// slot; the progress as a bar.
package app.ui.course

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.screen.restartable
import app.ui.common.IndicatorState
import com.melritia.shiva.model.content.GrammarCourse

@Suppress("UNUSED_PARAMETER")
fun CourseCard(item: GrammarCourse, modifier: Modifier, flag: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
    restartable(composer, 1347602381, changed and 1, app.ui.compose3.ComposableLambda(item, modifier, flag, content, changed, defaults)) {
        Column(modifier) {
            Text(item.text)
            Text(item.translate)
            content.invoke(currentComposer, 0)
        }
    }

@Suppress("UNUSED_PARAMETER")
fun CourseProgress(progress: Float, state: IndicatorState, composer: Composer, changed: Int) =
    restartable(composer, -1923174486, changed and 1, app.ui.compose3.MultiLambda(state, progress, changed, 3)) {
        LinearProgressIndicator(progress = { progress })
    }

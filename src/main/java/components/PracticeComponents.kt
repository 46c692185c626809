package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R

/**
 * Missing from the tree, written from N3.l_2 kinds 7 and 8 (the practice screens), lowered. LessonScreen: the lesson,
 * a back button and the lesson's two answers (first, second). PracticeScreen: the practice's action and a close
 * button (onDismiss); the state and the listener are passed through.
 */
object PracticeComponents {
    @JvmStatic fun LessonScreen(
        lesson: Any?, onBack: () -> Any?, onFirst: () -> Unit, onSecond: () -> Unit, composer: Composer, changed: Int
    ) = lowered(composer, changed and 1) {
        Column {
            Text(lesson.toString())
            Row {
                Button(onFirst) { Text(stringResource(R.string.practice_first_action)) }
                Button(onSecond) { Text(stringResource(R.string.practice_second_action)) }
            }
            TextButton({ onBack() }) { Text(stringResource(R.string.ui_action_back)) }
        }
    }

    @JvmStatic fun PracticeScreen(
        onDismiss: () -> Any?, state: Any?, onAction: () -> Unit, listener: (Any?) -> Any?, composer: Composer, changed: Int
    ) = lowered(composer, changed and 1) {
        Column {
            Button(onAction) { Text(stringResource(R.string.practice_start)) }
            TextButton({ onDismiss() }) { Text(stringResource(R.string.ui_action_back)) }
        }
    }
}

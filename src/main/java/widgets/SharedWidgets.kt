/*
 * Draws two conversation-player widgets, a sound picker and a player control panel, in lowered
 * form. Each method builds a composable lambda, casts it to its (Composer, Int) form and calls it
 * with the caller's composer. All lists, selections and play state come from lambdas read during
 * composition, so each recomposition shows their current values. The player panel places the
 * caller's drop-down content inside its own column.
 */
package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/** The conversation player's shared widgets in the lowered form ConversationContent calls them in. */
object SharedWidgets {
    /** The sound items, the selected one in bold; a click selects its position; the two actions below. */
    @JvmStatic
    fun soundSelector(
        items: () -> List<*>, selected: () -> Any?, onSelect: (Int) -> Unit, first: () -> Unit, second: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        // The lambda is cast to (Composer, Int) and invoked with 0 as its changed flags, so the
        // caller's changed value is not passed on.
        val content: @Composable () -> Unit = {
            Column {
                // A row is bold only when selected() equals its Int index; for example, if
                // selected() returns 2, the third row is bold. A click passes the row's position,
                // not the item, to onSelect.
                items().forEachIndexed { index, item ->
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().clickable { onSelect(index) },
                        fontWeight = if (selected() == index) FontWeight.Bold else null,
                    )
                }
                // The two actions sit in one row beneath every item.
                Row {
                    // The first action is labelled with the platform's OK string.
                    TextButton(onClick = first) { Text(stringResource(android.R.string.ok)) }
                    // The second action is labelled with the platform's Cancel string.
                    TextButton(onClick = second) { Text(stringResource(android.R.string.cancel)) }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The player controls on the panel colour: the title, previous / play or stop / next, the translation toggle
     * (the subtitle, bold while shown) and the sound button (its icon); the drop-down content while showDropDown.
     */
    @JvmStatic
    fun playerPanel(
        isPlaying: () -> Any?, titleRes: Int, subtitleRes: Int, onPlay: () -> Unit, onStop: () -> Unit, onNext: () -> Unit,
        onPrevious: () -> Unit, onTranslate: () -> Unit, onSound: () -> Unit, options: Any?, translationShown: Boolean,
        showDropDown: Boolean, soundIconRes: Int, soundsContent: Any?, dropDownAction: Any?, size: Int, color: Long,
        position: Long, dropDownContent: (Composer, Int) -> Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        // The packed colour is read as a ULong Color value for the panel background, the same way
        // the other packed colours in these bridges are boxed.
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().background(Color(color.toULong()))) {
                // The title and subtitle are string resource ids, resolved here during
                // composition.
                Text(stringResource(titleRes))
                // All controls sit in one vertically centred row, with previous first and the
                // sound button last.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The previous button is always shown, whatever the play state.
                    IconButton(onClick = onPrevious) { Icon(Icons.Filled.ArrowBack, null) }
                    // isPlaying returns Any?, so only a Boolean true shows the stop button; null
                    // or any other value shows play.
                    if (isPlaying() == true) {
                        // While playing, the close icon stands for stop and runs onStop.
                        IconButton(onClick = onStop) { Icon(Icons.Filled.Close, null) }
                    } else {
                        // Otherwise the play icon runs onPlay.
                        IconButton(onClick = onPlay) { Icon(Icons.Filled.PlayArrow, null) }
                    }
                    // The next button is always shown.
                    IconButton(onClick = onNext) { Icon(Icons.Filled.ArrowForward, null) }
                    // The translation toggle is a text button; onTranslate decides what changes,
                    // and translationShown only sets the weight.
                    TextButton(onClick = onTranslate) {
                        // The subtitle is bold only while translationShown is true.
                        Text(stringResource(subtitleRes), fontWeight = if (translationShown) FontWeight.Bold else null)
                    }
                    // The sound button draws its resource as an Image, not an Icon, so the
                    // drawable keeps its own colours and is not tinted.
                    IconButton(onClick = onSound) { Image(painterResource(soundIconRes), null) }
                }
                // The drop-down is drawn inside the column, below the control row, with the
                // current composer and 0 changed flags.
                if (showDropDown) dropDownContent(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

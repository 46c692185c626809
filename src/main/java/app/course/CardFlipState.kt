package app.course

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Which face a Leitner card shows; flip turns it over. */
class CardFlipState(flipped: Boolean = false) {
    var flipped by mutableStateOf(flipped)

    fun flip() {
        flipped = !flipped
    }
}

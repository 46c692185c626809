// Bridge to an outlined KeyboardOptions constructor: a(imeAction) = KeyboardOptions(imeAction = the ImeAction with that
// value), the rest default.
package K

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

object W_2 {
    @JvmStatic fun a(imeAction: Int): KeyboardOptions = KeyboardOptions(imeAction = when (imeAction) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    })
}

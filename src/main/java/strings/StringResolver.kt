package strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Resolves a string resource id to its text for the screen (VerbFormRowContent's tense and person labels). */
object StringResolver {
    @Composable fun resolveCursorOffset(res: Int): String = stringResource(res)
}

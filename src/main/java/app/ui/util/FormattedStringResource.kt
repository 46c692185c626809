package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string resource formatted with [args] (source form). */
@Composable fun formattedStringResource(res: Int, vararg args: Any): String = stringResource(res, *args)

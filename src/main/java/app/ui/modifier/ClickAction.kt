package app.ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A click on the element runs [onClick] (its result, if any, is dropped). */
fun Modifier.clickAction(onClick: () -> Any?): Modifier = clickable(onClick = { onClick() })

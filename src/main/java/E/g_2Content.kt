// Bridge: E.g_2 also stands for LazyGridIntervalContent (R8 merged it into LazyGridScope); g_2(content) builds one.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package E

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope

fun g_2(content: (LazyGridScope) -> Unit): LazyGridScope = LazyGridIntervalContent(content)

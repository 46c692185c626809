// Bridge: D.h also stands for LazyListIntervalContent (R8 merged it into LazyListScope); h(content) builds one.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package D

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope

fun h(content: (LazyListScope) -> Unit): LazyListScope = LazyListIntervalContent(content)

// Bridge: foundation's pager interval content (PagerLayoutIntervalContent, internal), under the name
// app.ui.actions.LambdaDispatcher kind 3 builds it by: the page content, its key function and the page count.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package G

import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

internal fun s_2(pageContent: Function4<*, *, *, *, *>, key: Function1<*, *>?, pageCount: Int): Any =
    PagerLayoutIntervalContent(pageContent as Function4<PagerScope, Int, Composer, Int, Unit>, key as ((Int) -> Any)?, pageCount)

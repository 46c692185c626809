// Composer.isSkipping called as a function (the lowered skip checks of ConversationContent and others).
package composition

import androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping

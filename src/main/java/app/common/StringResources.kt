// Bridges to androidx.compose.ui.res.stringResource: the source form, and the lowered form that takes the composer.
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Composable fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

fun stringResource(id: Int, composer: Composer): String = F4.f_2.K(id, composer)

/** The lowered stringResource with format arguments (F4.f_2.L) under the name app/course2/CourseContent uses. */
fun formattedStringResource(id: Int, formatArgs: Array<out Any?>, composer: Composer): String = F4.f_2.L(id, formatArgs, composer)

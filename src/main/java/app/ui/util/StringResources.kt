// Bridges to androidx.compose.ui.res.stringResource: the source form, and the lowered form that takes the composer.
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Composable fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

fun stringResource(id: Int, composer: Composer): String = F4.f_2.K(id, composer)

/** The lowered form with its changed flags (app.dialog.ui.SimpleDialogContent). */
@JvmName("stringResourceChanged") fun stringResource(id: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): String = F4.f_2.K(id, composer)

// Bridge: Composer.materializeModifier as older Compose named it (the 1.10 jar hides it); Composer.materialize does the work.
@file:JvmName("MaterializeModifierBridge")
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)

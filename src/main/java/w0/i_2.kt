// Bridge to androidx.compose.ui.graphics.AndroidPathEffect: a platform PathEffect wrapped for Compose drawing
// (app.billing.DispatchLambda kind 1's dashed curve).
package w0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asComposePathEffect

fun i_2(effect: android.graphics.PathEffect): PathEffect = effect.asComposePathEffect()

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.util

import androidx.constraintlayout.compose.CompositionSource

/** Where a MotionLayout's content records what composed it (app.dictation.ChallengeContentLambda reads and sets it). */
class LayoutStateHolder(var state: Any? = CompositionSource.Unknown)

package app.ui8

import androidx.compose.runtime.Composable

/** A composable body with no arguments, as app.ui8's content classes (GrammarLambda, GrammarCourseLambda) implement it; missing from the tree. */
interface Lambda0 {
    @Composable
    operator fun invoke()
}

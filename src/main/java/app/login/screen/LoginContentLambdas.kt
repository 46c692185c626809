package app.login.screen

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The login header's content lambda: the header title (LoginHeaderComposable kind 0), drawn inside the app theme. */
object LoginContentLambdas {
    @JvmField val content: ComposableLambda = composableLambdaInstance(-1723223273, false, LoginHeaderComposable(0))
}

/** The round login buttons' size (RoundButtonContent sizes its icon from it): the dimensions' button. */
val app.lesson.state.Dimensions.roundButtonSize: Float get() = button

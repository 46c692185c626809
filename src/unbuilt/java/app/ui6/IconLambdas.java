package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one fallback composable lambda, built once on class initialization.
 */
public abstract class IconLambdas {

    public static final ComposableLambda lambda = new ComposableLambda(ContentSlot.FALLBACK, false, -210223783);
}

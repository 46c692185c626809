/*
 * Holds one untracked composable lambda for the ContentSlot.FALLBACK block, built once at class
 * load.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IconLambdas {

    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-210223783, false, ContentSlot.FALLBACK);
}

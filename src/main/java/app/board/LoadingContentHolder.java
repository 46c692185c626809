/*
 * Creates, at class load, one ComposableLambda keyed -2046424866 that wraps
 * LoadingContent.INSTANCE for reuse.
 */
package app.board;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LoadingContentHolder {
   public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(-2046424866, false, LoadingContent.INSTANCE);
}

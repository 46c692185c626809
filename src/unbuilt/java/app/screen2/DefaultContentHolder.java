/*
 * Creates, at class load, one ComposableLambda keyed 242289393 around ItemContent.INSTANCE for
 * shared reuse.
 */
package app.screen2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultContentHolder {
    public static final ComposableLambda composableLambda =
        ComposableLambdaKt.composableLambdaInstance(242289393, false, ItemContent.INSTANCE);
}

/*
 * Wraps the first four shared ThemeLambdas instances in composable lambda holders, each with its
 * own fixed key, so composable code can pass them as content. The holders are built once, when the
 * class loads, and are reused by every caller.
 */
package app.collect;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdas {

    public static final ComposableLambdaImpl ROTATE_0_LAMBDA = new ComposableLambdaImpl(-384033559, false, ThemeLambdas.ROTATE_0);
    public static final ComposableLambdaImpl ROTATE_180_LAMBDA = new ComposableLambdaImpl(2072487315, false, ThemeLambdas.ROTATE_180);
    public static final ComposableLambdaImpl NO_OP_LAMBDA = new ComposableLambdaImpl(1339329833, false, ThemeLambdas.NO_OP_A);
    public static final ComposableLambdaImpl OTHER_NO_OP_LAMBDA = new ComposableLambdaImpl(-1759761428, false, ThemeLambdas.NO_OP_B);

}

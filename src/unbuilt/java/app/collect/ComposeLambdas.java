package app.collect;

import k0.ComposableLambdaImpl;

/**
 * Wraps the four drawing variants of ThemeLambdas. Each int is that lambda's group key, so it
 * should stay unique and unchanged between releases.
 */
public abstract class ComposeLambdas {

    public static final ComposableLambdaImpl ROTATE_0_LAMBDA = new ComposableLambdaImpl(ThemeLambdas.ROTATE_0, false, -384033559);
    public static final ComposableLambdaImpl ROTATE_180_LAMBDA = new ComposableLambdaImpl(ThemeLambdas.ROTATE_180, false, 2072487315);
    public static final ComposableLambdaImpl NO_OP_LAMBDA = new ComposableLambdaImpl(ThemeLambdas.NO_OP_A, false, 1339329833);
    public static final ComposableLambdaImpl OTHER_NO_OP_LAMBDA = new ComposableLambdaImpl(ThemeLambdas.NO_OP_B, false, -1759761428);

}

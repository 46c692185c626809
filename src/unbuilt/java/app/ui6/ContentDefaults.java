package app.ui6;

public abstract class ContentDefaults {
    /**
     * Wraps LAMBDA_0, which never draws and at most calls Q().
     */
    public static final k0.c_2 defaultStyle = new k0.c_2(ComposableSingletons.LAMBDA_0, false, 3198616);
}

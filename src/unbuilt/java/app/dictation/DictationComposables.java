package app.dictation;

/**
 * Holds composable wrappers. Each key matches its field name, with a leading underscore meaning
 * minus; for example lambda$_1542715533 uses -1542715533.
 */
public abstract class DictationComposables {

    public static final k0.c_2 lambda$_1542715533 = new k0.c_2(SpacerItem.INSTANCE, false, -1542715533);
    public static final k0.c_2 lambda$568203349 = new k0.c_2(DictationScreenContent.PLAIN_INSTANCE, false, 568203349);
    public static final k0.c_2 lambda$377283693 = new k0.c_2(AnimatedContentLambda.CountInstance, false, 377283693);
    public static final k0.c_2 lambda$_767634227 = new k0.c_2(AnimatedContentLambda.HtmlInstance, false, -767634227);

    static {
        new k0.c_2(DictationScreenContent.ALTERNATE_INSTANCE, false, 193194853);
    }
}

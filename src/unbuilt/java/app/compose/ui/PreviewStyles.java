package app.compose.ui;

/**
 * All four holders are built once at class load and reuse existing singleton lambdas instead of
 * allocating new ones.
 */
public abstract class PreviewStyles {
    public static final k0.c_2 ExtraLarge;
    public static final k0.c_2 Large;
    public static final k0.c_2 Medium;
    public static final k0.c_2 Small;

    static {
        Small = new k0.c_2(ListItemLambda.HEADER, false, -1172692968);
        Medium = new k0.c_2(PreviewContentLambda.INSTANCE, false, -1106063419);
        Large = new k0.c_2(ListItemLambda.DIVIDER, false, 1170493583);
        ExtraLarge = new k0.c_2(ListItemLambda.ITEM, false, -635009712);
    }
}

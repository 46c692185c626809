package app.comments.ui;

/**
 * Both styles are created once when the class loads and are shared by every caller.
 */
public abstract class PanelDefaults {
    public static final k0.c_2 primaryStyle = new k0.c_2(PrimaryStyleContent.INSTANCE, false, 269924069);
    public static final k0.c_2 secondaryStyle = new k0.c_2(CardPaymentInfo.INSTANCE, false, -1953718147);
}

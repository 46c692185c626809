package app.screens;

public abstract class Composables {
    /**
     * Created once when the class loads and shared by every use.
     */
    public static final k0.c_2 cachedBlock = new k0.c_2(NavBoxContent.INSTANCE, false, 759876990);
}

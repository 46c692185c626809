/*
 * Holds a saved SupportLauncher, result and step label; when o gets a result it stores it and
 * calls SupportLauncher.telegramIntent again with itself.
 */
package app.shiva.core;

public final class FetchContinuation extends Yb.c_2 {
    public SupportLauncher savedOwner;
    public Object result;
    public int label;
    public final SupportLauncher launcher;

    public FetchContinuation(SupportLauncher supportLauncher, Yb.c_2 continuation) {
        super(continuation);
        this.launcher = supportLauncher;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launcher.telegramIntent(this);
    }
}

/*
 * Holds the result and step label of a suspended call; when o gets a result it stores it and calls
 * SupportLauncher.callIntent again with itself.
 */
package app.shiva.core;

public final class ChainContinuation extends Yb.c_2 {
    public Object result;
    public int label;
    public final SupportLauncher launcher;

    public ChainContinuation(SupportLauncher supportLauncher, Yb.c_2 continuation) {
        super(continuation);
        this.launcher = supportLauncher;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launcher.callIntent(this);
    }
}

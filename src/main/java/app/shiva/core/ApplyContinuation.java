/*
 * Holds the saved block, result and step label of a suspended call; when o gets a result it stores
 * it and calls SupportLauncher.launch again with itself.
 */
package app.shiva.core;

public final class ApplyContinuation extends Yb.c_2 {
    public kotlin.jvm.functions.Function1 savedBlock;
    public Object result;
    public int label;
    public final SupportLauncher launcher;

    public ApplyContinuation(SupportLauncher supportLauncher, Yb.c_2 continuation) {
        super(continuation);
        this.launcher = supportLauncher;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the step in the low bits, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.launcher.launch(null, null, this);
    }
}

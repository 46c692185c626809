/*
 * Reads the current value of a Compose State each time it is invoked, so it always returns the
 * latest value. Any kind other than 1 treats the value as a color, unboxes it and boxes it again.
 * Kind 1 returns the voice-enabled setting of the ArmanMenuItems it holds.
 */
package app.collect;

import arman.ui.ArmanMenuItems;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import app.graphics.ColorUtils;

public final class StateValueSupplier implements Function0 {

    public final int kind;
    public final State state;

    public StateValueSupplier(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The value is read through getValue at call time and not cached, so a state
                    // change between calls shows in the next result.
                    long value = ColorUtils.unbox(this.state.getValue());
                    return ColorUtils.box(value);
                }
            case 1:
                // Kind 1 is the only branch that expects ArmanMenuItems. The other kinds expect a
                // Color.
                return ((ArmanMenuItems) this.state.getValue()).getVoiceEnabled();
            default:
                {
                    // Any kind other than 0 and 1 lands here and behaves exactly like kind 0.
                    long value = ColorUtils.unbox(this.state.getValue());
                    return ColorUtils.box(value);
                }
        }
    }
}

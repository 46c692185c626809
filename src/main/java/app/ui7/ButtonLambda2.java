/*
 * Stores every argument of one LottieComposeHelpers.LottieWithLabel call, so the call can be
 * replayed later. invoke takes the Composer as its first argument, ignores the second, and repeats
 * the call with the stored values.
 */
package app.ui7;

import kotlin.Unit;

import app.ui6.LottieComposeHelpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda2 implements Function2 {

  public ButtonLambda2(
          int index,
          String label,
          Function1 onClick,
          long durationMillis,
          long delayMillis,
          boolean enabled,
          float size,
          Function0 action,
          int changed,
          int changedDefault) {
    this.index = index;
    this.label = label;
    this.onClick = onClick;
    this.durationMillis = durationMillis;
    this.delayMillis = delayMillis;
    this.enabled = enabled;
    this.size = size;
    this.action = action;
    this.changed = changed;
    this.changedDefault = changedDefault;
  }

  public final int index;
  public final String label;
  public final Function1 onClick;
  public final long durationMillis;
  public final long delayMillis;
  public final boolean enabled;
  public final float size;
  public final Function0 action;
  public final int changed;
  /**
   * Passed through unchanged on every replay, unlike changed.
   */
  public final int changedDefault;

  @Override
  public Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;

    // Bit 0 is OR-ed into the stored changed flags. The result of c0.b_2.D is what LottieWithLabel
    // receives, and the stored field itself is never altered.
    int i_2 = c0.b_2.D(changed | 1);

    LottieComposeHelpers.LottieWithLabel(
            index,
            label,
            onClick,
            durationMillis,
            delayMillis,
            enabled,
            size,
            action,
            composer,
            i_2,
            changedDefault);

    // Unit is returned whatever the replayed call did.
    return Unit.INSTANCE;
  }
}

/*
 * Stores every argument of one app.ui6.StyledTextKt.StyledText call, so the composable can be
 * replayed with the same values. invoke takes the Composer as its first argument, ignores the
 * second, and repeats the call.
 */
package app.ui7;

import kotlin.Unit;

import app.ui6.LottieComposeHelpers;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledText implements Function2 {
  public final String label;
  public final float size;
  public final long durationMillis;
  public final long delayMillis;
  public final boolean enabled;
  public final TextStyle shape;
  public final Function0 onClick;

  public final androidx.compose.runtime.internal.ComposableLambda animationSpec;

  public final int changed;
  public final int changedDefault;

  /**
   * Shape comes before enabled here, unlike the field order. This order matches the parameter
   * order of the StyledText call in invoke.
   */
  public StyledText(
          String label,
          float size,
          long durationMillis,
          long delayMillis,
          TextStyle shape,
          boolean enabled,
          Function0 onClick,
          androidx.compose.runtime.internal.ComposableLambda animationSpec,
          int changed,
          int changedDefault) {
    this.label = label;
    this.size = size;
    this.durationMillis = durationMillis;
    this.delayMillis = delayMillis;
    this.shape = shape;
    this.enabled = enabled;
    this.onClick = onClick;
    this.animationSpec = animationSpec;
    this.changed = changed;
    this.changedDefault = changedDefault;
  }

  @Override
  public Object invoke(Object composer, Object _changed) {
    Composer temp0 = (Composer) composer;
    // Bit 0 is added to the stored flags before c0.b_2.D. changedDefault is forwarded as is.
    int updatedChanged = c0.b_2.D(this.changed | 1);
    app.ui6.StyledTextKt.StyledText(this.label,
            this.size, this.durationMillis, this.delayMillis, this.shape,
            this.enabled, this.onClick, this.animationSpec, temp0, updatedChanged, this.changedDefault);
    return Unit.INSTANCE;
  }
}

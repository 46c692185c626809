/*
 * Builds and keeps the swipe state for one item from an initial SwipeDirection, two callbacks and
 * density.
 */
package app.ui.components2;

import app.coroutine.DispatchingLambda;

import kotlin.jvm.functions.Function1;

import app.actions2.b0_2;

public final class SwipeStateHolder {
  public final a0.j_2 swipeState;
  public final androidx.compose.ui.unit.Density density;

  public SwipeStateHolder(
          SwipeDirection initialValue,
          androidx.compose.ui.unit.Density density,
          Function1 onSwiped,
          Function1 confirmPositionalThreshold) {
    // density is assigned before swipeState is built, so the DispatchingLambda bound to this can
    // already see it.
    this.density = density;
    b0_2 animationSpec = a0.b_2.a;

    this.swipeState = new a0.j_2(initialValue, confirmPositionalThreshold, new DispatchingLambda(this, 16), onSwiped);
  }
}

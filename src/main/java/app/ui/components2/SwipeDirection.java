/*
 * Lists the two swipe directions, StartToEnd and EndToStart, plus a third value, Settled.
 */
package app.ui.components2;

public enum SwipeDirection {
  StartToEnd,
  EndToStart,
  Settled
}

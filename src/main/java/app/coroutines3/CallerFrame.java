/*
 * Lets a frame return the frame that called it, so frames can be linked into a caller chain.
 */
package app.coroutines3;

public interface CallerFrame {

  CallerFrame getCallerFrame();

}

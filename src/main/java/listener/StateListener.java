/*
 * Declares a callback with no arguments and one that receives a boolean.
 */
package listener;

public interface StateListener {
    void onDone();

    void onFlag(boolean value);
}

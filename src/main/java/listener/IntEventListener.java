/*
 * Declares three callbacks, and each of them receives one int value.
 */
package listener;

public interface IntEventListener {
    void onFirst(int value);
    void onSecond(int value);
    void onThird(int value);
}

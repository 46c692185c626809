/*
 * Base for actions that keep a fixed type code and must implement start, stop and release.
 */
package app.challenge;

public abstract class ActionBase {
    public final int type;
    public abstract void start();
    public abstract void stop();
    public abstract void release();
    public ActionBase(int _type) {
        type=_type;
    }
}

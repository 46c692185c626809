/*
 * Mutable holder for one flag, read and written directly.
 */
package app.model;

public final class BooleanHolder {
    public boolean enabled;
}

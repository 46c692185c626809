/*
 * Value type carrying a single connecting flag. Its equality, hash and text all depend on that
 * flag alone.
 */
package app.sync2;

import app.ui.components.ComposeComponents;

public final class FetchingSubscription extends ComposeComponents {
    public final boolean connecting;

    public FetchingSubscription(boolean connecting) {
        this.connecting = connecting;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof FetchingSubscription) && this.connecting == ((FetchingSubscription) obj).connecting);
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so two
        // instances with equal flags hash the same.
        return this.connecting ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "FetchingSubscription(connecting=" + this.connecting + ")";
    }
}

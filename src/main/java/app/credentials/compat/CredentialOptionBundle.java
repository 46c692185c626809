/*
 * Wraps two Bundles and, when built, stamps each with the same auto-select flag (false) and type
 * priority (2000); excludedKeys stays the empty set.
 */
package app.credentials.compat;

import kotlin.collections.EmptySet;

import android.os.Bundle;

import java.util.Set;

public final class CredentialOptionBundle {
    public final Set<String> excludedKeys = EmptySet.INSTANCE;
    public final Bundle primaryBundle;
    public final Bundle secondaryBundle;
    public CredentialOptionBundle(Bundle bundle, Bundle bundle2){
        this.primaryBundle = bundle;
        this.secondaryBundle = bundle2;
        // Writes go into the caller's own Bundle objects; a null second argument throws only after
        // the first bundle already got its flag.
        bundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        bundle2.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        bundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        bundle2.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        return;
    }
}

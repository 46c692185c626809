/*
 * Decides whether cached credentials must be refreshed. It compares the token's expiry time
 * against the current time plus a one-hour margin, all in seconds.
 */
package app.identity;

import android.text.TextUtils;

import credentials.CachedCredentials;
import shared.AppHelper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class CacheValidator {

    public static final long maxAgeSeconds = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern idPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static CacheValidator instance = null;

    public final AppHelper store;

    public CacheValidator(AppHelper store) {
        this.store = store;
    }

    // True when the token is missing or expires within the next hour
    public final boolean needsRefresh(CachedCredentials cachedCredentials) {

        // A null or empty token needs a refresh, so the time check is skipped.
        if (TextUtils.isEmpty(cachedCredentials.token)) {
            return true;
        }

        // Expiry in epoch seconds. For example, issuedAt 1000 plus lifetime 3600 gives 4600.
        final long expiryToBeValid = (cachedCredentials.issuedAtSeconds + cachedCredentials.lifetimeSeconds);
        // If now is 1500 seconds, the limit is 1500 + 3600 = 5100. Since 4600 < 5100, that token
        // would need a refresh.
        final long expiryLimit = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + maxAgeSeconds;

        //noinspection RedundantIfStatement
        if (expiryToBeValid < expiryLimit) {
            return true;
        }

        return false;
    }

}

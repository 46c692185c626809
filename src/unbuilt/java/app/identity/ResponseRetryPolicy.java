/*
 * Declares checks for whether an error or a credentials response should be retried.
 */
package app.identity;

import credentials.CachedCredentials;

public interface ResponseRetryPolicy {

    boolean isRetryableError(Exception e);

    boolean isRetryableResponse(CachedCredentials response);

}

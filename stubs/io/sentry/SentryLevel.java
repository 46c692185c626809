// Stand-in for Sentry's io.sentry.SentryLevel (the Sentry SDK is not served here): the event level the app reports with.
package io.sentry;

public enum SentryLevel {
    INFO
}

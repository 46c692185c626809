package io.sentry;

/** Stand-in for Sentry (not served here): messages are only written to the log; nothing is sent. */
public final class Sentry {
    private Sentry() {}

    public static void captureMessage(String message, SentryLevel level) {
        System.out.println("sentry " + level + ": " + message);
    }
}

package io.sentry;

/** Stand-in for Sentry's event level (Sentry is not served here). */
public enum SentryLevel { DEBUG, INFO, WARNING, ERROR, FATAL }

/*
 * Holds only the API key; the real AppMetrica config builder also accepts other settings.
 */
package io.appmetrica.analytics;

/** Stand-in for AppMetrica's activation config (io.appmetrica.analytics, not served here). */
public final class AppMetricaConfig {
    public final String apiKey;

    private AppMetricaConfig(String apiKey) { this.apiKey = apiKey; }

    public static Builder newConfigBuilder(String apiKey) { return new Builder(apiKey); }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) { this.apiKey = apiKey; }

        public AppMetricaConfig build() { return new AppMetricaConfig(apiKey); }
    }
}

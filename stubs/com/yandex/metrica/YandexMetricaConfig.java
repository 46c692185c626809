package com.yandex.metrica;

/** Stand-in for the legacy Yandex Metrica activation config (com.yandex.metrica, not served here). */
public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) { this.apiKey = apiKey; }

    public static Builder newConfigBuilder(String apiKey) { return new Builder(apiKey); }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) { this.apiKey = apiKey; }

        public YandexMetricaConfig build() { return new YandexMetricaConfig(apiKey); }
    }
}

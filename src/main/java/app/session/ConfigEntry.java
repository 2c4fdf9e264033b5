package app.session;

/**
 * Immutable entry pairing a key and an enabled flag with a report mode and provider config.
 */
public final class ConfigEntry {
    public final String key;
    public final boolean enabled;
    public final ReportOptions.ReportMode kind;
    public final ProviderConfig config;

    public ConfigEntry(String key, boolean enabled, ReportOptions.ReportMode kind, ProviderConfig config) {
        this.key = key;
        this.enabled = enabled;
        this.kind = kind;
        this.config = config;
    }
}

/*
 * Holder of four final fields pairing a key with an enabled flag, a report mode and a provider
 * config; the constructor stores them without checks.
 */
package app.session;

public final class ConfigEntry {
    public final String key;
    public final boolean enabled;
    public final ReportOptions.ReportMode reportMode;
    public final ProviderConfig config;

    public ConfigEntry(String key, boolean enabled, ReportOptions.ReportMode reportMode, ProviderConfig config) {
        this.key = key;
        this.enabled = enabled;
        this.reportMode = reportMode;
        this.config = config;
    }
}

package app.session;

/**
 * Configuration of the provider a config entry belongs to.
 */
public final class ProviderConfig {
}

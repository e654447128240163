package app.analytics;

/**
 * The meta-events preference store that AppAnalytics keeps (its MetaPreferenceHolder); a type only,
 * AppAnalytics reads the flag through MetaEventsSource.
 */
public interface MetaPreferences {
}

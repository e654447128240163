package app.analytics;

/**
 * An optional hook AppAnalytics.configure takes beside its sink; init passes none.
 */
public interface AnalyticsHook {
}

package app;

/**
 * Implemented by the Application: AppLocaleManager tells it when the app's locale selection
 * changes.
 */
public interface AppContextHolder {
    void onLocaleChanged();
}

package chat.translate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;

/**
 * Translation backend that can be installed into TranslationCache.
 */
public interface TranslationProvider {
    /** Show consent UI for the direction; call onAccept once the user agrees. */
    void requestConsent(Activity activity,
                        MessageDirection direction,
                        Function0 onAccept);

    /**
     * Checked before a provider request; text rejected here is cached as
     * having no translation.
     */
    boolean isTranslatable(String text);

    /** Whether the provider is ready to use; false disables translation. */
    boolean hasCredentials(Context context);

    /** Delivers the translation of a chat message, or null. */
    void requestTranslation(Context context,
                            String text,
                            Function1 onResult);

    /** Translates free text in one request and delivers the result, or null. */
    void requestBatchTranslation(Context context,
                                 String text,
                                 Function1 onResult);
}

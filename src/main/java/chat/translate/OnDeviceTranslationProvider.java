package chat.translate;

import android.app.Activity;
import android.content.Context;

import com.jalvivo.uniya.cntranslation.TranslationDirectionDetector;
import com.jalvivo.uniya.cntranslation.TranslationService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import translation.FetchGate;
import translation.TranslationDirection;
import translation.TranslationPackManager;

/**
 * The on-device translator as TranslationCache's provider (MyApplication installs it): a text in a
 * direction the detector supports goes to the translation service through FetchGate, once that
 * direction's model pack is downloaded and checked. Nothing leaves the device, so no consent is asked.
 */
public final class OnDeviceTranslationProvider implements TranslationProvider {
    private final TranslationPackManager packs;

    public OnDeviceTranslationProvider(Context context) {
        packs = new TranslationPackManager(TranslationService.modelRoot(context), null, null, 6, null);
    }

    /** The pack-ready direction of the text, or null. */
    private TranslationDirection readyDirection(String text) {
        TranslationDirectionDetector.DetectResult result = TranslationDirectionDetector.INSTANCE.detectDirection(text);
        if (!(result instanceof TranslationDirectionDetector.Translate)) {
            return null;
        }
        TranslationDirection direction = ((TranslationDirectionDetector.Translate) result).getDirection();
        return packs.isReady(direction) ? direction : null;
    }

    @Override
    public void requestConsent(Activity activity, MessageDirection direction, Function0 onAccept) {
        onAccept.invoke();
    }

    @Override
    public boolean isTranslatable(String text) {
        return readyDirection(text) != null;
    }

    @Override
    public boolean hasCredentials(Context context) {
        for (TranslationDirection direction : TranslationDirection.values()) {
            if (packs.isReady(direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestTranslation(Context context, String text, Function1 onResult) {
        TranslationDirection direction = readyDirection(text);
        if (direction == null) {
            onResult.invoke(null);
        } else {
            FetchGate.INSTANCE.translate(context, text, direction, onResult);
        }
    }

    @Override
    public void requestBatchTranslation(Context context, String text, Function1 onResult) {
        requestTranslation(context, text, onResult);
    }
}

/*
 * Holds public static int fields that name strings for the translation feature. The first
 * twenty-two are assigned integer literals. The last nine copy values from the app's R.string
 * class under matching names. None of the fields is final, so any code can reassign them at run
 * time, and later readers see the new value. Callers should read a field by name rather than copy
 * its number.
 */
package translation;

public abstract class StringResources {
    /**
     * These twenty-two are fixed literals, not references to R.string, so they do not follow a
     * regenerated resource table.
     */
    public static int stringRes0 = 2131952307;
    public static int stringRes1 = 2131952308;
    public static int stringRes2 = 2131952309;
    public static int stringRes3 = 2131952310;
    public static int stringRes4 = 2131952311;
    public static int stringRes5 = 2131952312;
    public static int stringRes6 = 2131952313;
    public static int stringRes7 = 2131952314;
    public static int stringRes8 = 2131952315;
    public static int stringRes9 = 2131952316;
    public static int stringRes10 = 2131952317;
    public static int stringRes11 = 2131952318;
    public static int stringRes12 = 2131952319;
    public static int stringRes13 = 2131952320;
    public static int stringRes14 = 2131952321;
    public static int stringRes15 = 2131952322;
    public static int stringRes16 = 2131952323;
    public static int stringRes17 = 2131952324;
    public static int stringRes18 = 2131952325;
    public static int stringRes19 = 2131952326;
    public static int stringRes20 = 2131952327;
    public static int stringRes21 = 2131952328;
    /**
     * These nine read the generated R.string constants when the class initializes, so they track
     * the resource build.
     */
    public static int incomingTranslation = com.jalvivo.uniya.R.string.incoming_translation;
    public static int incomingTranslationOff = com.jalvivo.uniya.R.string.incoming_translation_off;
    public static int incomingTranslationOn = com.jalvivo.uniya.R.string.incoming_translation_on;
    public static int outgoingTranslation = com.jalvivo.uniya.R.string.outgoing_translation;
    public static int outgoingTranslationOff = com.jalvivo.uniya.R.string.outgoing_translation_off;
    public static int outgoingTranslationOn = com.jalvivo.uniya.R.string.outgoing_translation_on;
    public static int translateFailed = com.jalvivo.uniya.R.string.translate_failed;
    public static int translating = com.jalvivo.uniya.R.string.translating;
    public static int translationSettings = com.jalvivo.uniya.R.string.translation_settings;
}

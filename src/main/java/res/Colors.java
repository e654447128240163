package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Colors {
    public static int colorHint = com.jalvivo.uniya.R.color.color_hint;
    public static int colorMention = com.jalvivo.uniya.R.color.color_mention;
    public static int colorMentionStale = com.jalvivo.uniya.R.color.color_mention_stale;
    public static int colorRequired = com.jalvivo.uniya.R.color.color_required;
    public static int colorText = com.jalvivo.uniya.R.color.color_text;
    public static int tabSelected = com.jalvivo.uniya.R.color.tab_selected;
    public static int textHighlight = com.jalvivo.uniya.R.color.text_highlight;
}

package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class LoadingLayouts {
    public static int loadingCompact = com.jalvivo.uniya.R.layout.loading_compact;
    public static int loadingFull = com.jalvivo.uniya.R.layout.loading_full;
}

package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Mipmaps {
    public static int pagerBackground = com.jalvivo.uniya.R.mipmap.pager_background;
}

package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class RawIds {
    public static int profile_svga = com.jalvivo.uniya.R.raw.profile_svga;
}

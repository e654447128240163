package F7;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class CropRequest {
    public static int header_height = com.jalvivo.uniya.R.dimen.header_height;
}

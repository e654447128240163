package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Anims {
    public static int enter = com.jalvivo.uniya.R.anim.enter;
    public static int exit = com.jalvivo.uniya.R.anim.exit;
}

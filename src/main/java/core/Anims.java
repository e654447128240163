package core;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Anims {
    public static int pageEnter = com.jalvivo.uniya.R.anim.page_enter;
    public static int pageExit = com.jalvivo.uniya.R.anim.page_exit;
}

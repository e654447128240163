package app.common.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class CommonDrawables {
    public static int avatarPlaceholder = com.jalvivo.uniya.R.drawable.avatar_placeholder;
}

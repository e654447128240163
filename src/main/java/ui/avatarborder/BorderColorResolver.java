/*
 * Maps an avatar's role to a border hex color string, or to null when there should be no border.
 */
package ui.avatarborder;

public final class BorderColorResolver {
    public static final BorderColorResolver INSTANCE = new BorderColorResolver();

    private BorderColorResolver() {}

    public final String resolveBorderColor(Integer role, boolean isEmptyAvatar) {
        // An empty avatar never gets a border, whatever its role. Roles other than 1 and 2,
        // including null, get none either.
        if (isEmptyAvatar) {
            return null;
        } else if (role != null && role == 1) {
            return "#20C8FF";
        } else if (role != null && role == 2) {
            return "#FF3984";
        } else {
            return null;
        }
    }
}

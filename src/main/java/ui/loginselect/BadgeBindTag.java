package ui.loginselect;

/** The sign-in method a login error belongs to. */
public enum BadgeBindTag {
    EMAIL,
    ID
}

package avatar;

/** Border colour of an avatar by the owner's sex (1 male, 2 female); none for other values or a hidden (phantom) user. */
public final class AvatarGenderResolver {
    public static final AvatarGenderResolver instance = new AvatarGenderResolver();

    private AvatarGenderResolver() {
    }

    public String resolveColor(Integer sex, boolean phantom) {
        if (sex == null || phantom) {
            return null;
        }
        if (sex == 1) {
            return "#20C8FF";
        }
        if (sex == 2) {
            return "#FF3984";
        }
        return null;
    }
}

package common;

/**
 * Resource ids read as R.type.name in this package; each points at the app's R id.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int image_placeholder = com.jalvivo.uniya.R.drawable.image_placeholder;
        public static final int preview_placeholder = com.jalvivo.uniya.R.drawable.preview_placeholder;
    }
}

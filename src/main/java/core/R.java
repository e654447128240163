package core;

/**
 * Resource ids read as R.type.name in this package; each points at the app's R id.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int toast_tv = com.jalvivo.uniya.R.id.toast_tv;
        public static final int toast_tv_center = com.jalvivo.uniya.R.id.toast_tv_center;
    }
    public static final class layout {
        public static final int toast_au_bind_device_success = com.jalvivo.uniya.R.layout.toast_au_bind_device_success;
        public static final int toast_au_defult_bottom = com.jalvivo.uniya.R.layout.toast_au_defult_bottom;
    }
}

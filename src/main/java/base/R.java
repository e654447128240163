package base;

/**
 * Resource ids read as R.type.name in this package; each points at the app's R id.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int publish_background = com.jalvivo.uniya.R.drawable.publish_background;
    }
    public static final class string {
        public static final int action_too_frequent = com.jalvivo.uniya.R.string.action_too_frequent;
        public static final int cancel = com.jalvivo.uniya.R.string.cancel;
        public static final int confirm = com.jalvivo.uniya.R.string.confirm;
        public static final int crop_error = com.jalvivo.uniya.R.string.crop_error;
        public static final int enter_room_failed = com.jalvivo.uniya.R.string.enter_room_failed;
        public static final int max_count_message = com.jalvivo.uniya.R.string.max_count_message;
        public static final int reject_large_image = com.jalvivo.uniya.R.string.reject_large_image;
        public static final int reject_long_video = com.jalvivo.uniya.R.string.reject_long_video;
        public static final int submit_no_media = com.jalvivo.uniya.R.string.submit_no_media;
        public static final int submit_success = com.jalvivo.uniya.R.string.submit_success;
        public static final int submit_uploading = com.jalvivo.uniya.R.string.submit_uploading;
        public static final int task_claim_failed = com.jalvivo.uniya.R.string.task_claim_failed;
        public static final int task_not_supported = com.jalvivo.uniya.R.string.task_not_supported;
        public static final int upload_failed_files = com.jalvivo.uniya.R.string.upload_failed_files;
    }
    public static final class style {
        public static final int media_picker_theme = com.jalvivo.uniya.R.style.media_picker_theme;
    }
}

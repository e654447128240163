package io.trtc.tuikit.atomicxcore;

/**
 * Resource ids read as R.type.name in this package; each points at the app's R id.
 */
public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] LiveCoreView = com.jalvivo.uniya.R.styleable.LiveCoreView;
        public static final int LiveCoreView_viewType = com.jalvivo.uniya.R.styleable.LiveCoreView_viewType;
    }
}

/*
 * Singleton helpers for UI modules: openModule hands animation loading to MessageUtil,
 * requestPermissions forwards to RecorderHelper, and loadSvga plays an SVGA file in a view.
 * loadSvga keeps the last requested URL in the view's tag. PlaybackDecider chooses an action from
 * that tag and the view's state, and SvgaLoadCallback later compares the tag with its own URL, so
 * results for a superseded request are ignored.
 */
package app.im;

import android.view.View;
import android.app.Activity;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.jalvivo.uniya.network.basbean.BaseDataBean;
import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.base.ResultCallback;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.RecorderHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

/**
 * 组件加载通用工具：封装 MessageUtil 动画加载、权限申请与 SVGA 播放
 */

public final class ModuleUtil {
	public static final ModuleUtil INSTANCE = new ModuleUtil();

    private static final String TAG = "ModuleUtil";

	private ModuleUtil() {
    }

    public static boolean openModuleWithDefaults(ModuleUtil moduleUtil, Activity activity, String moduleName, String dataPath, SVGAImageView svgaImgGift, FrameLayout svgaLayout, BaseDataBean beanResult, boolean isPlayGif, boolean isStartNewActivity, boolean isControl, boolean isBannerRefresh, int mask, Object marker) {
        // Mask defaults: 16 nulls svgaLayout, 32 nulls beanResult, 64 forces isPlayGif to true,
        // and 128, 256 and 512 force isStartNewActivity, isControl and isBannerRefresh to false.
        // For example, mask 96 passes no bean and plays the gif.
        return moduleUtil.openModule(activity, moduleName, dataPath, svgaImgGift, (mask & 16) != 0 ? null : svgaLayout, (mask & 32) != 0 ? null : beanResult, (mask & 64) != 0 ? true : isPlayGif, (mask & 128) != 0 ? false : isStartNewActivity, (mask & 256) != 0 ? false : isControl, (mask & 512) != 0 ? false : isBannerRefresh);
    }

    public final boolean openModule(final Activity mContext, String moduleName, String dataPath,
            SVGAImageView svgaImgGift, FrameLayout svgaLayout,BaseDataBean beanResult, boolean isPlayGif,
            boolean isStartNewActivity,boolean isControl,boolean isBannerRefresh) {
        return MessageUtil.INSTANCE.loadBeanAnimation(mContext, moduleName, dataPath, svgaImgGift, svgaLayout, beanResult, isPlayGif, isStartNewActivity,isControl,isBannerRefresh);
    }

    /**
     * The varargs array is copied with Arrays.copyOf before delegating, so RecorderHelper receives
     * its own array.
     */
    public final void requestPermissions(BaseActivity act, ResultCallback basePermission, String content, String... permission) {
        // Granted and missing entries alike go to the delegate, so missing ones are requested.
        RecorderHelper.instance.requestPermissions(act, basePermission, Arrays.copyOf(permission, permission.length));
    }

    public final void loadSvga(String svgaFileUrl, SVGAImageView svgaImageView) {
        // The URL is resolved first so that the tag comparison and the download both use the same
        // resolved string.
        String url = UrlResolver.INSTANCE.toSecureUrl(svgaFileUrl);
        PlaybackDecider decider = PlaybackDecider.INSTANCE;
        Object tag = svgaImageView.getTag();
        // A tag that is not a String is treated as no previous URL.
        PlaybackAction action = decider.decide(url, tag instanceof String ? (String) tag : null, svgaImageView.getDrawable() != null, svgaImageView.isAnimating());
        switch (action) {
            case CLEAR:
                // Clearing the tag also makes any callback still pending for an earlier URL
                // discard its result.
                svgaImageView.setTag(null);
                svgaImageView.stopAnimation(true);
                svgaImageView.clear();
                svgaImageView.setVisibility(View.GONE);
                return;
            case KEEP_PLAYING:
                svgaImageView.setVisibility(View.VISIBLE);
                return;
            case RESUME:
                svgaImageView.setVisibility(View.VISIBLE);
                svgaImageView.startAnimation();
                return;
            case LOAD:
                // The tag is set before decoding starts so SvgaLoadCallback can tell whether this
                // URL is still current; INVISIBLE keeps the view's layout space while it waits.
                svgaImageView.setTag(url);
                svgaImageView.stopAnimation(true);
                svgaImageView.clear();
                svgaImageView.setVisibility(View.INVISIBLE);
                try {
                    new SVGAParser(svgaImageView.getContext()).decodeFromURL(new URL(url), new SvgaLoadCallback(svgaImageView, url), null);
                } catch (MalformedURLException e) {
                    // 不包装，原样抛出受检异常
                    throw rethrow(e);
                }
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

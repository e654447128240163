/*
 * Builds a target path under the app's external files directory and passes the URL, the file and a
 * DownloadCallback to FileDownloader, optionally showing a toast first. The singleton holds no
 * state, so INSTANCE and the static helper both route to downloadVideo.
 */
package download.video;

import app.resources2.StringIds;

import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.util.FileDownloader;
import com.jalvivo.uniya.network.util.LogUtil;

import java.io.File;

public final class VideoDownloader {

    public static final VideoDownloader INSTANCE = new VideoDownloader();

    private VideoDownloader() {
    }

    public static void downloadVideoDefault(VideoDownloader videoDownloader,
            BaseActivity act, String url, boolean showProgress, int mask, Object marker) {
        // Bit 4 of mask forces showProgress off, so mask 4 or 6 disables it while mask 0 keeps the
        // value passed in.
        if ((mask & 4) != 0) {
            showProgress = false;
        }
        videoDownloader.downloadVideo(act, url, showProgress);
    }

    public final void downloadVideo(final BaseActivity act, String url, final boolean showProgress) {
        LogUtil log = LogUtil.INSTANCE;
        log.log("==url==视频======" + url, "视频下载");
        final String packageName = act.getPackageName();
        File externalFilesDir = act.getExternalFilesDir(null);
        String absolutePath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
        // Without an external files directory there is nowhere to write, so the method shows a
        // failure toast and returns before any callback is created.
        if (absolutePath == null) {
            LogUtil.logWithDefaults(log, "没有外部存储目录", null, 2, null);
            act.showToast(act.getString(StringIds.downloadFailed));
            return;
        }
        if (showProgress) {
            act.runOnUiThread(new Runnable() {
                public void run() {
                    VideoDownloader.showToast(act);
                }
            });
        }
        String downloadDir = absolutePath + File.separator + "Download" + File.separator + packageName;
        // The current time in milliseconds in the name gives repeated downloads separate files
        // rather than one overwritten file.
        String targetFilePath = downloadDir + File.separator + packageName + '_' + System.currentTimeMillis() + ".mp4";

        FileDownloader.instance.enqueueDownload(url, new File(targetFilePath), new DownloadCallback(showProgress, act));
    }

    private static final void showToast(BaseActivity act) {
        String onlySaved = act.getString(StringIds.downloadStarted);
        act.showToast(onlySaved);
    }
}

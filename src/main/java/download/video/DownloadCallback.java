/*
 * Turns download events into feedback on the activity: a loading indicator on start and on
 * progress when enabled, a toast on failure or success, and a media scan of the saved file.
 * onError and onSuccess dismiss the loading indicator even when progress was never shown.
 */
package download.video;

import app.resources2.StringIds;

import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.util.CameraMediaScanner;
import com.jalvivo.uniya.network.util.FileDownloader;

import java.io.File;

public final class DownloadCallback implements FileDownloader.DownloadListener {

    final BaseActivity activity;
    /**
     * When false, onStart and onProgress do nothing, so no loading indicator appears.
     */
    final boolean showProgress;

    DownloadCallback(boolean showProgress, BaseActivity baseActivity) {
        this.showProgress = showProgress;
        this.activity = baseActivity;
    }

    @Override
    public void onStart() {
        if (this.showProgress) {
            this.activity.showLoadingFor(0);
        }
    }

    @Override
    public void onError(Throwable error) {
        this.activity.dismissLoading();
        this.activity.showToast(this.activity.getString(StringIds.downloadFailed));
    }

    @Override
    public void onProgress(long downloaded, long total, int progress) {
        if (this.showProgress) {
            this.activity.showLoadingFor(progress);
        }
    }

    @Override
    public void onSuccess(File file) {
        this.activity.dismissLoading();
        // A scan starts only when the file exists, but the toast is shown either way.
        if (file.exists()) {
            new CameraMediaScanner(this.activity, file, null);
        }
        BaseActivity baseActivity = this.activity;
        String string2 = baseActivity.getString(StringIds.downloadSaved);
        baseActivity.showToast(string2);
    }
}

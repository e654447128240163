/*
 * Receives the outcome of one enqueued download on OkHttp's worker thread and reports it to a
 * DownloadListener through FileDownloader.runOnMain, so the listener runs on the main thread. On a
 * response it hands the body to FileDownloader.saveResponse, which writes a temp file beside the
 * target and then moves it into place. Transport failure, save failure and success each end in one
 * listener call.
 */
package com.jalvivo.uniya.network.util;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.io.CloseableKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DownloadCallback implements Callback {
    final FileDownloader.DownloadListener listener;
    final File target;

    DownloadCallback(FileDownloader.DownloadListener downloadListener, File file) {
        this.listener = downloadListener;
        this.target = file;
    }

    /**
     * Covers network errors and cancellation before a response arrives; nothing was written, so
     * there is no temp file to remove.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        FileDownloader.runOnMain(FileDownloader.instance, () -> notifyFailure(this.listener, iOException));
    }

    private static final Unit notifyFailure(FileDownloader.DownloadListener downloadListener, IOException iOException) {
        downloadListener.onError(iOException);
        return Unit.INSTANCE;
    }

    @Override
    public void onResponse(Call call, Response httpResponse) {
        // The body goes to a sibling temp file that is removed if anything fails
        File file = new File(this.target.getAbsolutePath() + ".download");
        try {
            try {
                FileDownloader.saveResponse(FileDownloader.instance, httpResponse, this.target, file, this.listener);
            } catch (Throwable th2) {
                // The response is closed even when saving fails, then the error is rethrown so the
                // outer catch can clean up and report it.
                CloseableKt.closeFinally(httpResponse, th2);
                throw th2;
            }
            CloseableKt.closeFinally(httpResponse, null);
            FileDownloader.runOnMain(FileDownloader.instance, () -> notifySuccess(this.listener, this.target));
        } catch (Throwable th) {
            // Example: target /data/a.apk gives temp /data/a.apk.download, which is deleted here;
            // a failed delete is ignored.
            file.delete();
            FileDownloader.runOnMain(FileDownloader.instance, () -> notifyError(this.listener, th));
        }
    }

    private static final Unit notifySuccess(FileDownloader.DownloadListener downloadListener, File file) {
        downloadListener.onSuccess(file);
        return Unit.INSTANCE;
    }

    private static final Unit notifyError(FileDownloader.DownloadListener downloadListener, Throwable th) {
        downloadListener.onError(th);
        return Unit.INSTANCE;
    }
}

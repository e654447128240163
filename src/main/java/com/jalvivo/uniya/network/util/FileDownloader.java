/*
 * Downloads a URL to a file with OkHttp and reports start, progress, success and failure to a
 * DownloadListener on the main thread. enqueueDownload builds the GET request, posts onStart and
 * enqueues a DownloadCallback, which calls saveResponse on OkHttp's worker thread. writeBodyToFile
 * streams the body into a temp file, posting progress each time the whole percentage changes, then
 * moves the temp file over the target. The HTTP client and main-thread Handler are built on first
 * use and shared by every download.
 */
package com.jalvivo.uniya.network.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class FileDownloader {
    public static final FileDownloader instance = new FileDownloader();

    /**
     * Lazy, so neither the client nor the Handler exists until the first download asks for it.
     */
    private static final Lazy httpClientLazy = LazyKt.lazy(() -> createHttpClient());
    private static final Lazy mainHandlerLazy = LazyKt.lazy(() -> createMainHandler());

    private FileDownloader() {
    }

    private static final OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // 15 seconds to connect and 30 seconds between reads; a stall past either limit surfaces
        // as an IOException and reaches onError.
        return builder.connectTimeout(15L, timeUnit).readTimeout(30L, timeUnit).build();
    }

    private static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private final OkHttpClient getHttpClient() {
        return (OkHttpClient) httpClientLazy.getValue();
    }

    private final Handler getMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }

    private final void postToMain(Function0<Unit> voidCallback) {
        // Every listener call goes through here, so listeners run on the main looper in the order
        // they were posted.
        getMainHandler().post(() -> runTask(voidCallback));
    }

    private static final void runTask(Function0<Unit> voidCallback) {
        voidCallback.invoke();
    }

    /**
     * Static entry point DownloadCallback uses to reach the private postToMain.
     */
    public static final void runOnMain(FileDownloader fileDownloader, Function0<Unit> voidCallback) {
        fileDownloader.postToMain(voidCallback);
    }

    // Returns 0 when either size is unknown or not positive, capped at 100
    public static final int percentOf(long bytesRead, long totalBytes) {
        if (totalBytes <= 0 || bytesRead <= 0) {
            return 0;
        }
        if (bytesRead >= totalBytes) {
            return 100;
        }
        // Integer division truncates: 1023 of 2048 bytes gives 102300 / 2048 = 49, not 50.
        return (int) ((bytesRead * 100) / totalBytes);
    }

    private static final Unit reportProgress(DownloadListener downloadListener, long bytesRead, long totalBytes, int progress) {
        downloadListener.onProgress(bytesRead, totalBytes, progress);
        return Unit.INSTANCE;
    }

    // Copies the body into tempFile, then moves it over file
    private final void writeBodyToFile(Response httpResponse, File file, File tempFile, DownloadListener downloadListener) throws IOException {
        // A non-2xx response fails with a message such as "HTTP 404" before any file is touched.
        if (!httpResponse.isSuccessful()) {
            throw new IOException("HTTP " + httpResponse.code());
        }
        ResponseBody responseBody = httpResponse.body();
        if (responseBody == null) {
            throw new IOException("empty body");
        }
        File parentFile = file.getParentFile();
        // The second exists check lets this pass when the directory appeared between the first
        // check and mkdirs.
        if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs() && !parentFile.exists()) {
            throw new IOException("cannot create " + parentFile.getAbsolutePath());
        }
        // -1 when the server sends no length; percentOf then always gives 0, so progress is posted
        // once with 0 and not again.
        long contentLength = responseBody.contentLength();
        InputStream inputStream = responseBody.byteStream();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            try {
                byte[] bytes = new byte[8192];
                long bytesRead = 0L;
                int previousProgress = -1;
                while (true) {
                    int readCount = inputStream.read(bytes);
                    if (readCount < 0) {
                        break;
                    }
                    fileOutputStream.write(bytes, 0, readCount);
                    bytesRead += readCount;
                    int progress = percentOf(bytesRead, contentLength);
                    // Because the percentage only grows, posting on change limits progress calls
                    // to at most 101 per download instead of one per 8 KB read.
                    if (progress != previousProgress) {
                        previousProgress = progress;
                        // Copied into a local because the lambda may only capture effectively
                        // final variables.
                        long reportedBytes = bytesRead;
                        instance.postToMain(() -> reportProgress(downloadListener, reportedBytes, contentLength, progress));
                    }
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Throwable th) {
            CloseableKt.closeFinally(inputStream, th);
            throw th;
        }
        CloseableKt.closeFinally(inputStream, null);
        // An existing target is removed first so the rename has a free destination.
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file.getAbsolutePath());
        }
        if (!tempFile.renameTo(file)) {
            throw new IOException("cannot move download to " + file.getAbsolutePath());
        }
    }

    public static final void saveResponse(FileDownloader fileDownloader, Response httpResponse, File file, File tempFile, DownloadListener downloadListener) throws IOException {
        fileDownloader.writeBodyToFile(httpResponse, file, tempFile, downloadListener);
    }

    private static final Unit notifyStart(DownloadListener downloadListener) {
        downloadListener.onStart();
        return Unit.INSTANCE;
    }

    public final Call enqueueDownload(String url, File target, DownloadListener listener) {
        Request httpRequest;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed or non-HTTP URL;
            // that goes to onError and the method returns null without posting onStart.
            Request.Builder builder = new Request.Builder().url(url).get();
            httpRequest = builder.build();
        } catch (IllegalArgumentException th) {
            IllegalArgumentException th2 = th;
            postToMain(() -> reportError(listener, th2));
            return null;
        }
        Call call = getHttpClient().newCall(httpRequest);
        // Posted before enqueue, so onStart is queued on the main thread ahead of every callback
        // the download posts later.
        postToMain(() -> notifyStart(listener));
        call.enqueue(new DownloadCallback(listener, target));
        // The returned Call lets the caller cancel; a cancel reaches the listener as onError.
        return call;
    }

    private static final Unit reportError(DownloadListener downloadListener, IllegalArgumentException th) {
        downloadListener.onError(th);
        return Unit.INSTANCE;
    }

    /**
     * All four methods are called on the main thread; progress runs from 0 to 100, or stays 0 when
     * the length is unknown.
     */
    public interface DownloadListener {
        void onStart();

        void onProgress(long bytesRead, long totalBytes, int progress);

        void onSuccess(File file);

        void onError(Throwable th);
    }
}

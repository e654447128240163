/*
 * Adds one file to the media store through a MediaScannerConnection. The constructor connects at
 * once, the connected callback starts scanFile for the file's absolute path, and the completion
 * callback disconnects and logs. ScannerClient relays both callbacks to the scanner through the
 * static forward methods, so scanning cannot start before the connection is up.
 */
package com.jalvivo.uniya.network.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.lang.ref.WeakReference;

public class CameraMediaScanner {




    private File file;
    private MediaScannerConnection scannerConnection;


    public CameraMediaScanner(Context context, File fileToScan, MediaScanCallback scanCallback) {

        this.file = fileToScan;
        // Binding with the application context keeps the connection independent of the caller's
        // own context.
        this.scannerConnection = new MediaScannerConnection(context.getApplicationContext(), new ScannerClient(this));
        this.scannerConnection.connect();
    }

    public interface MediaScanCallback {
    }

    static void forwardScanCompleted(CameraMediaScanner scanner, String path, Uri uri) {
        scanner.handleScanCompleted(path, uri);
    }

    static void forwardConnected(CameraMediaScanner scanner) {
        scanner.startScan();
    }

    private void handleScanCompleted(String path, Uri uri) {
        scannerConnection.disconnect();
        LogUtil.instance.log("Finished scanning " + path, "camera");
    }

    private void startScan() {
        // A null MIME type leaves the type to the scanner. scanFile is only valid once the
        // connection is made, so it runs from the connected callback.
        scannerConnection.scanFile(file.getAbsolutePath(), null);
    }

    // 持有扫描器，确保连接回调到达前扫描器不会被回收
    public static class ScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {

        /**
         * heldScanner strongly references the same object, so scannerRef cannot be cleared while
         * this client is alive and the null checks below pass whenever a callback arrives.
         */
        private WeakReference<CameraMediaScanner> scannerRef;
        private final CameraMediaScanner heldScanner;

        ScannerClient(CameraMediaScanner scanner) {
            scannerRef = new WeakReference<>(scanner);
            heldScanner = scanner;
        }

        @Override
        public void onMediaScannerConnected() {
            LogUtil.instance.log("onMediaScannerConnected", "camera");
            if (scannerRef != null && scannerRef.get() != null) {
                forwardConnected(scannerRef.get());
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            LogUtil.instance.log("onScanCompleted", "camera");
            if (scannerRef != null && scannerRef.get() != null) {
                forwardScanCompleted(scannerRef.get(), path, uri);
            }
        }
    }

}

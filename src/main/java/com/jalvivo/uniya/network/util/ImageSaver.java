/*
 * Saves images into the device's picture storage. saveBitmap encodes a Bitmap as PNG: on Android
 * 10 and later through a MediaStore entry under Pictures/<package name>, before that into a
 * gallery folder in the app's external files. It returns the content Uri string or file path, or
 * "" on failure. saveImageFromUrl has Glide download the URL into its cache, copies that file into
 * the same gallery folder on a new thread and shows a toast on the UI thread. Both name files by
 * the current time in milliseconds and construct a CameraMediaScanner after writing.
 */
package com.jalvivo.uniya.network.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import res.StringRes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class ImageSaver {
    public static String saveBitmap(final Context context, Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".png";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", "image/png");
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + context.getPackageName());
            // is_pending 1 keeps the entry hidden from other apps while the bytes are written; the
            // update below sets it back to 0.
            contentValues.put("is_pending", (Integer) 1);
            // insert returns null when the provider refuses the row; the method then returns ""
            // with nothing written.
            Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (insert != null) {
                try {
                    OutputStream outputStreamOpenOutputStream = context.getContentResolver().openOutputStream(insert);
                    String string;
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 60, outputStreamOpenOutputStream);
                        contentValues.clear();
                        contentValues.put("is_pending", (Integer) 0);
                        context.getContentResolver().update(insert, contentValues, null, null);
                        new CameraMediaScanner(context, new File(""), null);
                        // On this branch callers get the content Uri string, not a file path.
                        string = insert.toString();
                    } catch (Throwable th) {
                        // The stream is closed before rethrowing, and a close failure is attached
                        // to the original error as suppressed.
                        if (outputStreamOpenOutputStream != null) {
                            try {
                                outputStreamOpenOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (outputStreamOpenOutputStream != null) {
                        outputStreamOpenOutputStream.close();
                    }
                    return string;
                } catch (IOException e) {
                    e.printStackTrace();
                    // Removes the pending row so a failed write leaves no empty entry behind.
                    context.getContentResolver().delete(insert, null, null);
                    return "";
                }
            }
            return "";
        }
        // The pre-Android 10 path writes to app-specific external storage, which needs no storage
        // permission; the folder is created when missing.
        File galleryDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gallery");
        if (!galleryDir.exists()) {
            galleryDir.mkdirs();
        }
        File imageFile = new File(galleryDir, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality argument 60 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            new CameraMediaScanner(context, imageFile, null);
            // Callers get an absolute file path here, unlike the content Uri string on Android 10
            // and later.
            return imageFile.getAbsolutePath();
        } catch (IOException e2) {
            e2.printStackTrace();
            return "";
        }
    }

    public static void saveImageFromUrl(final Context context, String url) {
        // downloadOnly makes Glide fetch the raw bytes into its disk cache and deliver the cached
        // File undecoded; onResourceReady runs on the main thread.
        Glide.with(context).downloadOnly().load(url).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(final File file, Transition<? super File> transition) {
                // Used only as a format test: a non-null Movie gives the copy a .gif name, and
                // null gives .jpg, whatever the bytes actually are.
                final Movie movieDecodeFile = Movie.decodeFile(file.getPath());
                // Copies the cached file into the app's gallery folder off the main thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        File file2 = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gallery");
                        if (!file2.exists()) {
                            file2.mkdirs();
                        }
                        File file3 = new File(file2, movieDecodeFile != null ? System.currentTimeMillis() + ".gif" : System.currentTimeMillis() + ".jpg");
                        FileInputStream fileInputStream = null;
                        FileOutputStream fileOutputStream = null;
                        try {
                            fileInputStream = new FileInputStream(file);
                            fileOutputStream = new FileOutputStream(file3);
                            // 512 KB buffer; each chunk is flushed right after it is written.
                            byte[] bArr = new byte[524288];
                            while (true) {
                                int readCount = fileInputStream.read(bArr);
                                if (readCount <= 0) {
                                    break;
                                }
                                fileOutputStream.write(bArr, 0, readCount);
                                fileOutputStream.flush();
                            }
                            // context is cast to Activity to reach runOnUiThread, so callers must
                            // pass an Activity; toasts have to be shown from the UI thread.
                            new CameraMediaScanner(context, file3, null);
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, StringRes.save_success, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, StringRes.save_failed, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } finally {
                            // Each stream is closed in its own try, so a failure closing one still
                            // lets the other close.
                            if (fileInputStream != null) {
                                try {
                                    fileInputStream.close();
                                } catch (IOException e2) {
                                    e2.printStackTrace();
                                }
                            }
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e3) {
                                    e3.printStackTrace();
                                }
                            }
                        }
                    }
                }).start();
            }
        });
    }
}

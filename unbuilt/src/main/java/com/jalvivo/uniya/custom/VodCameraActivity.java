/*
 * Full-screen camera screen that takes a photo or records a video and hands the result back
 * through EventBus. Companion.startCamera first requests camera and audio permission, and the
 * callback starts this activity with the capture type and duration as extras. onCreate reads those
 * extras, picks a save folder and configures the camera view. A photo is saved and posted as a
 * TakePhotoEvent, a video is measured and posted as a VideoEventBean, and either one finishes the
 * activity. Pause and resume are forwarded to the camera view.
 */
package com.jalvivo.uniya.custom;

import app.im.ModuleUtil;
import app.locale.AppLocaleManager;
import app.resources.ResourceIds;
import app.resources.ViewIds;
import app.resources.ResourceIds2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivo.uniya.chat.camera.JCameraView;
import com.jalvivo.uniya.network.basbean.TakePhotoEvent;
import com.jalvivo.uniya.network.basbean.VideoEventBean;
import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.util.ActivityStack;
import com.jalvivo.uniya.network.util.AppUtils;
import com.jalvivo.uniya.network.util.ImageSaver;

import java.io.File;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import media.callback.ImageCallback;

import org.greenrobot.eventbus.EventBus;

public final class VodCameraActivity extends AppCompatActivity {
   public static final VodCameraActivity.Companion Companion = new VodCameraActivity.Companion();
   public static final int MAX_LEVEL = 8;
   /**
    * 259 is the default capture type; onCreate replaces it with the "type" extra.
    */
   private int cameraType = 259;
   /**
    * In milliseconds; onCreate adds one second to whatever the caller passed.
    */
   private int maxDuration = 15000;
   /**
    * Lazily yields this activity as a Context for the photo saver.
    */
   private final Lazy contextValue$delegate = LazyKt.lazy(new Function0() {
      @Override
      public Context invoke() {
         return VodCameraActivity.this;
      }
   });

   // Returns the video duration in milliseconds, or 0 if the path is not a readable local video file.
   public final int getVideoDuration(String videoPath) {
      if (StringsKt.isBlank(videoPath)) {
         return 0;
      } else {
         Uri videoUri = Uri.parse(videoPath);
         String scheme = videoUri.getScheme();
         if (scheme != null && !StringsKt.isBlank(scheme) && !"file".equals(videoUri.getScheme())) {
            return 0;
         } else {
            String path = videoUri.getPath();
            if (path == null) {
               path = videoPath;
            }

            String realPath = path;
            File file = new File(realPath);
            // Missing files, directories and zero-length files return 0 without touching the
            // retriever.
            if (file.isFile() && file.length() > 0L) {
               MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
               // Lowercasing lets "MP4" resolve the same as "mp4". An extension with no known MIME
               // type, or with a non-video type, ends at the final return 0.
               String suffix = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
               String type = mimeTypeMap.getMimeTypeFromExtension(suffix);
               if (type != null && StringsKt.startsWith(type, "video/", false)) {
                  MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                  int duration = 0;

                  try {
                     retriever.setDataSource(realPath);
                     // 9 is METADATA_KEY_DURATION, which is reported in milliseconds as text. A
                     // missing or non-numeric value leaves duration at 0.
                     String durationText = retriever.extractMetadata(9);
                     if (durationText != null) {
                        Integer parsed = StringsKt.toIntOrNull(durationText);
                        if (parsed != null) {
                           duration = parsed;
                        }
                     }

                     // The finally block still releases the retriever after this return.
                     return duration;
                  } catch (Exception e) {
                     // Any failure while reading is printed and falls through to return 0.
                     e.printStackTrace();
                  } finally {
                     try {
                        // Errors from release are caught so they cannot replace the returned
                        // value.
                        retriever.release();
                     } catch (Throwable ignored) {
                     }

                  }
               }

               return 0;
            } else {
               return 0;
            }
         }
      }
   }

   private final Context getContextValue() {
      return (Context)this.contextValue$delegate.getValue();
   }

   @Override
   protected void attachBaseContext(Context newBase) {
      super.attachBaseContext(AppLocaleManager.wrapContext(newBase));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.cameraType = this.getIntent().getIntExtra("type", 259);
      // A missing extra keeps the 15000 default. Either way one second is added, so 15000 becomes
      // 16000 before it reaches the camera view.
      this.maxDuration = this.getIntent().getIntExtra("duration", this.maxDuration) + 1000;
      this.setContentView(ResourceIds.activity_vod_camera);
      // getExternalFilesDir can return null when shared storage is unavailable; in that case
      // videos go under files/camera in internal storage.
      File externalFilesDir = this.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
      String videoPath = externalFilesDir == null ? null : externalFilesDir.getAbsolutePath();
      if (videoPath == null) {
         File filesDir = this.getFilesDir();
         videoPath = filesDir.getAbsolutePath() + File.separator + "camera";
      }

      ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setSaveVideoPath(videoPath);
      ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setMediaQuality(2000000);
      ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setDuration(this.maxDuration);
      // A type other than 257, 258 or 259 skips both calls, leaving the camera view's own feature
      // set and tip in place.
      switch(this.cameraType) {
      case 257:
         ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setFeatures(257);
         ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setTip(this.getString(ResourceIds2.camera_tip_capture));
         break;
      case 258:
         ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setFeatures(258);
         ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setTip(this.getString(ResourceIds2.camera_tip_record));
         break;
      case 259:
         ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setFeatures(259);
         ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setTip(this.getString(ResourceIds2.camera_tip_both));
      }

      ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setJCameraLisenter(new ImageCallback() {
         @Override
         public void onImageLoaded(Bitmap bitmap) {
            // A null bitmap is ignored, and the screen stays open.
            if (bitmap != null) {
               String path = ImageSaver.saveBitmap(VodCameraActivity.this.getContextValue(), bitmap);
               TakePhotoEvent takePhotoEvent = new TakePhotoEvent();
               takePhotoEvent.setPath(path);
               // The event is posted before finish, so subscribers get the saved path even though
               // this screen closes right after.
               EventBus.getDefault().post(takePhotoEvent);
               VodCameraActivity.this.finish();
            }

         }

         @Override
         public void onImageKeyed(String path, Bitmap bitmap) {
            if (path != null && bitmap != null) {
               // Duration is 0 when the file cannot be measured; the event is still posted.
               int duration = VodCameraActivity.this.getVideoDuration(path);
               VideoEventBean videoEvent = new VideoEventBean();
               videoEvent.setDuration(duration);
               videoEvent.setPath(path);
               EventBus.getDefault().post(videoEvent);
               VodCameraActivity.this.finish();
            }

         }
      });
      ((JCameraView)this.findViewById(ViewIds.jcamera_view)).setLeftClickListener(() -> this.finish());
   }

   @Override
   protected void onStart() {
      super.onStart();
      // Runs on every start, so the status bar is hidden again after the user returns to the
      // screen.
      AppUtils.hideStatusBar(this);
   }

   @Override
   protected void onPause() {
      super.onPause();
      ((JCameraView)this.findViewById(ViewIds.jcamera_view)).onPause();
      // Only a finishing activity is removed from ActivityStack; a plain pause keeps it
      // registered.
      if (this.isFinishing()) {
         ActivityStack.instance.remove(this);
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      ((JCameraView)this.findViewById(ViewIds.jcamera_view)).onResume();
   }

   public static final class Companion {
      private Companion() {
      }

      public static void startCameraDefault(VodCameraActivity.Companion companion, BaseActivity mContext, int cameraType, int maxDuration, int mask, Object marker) {
         // Bits 2 and 4 of mask select the defaults 259 and 15000 for cameraType and maxDuration.
         if ((mask & 2) != 0) {
            cameraType = 259;
         }

         if ((mask & 4) != 0) {
            maxDuration = 15000;
         }

         companion.startCamera(mContext, cameraType, maxDuration);
      }

      public final void startCamera(BaseActivity mContext, int cameraType, int maxDuration) {
         ModuleUtil moduleUtil = ModuleUtil.INSTANCE;
         // The callback keeps the type and duration so it can launch this activity once the
         // permission result arrives.
         PermissionCallback callback = new PermissionCallback(mContext, cameraType, maxDuration);
         String reason = mContext.getString(ResourceIds2.camera_permission_reason);
         moduleUtil.requestPermissions(mContext, callback, reason, "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
      }
   }
}

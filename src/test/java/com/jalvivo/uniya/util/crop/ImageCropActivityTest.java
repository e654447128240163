package com.jalvivo.uniya.util.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import app.crop.CropIntentContract;
import app.crop.CropRequest;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.mine.PingbiActivityTest;
import com.jalvivo.uniya.network.base.TestBackend;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 60's avatar crop: the picked image is cropped to the square the family form asks for and saved. */
@RunWith(RobolectricTestRunner.class)
public class ImageCropActivityTest {
    @Test
    public void aPickedImageIsCroppedSquareAndItsPathReturned() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = new File(context.getCacheDir(), "pick-crop.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new CropIntentContract().buildIntent(context, new CropRequest(Uri.fromFile(source), 1.0f, 80, 1280));

        ActivityController<ImageCropActivity> controller = Robolectric.buildActivity(ImageCropActivity.class, intent).setup();
        ImageCropActivity screen = controller.get();
        View window = screen.getWindow().getDecorView();
        long loaded = System.currentTimeMillis() + 2000;
        TestBackend.await(() -> System.currentTimeMillis() > loaded);
        PingbiActivityTest.tap(window, context.getString(R.string.confirm));
        TestBackend.await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = new CropIntentContract().parseResult(shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertTrue(new File(path).length() > 0);
        assertEquals(size.outWidth, size.outHeight);
    }
}

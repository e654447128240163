/*
 * Launches the crop activity for a CropRequest and turns its result into the saved file's path.
 * buildIntent sends the URI as intent data, with the aspect ratio, JPEG quality and maximum output
 * side as extras. parseResult reads the path back. createIntent is the untyped entry point that
 * casts to CropRequest.
 */
package app.crop;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.jalvivo.uniya.util.crop.ImageCropActivity;

public final class CropIntentContract extends ActivityResultContract {
    public Intent buildIntent(Context context, CropRequest input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent(context, ImageCropActivity.class);
        intent.setData(input.getUri());
        // FLAG_GRANT_READ_URI_PERMISSION lets the crop activity read the content
        // URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Float ratio = input.getAspectRatio();
        // A null aspect ratio is sent as 0.0f; there is no separate flag for "no ratio".
        intent.putExtra("crop_aspect_ratio", ratio != null ? ratio.floatValue() : 0.0f);
        intent.putExtra("crop_jpeg_quality", input.getJpegQuality());
        intent.putExtra("crop_max_output_side", input.getMaxOutputSide());
        return intent;
    }

    @Override
    public String parseResult(int resultCode, Intent intent) {
        // Cancellation or a missing intent yields null.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        String path = intent.getStringExtra("crop_result_path");
        // An empty path is treated the same as a missing one.
        if (path == null || path.length() <= 0) {
            return null;
        }
        return path;
    }

    @Override
    public Intent createIntent(Context context, Object obj) {
        // Throws ClassCastException for any input that isn't a CropRequest.
        return buildIntent(context, (CropRequest) obj);
    }
}

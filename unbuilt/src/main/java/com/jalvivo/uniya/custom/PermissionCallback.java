/*
 * Carries the launch parameters from VodCameraActivity.Companion.startCamera and acts on the
 * camera and audio permission result. onSuccess shows the permission-denied tip dialog, and
 * onError starts VodCameraActivity with the saved type and duration.
 */
package com.jalvivo.uniya.custom;

import app.resources.ResourceIds2;

import android.content.Intent;

import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.base.ResultCallback;
import com.jalvivo.uniya.network.util.PermissionDialogHelper;

public final class PermissionCallback implements ResultCallback {
   final BaseActivity $mContext;
   final int $cameraType;
   final int $maxDuration;

   PermissionCallback(BaseActivity $mContext, int $cameraType, int $maxDuration) {
      this.$mContext = $mContext;
      this.$cameraType = $cameraType;
      this.$maxDuration = $maxDuration;
   }

   @Override
   public void onSuccess(String name) {
      PermissionDialogHelper dialogHelper = PermissionDialogHelper.INSTANCE;
      BaseActivity context = this.$mContext;
      String message = context.getString(ResourceIds2.permission_denied_tip);
      dialogHelper.showPermissionDialog(context, message);
   }

   @Override
   public void onError(String name) {
      // VodCameraActivity.onCreate reads the "type" and "duration" extras and adds 1000 ms to the
      // duration.
      this.$mContext.startActivity((new Intent(this.$mContext, VodCameraActivity.class)).putExtra("type", this.$cameraType).putExtra("duration", this.$maxDuration));
   }
}

// Stand-in for TRTC's NotificationChannelFactory (com.tencent.rtmp.video, native SDK, not served):
// builds the notification channel the voice-room foreground service posts under.
package com.tencent.rtmp.video;

import android.app.NotificationChannel;

public class NotificationChannelFactory {
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}

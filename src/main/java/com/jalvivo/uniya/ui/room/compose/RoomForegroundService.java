/*
 * Keeps a foreground notification alive while a voice room is in use. Companion.start is the entry
 * point: it skips repeated or disallowed transitions, stops the service for None, and otherwise
 * starts it with "mode" and "title" extras. onStartCommand parses the mode, builds the
 * notification and tries to go foreground, downgrading Speaking to Listening and then to None,
 * which stops the service. The companion and the service share static volatile state, and
 * onDestroy resets it. A main-thread runnable polls the presence owner every 2 seconds and stops
 * the service once there is none.
 */
package com.jalvivo.uniya.ui.room.compose;

import app.room.VoiceState;
import app.room.NoopHelper;
import app.room.VoiceStateResolver;

import room.presence.PresenceLeaseManager;
import room.presence.ForegroundState;

import app.locale.AppLocaleManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.tencent.rtmp.video.NotificationChannelFactory;
import com.jalvivo.uniya.R;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class RoomForegroundService extends Service {
    /**
     * These fields are volatile because the companion reads them on the caller's thread while the
     * service writes them. currentState holds the mode actually applied, while currentMode and
     * currentTitle hold the last successfully requested ones.
     */
    private static volatile String currentTitle;
    private static volatile VoiceState currentMode;
    private static volatile VoiceState currentState = VoiceState.None;
    public static final Companion Companion = new Companion();
    private static final String TAG = "RoomForegroundService";
    private final int CHANNEL_IMPORTANCE = 2;
    private final int FOREGROUND_ID = 7701;
    private final String CHANNEL_ID = "uniya_voice_room";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 2000 ms while a presence owner exists, so it keeps running until the
     * session ends or onDestroy removes it.
     */
    private final Runnable stopWhenSessionEnds = new Runnable() {
        @Override
        public void run() {
            if (PresenceLeaseManager.INSTANCE.getPresenceState().getOwner() == ForegroundState.None) {
                Log.i(RoomForegroundService.TAG, "room session ended, stopping");
                RoomForegroundService.this.stopSelf();
            } else {
                RoomForegroundService.this.mainHandler.postDelayed(this, 2000L);
            }

        }
    };

    /**
     * Tries type 130 only when Speaking is requested, then type 2. For example, Speaking with 130
     * refused but 2 accepted yields Listening, and both refused yields None.
     */
    private final VoiceState resolveMode(Notification notification, VoiceState requestedMode) {
        if (requestedMode == VoiceState.Speaking && tryStartForeground(notification, 130)) {
            return VoiceState.Speaking;
        }
        return tryStartForeground(notification, 2) ? VoiceState.Listening : VoiceState.None;
    }

    /**
     * Catches Throwable so that a refused foreground type becomes false instead of crashing the
     * service.
     */
    private final boolean tryStartForeground(Notification notification, int type) {
        boolean started;
        try {
            ServiceCompat.startForeground(this, FOREGROUND_ID, notification, type);
            started = true;
        } catch (Throwable e) {
            Log.w(TAG, "startForeground refused type=" + type, e);
            started = false;
        }
        return started;
    }

    /**
     * On API 26 and above the channel is created before the notification is built with its id.
     */
    private final Notification buildNotification(String title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = this.getSystemService(NotificationManager.class);
            if (manager != null) {
                NoopHelper.noop();
                manager.createNotificationChannel(NotificationChannelFactory.create(this.CHANNEL_ID, this.getString(R.string.voice_room_channel_name), this.CHANNEL_IMPORTANCE));
            }
        }

        Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        PendingIntent contentIntent = null;
        if (launchIntent != null) {
            // Without a launch intent the notification has no tap action.
            contentIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, this.CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_notification);
        // A blank title, such as the "" passed when the extra is missing, falls back to the
        // default room title.
        if (StringsKt.isBlank(title)) {
            title = this.getString(R.string.room_notification_title);
        }

        return notificationBuilder
                .setContentTitle(title)
                .setContentText(this.getString(R.string.room_notification_content))
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setShowWhen(false)
                .setCategory("service")
                .setPriority(1)
                .build();
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context so that the getString calls for notification text use the app's
        // chosen locale.
        super.attachBaseContext(AppLocaleManager.wrapContext(context));
    }

    @Override
    public void onDestroy() {
        // The poll is removed first so it cannot call stopSelf after teardown.
        this.mainHandler.removeCallbacks(this.stopWhenSessionEnds);
        currentState = VoiceState.None;
        currentMode = null;
        currentTitle = null;
        ServiceCompat.stopForeground(this, 1);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Listening is the default. An absent or unknown mode name, such as "foo", keeps it, while
        // "Speaking" matches that entry exactly.
        VoiceState requestedMode = VoiceState.Listening;
        if (intent != null) {
            String mode = intent.getStringExtra("mode");
            if (mode != null) {
                Iterator iterator = VoiceState.getEntries().iterator();

                while (iterator.hasNext()) {
                    VoiceState entry = (VoiceState) iterator.next();
                    if (entry.name().equals(mode)) {
                        requestedMode = entry;
                        break;
                    }
                }
            }
        }

        String title = intent != null ? intent.getStringExtra("title") : null;
        VoiceState appliedMode = this.resolveMode(this.buildNotification(title != null ? title : ""), requestedMode);
        Log.i(RoomForegroundService.TAG, "onStartCommand requested=" + requestedMode + " applied=" + appliedMode);
        // Recorded before the None check so that the companion sees None even as the service stops
        // itself.
        currentState = appliedMode;
        if (appliedMode == VoiceState.None) {
            this.stopSelf();
            return 2;
        }

        // Removing before posting leaves a single pending poll when onStartCommand runs
        // repeatedly.
        this.mainHandler.removeCallbacks(this.stopWhenSessionEnds);
        this.mainHandler.postDelayed(this.stopWhenSessionEnds, 2000L);
        return 2;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops the service when the app's task is removed from recents.
        this.stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * For example, with state Listening, target equal to currentMode and the same title, start
         * returns without sending anything. It also returns when both the target and the state are
         * None.
         */
        public final void start(Context context, VoiceState target, String roomTitle, boolean isJiazu) {
            VoiceState state = currentState;
            if (target == VoiceState.None && state == VoiceState.None) {
                return;
            }
            if (state != VoiceState.None && target == currentMode && roomTitle.equals(currentTitle)) {
                return;
            }
            if (!VoiceStateResolver.INSTANCE.canTransition(state, target, isJiazu)) {
                return;
            }

            // The application context keeps the intent and stopService from holding the caller
            // activity.
            Context app = context.getApplicationContext();
            Intent intent = new Intent(app, RoomForegroundService.class);
            // Stopping leads to onDestroy, which clears the shared fields.
            if (target == VoiceState.None) {
                app.stopService(intent);
                return;
            }
            intent.putExtra("mode", target.name()).putExtra("title", roomTitle);

            // A failed start is logged instead of thrown.
            Throwable failure = null;
            try {
                // startForegroundService is used only while no mode has been applied; a service
                // already in a mode gets a plain startService with the new extras.
                if (state == VoiceState.None) {
                    ContextCompat.startForegroundService(app, intent);
                } else {
                    app.startService(intent);
                }
            } catch (Throwable e) {
                failure = e;
            }
            // The mode and title are recorded only on success, so a failed start is attempted
            // again by the next call with the same arguments.
            if (failure == null) {
                currentMode = target;
                currentTitle = roomTitle;
            } else {
                Log.w(RoomForegroundService.TAG, "could not bring the room service to " + target, failure);
            }
        }
    }
}

/*
 * Sends a device-seen report with the installation id once per user id. It remembers the last
 * reported id in a static field that DeviceSeenCallback resets to 0 on failure, so the next call
 * for that user sends again.
 */
package app.invite2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;

public final class DeviceSeenReporter {
    public static final DeviceSeenReporter INSTANCE = new DeviceSeenReporter();
    /**
     * Volatile so that the callback's reset is visible to the next reportDeviceSeen2 call on
     * another thread.
     */
    private static volatile int lastReportedId;
    public static final int LONG_BYTES;

    private DeviceSeenReporter() {
    }

    static {
        LONG_BYTES = 8;
    }

    public final void reportDeviceSeen2(Context context, int userId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Non-positive ids are ignored and a repeat of the last id is skipped; after a reset to 0,
        // any positive id passes.
        if (userId <= 0 || lastReportedId == userId) {
            return;
        }
        // Recorded before the request is sent, so repeated calls while it is in flight send
        // nothing.
        lastReportedId = userId;
        BaseRequestBody.DeviceSeenBody body = new BaseRequestBody.DeviceSeenBody();
        InviteLinkStore inviteLinkStore = InviteLinkStore.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        body.installationId = inviteLinkStore.getInstallationId(applicationContext);
        body.platform = "android";
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeDefault(apiProvider.getApi().reportDeviceSeen(body), new DeviceSeenCallback(userId));
    }

    public static final int getLastReportedId() {
        return lastReportedId;
    }

    public static final void setLastReportedId(int i) {
        lastReportedId = i;
    }
}

/*
 * Receives the result of a device-seen report for one user id: a success needs no action, and a
 * failure releases the deduplication held by DeviceSeenReporter.
 */
package app.invite2;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

final class DeviceSeenCallback extends BaseHttpObserver<BaseResponse> {
    final int reportedId;

    DeviceSeenCallback(int i) {
        this.reportedId = i;
    }

    // Allows the same id to be reported again after a failed request
    @Override
    public void showError(String msg) {
        // Resets only while the shared id is still this request's, so a later report for another
        // user is not undone.
        if (DeviceSeenReporter.getLastReportedId() == this.reportedId) {
            DeviceSeenReporter.setLastReportedId(0);
        }
    }

    @Override
    public void handleData(BaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "");
    }
}

/*
 * Receives the result of a gift send made from a room. On success it parses the receipt against
 * the recipient ids that were sent and releases the pending intent prepared before the request. It
 * then stamps each selected gift in the dialog with the room id, the count and the user ids from
 * the receipt, and passes each one to the dialog's DataCallback. Last, it posts PaySuccessEvent
 * and dismisses the dialog. On error it logs the message and shows it.
 */
package app.invite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.widget.Toast;

import com.jalvivo.uniya.network.basbean.GiftListInfoBean;
import com.jalvivo.uniya.network.basbean.PaySuccessEvent;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.util.EventBusUtils;
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomGiftResponseKt;
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomGiftSendReceipt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.gift.GiftIntentGateway;
import app.gift.PendingGiftSendIntent;

import net.melsatia.DataCallback;

public final class GiftSendCallback extends BaseHttpObserver {
    /**
     * These are the comma-joined ids exactly as placed in the request's toUserIds, for example
     * "12,56".
     */
    final String recipientIds;
    /**
     * This is the intent from GiftIntentGateway.prepareGiftSend; its idempotency key was copied
     * onto the request body.
     */
    final PendingGiftSendIntent intent;
    final GiftSendDialog dialog;
    /**
     * The log title is used for both the success log and the error log.
     */
    final String logTitle;
    /**
     * The count sent in the request; it is copied onto each reported gift's num.
     */
    final int giftCount;

    GiftSendCallback(String recipientIds, PendingGiftSendIntent intent, GiftSendDialog dialog, String logTitle, int giftCount) {
        this.recipientIds = recipientIds;
        this.intent = intent;
        this.dialog = dialog;
        this.logTitle = logTitle;
        this.giftCount = giftCount;
    }

    /**
     * Shows the server message. The dialog is not dismissed on failure.
     */
    @Override
    public void showError(String message) {
        DebugLog.INSTANCE.logNetError(this.dialog.getLogTag(), this.logTitle, message);
        Toast.makeText(this.dialog.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleData(BaseResponse t) {
        Intrinsics.checkNotNullParameter(t, "t");
        Object data = t.getData();
        // The sent id string is split at "," and blank parts are left out before the receipt is
        // parsed.
        Iterable parts = StringsKt.split(this.recipientIds, new char[]{','}, false, 0);
        ArrayList recipientList = new ArrayList();
        // Example: "12,,56" splits into "12", "" and "56", and the receipt parser gets ["12",
        // "56"].
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) {
                recipientList.add(part);
            }
        }
        RoomGiftSendReceipt receipt = RoomGiftResponseKt.parseSendReceipt(data, recipientList);
        // The intent is released after the receipt is parsed and before any gift is reported to
        // the callback.
        GiftIntentGateway.INSTANCE.releaseIntent(this.intent);
        DebugLog.INSTANCE.logNetScc(this.dialog.getLogTag(), this.logTitle, t);
        if (!GiftSendDialog.giftsOf(this.dialog).isEmpty()) {
            GiftSendDialog giftSendDialog = this.dialog;
            // Every selected gift is reported, not only the first; the grid's single-select
            // listener normally leaves just one.
            for (GiftListInfoBean.GiftListBean giftListBean : GiftSendDialog.giftsOf(giftSendDialog)) {
                if (giftListBean.isSelectBase()) {
                    giftListBean.setChatRoomId(GiftSendDialog.chatRoomIdOf(giftSendDialog));
                    giftListBean.setNum(this.giftCount);
                    // The user ids are taken from the parsed receipt and joined with ","; a limit
                    // of -1 means the list is never cut short.
                    giftListBean.setUserIds(CollectionsKt.joinToString(receipt.getRecipientUserIds(), ",", "", "", -1, "...", null));
                    DataCallback callback = giftSendDialog.getCallback();
                    if (callback != null) {
                        callback.onSuccess(giftListBean);
                    }
                }
            }
        }
        // PaySuccessEvent is posted and the dialog dismissed on every success, even with an empty
        // gift list.
        EventBusUtils.INSTANCE.postEvent(new PaySuccessEvent());
        this.dialog.dismiss();
    }
}

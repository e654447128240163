/*
 * Turns gift-send and mall-purchase request bodies into idempotency intents through one lazily
 * built GiftSendIntentService. Each prepare method fills absent fields with defaults, trims room
 * and item codes, splits the recipient text on commas and hands a GiftSendIntentPayload to
 * obtainIntent, which returns the same key for an equal payload until releaseIntent drops it. Any
 * failure while building or storing is caught and reported as null, so callers must treat null as
 * "no intent".
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;

import appcontext.AppContextHolder;

import kotlin.text.StringsKt;

import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.util.RecorderHelper;

import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;

public final class GiftIntentGateway {

    public static final GiftIntentGateway INSTANCE = new GiftIntentGateway();

    /**
     * Kotlin's lazy with no mode argument is synchronized, so concurrent first callers still share
     * a single service and a single preference-backed store.
     */
    private static final Lazy lazyService = LazyKt.lazy(() -> createService());

    private static final GiftSendIntentService createService() {
        // The null factory with mask 2 makes the service fall back to random UUID keys.
        // AppContextHolder must already hold a context when the first prepare or release call
        // arrives, since that call runs this method.
        return new GiftSendIntentService(new SharedPrefsIntentStore(AppContextHolder.Companion.get()), null, 2, null);
    }

    private GiftIntentGateway() {
    }

    private final GiftSendIntentService getService() {
        return (GiftSendIntentService) lazyService.getValue();
    }

    public final PendingGiftSendIntent prepareGiftSend(BaseRequestBody.GiftSendGiftBody body) {
        Object objB;
        Intrinsics.checkNotNullParameter(body, "body");
        try {
            Result.Companion companion = Result.Companion;
            GiftSendIntentService service = INSTANCE.getService();
            // The recorder setting, rendered through String.valueOf, fills the actorUserId slot
            // and so takes part in the fingerprint.
            String strValueOf = String.valueOf(RecorderHelper.instance.getRecordSetting());
            Long l = body.giftId;
            String string = "";
            String strValueOf2 = l != null ? l.toString() : null;
            if (strValueOf2 == null) {
                strValueOf2 = "";
            }
            String str = body.giftCode;
            if (str == null) {
                str = "";
            }
            String string2 = StringsKt.trim(str).toString();
            Integer num = body.giftNum;
            // A missing count becomes 0, which the service accepts as is.
            int iIntValue = num != null ? num.intValue() : 0;
            String str2 = body.publicRoomId;
            if (str2 == null) {
                str2 = "";
            }
            String string3 = StringsKt.trim(str2).toString();
            String str3 = body.toUserIds;
            if (str3 == null) {
                str3 = "";
            }
            // Split keeps blanks and spaces: "a, b," gives ["a", " b", ""] and an empty field
            // gives [""]. The fingerprint trims and drops these later, while the payload keeps the
            // raw list.
            List<String> listF0 = StringsKt.split(str3, new char[]{','}, false, 0);
            Integer num2 = body.expectedUnitPrice;
            String string4 = num2 != null ? num2.toString() : null;
            if (string4 != null) {
                string = string4;
            }
            String str4 = body.recipientMode;
            // A null or blank mode falls back to "MANUAL"; only "ALL_OCCUPIED_SEATS" changes how
            // recipients are fingerprinted.
            if (str4 == null || StringsKt.isBlank(str4)) {
                str4 = "MANUAL";
            }
            // Gift sends leave currency and skuId empty. Arguments follow the payload
            // constructor's order, so swapping two string arguments would silently change the
            // fingerprint.
            objB = service.obtainIntent(new GiftSendIntentPayload("gift", strValueOf, strValueOf2, string2, iIntValue, "", "", string3, listF0, string, str4));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            objB = ResultKt.createFailure(th);
        }
        // obtainIntent never returns null, so a non-failure result is always a
        // PendingGiftSendIntent; every caught Throwable, including an IllegalStateException from
        // the service, ends here as null.
        if ((objB instanceof Result.Failure)) {
            return null;
        }
        return (PendingGiftSendIntent) objB;
    }

    public final PendingGiftSendIntent prepareMallGoodsBuy(BaseRequestBody.MallGoodsBuyBody body) {
        Object objB;
        Intrinsics.checkNotNullParameter(body, "body");
        try {
            Result.Companion companion = Result.Companion;
            GiftSendIntentService service = INSTANCE.getService();
            String strValueOf = String.valueOf(RecorderHelper.instance.getRecordSetting());
            Integer num = body.counterId;
            String strValueOf2 = num != null ? num.toString() : null;
            if (strValueOf2 == null) {
                strValueOf2 = "";
            }
            Integer num2 = body.counterNum;
            int iIntValue = num2 != null ? num2.intValue() : 0;
            Integer num3 = body.currency;
            String string2 = num3 != null ? num3.toString() : null;
            if (string2 == null) {
                string2 = "";
            }
            Integer num4 = body.skuId;
            String string3 = num4 != null ? num4.toString() : null;
            if (string3 == null) {
                string3 = "";
            }
            String str = body.publicRoomId;
            if (str == null) {
                str = "";
            }
            String string4 = StringsKt.trim(str).toString();
            String str2 = body.toUserIds;
            if (str2 == null) {
                str2 = "";
            }
            List<String> listF0 = StringsKt.split(str2, new char[]{','}, false, 0);
            String str3 = body.recipientMode;
            if (str3 == null || StringsKt.isBlank(str3)) {
                str3 = "MANUAL";
            }
            // Mall purchases fill currency and skuId instead and leave itemCode and
            // expectedUnitPrice empty. The "mall-gift" operation keeps their fingerprints apart
            // from a gift send with the same numbers, such as giftId 5 versus counterId 5.
            objB = service.obtainIntent(new GiftSendIntentPayload("mall-gift", strValueOf, strValueOf2, "", iIntValue, string2, string3, string4, listF0, "", str3));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            objB = ResultKt.createFailure(th);
        }
        if ((objB instanceof Result.Failure)) {
            return null;
        }
        return (PendingGiftSendIntent) objB;
    }

    /**
     * The service removes the stored key only when it still equals this intent's key, so releasing
     * an old intent cannot drop a newer one.
     */
    public final void releaseIntent(PendingGiftSendIntent pendingGiftSendIntent) {
        Intrinsics.checkNotNullParameter(pendingGiftSendIntent, "intent");
        getService().releaseIntent(pendingGiftSendIntent);
    }
}

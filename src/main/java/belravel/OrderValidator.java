/*
 * Accepts a create-order reply only when it has contract version 2, provider "GOOGLE_PLAY", pay
 * type 1 and a non-blank order number.
 */
package belravel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderValidator {

    public static final OrderValidator INSTANCE = new OrderValidator();

    private OrderValidator() {
    }

    /**
     * 校验订单返回值是否有效
     *
     * @param contractVersion 契约版本号（需为2）
     * @param provider 支付提供商标识（需为 "GOOGLE_PLAY"）
     * @param payType 支付类型（需为1）
     * @param orderNo 后端订单号（不能为空白）
     * @return true表示订单有效，false表示无效
     */
    public final boolean isValidOrder(int contractVersion, String provider, int payType, String orderNo) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");

        // The checks stop at the first mismatch. For example, (2, "GOOGLE_PLAY", 1, "  ") passes
        // the first three checks and then fails on the blank order number.
        if (contractVersion != 2) {
            return false;
        }
        // An exact, case-sensitive comparison, so "google_play" is rejected.
        if (!Intrinsics.areEqual(provider, "GOOGLE_PLAY")) {
            return false;
        }
        if (payType != 1) {
            return false;
        }
        if (StringsKt.isBlank(orderNo)) {
            return false;
        }
        return true;
    }
}

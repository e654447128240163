package belravel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductIdResolver {

    public static final ProductIdResolver INSTANCE = new ProductIdResolver();

    private ProductIdResolver() {
    }

    /**
     * 解析支付时使用的 productId。
     *
     * 优先级：
     * 1. 非空白的 createOrder 返回的 androidProductId
     * 2. 非空白的 createOrder 返回的 productId
     * 3. fallback 到 selectedProductId
     *
     * @param selectedProductId 客户端选中的商品ID
     * @param createOrderProductId 创建订单接口返回的 productId
     * @param createOrderAndroidProductId 创建订单接口返回的 androidProductId
     * @return 最终用于支付的 productId
     */
    public final String resolveProductId(String selectedProductId, String createOrderProductId, String createOrderAndroidProductId) {
        Intrinsics.checkNotNullParameter(selectedProductId, "selectedProductId");
        Intrinsics.checkNotNullParameter(createOrderProductId, "createOrderProductId");
        Intrinsics.checkNotNullParameter(createOrderAndroidProductId, "createOrderAndroidProductId");

        // Blank covers empty and whitespace-only strings. Example: ("a", "b", " ") returns "b",
        // and ("a", "", "") returns "a". The selected ID is returned unchecked, even if it is
        // blank itself.
        if (StringsKt.isBlank(createOrderAndroidProductId)) {
            if (StringsKt.isBlank(createOrderProductId)) {
                return selectedProductId;
            }
            return createOrderProductId;
        }
        return createOrderAndroidProductId;
    }
}

/*
 * Turns a failed id-shop exchange into a ShopFailureAction that tells the caller what to do with
 * the open order. mapFailure first copies the order with false as its last copy argument, then
 * chooses by failure code: close and refresh, close the shop, retry with a fresh key, or update
 * the price and fragment count from the failure data with a fresh key. A null or unknown code
 * retries with the copied order and its old key. mapFailureWithDefaults supplies
 * DefaultKeyGenerator as the key source when its mask asks for it.
 */
package com.jalvivo.uniya.ui.idshop;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.IdShopExchangeBean;

import app.ui.idshop.ApiFailure;
import app.ui.idshop.DefaultKeyGenerator;
import app.ui.idshop.ExchangeOrder;
import app.ui.idshop.IdShopNumber;

public final class ExchangeFailureMapper {
    public static final ExchangeFailureMapper INSTANCE = new ExchangeFailureMapper();

    private ExchangeFailureMapper() {
    }

    /**
     * newKey is invoked at most once per call, and only for the conflict and quote-refresh codes.
     */
    public final ShopFailureAction mapFailure(ExchangeOrder dialog, ApiFailure failure, Function0 newKey) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(failure, "failure");
        Intrinsics.checkNotNullParameter(newKey, "newKey");
        ExchangeOrder resetSubmit = dialog.copy(dialog.getNumber(), dialog.getFragmentCount(), dialog.getKey(), false);
        String it = failure.getCode();
        // Set when the dialog must be refreshed with the server's latest price and fragment count
        boolean refreshQuote = false;
        if (it != null) {
            // Matches on String.hashCode, then confirms with equals because distinct strings can
            // share a hash; a failed confirm breaks to the fallback below.
            switch (it.hashCode()) {
                case -1679061607:
                    if (it.equals("ID_SHOP_PRICE_CHANGED")) {
                        refreshQuote = true;
                    }
                    break;
                case -1312473667:
                    if (it.equals("ID_SHOP_FRAGMENTS_NOT_ENOUGH")) {
                        refreshQuote = true;
                    }
                    break;
                case -827108097:
                    if (!it.equals("ID_SHOP_NUMBER_UNAVAILABLE")) {
                        break;
                    }
                    return new ShopFailureAction.CloseAndRefresh(failure.getMessage());
                case -396659279:
                    if (!it.equals("ID_SHOP_CLOSED")) {
                        break;
                    }
                    return new ShopFailureAction.CloseShop(failure.getMessage());
                case 526308534:
                    if (!it.equals("ID_SHOP_NUMBER_TAKEN")) {
                        break;
                    }
                    return new ShopFailureAction.CloseAndRefresh(failure.getMessage());
                case 1085434279:
                    if (!it.equals("ID_SHOP_REQUEST_CONFLICT")) {
                        break;
                    } else {
                        return new ShopFailureAction.Retry(failure.getMessage(), resetSubmit.copy(resetSubmit.getNumber(), resetSubmit.getFragmentCount(), (String) newKey.invoke(), resetSubmit.getSubmitted()));
                    }
            }
        }
        if (refreshQuote) {
            // getData must be null or an IdShopExchangeBean, or this cast throws
            // ClassCastException.
            IdShopExchangeBean idShopExchangeBean = (IdShopExchangeBean) failure.getData();
            Integer fragmentPrice = idShopExchangeBean != null ? idShopExchangeBean.getFragmentPrice() : null;
            int latestPrice;
            // A missing or negative server value keeps the current one: a data price of 12 yields
            // 12, while null or -1 keeps the number's present fragment price.
            if (fragmentPrice != null && fragmentPrice.intValue() >= 0) {
                latestPrice = fragmentPrice.intValue();
            } else {
                latestPrice = dialog.getNumber().getFragmentPrice();
            }
            IdShopExchangeBean idShopExchangeBean2 = (IdShopExchangeBean) failure.getData();
            Long fragmentCount = idShopExchangeBean2 != null ? idShopExchangeBean2.getFragmentCount() : null;
            long latestCount;
            // Zero is a valid count; only null or a negative value falls back to
            // dialog.getFragmentCount().
            if (fragmentCount != null && fragmentCount.longValue() >= 0L) {
                latestCount = fragmentCount.longValue();
            } else {
                latestCount = dialog.getFragmentCount();
            }
            // The number keeps its id, number and tier but takes the latest price, and the order
            // gets the latest count and a new key.
            return new ShopFailureAction.Update(failure.getMessage(), resetSubmit.copy(dialog.getNumber().copy(dialog.getNumber().getId(), dialog.getNumber().getNumber(), dialog.getNumber().getTier(), latestPrice), latestCount, (String) newKey.invoke(), resetSubmit.getSubmitted()));
        }
        return new ShopFailureAction.Retry(failure.getMessage(), resetSubmit);
    }

    /**
     * Only bit value 4 of mask is checked, and it swaps in DefaultKeyGenerator.INSTANCE.newKey for
     * newKey; obj is not read.
     */
    public static ShopFailureAction mapFailureWithDefaults(ExchangeFailureMapper mapper, ExchangeOrder dialog, ApiFailure failure, Function0 newKey, int mask, Object obj) {
        // Bound reference to DefaultKeyGenerator.newKey()
        final class NewKeyReference extends FunctionReferenceImpl implements Function0 {
            @Override
            public final String invoke() {
                return ((DefaultKeyGenerator) receiver).newKey();
            }

            NewKeyReference(Object receiver) {
                // Arity 0 matches Function0; the receiver given here is what invoke casts back to
                // DefaultKeyGenerator.
                super(0, receiver, DefaultKeyGenerator.class, "newKey", "newKey()Ljava/lang/String;", 0);
            }
        }
        if ((mask & 4) != 0) {
            newKey = new NewKeyReference(DefaultKeyGenerator.INSTANCE);
        }
        return mapper.mapFailure(dialog, failure, newKey);
    }
}

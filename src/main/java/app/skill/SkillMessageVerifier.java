/*
 * Sends a batch of record ids to a verification endpoint and reports back a map from each id to
 * its parsed, contract-checked message content. Before the request, the input ids are filtered,
 * deduplicated and capped. An empty batch or a failed request reports an empty map. A response
 * entry reaches the result only if its key parses as a long, its JSON parses and
 * SkillMessageContract validates it.
 */
package app.skill;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.SkillMessageContract;
import com.jalvivo.uniya.network.basbean.SkillMessageVerifyBean;
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class SkillMessageVerifier {
    public static final SkillMessageVerifier INSTANCE = new SkillMessageVerifier();
    private static final Gson gson = new Gson();

    private SkillMessageVerifier() {
    }

    /**
     * Each element is cast to Number, so an element of any other type throws ClassCastException
     * before anything is sent.
     */
    public final void verifyRecordIds(Collection recordIds, final Function1 onResult) {
        Collection positiveIds = new ArrayList();
        for (Object recordId : recordIds) {
            if (((Number) recordId).longValue() > 0L) {
                positiveIds.add(recordId);
            }
        }
        // distinct keeps first occurrences in their order, and take keeps the first 50 of them.
        // For [7, -1, 7, 3] the request carries [7, 3].
        List orderedIds = CollectionsKt.take(CollectionsKt.distinct(positiveIds), 50);
        if (orderedIds.isEmpty()) {
            // Answering here calls onResult before this method returns, unlike the network paths.
            onResult.invoke(MapsKt.emptyMap());
            return;
        }
        BaseRequestBody.SkillMessageVerifyBody requestBody = new BaseRequestBody.SkillMessageVerifyBody();
        requestBody.recordIds = orderedIds;
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().verifySkillMessages(requestBody), new BaseHttpObserver<SkillMessageVerifyBean>() {
            @Override
            public void showError(String msg) {
                // A failed request is reported the same way as an answer with nothing verified, so
                // a caller cannot tell the two apart.
                onResult.invoke(MapsKt.emptyMap());
            }

            @Override
            public void handleData(BaseResponse<SkillMessageVerifyBean> response) {
                SkillMessageVerifyBean data = response.getData();
                Map<String, String> messages = data != null ? data.getMessages() : null;
                if (messages == null) {
                    messages = MapsKt.emptyMap();
                }
                Collection<Pair<Long, SystemMessageContentBean>> arrayList = new ArrayList<>();
                // Entries with a non-numeric id, unparsable JSON or a rejected contract are dropped
                for (Map.Entry<String, String> entry : messages.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    Long longId = StringsKt.toLongOrNull(key);
                    Pair<Long, SystemMessageContentBean> pair;
                    if (longId != null) {
                        SystemMessageContentBean bean;
                        try {
                            bean = gson.fromJson(value, SystemMessageContentBean.class);
                        } catch (Throwable e) {
                            bean = null;
                        }
                        if (bean != null && !SkillMessageContract.INSTANCE.validate(bean)) {
                            bean = null;
                        }
                        pair = bean != null ? TuplesKt.to(longId, bean) : null;
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                // If two keys parse to the same number, such as "7" and "07", the later pair in
                // iteration order wins.
                Map result = MapsKt.toMap(arrayList);
                onResult.invoke(result);
            }
        });
    }
}

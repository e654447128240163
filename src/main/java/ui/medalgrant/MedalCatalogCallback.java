/*
 * Handles the medal catalog response for one medal id. It searches the returned config list and
 * hands the callback the first matching unlocked MedalItem, or null. Errors are logged and also
 * reported as null, so the callback is invoked on both the success and the error path.
 */
package ui.medalgrant;

import com.jalvivo.uniya.network.basbean.MedalCatalogPageBean;
import com.jalvivo.uniya.network.basbean.MedalItem;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.DebugLog;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

public final class MedalCatalogCallback extends BaseHttpObserver {
    final Function1 callback;
    final int medalId;

    MedalCatalogCallback(Function1 callback, int medalId) {
        this.callback = callback;
        this.medalId = medalId;
    }

    @Override
    public void showError(String errorMsg) {
        DebugLog.INSTANCE.logMsgPair("MedalGrantedPopup", "取勋章失败", errorMsg);
        callback.invoke(null);
    }

    @Override
    public void handleData(BaseResponse t) {
        MedalCatalogPageBean data = (MedalCatalogPageBean) t.getData();

        Iterable configList;

        // A missing body or a missing list is treated as an empty list, which yields null.
        if(data != null) {
            configList = data.getConfigList();
        }else {
            configList = null;
        }
        if(configList == null) {
            configList = Collections.emptyList();
        }

        Object found=null;

        for(Object element:configList) {
            MedalItem item = (MedalItem) element;
            // An entry with the matching id that is still locked is skipped.
            if(item.getMedalId() == medalId && item.getUnlocked()) {
                found = element;
                break;
            }
        }

        callback.invoke(found);
    }
}

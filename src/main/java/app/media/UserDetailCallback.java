/*
 * HTTP observer for one user-detail request: the data is cast to UserDetailBean and passed to
 * UserDetailCache with the requesting user's id, while errors are ignored and leave the cache
 * unchanged.
 */
package app.media;

import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetailCallback extends BaseHttpObserver {
    final long userId;

    UserDetailCallback(long userId) {
        this.userId = userId;
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void handleData(BaseResponse t) {
        Intrinsics.checkNotNullParameter(t, "t");
        UserDetailCache.INSTANCE.updateFromBean(this.userId, (UserDetailBean) t.getData());
    }
}

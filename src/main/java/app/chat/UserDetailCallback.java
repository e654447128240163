/*
 * Completes one in-flight user-profile request for UserDetailLoader. On success it passes the
 * response bean through SkillGrowthEntry.withId, stores the result in UserInfoCache, then releases
 * every callback waiting on the id. On error it releases them with null.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.BaseHttpObserver;

import app.im.UserInfoCache;

public final class UserDetailCallback extends BaseHttpObserver {
    final long id;

    @Override
    public void showError(final String s) {
        // Waiters are released with null on error as well. Otherwise the pending list for this id
        // would stay in place, and later requests would only queue behind a call that never
        // completes.
        UserDetailLoader.notifyWaiters(UserDetailLoader.INSTANCE, this.id, null);
    }

    @Override
    public void handleData(final BaseResponse baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "t");
        UserDetailBean data = (UserDetailBean) baseResponse.getData();
        if (data != null) {
            data = SkillGrowthEntry.withId(this.id, data);
        }
        else {
            data = null;
        }
        final UserDetailBean userDetailBean = data;
        // The cache is keyed by int, so only ids that fit are stored.
        if (userDetailBean != null && this.id <= 2147483647L) {
            UserInfoCache.INSTANCE.putUserInfo((int)this.id, userDetailBean);
        }
        UserDetailLoader.notifyWaiters(UserDetailLoader.INSTANCE, this.id, userDetailBean);
    }

    UserDetailCallback(final long id) {
        this.id = id;
    }
}

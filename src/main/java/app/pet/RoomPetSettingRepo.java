/*
 * Loads and saves the room pet display switch through one-shot API subscriptions and reports back
 * through caller callbacks. Loading reports true unless the server's data explicitly says enabled
 * is false. Saving passes observer success to onSaved and errors to onFailed. No state is kept
 * between calls.
 */
package app.pet;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.RoomPetSettingBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 房间宠物显示设置仓库类
 * 负责处理房间内宠物显示设置的网络请求
 */
public final class RoomPetSettingRepo {
    public static final RoomPetSettingRepo INSTANCE = new RoomPetSettingRepo();

    private RoomPetSettingRepo() {}

    /**
     * 加载房间宠物设置信息
     * @param onLoaded 加载完成后的回调函数，参数为是否显示宠物的布尔值
     */
    public void loadRoomPetSetting(final Function1<Boolean, Unit> onLoaded) {
        // 使用ApiProvider订阅一次获取房间宠物设置的请求
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        // On failure showError does nothing, so onLoaded is not called at all for a failed load.
        apiProvider.subscribeOnce(
            apiProvider.api().roomPetSetting(),
            new BaseHttpObserver() {
                /**
                 * 处理错误情况（当前实现为空）
                 * @param msg 错误信息
                 */
                @Override
                public void showError(String msg) {
                    // 错误处理逻辑（当前为空实现）
                }

                /**
                 * 处理成功获取数据的情况
                 * @param t 基础响应数据对象，包含RoomPetSettingBean
                 */
                @Override
                public void handleData(BaseResponse t) {
                    // The data must be a RoomPetSettingBean or null, or the cast throws. Null data
                    // and a null enabled both lead to true; only Boolean.FALSE leads to false.
                    RoomPetSettingBean data = (RoomPetSettingBean) t.getData();
                    // 根据响应数据决定是否显示宠物，如果enabled为false则不显示
                    onLoaded.invoke(!(data != null && Boolean.FALSE.equals(data.getEnabled())));
                }
            }
        );
    }

    /**
     * 保存房间宠物设置信息
     * @param enable 是否启用宠物显示
     * @param onSaved 保存成功后的回调函数
     * @param onFailed 保存失败后的回调函数
     */
    public void saveRoomPetSetting(boolean enable, final Function0<Unit> onSaved, final Function0<Unit> onFailed) {
        // 创建请求体并设置是否启用宠物
        BaseRequestBody.RoomPetSettingBody body = new BaseRequestBody.RoomPetSettingBody();
        // The flag is set on the body before the request is built, because the request carries
        // this body.
        body.enabled = enable;

        // 使用ApiProvider订阅一次更新房间宠物设置的请求
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(
            apiProvider.api().updateRoomPetSetting(body),
            new BaseHttpObserver() {
                /**
                 * 处理错误情况
                 * @param msg 错误信息
                 */
                @Override
                public void showError(String msg) {
                    // The error message is dropped; onFailed receives no details.
                    onFailed.invoke();
                }

                /**
                 * 处理成功更新数据的情况
                 * @param t 基础响应数据对象
                 */
                @Override
                public void handleData(BaseResponse t) {
                    // The response contents are not examined; any call to handleData counts as a
                    // successful save.
                    onSaved.invoke();
                }
            }
        );
    }
}

/*
 * Shows one user's avatar in a CircleImageView, using a user-detail response. An error, or an
 * avatar string that is null or empty, sets the default avatar drawable. A non-empty avatar is
 * loaded through IconLoader, with that same drawable passed as both fallback arguments. When
 * getData() is null, handleData does nothing and the view keeps its current image.
 */
package app.dialog2;

import app.resources.DrawableRes;
import app.imageloader.IconLoader;

import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.BaseHttpObserver;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 头像回调
 */
public final class AvatarCallback extends BaseHttpObserver {
    final CircleImageView avatarView;

    AvatarCallback(CircleImageView circleImageView) {
        this.avatarView = circleImageView;
    }

    @Override
    public void showError(String msg) {
        this.avatarView.setImageResource(DrawableRes.ic_default_avatar);
    }

    @Override
    public void handleData(BaseResponse t2) {
        UserDetailBean data = (UserDetailBean) t2.getData();
        if (data != null) {
            CircleImageView circleImageView = this.avatarView;
            CharSequence avatar = data.getAvatar();
            if (avatar == null || avatar.length() == 0) {
                circleImageView.setImageResource(DrawableRes.ic_default_avatar);
            } else {
                IconLoader.loadImage(circleImageView, data.getAvatar(), DrawableRes.ic_default_avatar, DrawableRes.ic_default_avatar);
            }
        }
    }
}

/*
 * Shows one row per PersonInfoBean: avatar, nickname, an ID line, an optional sex and age badge,
 * and a remove button. Rows read from the same ArrayList that HeiMingDanActivity fills and edits,
 * so only the activity's notify calls make its edits show here. Child views are found through
 * per-bind lazies. A tap on the button goes through onRemoveClick to
 * HeiMingDanActivity.promptRemove, which opens the confirmation dialog.
 */
package com.jalvivo.uniya.ui.heimingdan;

import app.image.ImageHelper;
import app.im.PostalCodeFormatter;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;
import app.resources.ViewIds;

import widget.ShareDynamicState;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.jalvivo.uniya.network.basbean.PersonInfoBean;
import com.jalvivo.uniya.network.util.CommonViewHolder;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.view.SexView;
import com.jalvivo.uniya.network.view.TextViewApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class BlackListAdapter extends ShareDynamicState {
    /**
     * This is the same instance as the activity's blackList, passed in by setupList and stored as
     * is. Position indexes straight into it, so the list must not change between a notify call and
     * the rebind it causes.
     */
    private final ArrayList<PersonInfoBean> list;
    private final HeiMingDanActivity activity;

    /**
     * The list goes both to the base class and to the field, so the base class and bindItem see
     * the same rows.
     */
    BlackListAdapter(ArrayList<PersonInfoBean> list, HeiMingDanActivity activity, int layoutId) {
        super(layoutId, list,0,0, 12, null);
        this.list = list;
        this.activity = activity;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if(holder instanceof CommonViewHolder){
        View itemView = holder.itemView;
        PersonInfoBean item = list.get(position);
        HeiMingDanActivity activity = this.activity;

        // Each lazy runs its findViewById on the first getter call and caches the view for this
        // bind only, so the sex view, read up to three times below, is looked up once.
        Lazy avatarLazy = LazyKt.lazy(() -> findAvatar(itemView));
        Lazy nicknameLazy = LazyKt.lazy(() -> findNickname(itemView));
        Lazy sexViewLazy = LazyKt.lazy(() -> findSexView(itemView));
        Lazy idTextLazy = LazyKt.lazy(() -> findIdText(itemView));
        Lazy actionButtonLazy = LazyKt.lazy(() -> findActionButton(itemView));

        // The default avatar drawable fills both drawable slots. For entries built by toPersonInfo
        // the head icon is unset until onUserDetailLoaded fills it.
        ImageHelper.loadThumbnail(
                getAvatar(avatarLazy),
                item.getHeadIcon(),
                52f,
                DrawableRes.default_avatar,
                DrawableRes.default_avatar
        );

        getNickname(nicknameLazy).setText(item.getNickname());

        // The code is empty for a fresh entry. It is replaced when the user detail arrives, and
        // notifyItemChanged then rebinds this row.
        getIdText(idTextLazy).setText("ID：" + PostalCodeFormatter.INSTANCE.formatOrDash(item.getRecodeCode()));

        // Sex -1 hides the badge. A value of 1 shows male and every other value
        // shows female, both labelled with the age.
        if (item.getSex() == -1) {
            getSexView(sexViewLazy).setVisibility(View.GONE);
        } else {
            getSexView(sexViewLazy).setVisibility(View.VISIBLE);
            if (item.getSex() == 1) {
                getSexView(sexViewLazy).setMale(
                        String.valueOf(item.getAge())
                );
            } else {
                getSexView(sexViewLazy).setFemale(
                        String.valueOf(item.getAge())
                );
            }
        }

        getActionButton(actionButtonLazy).setText(activity.getString(ResourceIds2.remove));
        // setOnClickListener replaces the listener from the previous bind, so a recycled row
        // removes the item it is bound to now.
        getActionButton(actionButtonLazy).setOnClickListener(view -> onRemoveClick(activity, item, view));
        }
    }

    /**
     * The get* helpers cast the cached lazy value. The find* helpers do the lookup and cast, and
     * findViewById yields null if the layout lacks the id.
     */
    private static final ShapeTextView getActionButton(Lazy lazy) {
        return (ShapeTextView) lazy.getValue();
    }

    private static final CircleImageView findAvatar(View view) {
        View child = view.findViewById(ViewIds.iv_avatar);
        return (CircleImageView) child;
    }

    private static final CircleImageView getAvatar(Lazy lazy) {
        return (CircleImageView) lazy.getValue();
    }

    /**
     * A null provider id becomes an empty string, which removeFromBlackList rejects with a warning
     * toast and no IM call.
     */
    private static final void onRemoveClick(HeiMingDanActivity activity, PersonInfoBean item, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) return;

        String id = item.getProviderUserId();
        if (id == null) {
            id = "";
        }

        HeiMingDanActivity.promptRemove(activity, id);
    }

    private static final TextViewApp findNickname(View view) {
        View child = view.findViewById(ViewIds.tv_nickname);
        return (TextViewApp) child;
    }

    private static final TextViewApp getNickname(Lazy lazy) {
        return (TextViewApp) lazy.getValue();
    }

    private static final SexView findSexView(View view) {
        View child = view.findViewById(ViewIds.sex_view);
        return (SexView) child;
    }

    private static final SexView getSexView(Lazy lazy) {
        return (SexView) lazy.getValue();
    }

    private static final TextViewApp findIdText(View view) {
        View child = view.findViewById(ViewIds.tv_id);
        return (TextViewApp) child;
    }

    private static final TextViewApp getIdText(Lazy lazy) {
        return (TextViewApp) lazy.getValue();
    }

    private static final ShapeTextView findActionButton(View view) {
        View child = view.findViewById(ViewIds.tv_action);
        return (ShapeTextView) child;
    }
}

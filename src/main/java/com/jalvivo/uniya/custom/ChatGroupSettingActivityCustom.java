/*
 * Shows a group's settings. initData takes the conversation id, and initView sets the header
 * title, hides the top-setting row, attaches listeners and requests the group info; the response
 * then fills the avatar, name, member count, tag and greeting. The conversation id is shared
 * between initData and loadGroupInfo, so initData must have run first. Most row taps only pass
 * through MessageUtil's fast-click check, and the top switch toggles only its own selected state.
 */
package com.jalvivo.uniya.custom;

import app.image.ImageHelper;
import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.resources.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.DataInfoBean;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.view.LayoutHeader;

public final class ChatGroupSettingActivityCustom extends AppBaseActivity {
   public static final ChatGroupSettingActivityCustom.Companion Companion = new ChatGroupSettingActivityCustom.Companion();
   public static final int STABILITY = 8;
   /**
    * readIntent replaces this value; if it were still empty when loadGroupInfo runs, parseInt
    * would throw.
    */
   private String conversationId = "";

   @Override
   public int getLayoutId() {
      return ResourceIds.activity_chat_group_setting;
   }

   @Override
   public void initData(Bundle bundle) {
      String stringExtra = this.getIntent().getStringExtra("conversationId");
      if (stringExtra == null) {
         // A missing extra becomes "0" so that the later parseInt gets a number.
         stringExtra = "0";
      }

      this.conversationId = stringExtra;
   }

   @Override
   public void initView() {
      ((LayoutHeader)this.findViewById(ViewIds.layout_header)).setTitle(this.getString(ResourceIds2.group_setting_title));
      ((LayoutHeader)this.findViewById(ViewIds.layout_header)).getBackImg().setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (!MessageUtil.INSTANCE.isFastClick()) {
               // Back taps are ignored while MessageUtil reports a fast click.
               ChatGroupSettingActivityCustom.this.getActivity().finish();
            }
         }
      });
      // 8 is View.GONE, so the row takes no space in the layout.
      this.findViewById(ViewIds.layout_top_setting).setVisibility(View.GONE);
      this.setupListeners();
      this.loadGroupInfo();
   }

   private final void setupListeners() {
      ((ImageView)this.findViewById(ViewIds.iv_top_switch)).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View it) {
            ((ImageView)ChatGroupSettingActivityCustom.this.findViewById(ViewIds.iv_top_switch)).setSelected(!((ImageView)ChatGroupSettingActivityCustom.this.findViewById(ViewIds.iv_top_switch)).isSelected());
         }
      });
      this.findViewById(ViewIds.layout_member_count).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View it) {
            MessageUtil.INSTANCE.isFastClick();
         }
      });
      this.findViewById(ViewIds.layout_group_avatar).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View it) {
            MessageUtil.INSTANCE.isFastClick();
         }
      });
      this.findViewById(ViewIds.layout_greeting).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View it) {
         }
      });
   }

   private final void loadGroupInfo() {
      ApiProvider apiProvider = ApiProvider.INSTANCE;
      // conversationId must be a decimal integer string; anything else makes parseInt throw
      // NumberFormatException before any request is made.
      apiProvider.subscribeOnce(apiProvider.getApi().jiazuInfo(Integer.parseInt(this.conversationId)), new BaseHttpObserver() {
         @Override
         public void showError(String error) {
            // Errors are shown in a toast, and the views keep their layout defaults.
            ChatGroupSettingActivityCustom.this.showToast(error);
         }

         @Override
         public void handleData(BaseResponse t) {
            DataInfoBean data = (DataInfoBean)t.getData();
            // A response without data leaves every view unchanged.
            if (data != null) {
               ChatGroupSettingActivityCustom.this.bindGroupInfo(data);
            }
         }
      });
   }

   /**
    * Fills the views from one response. Any non-zero isTop selects the top switch. Members show as
    * peopleNum/maxPeopleNum, so 12 and 50 give "12/50". Any non-zero tagType picks both the
    * special tag icon and the special tag text.
    */
   private final void bindGroupInfo(DataInfoBean bean) {
      ((ImageView)this.findViewById(ViewIds.iv_top_switch)).setSelected(bean.getIsTop() != 0);
      View avatarView = this.findViewById(ViewIds.iv_group_avatar);
      // The corner radius is 10dp converted to pixels.
      ImageHelper.loadUrlRounded$default((ImageView)avatarView, bean.getHeadIcon(), MessageUtil.INSTANCE.dpToPx(10.0F), false, 0, 0, 0, null, false, false, 508, null);
      ((TextView)this.findViewById(ViewIds.tv_group_name)).setText(bean.getFamilyName());
      ((TextView)this.findViewById(ViewIds.tv_member_count)).setText(bean.getPeopleNum() + "/" + bean.getMaxPeopleNum());
      ((TextView)this.findViewById(ViewIds.tv_group_tag)).setCompoundDrawablesWithIntrinsicBounds(bean.getTagType() != 0 ? DrawableRes.ic_group_tag_special : DrawableRes.ic_group_tag_normal, 0, 0, 0);
      ((TextView)this.findViewById(ViewIds.tv_group_tag)).setText(this.getString(bean.getTagType() != 0 ? ResourceIds2.group_tag_special : ResourceIds2.group_tag_normal));
      ((TextView)this.findViewById(ViewIds.tv_greeting)).setText(bean.getGreetingText());
   }

   public static final class Companion {
      private Companion() {
      }

      public final void start(Context mActivity, String conversationId) {
         // Passes the id as the "conversationId" extra that readIntent reads.
         mActivity.startActivity((new Intent(mActivity, ChatGroupSettingActivityCustom.class)).putExtra("conversationId", conversationId));
      }
   }
}

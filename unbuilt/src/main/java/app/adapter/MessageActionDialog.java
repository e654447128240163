/*
 * Builds a message context menu dialog whose option rows are shown or hidden according to the chat
 * message it opens for. newInstance posts that message as a sticky ChatInfoEvent and packs x, y
 * and isCancel into a bundle. s0 reads those arguments back into fields, and eventInfo stores the
 * message in chatInfo. initViews then ties the back key and outside-touch behaviour to cancelable,
 * decides visibility from the sender, send time, message type and parsed content, and routes each
 * option's click to the menu model with its option number.
 */
package app.adapter;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.dialog.ChatMenu;
import app.res.Ids;
import app.res.Layouts;

import com.jalvivo.uniya.network.basbean.ChatInfoBean;
import com.jalvivo.uniya.network.basbean.ChatInfoExtBean;
import com.jalvivo.uniya.network.util.EventBusUtils;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.TimeUtil;
import com.jalvivo.uniya.network.util.VipLevelStore;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MessageActionDialog extends ChatMenu {
   /**
    * Shared Companion instance; its newInstance sets up both the sticky event and the argument
    * bundle for a new dialog.
    */
   public static final MessageActionDialog.Companion Companion = new MessageActionDialog.Companion();
   /**
    * Message the menu acts on. It stays null until eventInfo runs, and in that case initViews
    * leaves every option hidden.
    */
   private ChatInfoBean chatInfo;
   /**
    * Defaults to true, so a dialog with no argument bundle closes on an outside tap and on the
    * back key; s0 overwrites it from the isCancel argument.
    */
   private boolean cancelable = true;
   /**
    * Anchor coordinates copied from the x and y arguments; they stay 0 when no bundle is present.
    */
   private int anchorX;
   private int anchorY;

   // Consumes the back key while the dialog is not cancelable.
   private static final boolean isBackKey(MessageActionDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      boolean consumed;
      // keyCode 4 is KeyEvent.KEYCODE_BACK. Returning true marks the key as handled, so the press
      // does not dismiss the dialog; any other key, or back while cancelable, falls through to
      // default handling.
      if (keyCode == 4 && !dialog.cancelable) {
         consumed = true;
      } else {
         consumed = false;
      }

      return consumed;
   }

   /**
    * Repeat clicks that isFastClick flags are dropped entirely. Otherwise the option number goes
    * to the menu model if one is set, and U1 is called whether or not a model exists. The handlers
    * for options two to six follow the same pattern, each passing its own number.
    */
   private static final void onActionOne(MessageActionDialog dialog, View view) {
      if (!MessageUtil.INSTANCE.isFastClick()) {
         if (dialog.getMenuModel() != null) {
            MenuModel menuModel = dialog.getMenuModel();
            if (menuModel != null) {
               menuModel.onMenuItemClick(1);
            }
         }

         dialog.U1();
      }
   }

   private static final void onActionThree(MessageActionDialog dialog, View view) {
      if (!MessageUtil.INSTANCE.isFastClick()) {
         if (dialog.getMenuModel() != null) {
            MenuModel menuModel = dialog.getMenuModel();
            if (menuModel != null) {
               menuModel.onMenuItemClick(3);
            }
         }

         dialog.U1();
      }
   }

   private static final void onActionTwo(MessageActionDialog dialog, View view) {
      if (!MessageUtil.INSTANCE.isFastClick()) {
         if (dialog.getMenuModel() != null) {
            MenuModel menuModel = dialog.getMenuModel();
            if (menuModel != null) {
               menuModel.onMenuItemClick(2);
            }
         }

         dialog.U1();
      }
   }

   private static final void onActionFour(MessageActionDialog dialog, View view) {
      if (!MessageUtil.INSTANCE.isFastClick()) {
         if (dialog.getMenuModel() != null) {
            MenuModel menuModel = dialog.getMenuModel();
            if (menuModel != null) {
               menuModel.onMenuItemClick(4);
            }
         }

         dialog.U1();
      }
   }

   private static final void onActionFive(MessageActionDialog dialog, View view) {
      if (!MessageUtil.INSTANCE.isFastClick()) {
         if (dialog.getMenuModel() != null) {
            MenuModel menuModel = dialog.getMenuModel();
            if (menuModel != null) {
               menuModel.onMenuItemClick(5);
            }
         }

         dialog.U1();
      }
   }

   private static final void onActionSix(MessageActionDialog dialog, View view) {
      if (!MessageUtil.INSTANCE.isFastClick()) {
         if (dialog.getMenuModel() != null) {
            MenuModel menuModel = dialog.getMenuModel();
            if (menuModel != null) {
               menuModel.onMenuItemClick(6);
            }
         }

         dialog.U1();
      }
   }

   @Override
   public int getLayoutId() {
      return Layouts.messageActionDialog;
   }

   @Override
   public void initViews(View mView) {
      TextView hiddenView = (TextView)mView.findViewById(Ids.hiddenOption);
      TextView actionOneView = (TextView)mView.findViewById(Ids.optionOne);
      TextView actionFourView = (TextView)mView.findViewById(Ids.optionFour);
      TextView actionThreeView = (TextView)mView.findViewById(Ids.optionThree);
      TextView actionTwoView = (TextView)mView.findViewById(Ids.optionTwo);
      TextView actionFiveView = (TextView)mView.findViewById(Ids.optionFive);
      TextView actionSixView = (TextView)mView.findViewById(Ids.optionSix);
      // The Dialog from X1 may be null, so both settings are guarded; an outside tap closes the
      // dialog only when cancelable is true.
      Dialog dialog = this.X1();
      if (dialog != null) {
         dialog.setCanceledOnTouchOutside(this.cancelable);
      }

      dialog = this.X1();
      if (dialog != null) {
         dialog.setOnKeyListener((dialogInterface, keyCode, event) -> isBackKey(this, dialogInterface, keyCode, event));
      }

      // Every option starts hidden (8 is View.GONE and 0 is View.VISIBLE); the branches below
      // reveal only the options that suit the message.
      hiddenView.setVisibility(8);
      actionOneView.setVisibility(8);
      actionFourView.setVisibility(8);
      actionThreeView.setVisibility(8);
      actionTwoView.setVisibility(8);
      actionFiveView.setVisibility(8);
      actionSixView.setVisibility(8);
      if (this.chatInfo != null) {
         // Own message sent within the last two minutes.
         if (String.valueOf(this.chatInfo.getSendUserId()).equals(String.valueOf(VipLevelStore.getId(this.getHostContext())))
               && System.currentTimeMillis() - TimeUtil.parseTimeMillis(this.chatInfo.getSendTime()) <= 120000L) {
            actionTwoView.setVisibility(0);
         }

         // The type branches are tried in order and only the first match applies. Types 4, 3 and 2
         // need non-empty content, so an empty-content message falls through to the address, gift
         // or default branch. For example, type 2 content for which J with "http" holds shows
         // options four and three.
         if (this.chatInfo.getContent() != null && this.chatInfo.getContent().length() != 0 && this.chatInfo.getMsgType() == 4) {
            actionThreeView.setVisibility(0);
         } else if (this.chatInfo.getContent() != null && this.chatInfo.getContent().length() != 0 && this.chatInfo.getMsgType() == 3) {
            // Type 3 content is parsed into an ext bean that is stored back on the message. When
            // parsing yields null, a fresh bean wrapping the raw content keeps the next check from
            // dereferencing null.
            this.chatInfo.setChatInfoExtBean(MessageUtil.INSTANCE.parseChatInfo(this.chatInfo.getContent()));
            if (this.chatInfo.getChatInfoExtBean() == null) {
               this.chatInfo.setChatInfoExtBean(new ChatInfoExtBean());
               this.chatInfo.getChatInfoExtBean().setContent(this.chatInfo.getContent());
            }

            // When the ext bean has empty content, the http check is skipped and only option three
            // is shown.
            if (this.chatInfo.getChatInfoExtBean().getContent() != null && this.chatInfo.getChatInfoExtBean().getContent().length() != 0) {
               String extContent = this.chatInfo.getChatInfoExtBean().getContent();
               if (StringsKt.J(extContent, "http", true)) {
                  actionFourView.setVisibility(0);
                  actionThreeView.setVisibility(0);
               } else {
                  actionThreeView.setVisibility(0);
               }
            } else {
               actionThreeView.setVisibility(0);
            }
         } else if (this.chatInfo.getContent() != null && this.chatInfo.getContent().length() != 0 && this.chatInfo.getMsgType() == 2) {
            String content = this.chatInfo.getContent();
            if (StringsKt.J(content, "http", true)) {
               actionFourView.setVisibility(0);
            }

            actionThreeView.setVisibility(0);
         } else if (this.chatInfo.getChatInfoExtBean() != null && this.chatInfo.getChatInfoExtBean().getAddressInfo() != null) {
            actionThreeView.setVisibility(0);
         } else if (this.chatInfo.getChatInfoExtBean() != null && this.chatInfo.getChatInfoExtBean().getGiftInfo() != null) {
            actionThreeView.setVisibility(0);
         } else {
            actionOneView.setVisibility(0);
            actionThreeView.setVisibility(0);
         }
      }

      // This second pass hides the hidden option and options three, two, five and six whatever the
      // branches chose, so after initViews only options one and four can remain visible.
      hiddenView.setVisibility(8);
      actionThreeView.setVisibility(8);
      actionTwoView.setVisibility(8);
      actionFiveView.setVisibility(8);
      actionSixView.setVisibility(8);
      // Listeners are attached even to hidden options; each lambda captures this dialog so its
      // handler can reach the menu model.
      actionOneView.setOnClickListener(view -> onActionOne(this, view));
      actionThreeView.setOnClickListener(view -> onActionThree(this, view));
      actionTwoView.setOnClickListener(view -> onActionTwo(this, view));
      actionFourView.setOnClickListener(view -> onActionFour(this, view));
      actionFiveView.setOnClickListener(view -> onActionFive(this, view));
      actionSixView.setOnClickListener(view -> onActionSix(this, view));
   }

   @Override
   public void s0(Bundle savedInstanceState) {
      // When p returns no bundle, cancelable keeps its true default and the anchors stay 0. With a
      // bundle that lacks isCancel, getBoolean yields false. The fields are set before super.s0
      // runs.
      BaseBundle arguments = this.p();
      if (arguments != null) {
         this.cancelable = arguments.getBoolean("isCancel");
         this.anchorX = arguments.getInt("x");
         this.anchorY = arguments.getInt("y");
      }

      super.s0(savedInstanceState);
   }

   /**
    * Stores the message carried by the sticky ChatInfoEvent on the main thread. Because the event
    * is sticky, a subscriber receives the latest one when it registers, even if it was posted
    * earlier.
    */
   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN
   )
   public final void eventInfo(MessageActionDialog.ChatInfoEvent event) {
      this.chatInfo = event.getChatInfo();
   }

   /**
    * Carrier for the message that passes through the event bus; its one field is mutable and may
    * be null.
    */
   public static final class ChatInfoEvent {
      private ChatInfoBean chatInfo;

      public final ChatInfoBean getChatInfo() {
         return this.chatInfo;
      }

      public final void setChatInfo(ChatInfoBean chatInfo) {
         this.chatInfo = chatInfo;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      // isCancel falls back to true when its bit is set in the mask.
      public static MessageActionDialog newInstance$default(MessageActionDialog.Companion companion, int x, int y, ChatInfoBean chatInfo, boolean isCancel, int mask, Object marker) {
         // Bit 8 marks the fourth argument, isCancel, as omitted. For example, mask 8 with
         // isCancel false still yields true, while mask 0 keeps the value passed.
         if ((mask & 8) != 0) {
            isCancel = true;
         }

         return companion.newInstance(x, y, chatInfo, isCancel);
      }

      public final MessageActionDialog newInstance(int x, int y, ChatInfoBean chatInfo, boolean isCancel) {
         MessageActionDialog.ChatInfoEvent event = new MessageActionDialog.ChatInfoEvent();
         event.setChatInfo(chatInfo);
         // The sticky post happens before the dialog exists, so the message reaches it through the
         // event bus rather than the bundle. A later call replaces the stored event with the newer
         // message.
         EventBusUtils.instance.postStickyEvent(event);
         MessageActionDialog dialog = new MessageActionDialog();
         Bundle arguments = new Bundle();
         arguments.putInt("x", x);
         arguments.putInt("y", y);
         arguments.putBoolean("isCancel", isCancel);
         // x, y and isCancel go into the bundle handed to B1, under the same keys that s0 reads.
         dialog.B1(arguments);
         return dialog;
      }
   }
}

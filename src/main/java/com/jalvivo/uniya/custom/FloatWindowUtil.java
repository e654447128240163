/*
 * Singleton holding static state for a floating chat window: the chat info, two view animators, a
 * weak reference to the floating view and a window manager. removeFloat cancels both animators,
 * then reads the referenced view, which may be null once it has been collected, and logs the
 * state.
 */
package com.jalvivo.uniya.custom;

import android.view.WindowManager;

import android.animation.Animator;

import com.jalvivo.uniya.network.basbean.ChatInfoBean;
import com.jalvivo.uniya.network.util.LogUtil;
import com.jalvivo.uniya.network.util.MessageUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FloatWindowUtil {
   public static final FloatWindowUtil INSTANCE = new FloatWindowUtil();
   /**
    * Computed once, at class load, from 80dp.
    */
   private static final int FLOAT_SIZE = MessageUtil.INSTANCE.dpToPx(80.0F);
   private static final long DELAY_MILLIS = 1000L;
   public static final int MAX_RETRY = 8;
   private static ChatInfoBean chatInfo;
   private static Animator bubbleView;
   private static Animator panelView;
   private static WeakReference floatViewRef;
   private static WindowManager windowManager;

   private FloatWindowUtil() {
   }

   public final void setChatInfo(ChatInfoBean info) {
      chatInfo = info;
   }

   private final void onReset() {
   }

   /**
    * Cancels the animations, but the fields keep their references.
    */
   private final void releaseViews() {
      Animator bubble = bubbleView;
      if (bubble != null) {
         bubble.cancel();
      }

      Animator panel = panelView;
      if (panel != null) {
         panel.cancel();
      }

   }

   public final void removeFloat() {
      this.onReset();
      this.releaseViews();
      Reference ref = floatViewRef;
      if (ref != null) {
         ref.get();
      }

      // Logged on every call, whether or not a view reference existed.
      LogUtil.instance.log("isAllowRemove:false  windowManager != null:" + (windowManager != null) + "   floatView != null:false", "floatUtil");
   }
}

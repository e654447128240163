/*
 * Custom FrameLayout that inflates its bubble layout into itself on construction and exposes three
 * child views: a close image, a circular image and a name label. Each getter looks up its child by
 * id in the stored root and casts it, so the layout must contain those ids with matching view
 * types.
 */
package app.view;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBubbleView extends FrameLayout {

   /**
    * Set once in inflate. LayoutInflater.inflate with this as root attaches the layout and returns
    * this same FrameLayout, so view is the bubble itself.
    */
   private View view;

   public ProfileBubbleView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.inflate(context);
   }

   // Default-arguments constructor: bit 2 of the mask means attrs was left out.
   public ProfileBubbleView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      // Example: a mask of 2 drops attrs and passes null, while a mask of 0 keeps the given attrs.
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   private final void inflate(Context context) {
      View inflated = LayoutInflater.from(context).inflate(ResourceIds.view_profile_bubble, (ViewGroup)this);
      this.view = inflated;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         inflated = null;
      }

      // WRAP_CONTENT in both directions. This replaces any layout params set before the view is
      // attached.
      inflated.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
   }

   public final ImageView getCloseImage() {
      View root = this.view;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         root = null;
      }

      // findViewById runs again on every call. A missing id makes the null check throw, and a
      // wrong view type makes the cast throw.
      View found = root.findViewById(ViewIds.iv_close);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      return (ImageView)found;
   }

   public final CircleImageView getFloatImageView() {
      View root = this.view;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         root = null;
      }

      View found = root.findViewById(ViewIds.iv_float);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      return (CircleImageView)found;
   }

   public final TextView getNameTextView() {
      View root = this.view;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         root = null;
      }

      View found = root.findViewById(ViewIds.tv_name);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      return (TextView)found;
   }
}

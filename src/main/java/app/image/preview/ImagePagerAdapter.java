/*
 * Supplies one inflated page per ImageInfo to a ViewPager, each holding a zoomable photo view
 * inside a drag layout, with the full-size image loaded over a placeholder. The pager calls
 * instantiateItem and destroyItem to add and remove pages in the container, and calls
 * setPrimaryItem to record the page now shown, which getCurrentView and getCurrentImageView then
 * read. Tapping a photo asks the hosting preview activity to play its exit animation. A long press
 * on a web image opens a bottom popup whose save button passes the URL to ImageSaver.
 */
package app.image.preview;

import res.AnimStyles;
import com.jalvivo.uniya.R;
import res.LayoutIds;
import res.ViewIds;

import app.image.ImageHelper;
import app.image.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.jalvivo.uniya.network.util.ImageSaver;
import com.jalvivo.uniya.network.view.imagepick.DragGroupLayout;
import com.jalvivo.uniya.network.view.imagepick.MyImagePreviewActivity;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePagerAdapter extends PagerAdapter implements PhotoViewAttacher.OnPhotoTapListener {

    /**
     * Page last passed to setPrimaryItem; it stays null until the pager first calls it.
     */
    private View currentView;

    private List<ImageInfo> imageInfo;
    private Context context;


    /**
     * The list is kept as given, and getCount and instantiateItem read it directly, so positions
     * index straight into it.
     */
    public ImagePagerAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageInfo.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its own root view, which instantiateItem both adds to the
        // container and returns.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.item, container, false);
        ProgressBar progressBar = (ProgressBar) inflate
                .findViewById(ViewIds.progressBar);
        PhotoView photoView = (PhotoView) inflate.findViewById(ViewIds.photoView);
        DragGroupLayout layout = (DragGroupLayout) inflate.findViewById(ViewIds.dragGroup);
        layout.setTargetView(photoView);
        ImageInfo info = imageInfo.get(position);
        photoView.setOnPhotoTapListener(this);
        // A long press on a remote image offers to save it
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The URL is read when the press happens, from the ImageInfo captured for this
                // position.
                String imageUrl = info.bigImageUrl;
                // Only URLs starting with lowercase "http" or uppercase "HTTP", which includes
                // https, get the popup; returning true consumes the long press either way.
                if (imageUrl != null && (imageUrl.startsWith("http") || imageUrl.startsWith("HTTP"))) {
                    showActionPopup(info);
                }
                return true;
            }
        });


        // The placeholder is set before loading starts, so the page is never blank while the full
        // image is fetched.
        photoView.setImageResource(R.drawable.background_placeholder);

        ImageLoader.instance.loadImage(photoView, info.bigImageUrl, false);
        // Adding the page here and returning the same view lets isViewFromObject match it and
        // destroyItem remove it later.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        this.currentView = (View) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public ImageView getCurrentImageView() {
        // This needs setPrimaryItem to have run first, because currentView is dereferenced without
        // a null check.
        return this.currentView.findViewById(ViewIds.photoView);
    }

    public View getCurrentView() {
        return this.currentView;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // The context must be a MyImagePreviewActivity; any other context makes this cast throw
        // ClassCastException.
        MyImagePreviewActivity imagePreviewActivity = ((MyImagePreviewActivity) context);
        imagePreviewActivity.playExitAnimation();
    }

    public void showActionPopup(final ImageInfo info) {
        // The popup is anchored to the activity's content view, so nothing is shown unless the
        // context is an Activity that ImageHelper.isContextAlive accepts.
        if ((this.context instanceof Activity) && ImageHelper.isContextAlive(this.context)) {
            // The popup spans the full screen width and wraps its height.
            int width = this.context.getResources().getDisplayMetrics().widthPixels;
            final PopupWindow popupWindow = new PopupWindow();
            View popupView = LayoutInflater.from(this.context).inflate(LayoutIds.popup, null);
            
            popupView.findViewById(ViewIds.saveButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (ImagePagerAdapter.this.context instanceof Activity) {
                        ImageSaver.saveImageFromUrl(ImagePagerAdapter.this.context, info.bigImageUrl);
                    }
                }
            });
            popupView.findViewById(ViewIds.cancelButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            
            popupWindow.setWidth(width);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setAnimationStyle(AnimStyles.popup);
            popupWindow.setContentView(popupView);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            
            // The popup is pinned to the bottom edge of the activity content view with no offset.
            popupWindow.showAtLocation(
                    (View) ((Activity) context).findViewById(android.R.id.content),
                    Gravity.BOTTOM, 
                    0, 
                    0
            );
        }
    }
}

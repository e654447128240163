/*
 * Glide target that puts a loaded drawable into the game-icon slot of a GameRoomBackgroundView. A
 * failed load and a cleared request both put back the ColorDrawable given at construction, so the
 * view shows that colour instead of a stale or empty icon. onResourceReady passes the loaded
 * drawable through setIconResource.
 */
package app.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.jalvivo.uniya.game.GameRoomBackgroundView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 游戏图标目标
 */
public final class GameIconTarget extends CustomViewTarget {
    final ColorDrawable placeholder;

    GameIconTarget(GameRoomBackgroundView view, ColorDrawable colorDrawable) {
        super(view);
        this.placeholder = colorDrawable;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        ((GameRoomBackgroundView) this.view).setGameIcon(this.placeholder);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        setIconResource((Drawable) resource, transition);
    }

    @Override
    protected void onResourceCleared(Drawable drawable) {
        ((GameRoomBackgroundView) this.view).setGameIcon(this.placeholder);
    }

    public void setIconResource(Drawable resource, Transition transition) {
        ((GameRoomBackgroundView) this.view).setGameIcon(resource);
    }
}

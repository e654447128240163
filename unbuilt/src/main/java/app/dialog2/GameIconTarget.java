package app.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.jalvivo.uniya.game.GameRoomBackgroundView;

import l5.d_2;

/**
 * 游戏图标目标
 */
public final class GameIconTarget extends d_2 {
    final ColorDrawable placeholder;

    /**
     * The ColorDrawable is shown whenever there is no loaded icon.
     */
    GameIconTarget(GameRoomBackgroundView view, ColorDrawable colorDrawable) {
        super(view);
        this.placeholder = colorDrawable;
    }

    /**
     * Shows the placeholder drawable instead of leaving the previous icon.
     */
    @Override
    public void h(Drawable drawable) {
        ((GameRoomBackgroundView) this.b).setGameIcon(this.placeholder);
    }

    @Override
    public void i(Object resource, m5.d_2 transition) {
        setIconResource((Drawable) resource, transition);
    }

    /**
     * Shows the placeholder drawable here as well, so both paths leave the view in the same state.
     */
    @Override
    protected void n(Drawable drawable) {
        ((GameRoomBackgroundView) this.b).setGameIcon(this.placeholder);
    }

    public void setIconResource(Drawable resource, m5.d_2 transition) {
        ((GameRoomBackgroundView) this.b).setGameIcon(resource);
    }
}

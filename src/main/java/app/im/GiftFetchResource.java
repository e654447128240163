/*
 * Supplies the VAP player with the bitmaps and strings it requests by tag while the gift animation
 * plays. Images are decoded from fixed drawable resources through the owning view's Resources.
 * Text is read from the payload that GiftOverlay stores statically, so that payload must be set
 * before playback starts. releaseResource recycles the bitmaps of the resources passed back to it.
 */
package app.im;

import app.resources.DrawableIds;
import app.resources.StringIds;

import text.ResourceText;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * GiftFetchResource：向 VAP 提供图片/文本资源。
 */
public final class GiftFetchResource implements IFetchResource {
    /**
     * Used only for its Resources when decoding drawables.
     */
    final AnimView view;

    GiftFetchResource(AnimView view) {
        this.view = view;
    }

    /**
     * Each call decodes a new bitmap. Two tags share the sender avatar and two share the receiver
     * avatar, and an unknown tag passes null to the callback.
     */
    @Override
    public void fetchImage(Resource resource, Function1<? super Bitmap, Unit> result) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(result, "result");

        Bitmap bitmap = null;
        String tag = resource.getTag();
        switch (tag) {
            case "nv1": bitmap = BitmapFactory.decodeResource(view.getResources(), DrawableIds.receiverAvatar); break;
            case "nan1": bitmap = BitmapFactory.decodeResource(view.getResources(), DrawableIds.senderAvatar); break;
            case "tx1": bitmap = BitmapFactory.decodeResource(view.getResources(), DrawableIds.senderAvatar); break;
            case "tx2": bitmap = BitmapFactory.decodeResource(view.getResources(), DrawableIds.receiverAvatar); break;
            case "tp": bitmap = BitmapFactory.decodeResource(view.getResources(), DrawableIds.giftImage); break;
            default: break;
        }
        result.invoke(bitmap);
    }

    /**
     * The mc1 tag formats a string resource with the sender and then the receiver nickname as
     * arguments; unknown tags pass null.
     */
    @Override
    public void fetchText(Resource resource, Function1<? super String, Unit> result) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(result, "result");

        String value = null;
        String tag = resource.getTag();
        switch (tag) {
            case "nc": value = GiftOverlay.getPayload().getSenderNickname(); break;
            case "mc1": value = ResourceText.getString(StringIds.giftSendMessage, GiftOverlay.getPayload().getSenderNickname(), GiftOverlay.getPayload().getReceiverNickname()); break;
            case "mc2": value = GiftOverlay.getPayload().getGiftContent(); break;
            case "nvnc": value = GiftOverlay.getPayload().getReceiverNickname(); break;
            case "nannc": value = GiftOverlay.getPayload().getSenderNickname(); break;
            default: break;
        }
        result.invoke(value);
    }

    /**
     * Recycles only bitmaps that exist and are not already recycled; resources without a bitmap
     * are skipped.
     */
    @Override
    public void releaseResource(List<Resource> resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        for (Resource resource : resources) {
            Bitmap bitmap = resource.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}

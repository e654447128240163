// Stand-in for VAP's mix Resource (com.tencent.qgame.animplayer.mix), which is not served here:
// one image or text slot of an animation, filled through IFetchResource.
package com.tencent.qgame.animplayer.mix;

import android.graphics.Bitmap;

public class Resource {
    public static final String TYPE_IMG = "img";
    public static final String TYPE_TXT = "txt";

    final String id;
    final String type;
    final String tag;
    private Bitmap bitmap;
    private String text;

    public Resource(String id, String type, String tag) {
        this.id = id;
        this.type = type;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setText(String text) {
        this.text = text;
    }
}

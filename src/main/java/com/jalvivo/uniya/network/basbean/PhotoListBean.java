/*
 * Describes one entry in a photo or video list: the file paths, a duration, an id, two boolean
 * flags and an optional in-memory Bitmap. All accessors read or write fields directly. The
 * booleans default to false and the paths to null.
 */
package com.jalvivo.uniya.network.basbean;

import android.graphics.Bitmap;

public class PhotoListBean extends BaseDataBean {

    private String photoPath; //照片地址
    private String videoPath;
    private int duration;
    /**
     * The setter is named setAdd and the getter isAdd. Both act on this field.
     */
    private boolean isAdd;
    private boolean isVideo;
    private int id;
    /**
     * Held by reference. While this bean is reachable, the Bitmap's pixel data stays in memory.
     */
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isVideo() {
        return isVideo;
    }


    /**
     * The parameter is named add, so the assignment needs no this prefix.
     */
    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}

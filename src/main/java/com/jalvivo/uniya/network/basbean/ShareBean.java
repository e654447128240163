/*
 * Describes one entry in a share or action menu: its label text, an image resource int and a type
 * code from the TYPE_ constants. Unlike its neighbours it does not extend BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean;

public class ShareBean {

    //分享类型-好友
    public final static int TYPE_HAOYOU = 1;

    //分享类型-QQ
    public final static int TYPE_QQ = 4;

    //分享类型-QQ空间
    public final static int TYPE_QQ_ZONE = 5;

    //分享类型-微博
    public final static int TYPE_WEIBO = 6;

    //分享类型-收藏
    public final static int TYPE_SHOUCANG = 7;

    //分享类型-复制链接
    public final static int TYPE_COPY_URL = 8;

    //分享类型-转发
    public final static int TYPE_ZHUANFA = 9;

    //分享类型-不感兴趣
    public final static int TYPE_BUGANXINGQU = 10;

    //分享类型-发私信
    public final static int TYPE_FASIXIN = 11;

    //分享类型-举报
    public final static int TYPE_JUBAO = 12;

    //分享类型-拉黑
    public final static int TYPE_LAHEI = 13;

    //分享类型-删除
    public final static int TYPE_DELETE = 14;

    //分享类型-置顶
    public final static int TYPE_ZHIDING = 15;

    //分享类型-关注
    public final static int TYPE_CARE = 16;

    //分享类型-保存
    public final static int TYPE_SAVE = 17;

    //分享类型-上热门
    public final static int TYPE_SHANGREMEN = 18;

    /**
     * Codes 19 to 21 have no label comment; like the rest they are plain ints, so nothing ties a
     * stored type to this list.
     */
    public final static int TYPE_FAMANGHE = 19;

    public final static int TYPE_ZENGMANGHE = 20;

    public final static int TYPE_SHANGJINLI = 21;

    //直播-清屏
    public final static int TYPE_ZHIBO_QINGPING = 22;

    //直播-退出
    public final static int TYPE_ZHIBO_TUICHU = 23;

    // 图片，文字
    private String text;
    /**
     * An int image resource reference, left at 0 until setImgResource is called.
     */
    private int imgResource;
    // 类型
    private int type;


    public int getImgResource() {
        return imgResource;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * No check is made that type is one of the TYPE_ codes, and codes 2 and 3 are not defined
     * here.
     */
    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Immutable value describing a relationship title change: whether it was granted, its honoraryId,
 * and title, image and animation URL strings that are never null. Companion.fromBean builds it
 * from a system message and returns null without a positive honoraryId or a titleGranted flag;
 * toBundle and fromBundle carry it through intent extras under matching keys. equals, hashCode and
 * toString cover all five fields, so two notices with equal fields compare equal.
 */
package com.jalvivo.uniya.dialog.msg;

import android.os.Bundle;

import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 关系称号变化信息。
 */
public final class RelationTitleNotice {
    /**
     * Static holder for the two factory methods, created through the marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    private final boolean granted;
    private final int honoraryId;
    private final String title;
    private final String imageUrl;
    private final String animationUrl;

    /**
     * 创建关系称号变化信息。
     *
     * @param granted 是否获得称号
     * @param honoraryId 称号 ID
     * @param title 称号名称
     * @param imageUrl 称号图片 URL
     * @param animationUrl 称号动画 URL
     */
    public RelationTitleNotice(boolean granted, int honoraryId, String title, String imageUrl, String animationUrl) {
        // Null strings are rejected with an exception, which is why both factories replace missing
        // strings with an empty string first.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(animationUrl, "animationUrl");
        this.granted = granted;
        this.honoraryId = honoraryId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.animationUrl = animationUrl;
    }

    /**
     * 获取动画 URL。
     *
     * @return 动画 URL
     */
    public final String getAnimationUrl() {
        return this.animationUrl;
    }

    /**
     * 判断是否获得称号。
     *
     * @return 是否获得称号
     */
    public final boolean isGranted() {
        return this.granted;
    }

    /**
     * 获取称号图片 URL。
     *
     * @return 图片 URL
     */
    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * 转换为 Activity 跳转参数。
     *
     * @return 称号变化 Bundle
     */
    public final Bundle toBundle() {
        // Keys must stay identical to the ones fromBundle reads; renaming either side silently
        // drops those values on the way back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("granted", this.granted);
        bundle.putInt("honoraryId", this.honoraryId);
        bundle.putString("title", this.title);
        bundle.putString("imageUrl", this.imageUrl);
        bundle.putString("animationUrl", this.animationUrl);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelationTitleNotice)) {
            return false;
        }
        RelationTitleNotice that = (RelationTitleNotice) other;
        if (this.granted != that.granted) {
            return false;
        }
        if (this.honoraryId != that.honoraryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationUrl, that.animationUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares with the usual 31 multiplier, so
        // equal notices hash equally.
        return (((((((Boolean.hashCode(this.granted) * 31) + Integer.hashCode(this.honoraryId)) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.animationUrl.hashCode();
    }

    @Override
    public String toString() {
        return "RelationTitleNotice(granted=" + this.granted + ", honoraryId=" + this.honoraryId + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", animationUrl=" + this.animationUrl + ")";
    }

    /**
     * {@link RelationTitleNotice} 的解析工具。
     */
    public static final class Companion {
        /**
         * Public constructor taking the Kotlin default-constructor marker, used with null by the
         * static field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * 从系统消息内容中提取称号变化信息。
         *
         * @param bean 系统消息内容
         * @return 称号变化信息，缺少有效称号 ID 或授予状态时返回 null
         */
        public final RelationTitleNotice fromBean(SystemMessageContentBean bean) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            Integer honoraryId = bean.getHonoraryId();
            // A null, zero or negative id, for example -1, means the bean carries no usable title,
            // and the method returns null.
            if (honoraryId == null || honoraryId.intValue() <= 0) {
                honoraryId = null;
            }
            if (honoraryId == null) {
                return null;
            }
            int honoraryIdValue = honoraryId.intValue();
            // A valid id alone is not enough: without an explicit granted flag the notice is also
            // dropped.
            Boolean granted = bean.getTitleGranted();
            if (granted == null) {
                return null;
            }
            boolean grantedValue = granted.booleanValue();
            String title = bean.getHonoraryTitle();
            String imageUrl = bean.getHonoraryImgUrl();
            String animationUrl = bean.getHonoraryAnimationUrl();
            return new RelationTitleNotice(grantedValue, honoraryIdValue, title == null ? "" : title, imageUrl == null ? "" : imageUrl, animationUrl == null ? "" : animationUrl);
        }

        /**
         * 从 Activity 跳转参数恢复称号变化信息。
         *
         * @param bundle 跳转参数
         * @return 称号变化信息，缺少有效称号 ID 时返回 null
         */
        public final RelationTitleNotice fromBundle(Bundle bundle) {
            // A missing bundle, or one whose honoraryId is absent (read as 0) or not positive,
            // yields null, so a notice built with a non-positive id does not survive the round
            // trip.
            if (bundle == null || bundle.getInt("honoraryId", 0) <= 0) {
                return null;
            }
            // A missing granted key reads as false; absent strings come back null and are replaced
            // with empty strings below.
            boolean granted = bundle.getBoolean("granted");
            int honoraryId = bundle.getInt("honoraryId");
            String title = bundle.getString("title");
            String imageUrl = bundle.getString("imageUrl");
            String animationUrl = bundle.getString("animationUrl");
            return new RelationTitleNotice(granted, honoraryId, title == null ? "" : title, imageUrl == null ? "" : imageUrl, animationUrl == null ? "" : animationUrl);
        }
    }
}

/*
 * Holds one activity message as an immutable value. Gson maps the title, image URL, numeric type
 * and link URL from the JSON keys title, imgUrl, type and url, and the bean also carries two
 * optional local resource ids. The primary constructor rejects null strings, and the mask
 * constructor supplies defaults for omitted arguments. equals, hashCode and toString all cover the
 * same six fields in the same order, so two beans built from identical values compare equal and
 * hash alike.
 */
package app.friend;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityMsgBean {
    @SerializedName("imgUrl")
    private final String imgUrl;
    @SerializedName("type")
    private final int type;
    @SerializedName("url")
    private final String url;
    /**
     * Has no SerializedName, so Gson uses the field name localImageRes as its JSON key by default.
     */
    private final Integer localImageRes;
    /**
     * Marked transient, so Gson skips it by default in both directions; it gets a value only
     * through a constructor.
     */
    private final transient Integer localTitleRes;
    @SerializedName("title")
    private final String title;

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final Integer getLocalImageRes() {
        return this.localImageRes;
    }

    public final Integer getLocalTitleRes() {
        return this.localTitleRes;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public ActivityMsgBean(String title, String imgUrl, int type, String url, Integer localImageRes, Integer localTitleRes) {
        // Only the three strings are checked, and a null one fails fast with an exception naming
        // the parameter; the two resource ids may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(url, "url");

        this.title = title;
        this.imgUrl = imgUrl;
        this.type = type;
        this.url = url;
        this.localImageRes = localImageRes;
        this.localTitleRes = localTitleRes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityMsgBean)) {
            return false;
        }
        ActivityMsgBean activityMsgBean = (ActivityMsgBean) other;

        // The nullable resource ids go through areEqual, so two nulls count as equal, while type
        // is compared as a plain int.
        if (!Intrinsics.areEqual(this.title, activityMsgBean.title) || !Intrinsics.areEqual(this.imgUrl, activityMsgBean.imgUrl) || this.type != activityMsgBean.type || !Intrinsics.areEqual(this.url, activityMsgBean.url) || !Intrinsics.areEqual(this.localImageRes, activityMsgBean.localImageRes) || !Intrinsics.areEqual(this.localTitleRes, activityMsgBean.localTitleRes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.title.hashCode();

        // Folds each field into the running value with multiplier 31, in the same order equals
        // checks them; a null resource id adds 0.
        return (((((((((result * 31) + this.imgUrl.hashCode()) * 31) + Integer.hashCode(this.type)) * 31) + this.url.hashCode()) * 31) + (this.localImageRes == null ? 0 : this.localImageRes.hashCode())) * 31) + (this.localTitleRes == null ? 0 : this.localTitleRes.hashCode());
    }

    public String toString() {
        return "ActivityMsgBean(title=" + this.title + ", imgUrl=" + this.imgUrl + ", type=" + this.type + ", url=" + this.url + ", localImageRes=" + this.localImageRes + ", localTitleRes=" + this.localTitleRes + ")";
    }

    /**
     * Set bits in mask choose defaults: 1 title, 2 imgUrl and 8 url become empty, 4 type becomes 0,
     * and 16 and 32 leave the local resources null. With mask = 48, only the two local resources
     * default to null.
     */
    public ActivityMsgBean(String title, String imgUrl, int type, String url, Integer localImageRes, Integer localTitleRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : imgUrl, (mask & 4) != 0 ? 0 : type, (mask & 8) != 0 ? "" : url, (mask & 16) != 0 ? null : localImageRes, (mask & 32) != 0 ? null : localTitleRes);
    }
}

/*
 * Holds two boolean options that Gson maps through @SerializedName keys matching the field names,
 * so renaming a Java field leaves its JSON key unchanged; a missing key leaves the value false.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.annotations.SerializedName;

public final class LoginOptionsBean extends BaseDataBean {

    @SerializedName("facebook")
    private boolean facebook;

    @SerializedName("metaEvents")
    private boolean metaEvents;

    public final boolean getFacebook() {
        return facebook;
    }

    public final boolean getMetaEvents() {
        return metaEvents;
    }

    public final void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }

    public final void setMetaEvents(boolean metaEvents) {
        this.metaEvents = metaEvents;
    }
}

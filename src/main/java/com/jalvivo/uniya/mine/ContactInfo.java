/*
 * Holds a WhatsApp contact and an email as two non-null strings with value equality. The nested
 * Factory builds one from a ContactInfoBean that may be absent or partly blank. It takes each
 * field from the bean when that field trims to non-empty text, and otherwise from a fallback
 * ContactInfo. equals, hashCode and toString all use both fields.
 */
package com.jalvivo.uniya.mine;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.jalvivo.uniya.network.basbean.ContactInfoBean;

public final class ContactInfo {
    public static final Factory Companion = new Factory(null);

    private final String whatsapp;
    private final String email;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the trimmed value when it is non-empty, else the fallback. "  +1 " gives "+1";
         * null, "" or "   " gives fallback.
         */
        private final String pickNonBlank(String value, String fallback) {
            if (value != null) {
                String string = StringsKt.trim(value).toString();
                if (string != null && string.length() > 0) {
                    return string;
                }
            }
            return fallback;
        }

        /**
         * Each field is chosen on its own. With a bean whose whatsapp is " +1 " and whose email is
         * "", the result is ("+1", fallback email). A null bean copies both fallback values, and
         * fallback values are used as given, without trimming.
         */
        public final ContactInfo fromBeanOrDefault(ContactInfoBean contactInfoBean, ContactInfo fallback) {
            Intrinsics.checkNotNullParameter(fallback, "fallback");
            return new ContactInfo(pickNonBlank(contactInfoBean != null ? contactInfoBean.getWhatsapp() : null, fallback.getWhatsapp()), pickNonBlank(contactInfoBean != null ? contactInfoBean.getEmail() : null, fallback.getEmail()));
        }
    }

    /**
     * Both values must be non-null; checkNotNullParameter throws otherwise, which is why the
     * Factory always supplies a fallback string.
     */
    public ContactInfo(String whatsapp, String email) {
        Intrinsics.checkNotNullParameter(whatsapp, "whatsapp");
        Intrinsics.checkNotNullParameter(email, "email");
        this.whatsapp = whatsapp;
        this.email = email;
    }

    public final String getWhatsapp() {
        return this.whatsapp;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactInfo)) {
            return false;
        }
        ContactInfo contactInfo = (ContactInfo) other;
        return Intrinsics.areEqual(this.whatsapp, contactInfo.whatsapp) && Intrinsics.areEqual(this.email, contactInfo.email);
    }

    @Override
    public int hashCode() {
        // Combines the fields as whatsapp hash * 31 + email hash, so instances that are equal
        // under equals share a hash.
        return (this.whatsapp.hashCode() * 31) + this.email.hashCode();
    }

    @Override
    public String toString() {
        return "ContactInfo(whatsapp=" + this.whatsapp + ", email=" + this.email + ")";
    }
}

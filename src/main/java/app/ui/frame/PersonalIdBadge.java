/*
 * Returns a user's personal-id frame URL, or null when there is no frame to show. A URL comes back
 * only when the tier is non-blank and the personal id normalizes to a non-empty code. The frame
 * URL itself is passed through UrlResolver.toSecureUrl.
 */
package app.ui.frame;

import com.jalvivo.uniya.network.basbean.UserDetailBean;

import app.im.PostalCodeFormatter;
import app.im.UrlResolver;

import kotlin.text.StringsKt;

public final class PersonalIdBadge {
    public static final PersonalIdBadge INSTANCE = new PersonalIdBadge();

    private PersonalIdBadge() {}

    public String resolveFrameUrl(UserDetailBean bean) {
        // A null bean passes three nulls; the null tier then returns null before any normalizing.
        return resolveFrameUrlFor(bean != null ? bean.getPersonalIdTier() : null,
                bean != null ? bean.getPersonalIdFrameUrl() : null,
                bean != null ? bean.getPersonalId() : null);
    }

    public String resolveFrameUrlFor(String tier, String frameUrl, String personalId) {
        if (tier == null || StringsKt.isBlank(tier)) return null;
        String effectivePostal = PostalCodeFormatter.INSTANCE.normalizePostalCode(personalId);
        // An id that normalizes to empty gets no frame, even when a tier is present.
        if (effectivePostal.length() == 0) return null;
        return UrlResolver.INSTANCE.toSecureUrl(frameUrl);
    }
}

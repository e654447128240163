/*
 * Turns a link from a web page into an email, phone or WhatsApp target and opens it with a
 * matching intent. open checks that the caller is trusted or the page is same-site HTTPS, then
 * parse normalises the text, reads its scheme and hands it to one per-scheme parser, each of which
 * validates strictly and returns null on anything it rejects. The resulting LinkTarget carries the
 * kind, a rebuilt URI and the text copied to the clipboard when no app takes the intent. Web links
 * are accepted only for WhatsApp hosts, and then they are forced to HTTPS.
 */
package app.im;

import app.resources.ResourceIds2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.WebSessionBridge;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ContactLinkResolver {

    public static final ContactLinkResolver INSTANCE = new ContactLinkResolver();
    public static final int $stable = 8;
    /**
     * Only these hosts make an http or https link acceptable; they are compared in lower case.
     */
    private static final Set<String> whatsappHosts = kotlin.collections.SetsKt.setOf(new String[]{"wa.me",
            "api.whatsapp.com"});
    /**
     * Query parameter names kept in a rebuilt mailto URI; all others are dropped.
     */
    private static final Set<String> mailtoParams = kotlin.collections.SetsKt.setOf(new String[]{"to", "subject", "body",
            "cc", "bcc"});
    /**
     * Captures the scheme before the first colon; it must start with a letter, as URI schemes
     * require.
     */
    private static final kotlin.text.Regex schemeRegex = new kotlin.text.Regex("^([A-Za-z][A-Za-z0-9+.-]*):");
    /**
     * One address per match: a local part and a domain around a single at sign, with no spaces,
     * brackets, backslashes, commas, semicolons, colons or quotes.
     */
    private static final kotlin.text.Regex emailRegex = new kotlin.text.Regex("^[^\\s@<>()\\[\\]\\\\,;:\"]+@[^\\s@<>()\\[\\]\\\\,;:\"]+$");
    /**
     * Optional leading plus, then a digit, then digits, spaces, parentheses, dots or hyphens; the
     * digit count is checked separately.
     */
    private static final kotlin.text.Regex phoneRegex = new kotlin.text.Regex("^\\+?[0-9][0-9 ().-]*$");

    private ContactLinkResolver() {
    }

    /**
     * Immutable result of parse: kind picks the intent action and the label, uri is passed to the
     * intent, and copyText is the fallback clipboard text.
     */
    public static final class LinkTarget {
        private final LinkKind kind;
        private final String uri;
        private final String copyText;

        public LinkTarget(LinkKind kind, String uri, String copyText) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(copyText, "copyText");
            this.kind = kind;
            this.uri = uri;
            this.copyText = copyText;
        }

        public final String getUri() {
            return this.uri;
        }

        public final String getCopyText() {
            return this.copyText;
        }

        public final LinkKind getKind() {
            return this.kind;
        }

        public String toString() {
            LinkKind linkKind = this.kind;
            String uriText = this.uri;
            return "Target(kind=" + linkKind + ", uri=" + uriText + ", copyText=" + this.copyText + ")";
        }

        public int hashCode() {
            return (((this.kind.hashCode() * 31) + this.uri.hashCode()) * 31) + this.copyText.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinkTarget)) {
                return false;
            }
            LinkTarget other2 = (LinkTarget) other;
            if (this.kind != other2.kind) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uri, other2.uri)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.copyText, other2.copyText)) {
                return false;
            }
            return true;
        }
    }

    public enum LinkKind {
        EMAIL,
        PHONE,
        WHATSAPP;

        private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    /**
     * Trusted callers pass; otherwise the page URL must pass WebSessionBridge's same-site HTTPS
     * check.
     */
    public final boolean allowed(boolean trusted, String pageUrl) {
        return trusted || WebSessionBridge.INSTANCE.isSameSiteHttps(pageUrl);
    }

    public final LinkTarget parse(String input) {
        String trimmed;
        if (input != null) {
            trimmed = kotlin.text.StringsKt.trim(input).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        // Null, empty, whitespace-only or over-2048-character input is rejected before any regex
        // runs.
        if (trimmed.length() == 0 || trimmed.length() > 2048) return null;
        for (int i = 0; i < trimmed.length(); i++) {
            // Any control character left after trimming, including tabs and newlines, rejects the
            // whole link.
            if (Character.isISOControl(trimmed.charAt(i))) return null;
        }
        kotlin.text.MatchResult schemeMatch = schemeRegex.find(trimmed, 0);
        if (schemeMatch == null) return null;
        List groupValues = schemeMatch.getGroupValues();
        String scheme = groupValues != null ? (String) groupValues.get(1) : null;
        if (scheme == null) return null;
        Locale locale = Locale.US;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "US");
        // The US locale keeps lower-casing independent of the device language, so a scheme such as
        // MAILTO still matches.
        String lowercase = scheme.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
        if (lowercase == null) return null;
        switch (lowercase) {
            case "mailto":
                return parseMailto(trimmed);
            case "tel":
                return parseTel(trimmed);
            case "whatsapp":
                return parseWhatsapp(trimmed);
            // Plain http goes to the same parser, which rewrites it to https.
            case "http":
                return parseHttps(trimmed);
            case "https":
                return parseHttps(trimmed);
            default:
                return null;
        }
    }

    private final String safeDecode(String value) {
        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // Plus signs are escaped first because URLDecoder would turn them into spaces, which
            // would break addresses and plus-prefixed numbers.
            result = (URLDecoder.decode(kotlin.text.StringsKt.replace(value, "+", "%2B", false), "UTF-8"));
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            result = (kotlin.ResultKt.createFailure(th));
        }
        // A malformed escape such as a lone percent makes decoding fail; the raw text is then used
        // as is.
        if (bridge.ComposeJ.isFailure(result)) {
            return value;
        }
        return (String) result;
    }

    private final LinkTarget parseMailto(String value) {
        // Seven characters skip the scheme and colon, whatever their case.
        String afterScheme = value.substring(7);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(afterScheme, "substring(...)");
        String withoutFragment = kotlin.text.StringsKt.substringBefore(afterScheme, '#', afterScheme);
        // The fragment is dropped before the query, so a question mark inside the fragment is not
        // taken as the query start.
        String recipientsPart = kotlin.text.StringsKt.substringBefore(withoutFragment, '?', withoutFragment);
        Iterable recipientParts = kotlin.text.StringsKt.split(safeDecode(recipientsPart), new char[]{','}, false, 0);
        ArrayList trimmedRecipients = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(recipientParts, 10));
        Iterator it = recipientParts.iterator();
        while (it.hasNext()) {
            trimmedRecipients.add(kotlin.text.StringsKt.trim((String) it.next()).toString());
        }
        ArrayList recipients = new ArrayList();
        for (Object recipient : trimmedRecipients) {
            if (((String) recipient).length() > 0) {
                recipients.add(recipient);
            }
        }
        if (recipients.isEmpty()) return null;
        if (!recipients.isEmpty()) {
            Iterator recipientIterator = recipients.iterator();
            while (recipientIterator.hasNext()) {
                String address = (String) recipientIterator.next();
                // A question mark, possible after decoding %3F, rejects the whole link, as does
                // any address failing the pattern.
                if (!emailRegex.matches(address) || address.indexOf('?') >= 0) {
                    return null;
                }
            }
        }
        String query = kotlin.text.StringsKt.substringAfter(withoutFragment, '?', "");
        Iterable queryParts = kotlin.text.StringsKt.split(query, new char[]{'&'}, false, 0);
        Collection keptParams = new ArrayList();
        for (Object part : queryParts) {
            String param = (String) part;
            if (param.length() > 0) {
                Set<String> set = mailtoParams;
                // Names are compared in lower case, but kept parameters keep their original text
                // and values.
                String lowerCase = kotlin.text.StringsKt.substringBefore(param, '=', param).toLowerCase(Locale.US);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (set.contains(lowerCase)) {
                    keptParams.add(part);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("mailto:");
        sb.append(recipientsPart);
        if (!keptParams.isEmpty()) {
            sb.append('?');
            sb.append(kotlin.collections.CollectionsKt.joinToString(keptParams, "&", "", "", -1, "...", null));
        }
        String mailtoUri = sb.toString();
        return new LinkTarget(LinkKind.EMAIL, mailtoUri, kotlin.collections.CollectionsKt.joinToString(recipients, ", ", "", "", -1, "...", null));
    }

    private final LinkTarget parseTel(String value) {
        String afterScheme = value.substring(4);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(afterScheme, "substring(...)");
        // Parameters after a semicolon and any query are cut only for validation; the returned URI
        // keeps them.
        String withoutParams = kotlin.text.StringsKt.substringBefore(afterScheme, ';', afterScheme);
        String withoutQuery = kotlin.text.StringsKt.substringBefore(withoutParams, '?', withoutParams);
        String number = kotlin.text.StringsKt.trim(safeDecode(withoutQuery)).toString();
        int length = number.length();
        int digitCount = 0;
        for (int index = 0; index < length; index++) {
            if (Character.isDigit(number.charAt(index))) {
                digitCount++;
            }
        }
        // Between 3 and 20 digits are allowed; e.g. tel:+1%20555%20010 decodes to +1 555 010,
        // which has seven digits and passes.
        if (!phoneRegex.matches(number) || 3 > digitCount || digitCount >= 21) {
            return null;
        }
        return new LinkTarget(LinkKind.PHONE, "tel:" + afterScheme, number);
    }

    private final LinkTarget parseWhatsapp(String value) {
        if (!kotlin.text.StringsKt.startsWith(value, "whatsapp://", true)) {
            return null;
        }
        if (value.length() == 11) {
            return null;
        }
        LinkKind linkKind = LinkKind.WHATSAPP;
        String afterScheme = value.substring(11);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(afterScheme, "substring(...)");
        // The scheme is rewritten in lower case; the copy text is the link as given.
        return new LinkTarget(linkKind, "whatsapp://" + afterScheme, value);
    }

    private final LinkTarget parseHttps(String value) {
        // Text such as http:foo without :// has nothing after it here and is refused.
        String afterScheme = kotlin.text.StringsKt.substringAfter(value, "://", "");
        if (afterScheme.length() == 0) {
            return null;
        }
        String httpsUrl = "https://".concat(afterScheme);
        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = (new URI(httpsUrl));
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            result = (kotlin.ResultKt.createFailure(th));
        }
        if (bridge.ComposeJ.isFailure(result)) {
            result = null;
        }
        URI uri = (URI) result;
        if (uri == null) return null;
        String host = uri.getHost();
        if (host == null) {
            return null;
        }
        Locale locale = Locale.US;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "US");
        String lowerCase = host.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Any host other than the two WhatsApp hosts ends parsing with null.
        if (lowerCase == null || !whatsappHosts.contains(lowerCase)) {
            return null;
        }
        String rawAuthority = uri.getRawAuthority();
        if (rawAuthority == null) {
            return null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "US");
        String lowerAuthority = rawAuthority.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerAuthority, "toLowerCase(...)");
        String rest = afterScheme.substring(rawAuthority.length());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        return new LinkTarget(LinkKind.WHATSAPP, "https://" + lowerAuthority + rest, value);
    }

    /**
     * Email uses SENDTO, phone uses DIAL, which opens the dialler without placing a call, and
     * WhatsApp uses VIEW.
     */
    public final String actionFor(LinkKind kind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        switch (kind) {
            case EMAIL:
                return "android.intent.action.SENDTO";
            case PHONE:
                return "android.intent.action.DIAL";
            case WHATSAPP:
                return "android.intent.action.VIEW";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    private final int labelResId(LinkKind kind) {
        switch (kind) {
            case EMAIL:
                return ResourceIds2.label_email;
            case PHONE:
                return ResourceIds2.label_phone;
            case WHATSAPP:
                return ResourceIds2.label_whatsapp;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns false when the caller is not allowed or the link does not parse, and true otherwise,
     * even when the target is only copied.
     */
    public final boolean open(Activity activity, String url, boolean trusted, String pageUrl) {
        LinkTarget target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        if (!allowed(trusted, pageUrl) || (target = parse(url)) == null) return false;
        Intent intent = new Intent(actionFor(target.getKind()), Uri.parse(target.getUri()));
        if (target.getKind() == LinkKind.WHATSAPP) {
            // BROWSABLE limits the VIEW intent to activities that accept links from a browser.
            intent.addCategory("android.intent.category.BROWSABLE");
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // No app can handle the link, so the text is copied instead
            MessageUtil messageUtil = MessageUtil.INSTANCE;
            String copyText = target.getCopyText();
            String string = activity.getString(labelResId(target.getKind()));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The label resource names the copied item, e.g. the email label for an EMAIL target.
            messageUtil.copyToClipboard(activity, copyText, string);
        }
        return true;
    }
}

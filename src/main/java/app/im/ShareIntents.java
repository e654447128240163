/*
 * Turns a JSON share payload into a plain-text Android share chooser. buildContent pulls the url,
 * text and title string fields and validates the URL, falling back to a second argument. It passes
 * that URL through InviteLinkRewriter, then joins the non-blank text and URL with a newline.
 * createShareIntent wraps the result in an ACTION_SEND chooser.
 */
package app.im;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareIntents {
    public static final ShareIntents INSTANCE = new ShareIntents();

    private ShareIntents() {}

    /**
     * Returns null for null, blank or unparseable input, so callers can treat a bad payload like a
     * missing object.
     */
    private JsonObject parseObject(String raw) {
        if (raw == null || StringsKt.isBlank(raw)) return null;
        try {
            Gson gson = new Gson();
            JsonObject obj = gson.fromJson(raw, JsonObject.class);
            return obj;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns the trimmed value only for a JSON string. A missing key, JSON null, object, array,
     * number or boolean yields an empty string, so {"url": 5} gives "".
     */
    private String getStringField(JsonObject obj, String key) {
        if (obj == null) return "";
        JsonElement element = obj.get(key);
        if (element == null || !element.isJsonPrimitive()) return "";
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (!primitive.isString()) return "";
        String raw = element.getAsString();
        Intrinsics.checkNotNullExpressionValue(raw, "getAsString(...)");
        String trimmed = StringsKt.trim(raw).toString();
        return trimmed;
    }

    /**
     * The title is used both as the title extra and as the chooser header.
     */
    public Intent createShareIntent(ShareContent content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content.getShareText());
        intent.putExtra(Intent.EXTRA_TITLE, content.getTitle());
        Intent chooser = Intent.createChooser(intent, content.getTitle());
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
        return chooser;
    }

    /**
     * Returns null when text and URL are both blank. The payload's url wins, and extra is used
     * only when the payload URL fails normalizeUrl, so the rewriter sees only a URL that passed
     * validation.
     */
    public ShareContent buildContent(String payloadJson, String extra) {
        JsonObject obj = parseObject(payloadJson);
        String candidate = getStringField(obj, "url");
        String normalizedCandidate = normalizeUrl(candidate);
        String fallback = normalizeUrl(extra);
        String url = null;
        if (normalizedCandidate != null) {
            url = normalizedCandidate;
        } else if (fallback != null) {
            url = fallback;
        }
        if (url != null) {
            InviteLinkRewriter rewriter = InviteLinkRewriter.INSTANCE;
            url = rewriter.rewriteUrl(url);
        }
        String text = getStringField(obj, "text");
        // Caps the text at 1000 characters, and later the title at 100, counted in UTF-16 chars.
        String truncatedText = StringsKt.take(text, 1000);

        Iterable<String> parts = CollectionsKt.listOf(truncatedText, url != null ? url : "");
        Collection<String> collection = new ArrayList<>();
        // Blank parts are dropped so a missing URL or text leaves no stray newline; with both
        // present the result is the text, a newline, then the URL.
        for (Object element : parts) {
            if (!StringsKt.isBlank((String) element)) {
                collection.add((String) element);
            }
        }
        String shareText = CollectionsKt.joinToString(collection, "\n", "", "", -1, "...", null);
        if (StringsKt.isBlank(shareText)) return null;

        String title = getStringField(obj, "title");
        String truncatedTitle = StringsKt.take(title, 100);
        // A blank or missing title falls back to a fixed default.
        String finalTitle = StringsKt.isBlank(truncatedTitle) ? "Lumora" : truncatedTitle;
        return new ShareContent(finalTitle, shareText);
    }

    /**
     * Accepts 1 to 2048 characters after trimming that parse as a URI with an http or https
     * scheme, in any case, and a non-blank host. The trimmed input is returned unchanged, so an
     * upper-case scheme keeps its case. Relative, mailto or host-less values give null.
     */
    public String normalizeUrl(String raw) {
        String trimmed = raw != null ? StringsKt.trim(raw).toString() : null;
        if (trimmed == null) trimmed = "";
        if (trimmed.length() == 0 || trimmed.length() > 2048) return null;
        java.net.URI uri;
        try {
            uri = new java.net.URI(trimmed);
        } catch (Throwable e) {
            return null;
        }
        String scheme = uri.getScheme();
        String lowerScheme = scheme != null ? scheme.toLowerCase(java.util.Locale.ROOT) : null;
        if (!Intrinsics.areEqual(lowerScheme, "https") && !Intrinsics.areEqual(lowerScheme, "http")) return null;
        String host = uri.getHost();
        if (host == null || StringsKt.isBlank(host)) return null;
        return trimmed;
    }

    public static final class ShareContent {
        private final String title;
        private final String shareText;

        public ShareContent(String title, String shareText) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(shareText, "shareText");
            this.title = title;
            this.shareText = shareText;
        }

        public String getShareText() { return shareText; }
        public String getTitle() { return title; }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShareContent)) return false;
            ShareContent other = (ShareContent)o;
            if (!Intrinsics.areEqual(this.title, other.title)) return false;
            return Intrinsics.areEqual(this.shareText, other.shareText);
        }

        @Override public int hashCode() {
            return title.hashCode() * 31 + shareText.hashCode();
        }

        @Override public String toString() {
            return "Content(title=" + title + ", shareText=" + shareText + ")";
        }
    }
}

/*
 * Keeps one pending invite (code, source, operation id) and a lazily created installation id in
 * the invite_binding shared preferences. Invites arrive either from app links, parsed by
 * parseAppLink and saved with source APP_LINK, or through acceptInviteCode with source MANUAL.
 * Each newly saved invite gets a random operation id, and the bind flow later passes that id to
 * clearPendingIfMatches so only that exact entry is removed.
 */
package app.invite2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public final class InviteLinkStore {
    public static final InviteLinkStore INSTANCE = new InviteLinkStore();
    private static final String appHost = "";

    private InviteLinkStore() {
    }

    /**
     * A null URI or a rejected link returns null and leaves stored state untouched. An accepted
     * link always replaces the pending invite with a fresh operation id, even when the code is
     * unchanged.
     */
    public final InviteCode saveFromUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Pair<String, String> parseAppLink = parseAppLink(uri != null ? uri.toString() : null);
        if (parseAppLink == null) {
            return null;
        }
        return savePendingInvite(context, parseAppLink.getFirst(), parseAppLink.getSecond());
    }

    public final void clearPendingIfMatches(Context context, String operationId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        InviteCode pendingInvite = loadPendingInvite(context);
        // With nothing pending the stored id is null, which never equals the non-null operationId,
        // so nothing is cleared.
        if (!Intrinsics.areEqual(pendingInvite != null ? pendingInvite.getOperationId() : null, operationId)) {
            return;
        }
        clearPendingInvite(context);
    }

    public final String getInstallationId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("invite_binding", Context.MODE_PRIVATE);
        String string = prefs.getString("installation_id", null);
        // A missing or blank stored id is replaced by a new random UUID, which is persisted and
        // returned on later calls.
        if (string != null && !StringsKt.isBlank(string)) {
            return string;
        }
        String value = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
        prefs.edit().putString("installation_id", value).apply();
        return value;
    }

    public final Pair<String, String> parseAppLink(String link) {
        URI uri = null;
        if (link != null) {
            try {
                uri = new URI(link);
            } catch (Exception unused) {
            }
        }
        URI uri2 = uri;
        if (uri2 == null) {
            return null;
        }
        // Web form: an https scheme and a host equal to appHost, both ignoring case, with
        // "/invite/" somewhere in the path, matched case-sensitively.
        boolean httpsInviteLink = StringsKt.equals(uri2.getScheme(), "https", true) && StringsKt.equals(uri2.getHost(), appHost, true);
        if (httpsInviteLink) {
            String path = uri2.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            httpsInviteLink = StringsKt.contains(path, "/invite/", false);
        }
        boolean schemeInviteLink = StringsKt.equals(uri2.getScheme(), "", true) && StringsKt.equals(uri2.getHost(), "invite", true);
        if (!httpsInviteLink && !schemeInviteLink) {
            return null;
        }
        String rawPath = uri2.getRawPath();
        Intrinsics.checkNotNullExpressionValue(rawPath, "getRawPath(...)");
        String code = "";
        // Takes the raw path after the first "/invite/" up to the next slash, trimmed; for example
        // "/invite/AB12/x" gives "AB12". Without "/invite/" the whole path is used, and a path
        // such as "/AB12" then yields "" because it starts with a slash.
        String inviteCode = StringsKt.trim((CharSequence) StringsKt.substringBefore(StringsKt.substringAfter(rawPath, "/invite/", rawPath), '/', StringsKt.substringAfter(rawPath, "/invite/", rawPath))).toString();
        String rawQuery = uri2.getRawQuery();
        if (rawQuery == null) {
            rawQuery = "";
        }
        // The first query parameter named exactly inviteCode gives a fallback code, trimmed after
        // decoding; for example "a=1&inviteCode=XY%20Z" gives "XY Z". An empty "inviteCode=" still
        // counts as that first match.
        String queryCode = (String) SequencesKt.firstOrNull(SequencesKt.mapNotNull(CollectionsKt.asSequence(StringsKt.split(rawQuery, new char[]{'&'}, false, 0)), value -> parseAppLink$decodeInviteCode((String) value)));
        String it = null;
        if (queryCode != null) {
            it = StringsKt.trim((CharSequence) queryCode).toString();
        }
        if (it != null) {
            code = it;
        }
        String decode;
        try {
            decode = URLDecoder.decode(inviteCode, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        // A non-empty decoded path code takes precedence over the query code. The path code is
        // trimmed before decoding, so a trailing %20 still ends up as a space.
        if (decode.length() != 0) {
            code = decode;
        }
        if (code.length() == 0) {
            return null;
        }
        return TuplesKt.to(code, "APP_LINK");
    }

    private final InviteCode savePendingInvite(Context context, String inviteCode, String source) {
        // Every save creates a new random operation id, and all three values are written in one
        // edit so they are replaced together.
        InviteCode it = new InviteCode(inviteCode, source, java.lang.String.valueOf(UUID.randomUUID()));
        SharedPreferences prefs = context.getSharedPreferences("invite_binding", Context.MODE_PRIVATE);
        prefs.edit().putString("pending_code", it.getInviteCode()).putString("pending_source", it.getSource()).putString("pending_operation", it.getOperationId()).apply();
        return it;
    }

    public final InviteCode loadPendingInvite(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("invite_binding", Context.MODE_PRIVATE);
        String string = prefs.getString("pending_code", null);
        String operation = "";
        if (string != null) {
            string = StringsKt.trim((CharSequence) string).toString();
        }
        String code = string;
        if (code == null) {
            code = "";
        }
        String string2 = prefs.getString("pending_source", null);
        if (string2 != null) {
            string2 = StringsKt.trim((CharSequence) string2).toString();
        }
        String source = string2;
        if (source == null) {
            source = "";
        }
        String string3 = prefs.getString("pending_operation", null);
        if (string3 != null) {
            operation = StringsKt.trim((CharSequence) string3).toString();
        }
        String operationId = operation;
        // If any of the three values is missing or blank after trimming, there is no pending
        // invite, so a partial entry is never returned.
        if (code.length() == 0 || source.length() == 0 || operationId.length() == 0) {
            return null;
        }
        return new InviteCode(code, source, operationId);
    }

    public final InviteCode acceptInviteCode(Context context, String inviteCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        String inviteCode2 = StringsKt.trim((CharSequence) inviteCode).toString();
        if (inviteCode2.length() == 0) {
            clearPendingInvite(context);
            return null;
        }
        InviteCode pendingInvite = loadPendingInvite(context);
        // Resubmitting the pending code keeps its original source and operation id, so an APP_LINK
        // invite stays APP_LINK. A different code overwrites the pending invite as MANUAL.
        if (Intrinsics.areEqual(pendingInvite != null ? pendingInvite.getInviteCode() : null, inviteCode2)) {
            return pendingInvite;
        }
        return savePendingInvite(context, inviteCode2, "MANUAL");
    }

    private final void clearPendingInvite(Context context) {
        context.getSharedPreferences("invite_binding", Context.MODE_PRIVATE).edit().remove("pending_code").remove("pending_source").remove("pending_operation").apply();
    }

    private static final String parseAppLink$decodeInviteCode(String parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        // Splits at the first '=' only, so "inviteCode=a%3Db" decodes to "a=b" and a bare
        // "inviteCode" gives "". URLDecoder also turns '+' into a space, and parameters with other
        // names return null and are skipped.
        List parts = StringsKt.split(parameter, new char[]{'='}, false, 2);
        if (!Intrinsics.areEqual(CollectionsKt.first(parts), "inviteCode")) {
            return null;
        }
        try {
            return URLDecoder.decode((String) (2 <= parts.size() ? parts.get(1) : ""), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Checks whether the running app is signed by a certificate whose SHA-256 digest equals a fixed
 * hex string, and blocks the app when it is not. enforceSignature calls isSignatureValid, which
 * calls getSigningCertHashes, which hashes each signer with sha256Hex, so every digest is produced
 * in the same uppercase hex form as the normalized expected value. On a mismatch a dialog that
 * cannot be cancelled is shown; pressing its button opens a web page, finishes the app's
 * activities and kills the process. The class keeps no state beyond its singleton INSTANCE.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.resources.ResourceIds2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.Result;

import kotlin.collections.ArraysKt;

/**
 * Class for verify valid signature.
 */
public final class SignatureVerifier {
    public static final SignatureVerifier INSTANCE = new SignatureVerifier();

    private SignatureVerifier() {
    }

    // Compute SHA-256 hex of certificate bytes
    private final String sha256Hex(byte[] certBytes) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hashBytes = digest.digest(certBytes);
        // Empty separator, prefix and postfix with limit -1 give no truncation, so the "..."
        // marker is never used; each byte becomes two uppercase hex digits, and Formatter treats a
        // negative byte as unsigned (byte -1 gives "FF"), so a 32-byte digest yields 64
        // characters.
        return ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", b -> String.format("%02X", b));
    }

    // Get all signing certificate SHA-256 hashes
    private List<String> getSigningCertHashes(Context context) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        PackageManager pm = context.getPackageManager();
        Signature[] sigs = null;
        // On API 28 and above the signers come from signingInfo; older releases only offer the
        // signatures field of PackageInfo.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            if (info.signingInfo != null) {
                sigs = info.signingInfo.getApkContentsSigners();
            }
        } else {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            sigs = info.signatures;
        }

        // Normalizing null to an empty array lets the loop and list sizing run; an empty result
        // makes isSignatureValid return false.
        if (sigs == null) {
            sigs = new Signature[0];
        }

        List<String> hashes = new ArrayList<>(sigs.length);

        for (Signature sig : sigs) {
            hashes.add(sha256Hex(sig.toByteArray()));
        }
        return hashes;
    }

    // Check if current signature matches target
    public boolean isSignatureValid(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Trimming, removing colons and uppercasing with Locale.ROOT puts the expected digest in
        // the exact form sha256Hex produces, and Locale.ROOT keeps the case mapping independent of
        // the device language.
        final String VALID_CERTIFICATE_SHA256_HASH = StringsKt.replace(
                StringsKt.trim((CharSequence) "E8937FD72E696805E7CF639898DE3A2F9AE53E2921695158E3E61AD7ADDBB098").toString(), 
                ":", 
                "", 
                false
        ).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(VALID_CERTIFICATE_SHA256_HASH, "toUpperCase(...)");

        // An expected digest that normalizes to an empty string turns the check off and accepts
        // any signer.
        if (VALID_CERTIFICATE_SHA256_HASH.length() == 0) {
            return true;
        }
        try {
            List<String> certificateHashes = getSigningCertHashes(context);
            boolean valid = false;
            if (certificateHashes != null && !certificateHashes.isEmpty()) {
                for (String current : certificateHashes) {
                    // Comparison is exact string equality, and one matching signer among several
                    // is enough.
                    if (Intrinsics.areEqual(current, VALID_CERTIFICATE_SHA256_HASH)) {
                        valid = true;
                        break;
                    }
                }
            }
            return valid;
        } catch (Throwable e) {
            return false; // on error, block by default
        }
    }

    /**
     * Enforce APK signature; if mismatch, show dialog and exit on OK.
     */
    public boolean enforceSignature(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // An Activity is a Context, so the same check serves both entry points.
        if (isSignatureValid(activity)) {
            return true;
        }
        // Build the invalid-signature notice dialog
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(ResourceIds2.signatureInvalidMessage)
                .setCancelable(false)
                .setPositiveButton(ResourceIds2.signatureInvalidConfirm, null)
                .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        // Together with setCancelable(false) this blocks back presses and outside taps, leaving
        // the button as the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Keep dialog open by overriding OK button after show()
        android.widget.Button ok = dialog.getButton(-1);
        ok.setOnClickListener(v -> { openSiteAndKill(activity, v); });
        // Returns at once while the dialog stays up; the shutdown happens only when the button is
        // pressed.
        return false;
    }

    // Open the website and kill the app
    private static void openSiteAndKill(Activity activity, View dialogView) {
        // Failing to start the browser, such as when no app handles the link, is caught so the
        // shutdown below still runs.
        try {
            Result.Companion companion = Result.Companion;
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/cn/"));
            // NEW_TASK starts the browser outside this app's task, so finishAffinity below does
            // not close it.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(it);
            Object result = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            Object result = kotlin.ResultKt.createFailure(th);
        }
        // Close the whole task and kill process
        activity.finishAffinity();
        // The process is killed after its activities are finished, so nothing of the app keeps
        // running.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

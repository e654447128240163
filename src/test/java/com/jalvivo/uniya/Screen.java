/*
 * Gathers the text a window shows and saves a picture of it, for tests to read and inspect. texts
 * walks the view tree from the given root through collect, depth first in child order. It adds
 * each Compose root's semantics texts with a "Compose: " prefix and each non-empty TextView's text
 * with a "View: " prefix. screenshot draws the root into a bitmap and writes it as a PNG file
 * named after the caller's name under target/screenshots, returning that file.
 */
package com.jalvivo.uniya;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads what a window shows: Compose semantics texts and View texts; draws it to a PNG. */
public final class Screen {
    private Screen() {
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * A view that is not VISIBLE ends the walk for its whole subtree, because its children are
     * never visited.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RootForTest) {
            // Every semantics node under the Compose root is read, but only the first
            // AnnotatedString of a node's Text list is kept, so a node carrying several texts
            // yields one entry.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true)) {
                List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                if (text != null && !text.isEmpty()) {
                    out.add("Compose: " + text.get(0).getText());
                }
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add("View: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static File screenshot(View root, String name) throws IOException {
        // Width and height are raised to at least 1 px because Bitmap.createBitmap rejects a zero
        // size, so a root not yet laid out still yields a 1 x 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the process's working directory; spaces or slashes in
        // name go into the file name unchanged.
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

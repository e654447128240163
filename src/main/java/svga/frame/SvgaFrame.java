/*
 * Builds one animation frame from either a protobuf FrameEntity or a JSON object, filling the same
 * fields on both paths: alpha, a layout rectangle, an affine Matrix, an optional ClipPath and a
 * list of ShapeItem. Missing values fall back to alpha 0, a zero layout rectangle, the identity
 * transform and no shapes. The clip path stays null unless a non-empty path string is present.
 * After construction only the shape list can be replaced, through setShapes, and the getters
 * return the held objects themselves.
 */
package svga.frame;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Matrix;

import app.util.LayoutRect;

import com.opensource.svgaplayer.proto.FrameEntity;
import com.opensource.svgaplayer.proto.Layout;
import com.opensource.svgaplayer.proto.ShapeEntity;
import com.opensource.svgaplayer.proto.Transform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SvgaFrame {
    private double alpha;
    private ClipPath clipPath;
    /**
     * Zero rectangle, kept when the source has no layout.
     */
    private LayoutRect layout = new LayoutRect(0.0d, 0.0d, 0.0d, 0.0d);
    /**
     * new Matrix() is the identity, so a frame without a transform keeps its shapes untransformed.
     */
    private Matrix transform = new Matrix();
    private List<ShapeItem> shapes = CollectionsKt.emptyList();

    public final ClipPath getClipPath() {
        return this.clipPath;
    }

    public final double getAlpha() {
        return this.alpha;
    }

    public final LayoutRect getLayout() {
        return this.layout;
    }

    /**
     * Rejects null and stores the given list as it is.
     */
    public final void setShapes(List<ShapeItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.shapes = list;
    }

    public final Matrix getTransform() {
        return this.transform;
    }

    public final List<ShapeItem> getShapes() {
        return this.shapes;
    }

    public SvgaFrame(FrameEntity obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Float alphaValue = obj.alpha;
        // A missing alpha reads as 0; the float value is widened to double.
        this.alpha = alphaValue != null ? alphaValue.floatValue() : 0.0f;
        Layout layout = obj.layout;
        if (layout != null) {
            Float xValue = layout.x;
            double x = xValue != null ? xValue.floatValue() : 0.0f;
            Float yValue = layout.y;
            double y = yValue != null ? yValue.floatValue() : 0.0f;
            Float widthValue = layout.width;
            double width = widthValue != null ? widthValue.floatValue() : 0.0f;
            Float heightValue = layout.height;
            this.layout = new LayoutRect(x, y, width, heightValue != null ? heightValue.floatValue() : 0.0f);
        }
        Transform transform = obj.transform;
        if (transform != null) {
            Float aValue = transform.a;
            // A missing a or d defaults to 1 and every other field to 0, so an empty transform
            // message still yields the identity. For example, with a = 2, d = 2 and tx = 10, the
            // point (1, 1) maps to (2*1 + 0*1 + 10, 0*1 + 2*1 + 0) = (12, 2).
            float a = aValue != null ? aValue.floatValue() : 1.0f;
            Float bValue = transform.b;
            float b = bValue != null ? bValue.floatValue() : 0.0f;
            Float cValue = transform.c;
            float c = cValue != null ? cValue.floatValue() : 0.0f;
            Float dValue = transform.d;
            float d = dValue != null ? dValue.floatValue() : 1.0f;
            Float txValue = transform.tx;
            float tx = txValue != null ? txValue.floatValue() : 0.0f;
            Float tyValue = transform.ty;
            // Row-major affine matrix: [a c tx; b d ty; 0 0 1]
            this.transform.setValues(new float[]{a, c, tx, b, d, tyValue != null ? tyValue.floatValue() : 0.0f, 0.0f, 0.0f, 1.0f});
        }
        String clipPathData = obj.clipPath;
        // Only a non-empty path string creates a ClipPath; otherwise clipPath stays null, and
        // callers of getClipPath must handle that.
        if (clipPathData != null && clipPathData.length() > 0) {
            this.clipPath = new ClipPath(clipPathData);
        }
        List<ShapeEntity> list = obj.shapes;
        Intrinsics.checkNotNullExpressionValue(list, "shapes");
        // Presized to the number of shapes. Each entity is checked for null before it is wrapped,
        // so a null element throws instead of producing an item.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ShapeEntity> it = list.iterator();
        while (it.hasNext()) {
            ShapeEntity shapeEntity = it.next();
            Intrinsics.checkNotNull(shapeEntity);
            arrayList.add(new ShapeItem(shapeEntity));
        }
        this.shapes = arrayList;
    }

    public SvgaFrame(JSONObject obj) throws JSONException {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Uses the same defaults as the protobuf path: alpha 0, layout fields 0, and 1 for
        // transform a and d.
        this.alpha = obj.optDouble("alpha", 0.0d);
        JSONObject layoutJson = obj.optJSONObject("layout");
        if (layoutJson != null) {
            this.layout = new LayoutRect(layoutJson.optDouble("x", 0.0d), layoutJson.optDouble("y", 0.0d), layoutJson.optDouble("width", 0.0d), layoutJson.optDouble("height", 0.0d));
        }
        JSONObject transformJson = obj.optJSONObject("transform");
        if (transformJson != null) {
            double a = transformJson.optDouble("a", 1.0d);
            double b = transformJson.optDouble("b", 0.0d);
            double c = transformJson.optDouble("c", 0.0d);
            double d = transformJson.optDouble("d", 1.0d);
            this.transform.setValues(new float[]{(float) a, (float) c, (float) transformJson.optDouble("tx", 0.0d), (float) b, (float) d, (float) transformJson.optDouble("ty", 0.0d), 0.0f, 0.0f, 1.0f});
        }
        // optString yields an empty string for a missing key, so the length test is what leaves
        // clipPath null.
        String clipPathData = obj.optString("clipPath");
        if (clipPathData != null && clipPathData.length() > 0) {
            this.clipPath = new ClipPath(clipPathData);
        }
        JSONArray shapesJson = obj.optJSONArray("shapes");
        // A missing shapes array keeps the empty default. Entries that are not JSON objects are
        // skipped rather than causing a failure.
        if (shapesJson != null) {
            ArrayList arrayList = new ArrayList();
            int length = shapesJson.length();
            for (int i = 0; i < length; i++) {
                JSONObject shapeJson = shapesJson.optJSONObject(i);
                if (shapeJson != null) {
                    arrayList.add(new ShapeItem(shapeJson));
                }
            }
            // Stored as a read-only list built from the collected items.
            this.shapes = CollectionsKt.toList(arrayList);
        }
    }
}

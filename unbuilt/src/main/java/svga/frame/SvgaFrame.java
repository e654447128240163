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

/**
 * One animation frame, built either from a protobuf FrameEntity or from a JSONObject. Any missing
 * field keeps its default, so a partial source still yields a usable frame.
 */
public final class SvgaFrame {
    /**
     * Defaults to 0.0 when the source has no alpha, in both constructors. Scale terms instead
     * default to 1.
     */
    private double alpha;
    private ClipPath clipPath;
    /**
     * Stays an all-zero rect unless the source carries a layout.
     */
    private LayoutRect layout = new LayoutRect(0.0d, 0.0d, 0.0d, 0.0d);
    /**
     * An Android Matrix starts as identity, so a frame without a transform draws untransformed.
     */
    private Matrix transform = new Matrix();
    /**
     * The proto constructor always replaces this list. The JSON constructor replaces it only when
     * a "shapes" array is present.
     */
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

    /**
     * Proto fields are boxed Floats and may be null. Each null falls back to the same default the
     * JSON constructor uses.
     */
    public SvgaFrame(FrameEntity obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Float fValueOf = obj.alpha;
        this.alpha = fValueOf != null ? fValueOf.floatValue() : 0.0f;
        Layout layout = obj.layout;
        if (layout != null) {
            Float fValueOf2 = layout.x;
            double dFloatValue = fValueOf2 != null ? fValueOf2.floatValue() : 0.0f;
            Float fValueOf3 = layout.y;
            double dFloatValue2 = fValueOf3 != null ? fValueOf3.floatValue() : 0.0f;
            Float fValueOf4 = layout.width;
            double dFloatValue3 = fValueOf4 != null ? fValueOf4.floatValue() : 0.0f;
            Float fValueOf5 = layout.height;
            this.layout = new LayoutRect(dFloatValue, dFloatValue2, dFloatValue3, fValueOf5 != null ? fValueOf5.floatValue() : 0.0f);
        }
        Transform transform = obj.transform;
        if (transform != null) {
            Float fValueOf6 = transform.a;
            // a and d default to 1, not 0. A transform that sets only tx/ty then translates
            // without collapsing the scale to zero.
            float fFloatValue = fValueOf6 != null ? fValueOf6.floatValue() : 1.0f;
            Float fValueOf7 = transform.b;
            float fFloatValue2 = fValueOf7 != null ? fValueOf7.floatValue() : 0.0f;
            Float fValueOf8 = transform.c;
            float fFloatValue3 = fValueOf8 != null ? fValueOf8.floatValue() : 0.0f;
            Float fValueOf9 = transform.d;
            float fFloatValue4 = fValueOf9 != null ? fValueOf9.floatValue() : 1.0f;
            Float fValueOf10 = transform.tx;
            float fFloatValue5 = fValueOf10 != null ? fValueOf10.floatValue() : 0.0f;
            Float fValueOf11 = transform.ty;
            // Row-major affine matrix: [a c tx; b d ty; 0 0 1]
            this.transform.setValues(new float[]{fFloatValue, fFloatValue3, fFloatValue5, fFloatValue2, fFloatValue4, fValueOf11 != null ? fValueOf11.floatValue() : 0.0f, 0.0f, 0.0f, 1.0f});
        }
        String str = obj.clipPath;
        // An empty string is treated like a missing one, so getClipPath() returns null for both.
        if (str != null && str.length() > 0) {
            this.clipPath = new ClipPath(str);
        }
        // The shapes list must be non-null and hold no null entries. The resulting list keeps the
        // source order.
        List<ShapeEntity> list = obj.shapes;
        Intrinsics.checkNotNullExpressionValue(list, "shapes");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ShapeEntity> it = list.iterator();
        while (it.hasNext()) {
            ShapeEntity shapeEntity = it.next();
            Intrinsics.checkNotNull(shapeEntity);
            arrayList.add(new ShapeItem(shapeEntity));
        }
        this.shapes = arrayList;
    }

    /**
     * Uses opt* lookups throughout. A missing key gives the default, not an exception.
     */
    public SvgaFrame(JSONObject obj) throws JSONException {
        Intrinsics.checkNotNullParameter(obj, "obj");
        this.alpha = obj.optDouble("alpha", 0.0d);
        JSONObject jSONObjectOptJSONObject = obj.optJSONObject("layout");
        if (jSONObjectOptJSONObject != null) {
            this.layout = new LayoutRect(jSONObjectOptJSONObject.optDouble("x", 0.0d), jSONObjectOptJSONObject.optDouble("y", 0.0d), jSONObjectOptJSONObject.optDouble("width", 0.0d), jSONObjectOptJSONObject.optDouble("height", 0.0d));
        }
        JSONObject jSONObjectOptJSONObject2 = obj.optJSONObject("transform");
        if (jSONObjectOptJSONObject2 != null) {
            double dOptDouble = jSONObjectOptJSONObject2.optDouble("a", 1.0d);
            double dOptDouble2 = jSONObjectOptJSONObject2.optDouble("b", 0.0d);
            double dOptDouble3 = jSONObjectOptJSONObject2.optDouble("c", 0.0d);
            double dOptDouble4 = jSONObjectOptJSONObject2.optDouble("d", 1.0d);
            // Doubles are narrowed to float for Matrix, in the same a, c, tx / b, d, ty order as
            // the proto constructor.
            this.transform.setValues(new float[]{(float) dOptDouble, (float) dOptDouble3, (float) jSONObjectOptJSONObject2.optDouble("tx", 0.0d), (float) dOptDouble2, (float) dOptDouble4, (float) jSONObjectOptJSONObject2.optDouble("ty", 0.0d), 0.0f, 0.0f, 1.0f});
        }
        // optString yields "" for a missing key, so the length check is what leaves clipPath null.
        String strOptString = obj.optString("clipPath");
        if (strOptString != null && strOptString.length() > 0) {
            this.clipPath = new ClipPath(strOptString);
        }
        JSONArray jSONArrayOptJSONArray = obj.optJSONArray("shapes");
        if (jSONArrayOptJSONArray != null) {
            ArrayList arrayList = new ArrayList();
            int length = jSONArrayOptJSONArray.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not objects are skipped, so shapes can be shorter than the JSON
                // array.
                JSONObject jSONObjectOptJSONObject3 = jSONArrayOptJSONArray.optJSONObject(i);
                if (jSONObjectOptJSONObject3 != null) {
                    arrayList.add(new ShapeItem(jSONObjectOptJSONObject3));
                }
            }
            this.shapes = CollectionsKt.toList(arrayList);
        }
    }
}

/*
 * Builds frames from both the JSON and the protobuf SVGA forms and checks how they fill the frame.
 * It checks the 3x3 affine matrix, alpha, layout, clip path and shape list. It also checks the
 * defaults used when the protobuf transform leaves its scale and skew terms out.
 */
package svga.frame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.opensource.svgaplayer.proto.FrameEntity;
import com.opensource.svgaplayer.proto.Transform;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SvgaFrameTest {
    /**
     * Matrix.getValues writes the nine entries in row-major order: the first row is scale x, skew
     * x and translate x; the second is skew y, scale y and translate y; the last is the
     * perspective row.
     */
    private static float[] values(SvgaFrame frame) {
        float[] v = new float[9];
        frame.getTransform().getValues(v);
        return v;
    }

    @Test
    public void jsonTransformFillsTheAffineMatrixRowMajorAndSkipsNonObjectShapes() throws Exception {
        SvgaFrame frame = new SvgaFrame(new JSONObject("{\"alpha\":0.5,\"transform\":{\"a\":2,\"b\":3,\"c\":4,\"d\":5,\"tx\":6,\"ty\":7},"
                + "\"clipPath\":\"\",\"shapes\":[{\"type\":\"rect\"},1,{\"type\":\"ellipse\"}]}"));
        // a=2, c=4 and tx=6 fill the first row, b=3, d=5 and ty=7 the second, and the last row
        // stays 0, 0, 1.
        assertArrayEquals(new float[]{2, 4, 6, 3, 5, 7, 0, 0, 1}, values(frame), 0f);
        assertEquals(0.5, frame.getAlpha(), 0);
        assertNull(frame.getClipPath());
        // The bare number in the shapes array is skipped, so only the two objects remain, in their
        // original order.
        assertEquals(2, frame.getShapes().size());
        assertEquals("ellipse", frame.getShapes().get(1).type);
    }

    @Test
    public void missingProtoScaleTermsDefaultToOneSoATranslationKeepsTheScale() {
        // a, b, c and d are left null; only the translation 10, 20 is given.
        Transform onlyMove = new Transform(null, null, null, null, 10f, 20f);
        SvgaFrame frame = new SvgaFrame(new FrameEntity(null, null, onlyMove, null, Collections.emptyList()));
        // Missing a and d become 1 and missing b and c become 0, so the result is a pure
        // translation by 10, 20.
        assertArrayEquals(new float[]{1, 0, 10, 0, 1, 20, 0, 0, 1}, values(frame), 0f);
        assertEquals(0.0, frame.getAlpha(), 0);
        // With no alpha and no layout, both read as zero.
        assertEquals(0.0, frame.getLayout().width, 0);
    }
}

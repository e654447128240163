package svga.frame;

import com.opensource.svgaplayer.proto.ShapeEntity;

import java.util.Locale;

import org.json.JSONObject;

/**
 * One vector shape of an SVGA frame, by its kind ("shape", "rect", "ellipse" or "keep"), read from
 * the protobuf entity or the JSON spec.
 */
public final class ShapeItem {
    public final String type;

    public ShapeItem(ShapeEntity obj) {
        this.type = obj.type != null ? obj.type.name().toLowerCase(Locale.ROOT) : "shape";
    }

    public ShapeItem(JSONObject obj) {
        this.type = obj.optString("type", "shape");
    }
}

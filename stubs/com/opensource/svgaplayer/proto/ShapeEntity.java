// Stand-in for SVGAPlayer's protobuf message ShapeEntity (com.opensource.svgaplayer.proto), which
// is not served here: one vector shape of a frame, by its kind.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
    public final ShapeType type;

    public ShapeEntity(ShapeType type) {
        this.type = type;
    }

    public enum ShapeType {
        SHAPE, RECT, ELLIPSE, KEEP
    }
}

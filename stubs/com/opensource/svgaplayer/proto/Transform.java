// Stand-in for SVGAPlayer's protobuf message Transform (com.opensource.svgaplayer.proto), which is
// not served here: a frame's 2D affine transform.
package com.opensource.svgaplayer.proto;

public final class Transform {
    public final Float a;
    public final Float b;
    public final Float c;
    public final Float d;
    public final Float tx;
    public final Float ty;

    public Transform(Float a, Float b, Float c, Float d, Float tx, Float ty) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.tx = tx;
        this.ty = ty;
    }
}

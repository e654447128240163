package app.resource;

import R4.m_2;

import U4.v_2;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements m_2 {
    private static final m_2 INSTANCE = new IdentityTransformation();

    private IdentityTransformation() {}

    public static IdentityTransformation getInstance() {
        // The cast always holds, since INSTANCE is created as this class.
        return (IdentityTransformation) INSTANCE;
    }

    @Override
    public v_2 a(Context context, v_2 resource, int outWidth, int outHeight) {
        // Returns the very same resource object and ignores the requested width and height.
        return resource;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // Do nothing.
    }
}

/*
 * Singleton Glide key that writes nothing into the disk-cache digest, so it adds no bytes to any
 * key it is combined with.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * 不往 {@link MessageDigest} 添加任何数据的 {@link Key} 实现。
 */
public final class EmptySignature implements Key {

    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {}

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // 不更新 digest
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}

/*
 * Immutable value for a failed relation call: error code, message and optional attached data, any
 * of which may be null. Equality and hashing cover all three fields.
 */
package com.jalvivo.uniya.ui.cp.relation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 关系接口失败.
 *
 * @property errorCode 错误码（如 RELATION_PENDING_EXISTS）
 * @property message 错误信息
 * @property data 附带数据
 */
public final class RelationFailure {

    private final String errorCode;

    private final String message;

    private final Object data;

    public RelationFailure(String errorCode, String message, Object data) {
        this.errorCode = errorCode;
        this.message = message;
        this.data = data;
    }

    /**
     * Entry used for Kotlin default arguments: when bit 4 of mask is set, data was omitted and
     * becomes null; errorCode and message are always taken as given.
     */
    public /* synthetic */ RelationFailure(String errorCode, String message, Object data, int mask, DefaultConstructorMarker constructorMarker) {
        this(errorCode, message, ((mask & 4) != 0) ? null : data);
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelationFailure)) {
            return false;
        }
        RelationFailure otherFailure = (RelationFailure) other;
        if (!Intrinsics.areEqual(this.errorCode, otherFailure.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, otherFailure.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, otherFailure.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so an all-null failure hashes to 0. This matches equals, which
        // compares with null-aware areEqual.
        int result = (this.errorCode == null ? 0 : this.errorCode.hashCode()) * 31;
        result = result + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31
                + (this.data != null ? this.data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RelationFailure(errorCode=" + this.errorCode + ", message=" + this.message + ", data=" + this.data + ")";
    }

}

/*
 * Wraps the decoder's private single-payload decode as a Kotlin one-argument function, so
 * decodeAll can map candidate strings through it lazily; the bound receiver is the decoder passed
 * to the constructor.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to {@code RoomCustomFeedDecoder.decodeOne}.
 */
final class DecodeOneFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p0) {
        // Casts the untyped argument to String, so a candidate of any other type fails here with
        // ClassCastException.
        return this.decode((String) p0);
    }

    public final RoomCustomFeedMessage decode(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return RoomCustomFeedDecoder.access$decodeOne((RoomCustomFeedDecoder) this.receiver, p0);
    }

    DecodeOneFunction(Object receiver) {
        super(1, receiver, RoomCustomFeedDecoder.class, "decodeOne", "decodeOne(Ljava/lang/String;)Lcom/jalvivo/uniya/ui/room/compose/im/RoomCustomFeedMessage;", 0);
    }
}

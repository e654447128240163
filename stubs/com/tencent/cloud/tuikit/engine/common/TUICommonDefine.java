// Stand-in for the room engine's TUICommonDefine (com.tencent.cloud.tuikit.engine.common), which is
// not served: only the error type the app and the vendored AtomicXCore code read.
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {
    public enum Error {
        SUCCESS(0),
        FAILED(-1),
        ROOM_ID_NOT_EXIST(-2100),
        OPERATION_INVALID_BEFORE_ENTER_ROOM(-2101),
        USER_NOT_EXIST(-2102);

        private final int value;

        Error(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

package app.upload;

import Ca.q_2;

import android.util.Log;

public final class DebugLog {
    private static final boolean ENABLED = false;

    public static final DebugLog INSTANCE = new DebugLog();

    private DebugLog() {
    }

    public final void log(String msg, String tag) {
        q_2.h(msg, "msg");
        q_2.h(tag, "tag");
        // While ENABLED is false nothing is logged. Otherwise the message is split into chunks of
        // 2001 minus the tag length, e.g. 1996 for "请求cos".
        if (ENABLED) {

            int segmentSize = 2000 + 1 - tag.length();
            while (msg.length() > segmentSize) {

                String logContent = msg.substring(0, segmentSize);
                q_2.g(logContent, "substring(...)");
                Log.d(tag, logContent);

                msg = msg.substring(segmentSize);
                q_2.g(msg, "substring(...)");
            }

            Log.d(tag, msg);
        }
    }
}

/*
 * Debug logging helpers, each of which formats one kind of message behind a fixed-width category
 * prefix and sends it to Log.d. Every method first checks the DEBUG constant, and because it is
 * false, each one returns before writing anything. Object payloads are turned into JSON with a new
 * Gson on every call. Each call wraps its work in a try/catch that prints the stack trace, so a
 * logging failure does not propagate to the caller.
 */
package com.jalvivo.uniya.network.util;

import android.util.Log;

import com.google.gson.Gson;
import com.jalvivo.uniya.network.base.NetworkClient;

/**
 * 统一日志工具：是否打印由 DEBUG 开关决定（当前关闭）。
 */
public final class Logger {

    /**
     * This is the shared instance, and the private constructor keeps it the only one.
     */
    public static final Logger INSTANCE = new Logger();

    /**
     * A compile-time switch read by every method and by isDebugEnabled; setting it to true enables
     * all output at once.
     */
    private static final boolean DEBUG = false;

    private Logger() {}

    public final void logMsg(String tag, String msg) {
        // Unlike most methods here, a null message is dropped silently instead of being logged as
        // "数据为空". An empty string still logs that marker.
        if (!DEBUG || msg == null) return;
        try {
            if (msg.length() == 0) {
                Log.d(tag, "------>> msg               数据为空");
            } else {
                Log.d(tag, "------>> msg               " + msg);
            }
            Log.d(tag, "------>> msg               数据为空");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logMsgPair(String tag, String key, String msg) {
        // Null handling matches logMsg, and the key is printed between the prefix and the message.
        if (!DEBUG || msg == null) return;
        try {
            if (msg.length() == 0) {
                Log.d(tag, "------>> msg               " + key + "   数据为空");
            } else {
                Log.d(tag, "------>> msg               " + key + "   " + msg);
            }
            Log.d(tag, "------>> msg               数据为空");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logNetScc(String tag, String key, Object obj) {
        if (!DEBUG) return;
        try {
            if (obj != null) {
                // Serialises obj to JSON. The catch below also absorbs any exception Gson raises
                // for an object it cannot serialise.
                Log.d(tag, "------>> net - scc         " + key + "   " + new Gson().toJson(obj));
            } else {
                Log.d(tag, "------>> net - scc         " + key + "   数据为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logNetError(String tag, String key, String msg) {
        if (!DEBUG) return;
        try {
            if (msg == null || msg.length() == 0) {
                Log.d(tag, "------>> net - err         " + key + "   数据为空");
            } else {
                Log.d(tag, "------>> net - err         " + key + "   " + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logNetUrl(String tag, String key, String url) {
        if (!DEBUG) return;
        try {
            if (url == null || url.length() == 0) {
                Log.d(tag, "------>> net - url         " + key + "   数据为空");
            } else {
                Log.d(tag, "------>> net - url         " + key + "   " + url);
                // The second line prepends the client's base URL to the relative path with no
                // separator added, so "user/info" is shown as the base URL followed directly by
                // "user/info".
                Log.d(tag, "------>> net - url         " + key + "   完整地址 = " + NetworkClient.instance.getBaseUrl() + url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logNetParams(String tag, String key, Object params) {
        if (!DEBUG) return;
        try {
            if (params != null) {
                // Uses the same JSON serialisation as logNetScc, under the params prefix.
                Log.d(tag, "------>> net - params      " + key + "   " + new Gson().toJson(params));
            } else {
                Log.d(tag, "------>> net - params      " + key + "   数据为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logNetParamsText(String tag, String key, String text) {
        if (!DEBUG) return;
        try {
            if (text == null || text.length() == 0) {
                Log.d(tag, "------>> net - params      " + key + "   数据为空");
            } else {
                // Parameters that are already text are printed as they are, without passing
                // through Gson.
                Log.d(tag, "------>> net - params      " + key + "   " + text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logAny(String tag, String key, Object any) {
        if (!DEBUG) return;
        try {
            if (any != null) {
                // Serialises an arbitrary object with Gson, the same way as the network payloads.
                Log.d(tag, "------>> any               " + key + "   " + new Gson().toJson(any));
            } else {
                Log.d(tag, "------>> any               " + key + "   数据为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logCache(String tag, String key, String jsonOrText) {
        if (!DEBUG) return;
        try {
            if (jsonOrText == null || jsonOrText.length() == 0) {
                Log.d(tag, "------>> cache             " + key + "   数据为空");
            } else {
                Log.d(tag, "------>> cache             " + key + "   " + jsonOrText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logImage(String tag, String key, String imageId) {
        if (!DEBUG) return;
        try {
            // Null and empty are checked in separate branches but produce the same line.
            if (imageId == null) {
                Log.d(tag, "------>> image             " + key + "   数据为空");
            } else if (imageId.length() == 0) {
                Log.d(tag, "------>> image             " + key + "   数据为空");
            } else {
                Log.d(tag, "------>> image             " + key + "   " + imageId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logSvga(String tag, String key, String msg) {
        if (!DEBUG) return;
        try {
            if (msg == null || msg.length() == 0) {
                Log.d(tag, "------>> svga              " + key + "   数据为空");
            } else {
                Log.d(tag, "------>> svga              " + key + "   " + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logException(String tag, String key, String msg) {
        if (!DEBUG) return;
        try {
            // As in logImage, null and empty take separate branches that log the same text.
            if (msg == null) {
                Log.d(tag, "------>> exception         " + key + "   数据为空");
            } else if (msg.length() == 0) {
                Log.d(tag, "------>> exception         " + key + "   数据为空");
            } else {
                Log.d(tag, "------>> exception         " + key + "   " + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logView(String tag, String msg) {
        if (!DEBUG) return;
        try {
            if (msg == null || msg.length() == 0) {
                Log.d(tag, "------>> view              数据为空");
            } else {
                Log.d(tag, "------>> view              " + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes the DEBUG switch, currently false, so callers can test it before building log
     * arguments.
     */
    public final boolean isDebugEnabled() {
        return DEBUG;
    }
}

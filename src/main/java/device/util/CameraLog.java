/*
 * Both methods discard their input, and logCamera just calls write with tag "CAMERA".
 */
package device.util;

public abstract class CameraLog {
    public static void logCamera(String message) { write("CAMERA", message); }
    public static void write(String tag, String message) {
        // 空实现
    }
}

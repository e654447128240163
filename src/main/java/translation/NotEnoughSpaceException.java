/*
 * IOException thrown by downloadPack when usable disk space is too small.
 */
package translation;

import java.io.IOException;

public final class NotEnoughSpaceException extends IOException {
    public NotEnoughSpaceException() {
        super("not enough free space for the translation pack");
    }
}

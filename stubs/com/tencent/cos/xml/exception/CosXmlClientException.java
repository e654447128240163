// Stand-in for Tencent COS's CosXmlClientException (com.tencent.cos.xml.exception), which is not
// served here: a failure on the client side (file, credentials).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for Tencent COS's CosXmlServiceException (com.tencent.cos.xml.exception), which is not
// served here: a failure answered by the store.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}

// Stand-in for Tencent COS's CosXmlProgressListener (com.tencent.cos.xml.listener), which is not
// served here: bytes sent so far and in all.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}

// Stand-in for Tencent COS's CosXmlResult (com.tencent.cos.xml.model), which is not served here.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}

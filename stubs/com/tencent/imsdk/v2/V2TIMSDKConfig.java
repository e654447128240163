// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): in-process fake, called members only.
package com.tencent.imsdk.v2;

/** SDK settings for initSDK; the stand-in has none to set. */
public class V2TIMSDKConfig {
}

// Stand-in for Tencent COS's TransferConfig (com.tencent.cos.xml.transfer), which is not served
// here: the default transfer settings.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}

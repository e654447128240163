package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   installationId : 设备安装标识
 */
public class BaseRequestBody$PasswordRegisterChallengeBody {
    /**
     * Holds only installationId, which PasswordRegisterBody also carries beside the challenge
     * fields.
     */
    public String installationId;
}

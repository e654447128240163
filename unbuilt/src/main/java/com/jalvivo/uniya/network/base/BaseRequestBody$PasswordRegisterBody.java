package com.jalvivo.uniya.network.base;

/**
 * Request Body
 *   challengeId    : 注册挑战ID
 *   nonce          : 注册挑战随机数
 *   password       : 密码
 *   installationId : 设备安装标识
 *   sex            : 性别
 */
public class BaseRequestBody$PasswordRegisterBody {
    public String challengeId;
    public String nonce;
    public String password;
    public String installationId;
    /**
     * sex is boxed, so it may be left null when not chosen.
     */
    public Integer sex;
}

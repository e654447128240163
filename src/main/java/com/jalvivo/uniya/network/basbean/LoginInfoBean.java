/*
 * Holds the fields of a login result as plain values, with a getter and a setter for each and no
 * logic linking one field to another.
 */
package com.jalvivo.uniya.network.basbean;

public class LoginInfoBean extends BaseDataBean {
    /**
     * accessToken and token are kept as separate strings and refreshToken as a third; nothing here
     * derives one from another or checks that they agree.
     */
    private String accessToken;
    /**
     * Held as a long, unlike the int fields; this class sets no unit for it, and it reads 0 when
     * never set.
     */
    private long expiresIn;
    /**
     * The four flag-named fields from firstLogin to isSetPassword are ints, not booleans, and this
     * class gives their values no meaning; with only the default constructor, any unset int reads
     * 0 and any unset String reads null.
     */
    private int firstLogin;
    private int isBindingPhone;
    private int isPerfectInfo;
    private int isSetPassword;
    private String personalId;
    private String phone;
    private String refreshToken;
    private String token;
    private int userId;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public int getFirstLogin() {
        return firstLogin;
    }

    public int getIsBindingPhone() {
        return isBindingPhone;
    }

    public int getIsPerfectInfo() {
        return isPerfectInfo;
    }

    public int getIsSetPassword() {
        return isSetPassword;
    }

    public String getPersonalId() {
        return personalId;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setIsBindingPhone(int isBindingPhone) {
        this.isBindingPhone = isBindingPhone;
    }

    public void setIsPerfectInfo(int isPerfectInfo) {
        this.isPerfectInfo = isPerfectInfo;
    }

    public void setIsSetPassword(int isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public void setPersonalId(String personalId) {
        this.personalId = personalId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

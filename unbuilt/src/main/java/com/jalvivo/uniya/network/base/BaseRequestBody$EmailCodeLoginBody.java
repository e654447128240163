package com.jalvivo.uniya.network.base;

/**
 * Carries only the email, which stays null until assigned.
 */
public class BaseRequestBody$EmailCodeLoginBody {
    public String email;
}

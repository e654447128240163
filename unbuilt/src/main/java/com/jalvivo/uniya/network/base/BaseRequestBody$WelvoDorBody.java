package com.jalvivo.uniya.network.base;

/**
 * ageRange is a free String, and sex is boxed and may be null.
 */
public class BaseRequestBody$WelvoDorBody {
    public String country;
    public String ageRange;
    public Integer sex;
    public String operationId;

}

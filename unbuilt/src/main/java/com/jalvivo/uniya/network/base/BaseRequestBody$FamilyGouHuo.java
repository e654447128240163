package com.jalvivo.uniya.network.base;

/**
 * All three fields are Strings, including the ids, and they default to null.
 */
public class BaseRequestBody$FamilyGouHuo {

    public String answer;

    public String quesationsId;

    public String id;

}

package com.jalvivo.uniya.network.base;

import java.util.List;

/**
 * userIds stays null until assigned, because no empty list is preset.
 */
public class BaseRequestBody$ColorfulNameStylesBody {
    public List<Long> userIds;
}

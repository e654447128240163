package com.jalvivo.uniya.network.base;

/**
 * settlementId is a boxed Long and stays null until assigned.
 */
public class BaseRequestBody$FamilySalaryClaimBody {
    public Long settlementId;
}

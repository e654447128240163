package com.jalvivo.uniya.network.base;

/**
 * Holds only familyNumber, while FamilySalaryClaimBody uses settlementId instead.
 */
public class BaseRequestBody$FamilySalaryBody {
    public String familyNumber;
}

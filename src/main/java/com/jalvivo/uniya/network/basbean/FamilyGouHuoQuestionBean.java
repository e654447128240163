package com.jalvivo.uniya.network.basbean;

/**
 * The family bonfire question a push carries (JPushBean.question). No screen reads its fields.
 */
public class FamilyGouHuoQuestionBean {
}

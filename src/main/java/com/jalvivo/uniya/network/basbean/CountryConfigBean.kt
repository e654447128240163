/*
 * Holds one country's group settings; every field is required and non-null.
 */
package com.jalvivo.uniya.network.basbean

data class CountryConfigBean(val groupId:Int,val groupType:Int,val txGroupId:String,val txGroupType:String,val countryName:String,val country:String) : BaseDataBean()

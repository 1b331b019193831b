/*
 * Card details nested in GuranteeMethod. @SerializedName maps the JSON keys, and @Parcelize makes
 * the card Parcelable from its constructor properties.
 */
package com.my6.android.data.api.reservation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * token is the only property typed non-null; every other card field may be absent.
 */
@Parcelize
data class CreditCard(
        @SerializedName("billingPostalCode")
        val billingPostalCode: String?,
        @SerializedName("expiryMonth")
        val expiryMonth: String?,
        @SerializedName("expiryYear")
        val expiryYear: String?,
        @SerializedName("issuerName")
        val issuerName: String?,
        @SerializedName("nameOnCard")
        val nameOnCard: String?,
        @SerializedName("numberMasked")
        val numberMasked: String?,
        @SerializedName("token")
        val token: Token) : Parcelable

/*
 * Maps one 24-column row to a PropertyBrite; through its single INSTANCE it is the row mapper for
 * fetching a property by id. getName, getOwner and getSignature describe it to Kotlin reflection
 * as PropertyBrite's constructor.
 */
package com.my6.android.data.repository;

import com.my6.android.data.db.model.PropertyBrite;

import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PropertyByIdMapper extends FunctionReference implements FunctionN {
    public static final PropertyByIdMapper INSTANCE = new PropertyByIdMapper();

    PropertyByIdMapper() {
        // Declares 24 parameters, matching both the argument array invoke reads and the
        // constructor.
        super(24);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PropertyBrite.class);
    }

    @Override
    public final String getSignature() {
        // Gives the constructor's parameter types in order: long, int, nine Strings, boolean, two
        // Strings, two Doubles, eight Strings, returning void.
        return "<init>(JILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;Ljava/lang/Double;Ljava/lang/Double;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V";
    }

    public final PropertyBrite createPropertyBrite(long j, int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, boolean z, String str10, String str11, Double d, Double d2, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19) {
        return new PropertyBrite(j, i, str, str2, str3, str4, str5, str6, str7, str8, str9, z, str10, str11, d, d2, str12, str13, str14, str15, str16, str17, str18, str19);
    }

    @Override
    public Object invoke(Object... args) {
        // Unboxing at indexes 0, 1 and 11 makes a null there a NullPointerException and a
        // mismatched type a ClassCastException; indexes 14 and 15 and the String slots accept
        // null. intValue truncates index 1, so a Long of 4294967301 arrives as 5. Fewer than 24
        // elements throws ArrayIndexOutOfBoundsException.
        return createPropertyBrite(((Number) args[0]).longValue(), ((Number) args[1]).intValue(), (String) args[2], (String) args[3], (String) args[4], (String) args[5], (String) args[6], (String) args[7], (String) args[8], (String) args[9], (String) args[10], ((Boolean) args[11]).booleanValue(), (String) args[12], (String) args[13], (Double) args[14], (Double) args[15], (String) args[16], (String) args[17], (String) args[18], (String) args[19], (String) args[20], (String) args[21], (String) args[22], (String) args[23]);
    }
}

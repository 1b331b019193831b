/*
 * Maps one three-value row to a ConversionRateBrite and serves, through the single INSTANCE, as
 * the row mapper for the lookup by code. getName, getOwner and getSignature describe it to Kotlin
 * reflection as ConversionRateBrite's constructor.
 */
package com.my6.android.data.repository;

import com.my6.android.data.db.model.ConversionRateBrite;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ConversionRateByCodeMapper extends FunctionReference implements Function3 {
    public static final ConversionRateByCodeMapper INSTANCE = new ConversionRateByCodeMapper();

    ConversionRateByCodeMapper() {
        // Declares three parameters, the count invoke expects.
        super(3);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ConversionRateBrite.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
    }

    public final ConversionRateBrite createConversionRate(long j, String str, String str2) {
        return new ConversionRateBrite(j, str, str2);
    }

    @Override
    public Object invoke(Object l, Object str, Object str2) {
        // Any Number works for the id column thanks to longValue; the two text columns must be
        // String or null, or a ClassCastException is thrown.
        return createConversionRate(((Number) l).longValue(), (String) str, (String) str2);
    }
}

/*
 * Builds a ConversionRateBrite from one row of three values; the shared INSTANCE is handed to the
 * select-all query as its row mapper. getName, getOwner and getSignature present it to Kotlin
 * reflection as ConversionRateBrite's constructor.
 */
package com.my6.android.data.repository;

import com.my6.android.data.db.model.ConversionRateBrite;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ConversionRateAllMapper extends FunctionReference implements Function3 {
    public static final ConversionRateAllMapper INSTANCE = new ConversionRateAllMapper();

    ConversionRateAllMapper() {
        // Arity three, matching the three arguments invoke unpacks.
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
        // The first value may be any Number and is narrowed with longValue; the other two must be
        // Strings or null, or the cast throws ClassCastException.
        return createConversionRate(((Number) l).longValue(), (String) str, (String) str2);
    }
}

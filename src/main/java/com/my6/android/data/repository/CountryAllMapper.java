/*
 * Turns a row of three values into a CountryBrite; the one shared INSTANCE is the row mapper for
 * reading all countries. getName, getOwner and getSignature report it to Kotlin reflection as
 * CountryBrite's constructor.
 */
package com.my6.android.data.repository;

import com.my6.android.data.db.model.CountryBrite;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CountryAllMapper extends FunctionReference implements Function3 {
    public static final CountryAllMapper INSTANCE = new CountryAllMapper();

    CountryAllMapper() {
        // Arity three, the number of arguments invoke takes.
        super(3);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CountryBrite.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
    }

    public final CountryBrite createCountryBrite(long j, String str, String str2) {
        return new CountryBrite(j, str, str2);
    }

    @Override
    public Object invoke(Object l, Object str, Object str2) {
        // The first value is read through Number.longValue; the next two must be String or null,
        // otherwise the cast throws ClassCastException.
        return createCountryBrite(((Number) l).longValue(), (String) str, (String) str2);
    }
}

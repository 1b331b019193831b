/*
 * Maps a three-value row to a CountryBrite and, as the static INSTANCE, acts as the row mapper for
 * finding a country by name. getName, getOwner and getSignature describe it to Kotlin reflection
 * as CountryBrite's constructor.
 */
package com.my6.android.data.repository;

import com.my6.android.data.db.model.CountryBrite;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CountryByNameMapper extends FunctionReference implements Function3 {
    public static final CountryByNameMapper INSTANCE = new CountryByNameMapper();

    CountryByNameMapper() {
        // Declares three parameters, matching invoke.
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
        // The id column can arrive as any Number because of longValue; the two text columns must
        // be Strings or null, or a ClassCastException follows.
        return createCountryBrite(((Number) l).longValue(), (String) str, (String) str2);
    }
}

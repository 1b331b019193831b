/*
 * Kotlin function reference to the three-argument StateBrite constructor, used as the row mapper
 * for the select-all query. invoke unboxes the first argument to a long, casts the other two to
 * String and builds the StateBrite. The single shared INSTANCE is created in the static
 * initializer.
 */
package com.my6.android.data.repository;

import com.my6.android.data.db.model.StateBrite;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class StateBriteMapper extends FunctionReference implements Function3 {
    public static final StateBriteMapper INSTANCE;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The first argument must be a Number and the others Strings, or the casts throw
        // ClassCastException.
        return create(((Number)p1).longValue(), (String)p2, (String)p3);
    }

    public final StateBrite create(final long n, final String s, final String s2) {
        return new StateBrite(n, s, s2);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(StateBrite.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of the referenced constructor: a long and two Strings, returning void.
        return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
    }

    static {
        INSTANCE = new StateBriteMapper();
    }

    StateBriteMapper() {
        // 3 is the arity passed to FunctionReference and matches Function3.
        super(3);
    }

    @Override
    public final String getName() {
        return "<init>";
    }
}

package com.my6.android.data.repository;

import com.my6.android.data.db.model.StateBrite;

import kotlin.u.c.q;
import kotlin.u.d.i_2;
import kotlin.u.d.r;
import kotlin.w.e_2;

/**
 * Stateless three-argument row mapper, shared through INSTANCE, that builds a StateBrite from a
 * long and two strings.
 */
final class StateBriteMapper extends i_2 implements q {
    public static final StateBriteMapper INSTANCE;

    @Override
    public Object a(Object p1, Object p2, Object p3) {
        // p1 may be any Number, so an Integer 5 becomes 5L; p2 and p3 must be Strings or null, or
        // the cast throws.
        return create(((Number)p1).longValue(), (String)p2, (String)p3);
    }

    public final StateBrite create(final long n, final String s, final String s2) {
        return new StateBrite(n, s, s2);
    }

    @Override
    public final e_2 f() {
        return r.a(StateBrite.class);
    }

    @Override
    public final String h() {
        // JVM descriptor of the StateBrite constructor (J is long, then two Strings, V is void);
        // it must match create's parameters.
        return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
    }

    static {
        INSTANCE = new StateBriteMapper();
    }

    StateBriteMapper() {
        super(3);
    }

    @Override
    public final String e() {
        return "<init>";
    }
}

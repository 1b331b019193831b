package com.my6.android.data.repository;

import com.my6.android.data.db.model.StateBrite;

import kotlin.u.c.q;
import kotlin.u.d.i_2;
import kotlin.u.d.r;
import kotlin.w.e_2;

/**
 * Same shape as StateBriteMapper, a shared stateless mapper from a long and two strings to a
 * StateBrite.
 */
final class StateBriteNameMapper extends i_2 implements q {
    public static final StateBriteNameMapper INSTANCE;

    @Override
    public Object a(Object p1, Object p2, Object p3) {
        // p1 may be any Number, narrowed with longValue(); p2 and p3 must be Strings or null, or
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
        // JVM descriptor of the StateBrite constructor; it must stay in step with create's long,
        // String, String parameters.
        return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
    }

    static {
        INSTANCE = new StateBriteNameMapper();
    }

    StateBriteNameMapper() {
        super(3);
    }

    @Override
    public final String e() {
        return "<init>";
    }
}

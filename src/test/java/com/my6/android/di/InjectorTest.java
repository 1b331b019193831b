package com.my6.android.di;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InjectorTest {

    interface ScreenComponent {
    }

    interface OtherComponent {
    }

    @Test
    public void findsTheComponentTheContextServes() {
        ScreenComponent component = new ScreenComponent() { };
        Context screen = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                if (Injector.matchesService(name, ScreenComponent.class)) return component;
                return super.getSystemService(name);
            }
        };

        assertSame(component, Injector.getComponent(screen, ScreenComponent.class));
        assertSame(component, Injector.obtain(screen, ScreenComponent.class));
        assertNull(Injector.get(screen, OtherComponent.class));
        // platform services still come through
        assertTrue(screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE) != null);
    }
}

package com.my6.android.ui.util;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import b.h.l.a_2;
import b.h.l.f0.c_2;
import b.h.l.w;

public final class AccessibilityUtilsKt {

    public static final void setUsageHint(View $this$setUsageHint, final int resId) {
        w.a($this$setUsageHint, new a_2() {
            @Override
            public void a(View host, c_2 info) {
                // The superclass fills info first; the hint action is added on top of it.
                super.a(host, info);
                if (info != null) {
                    // The string is looked up from the view's resources each time this callback
                    // runs, not once at setup.
                    info.a(new c_2.a_2(16, $this$setUsageHint.getResources().getString(resId)));
                }
            }
        });
    }

    public static final void setHintTextForAccessibility(View $this$setHintTextForAccessibility, final String label) {
        w.a($this$setHintTextForAccessibility, new a_2() {
            @Override
            public void a(View host, c_2 info) {
                super.a(host, info);
                if (info != null) {
                    info.d(label);
                }
            }
        });
    }

    public static final void setAccessibilityFocusListener(View $this$setAccessibilityFocusListener, final FocusCallback cb) {
        w.a($this$setAccessibilityFocusListener, new a_2() {
            @Override
            public void b(View host, AccessibilityEvent event) {
                super.b(host, event);
                // 32768 is the platform's accessibility-focused event type, so cb runs only on
                // that event, after the superclass handles it.
                if (event != null && event.getEventType() == 32768) {
                    cb.onFocused();
                }
            }
        });
    }
}

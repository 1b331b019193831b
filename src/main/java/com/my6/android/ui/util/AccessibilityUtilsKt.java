/*
 * Static helpers that add accessibility information to a View. The label goes into the content
 * description, and a replacement AccessibilityDelegateCompat supplies a labelled click action,
 * hint text, or a callback on accessibility focus. ViewCompat keeps one delegate per view, so if
 * several delegate-based helpers are applied to the same view, only the last call takes effect.
 */
package com.my6.android.ui.util;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityUtilsKt {

    public static final void setUsageHint(View $this$setUsageHint, final int resId) {
        ViewCompat.setAccessibilityDelegate($this$setUsageHint, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // Super runs first so the default node info is filled in before it is extended.
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info != null) {
                    // Action id 16 is the framework click action, so this labels the view's
                    // existing tap action rather than adding a new one. The string is read from
                    // resources each time node info is built.
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, $this$setUsageHint.getResources().getString(resId)));
                }
            }
        });
    }

    public static final void setHintTextForAccessibility(View $this$setHintTextForAccessibility, final String label) {
        ViewCompat.setAccessibilityDelegate($this$setHintTextForAccessibility, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info != null) {
                    info.setHintText(label);
                }
            }
        });
    }

    public static final void setAccessibilityLabel(View $this$setAccessibilityLabel, final String label) {
        $this$setAccessibilityLabel.setContentDescription(label);
    }

    public static final void setAccessibilityFocusListener(View $this$setAccessibilityFocusListener, final FocusCallback cb) {
        ViewCompat.setAccessibilityDelegate($this$setAccessibilityFocusListener, new AccessibilityDelegateCompat() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onPopulateAccessibilityEvent(host, event);
                // Type 32768 is the accessibility-focus event, so cb runs each time a screen
                // reader moves its focus onto the host.
                if (event != null && event.getEventType() == 32768) {
                    cb.onFocused();
                }
            }
        });
    }
}

package com.my6.android.di;

import android.content.Context;

/**
 * Finds a screen's Dagger component through a Context: the activity that owns the component hands
 * it out from getSystemService under the component class's name.
 */
public final class Injector {

    private Injector() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getComponent(Context context, Class<T> componentClass) {
        return (T) context.getSystemService(componentClass.getName());
    }

    public static <T> T obtain(Context context, Class<T> componentClass) {
        return getComponent(context, componentClass);
    }

    public static <T> T get(Context context, Class<T> componentClass) {
        return getComponent(context, componentClass);
    }

    /**
     * Whether a getSystemService name asks for the given component.
     */
    public static boolean matchesService(String name, Class<?> componentClass) {
        return componentClass.getName().equals(name);
    }

    public static boolean hasService(String name, Class<?> componentClass) {
        return matchesService(name, componentClass);
    }

    public static boolean matches(String name, Class<?> componentClass) {
        return matchesService(name, componentClass);
    }

    public static boolean isServiceOf(String name, Class<?> componentClass) {
        return matchesService(name, componentClass);
    }
}

package com.my6.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TmpHomeJobTest {
    @Test
    public void home() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        StubServer server = StubServer.start();
        try {
            AppLauncher.launch(server.baseUrl(), 2, null);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
                reattach(f);
                for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) reattach(c);
            }
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            print(home.getWindow().getDecorView(), "");
        } finally {
            server.stop();
        }
    }

    private static void reattach(Object fragment) throws Exception {
        Class<?> c = fragment.getClass();
        while (c != null && !c.getSimpleName().equals("LoaderSupportFragment")) c = c.getSuperclass();
        if (c == null) return;
        java.lang.reflect.Field f = c.getDeclaredField("presenter");
        f.setAccessible(true);
        Object p = f.get(fragment);
        java.lang.reflect.Method m = com.my6.android.ui.base2.BasePresenter.class.getDeclaredMethod("attachView", com.my6.android.ui.base2.MvpView.class);
        m.setAccessible(true);
        m.invoke(p, fragment);
        System.out.println("reattached " + fragment.getClass().getSimpleName());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try { line.append(" #").append(view.getResources().getResourceEntryName(view.getId())); } catch (RuntimeException ignored) {}
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) line.append(" \"").append(((TextView) view).getText()).append('"');
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) line.append(" items=").append(((RecyclerView) view).getAdapter().getItemCount());
        System.out.println(line);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}

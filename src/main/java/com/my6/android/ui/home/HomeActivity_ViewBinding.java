/*
 * Binds HomeActivity's view fields and call-center string from its layout through ButterKnife. The
 * constructor must run before any code that touches those fields, and unbind releases the views
 * afterwards.
 */
package com.my6.android.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.my6.android.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;
        // Each lookup fails with an error naming the field when the id is missing from the layout
        // or has the wrong type.
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.side_nav, "field 'menu'", RecyclerView.class);
        target.footer = Utils.findRequiredView(source, R.id.side_nav_footer, "field 'footer'");
        target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // Read from resources once; unbind leaves it set because it holds no view.
        target.callCenterString = res.getString(R.string.call_center_number);
    }

    @Override public void unbind() {
        HomeActivity target = this.target;
        // A second call fails because the target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are set to null, so the activity keeps no views after unbinding.
        target.drawer = null;
        target.container = null;
        target.navView = null;
        target.menu = null;
        target.footer = null;
        target.btnSignUp = null;
        target.btnLogin = null;
    }
}

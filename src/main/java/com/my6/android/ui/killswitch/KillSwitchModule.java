/*
 * Holds the KillSwitch read once from the activity's launch intent when the module is built.
 */
package com.my6.android.ui.killswitch;

import com.my6.android.data.api.entities.KillSwitch;

public class KillSwitchModule {
  private KillSwitch killSwitch;

  public KillSwitchModule(KillSwitchActivity activity) {
    // Null when the intent has no "killswitch" extra.
    killSwitch = activity.getIntent().getParcelableExtra("killswitch");
  }

  KillSwitch getKillSwitch() {
    return killSwitch;
  }
}

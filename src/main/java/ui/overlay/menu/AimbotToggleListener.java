package ui.overlay.menu;

import util.storage.prefs.PrefsStore;

import common.view.widget.switches.SwitchPrefs;

import android.view.View;

import wolf.alaa.muhamad.safuiraq.services.MenuService;
import wolf.alaa.muhmmed.safuiraq.R;

/**
 * Toggles the show_aimbot pref and the aimbot icon, and syncs the aimbot switch.
 */
public class AimbotToggleListener
implements View.OnClickListener {
    public final MenuService service;

    public AimbotToggleListener(MenuService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        if (!this.service.aimbotOff) {
            this.service.aimbotToggleIcon.setBackgroundResource(R.drawable.crossoff);
            PrefsStore.putBoolean("show_aimbot", false, this.service.prefsName, this.service.getApplicationContext());
            SwitchPrefs.syncSwitch(this.service, "show_aimbot", this.service.prefsName, this.service.aimbotSwitch);
            this.service.aimbotOff = true;
        } else {
            this.service.aimbotToggleIcon.setBackgroundResource(R.drawable.crosson);
            PrefsStore.putBoolean("show_aimbot", true, this.service.prefsName, this.service.getApplicationContext());
            SwitchPrefs.syncSwitch(this.service, "show_aimbot", this.service.prefsName, this.service.aimbotSwitch);
            this.service.aimbotOff = false;
        }
    }
}

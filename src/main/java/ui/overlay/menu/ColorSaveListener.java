package ui.overlay.menu;

import util.storage.prefs.PrefsStore;

import android.app.Dialog;
import android.view.View;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

public class ColorSaveListener
implements View.OnClickListener {
    public final Dialog dialog;
    public final String prefKey;
    public final MenuService service;

    public ColorSaveListener(MenuService menuService, String prefKey, Dialog dialog) {
        this.service = menuService;
        this.prefKey = prefKey;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PrefsStore.putString(this.prefKey, String.format("#%02x%02x%02x", 255, 0, 0), "Prefs", this.service.getApplicationContext());
        this.dialog.dismiss();
    }
}

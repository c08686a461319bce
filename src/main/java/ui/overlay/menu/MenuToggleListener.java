package ui.overlay.menu;

import android.view.View;
import android.view.WindowManager;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

/**
 * Toggles the menu overlay and removes the settings overlay if it is shown.
 */
public class MenuToggleListener
implements View.OnClickListener {
    public final MenuService service;

    public MenuToggleListener(MenuService menuService) {
        this.service = menuService;
    }

    @Override
    public void onClick(View view) {
        if (!this.service.menuOverlayShown) {
            MenuService.showMenuOverlay(this.service);
            this.service.menuOverlayShown = true;
            if (!this.service.settingsOverlayShown) {
                return;
            }
            this.service.settingsWindowManager.removeView(this.service.settingsView);
            this.service.settingsOverlayShown = false;
            return;
        }
        this.service.menuWindowManager.removeView(this.service.menuView);
        this.service.menuOverlayShown = false;
        if (!this.service.settingsOverlayShown) {
            return;
        }
        this.service.settingsWindowManager.removeView(this.service.settingsView);
        this.service.settingsOverlayShown = false;
    }
}

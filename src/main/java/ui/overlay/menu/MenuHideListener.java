package ui.overlay.menu;

import android.view.View;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

public class MenuHideListener
implements View.OnClickListener {
    public final MenuService service;

    public MenuHideListener(MenuService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        if (this.service.menuOverlayShown) {
            this.service.menuOverlayShown = false;
            this.service.menuWindowManager.removeView(this.service.menuView);
            this.service.showSettingsOverlay();
        }
    }
}

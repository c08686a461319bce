package ui.overlay.menu;

import android.view.View;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

public class MenuCloseListener
implements View.OnClickListener {
    public final MenuService service;

    public MenuCloseListener(MenuService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        if (this.service.menuOverlayShown) {
            this.service.menuOverlayShown = false;
            this.service.menuWindowManager.removeView(this.service.menuView);
        }
    }
}

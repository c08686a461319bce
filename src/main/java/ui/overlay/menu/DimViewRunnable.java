package ui.overlay.menu;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

public class DimViewRunnable
implements Runnable {
    public final MenuService service;

    public DimViewRunnable(MenuService menuService) {
        this.service = menuService;
    }

    @Override
    public void run() {
        this.service.launcherIcon.setAlpha(0.3f);
    }
}

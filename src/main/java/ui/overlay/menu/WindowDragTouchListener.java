package ui.overlay.menu;

import android.view.MotionEvent;
import android.view.View;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

/**
 * Handles free (x/y) dragging of the aimbot toggle icon across the screen.
 */
public class WindowDragTouchListener
implements View.OnTouchListener {
    public final MenuService service;

    public WindowDragTouchListener(MenuService service) {
        this.service = service;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.service.dialogOpen = false;
                this.service.overlayY = (int) motionEvent.getRawX();
                this.service.overlayFlags = (int) motionEvent.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int n = (int) motionEvent.getRawX();
                int n2 = (int) motionEvent.getRawY();
                int n3 = n - this.service.overlayY;
                int n4 = n2 - this.service.overlayFlags;
                this.service.overlayY = n;
                this.service.overlayFlags = n2;
                this.service.aimbotIconParams.x += n3;
                this.service.aimbotIconParams.y += n4;
                this.service.launcherWindowManager.updateViewLayout(this.service.aimbotToggleIcon, this.service.aimbotIconParams);
                break;
            }
        }
        return this.service.dialogOpen;
    }
}

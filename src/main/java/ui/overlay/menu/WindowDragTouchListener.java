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
                this.service.dragTouchConsumed = false;
                this.service.dragTouchX = (int) motionEvent.getRawX();
                this.service.dragTouchY = (int) motionEvent.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                int dx = rawX - this.service.dragTouchX;
                int dy = rawY - this.service.dragTouchY;
                this.service.dragTouchX = rawX;
                this.service.dragTouchY = rawY;
                this.service.aimbotIconParams.x += dx;
                this.service.aimbotIconParams.y += dy;
                this.service.launcherWindowManager.updateViewLayout(this.service.aimbotToggleIcon, this.service.aimbotIconParams);
                break;
            }
        }
        return this.service.dragTouchConsumed;
    }
}

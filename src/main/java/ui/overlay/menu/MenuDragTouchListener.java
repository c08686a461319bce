package ui.overlay.menu;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

/**
 * Handles dragging of the menu launcher icon and fades it back
 * five seconds after it was touched.
 */
public class MenuDragTouchListener
implements View.OnTouchListener {
    public final MenuService service;

    public MenuDragTouchListener(MenuService service) {
        this.service = service;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.service.launcherDragged = false;
                this.service.launcherTouchX = (int) motionEvent.getRawX();
                this.service.launcherTouchY = (int) motionEvent.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int dx = (int) motionEvent.getRawX() - this.service.launcherTouchX;
                int dy = (int) motionEvent.getRawY() - this.service.launcherTouchY;
                if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                    this.service.launcherIcon.setAlpha(1.0f);
                    this.service.launcherDragged = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MenuDragTouchListener.this.service.launcherIcon.setAlpha(0.3f);
                        }
                    }, 5000L);
                }
                this.service.launcherTouchX = (int) motionEvent.getRawX();
                this.service.launcherTouchY = (int) motionEvent.getRawY();
                this.service.launcherParams.x += dx;
                this.service.launcherParams.y += dy;
                this.service.launcherWindowManager.updateViewLayout(this.service.launcherIcon, this.service.launcherParams);
                break;
            }
            case MotionEvent.ACTION_UP: {
                this.service.launcherIcon.setAlpha(1.0f);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MenuDragTouchListener.this.service.launcherIcon.setAlpha(0.3f);
                    }
                }, 5000L);
            }
        }
        return this.service.launcherDragged;
    }
}

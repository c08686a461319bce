package ui.overlay.menu;

import util.storage.prefs.PrefsStore;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

public class PointerDragTouchListener
implements View.OnTouchListener {
    public final ImageView handle;
    public final WindowManager.LayoutParams params;
    public final MenuService service;
    public final WindowManager windowManager;
    public final ImageView pointerView;

    public PointerDragTouchListener(MenuService menuService, ImageView handle, WindowManager.LayoutParams params, WindowManager windowManager, ImageView pointerView) {
        this.service = menuService;
        this.handle = handle;
        this.params = params;
        this.windowManager = windowManager;
        this.pointerView = pointerView;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.service.dragTouchConsumed = false;
                this.handle.setClickable(true);
                this.service.dragTouchX = (int) motionEvent.getRawX();
                this.service.dragTouchY = (int) motionEvent.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                this.service.pointerTouchX = (int) motionEvent.getRawX();
                this.service.pointerTouchY = (int) motionEvent.getRawY();
                int dx = this.service.pointerTouchX - this.service.dragTouchX;
                int dy = this.service.pointerTouchY - this.service.dragTouchY;
                this.service.dragTouchX = this.service.pointerTouchX;
                this.service.dragTouchY = this.service.pointerTouchY;
                this.params.x += dx;
                this.params.y += dy;
                this.windowManager.updateViewLayout(this.pointerView, this.params);
                PrefsStore.putInt("seekbar_aimbot_pointy", this.service.pointerTouchX, "Prefs", this.service.getApplicationContext());
                PrefsStore.putInt("seekbar_aimbot_pointx", this.service.pointerTouchY, "Prefs", this.service.getApplicationContext());
                this.service.Changed("");
                break;
            }
        }
        return this.service.dragTouchConsumed;
    }
}

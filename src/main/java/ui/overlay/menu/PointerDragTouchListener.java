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
                this.service.dialogOpen = false;
                this.handle.setClickable(true);
                this.service.overlayY = (int) motionEvent.getRawX();
                this.service.overlayFlags = (int) motionEvent.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                this.service.touchX = (int) motionEvent.getRawX();
                this.service.pressCount = (int) motionEvent.getRawY();
                int dx = this.service.touchX - this.service.overlayY;
                int dy = this.service.pressCount - this.service.overlayFlags;
                this.service.overlayY = this.service.touchX;
                this.service.overlayFlags = this.service.pressCount;
                this.params.x += dx;
                this.params.y += dy;
                this.windowManager.updateViewLayout(this.pointerView, this.params);
                PrefsStore.putInt("seekbar_aimbot_pointy", this.service.touchX, "Prefs", this.service.getApplicationContext());
                PrefsStore.putInt("seekbar_aimbot_pointx", this.service.pressCount, "Prefs", this.service.getApplicationContext());
                this.service.Changed("");
                break;
            }
        }
        return this.service.dialogOpen;
    }
}

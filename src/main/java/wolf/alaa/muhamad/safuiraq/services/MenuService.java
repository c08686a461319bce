package wolf.alaa.muhamad.safuiraq.services;

import util.storage.prefs.PrefsStore;

import common.view.widget.switches.SwitchPrefs;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;

import ui.overlay.menu.AimbotToggleListener;
import ui.overlay.menu.ColorPickerTouchListener;
import ui.overlay.menu.ColorSaveListener;
import ui.overlay.menu.DialogDismissListener;
import ui.overlay.menu.DimViewRunnable;
import ui.overlay.menu.MenuCloseListener;
import ui.overlay.menu.MenuDragTouchListener;
import ui.overlay.menu.MenuHideListener;
import ui.overlay.menu.MenuToggleListener;
import ui.overlay.menu.PointerDragTouchListener;
import ui.overlay.menu.WindowDragTouchListener;
import wolf.alaa.muhmmed.safuiraq.R;

/**
 * Shows the launcher icon, the aimbot icon, the menu, the aim pointer and the colour dialog
 * over other apps, and hands each settings change on as a broadcast.
 */
public class MenuService
extends Service {
    public final String prefsName = "Prefs";
    public WindowManager launcherWindowManager;
    public WindowManager menuWindowManager;
    public WindowManager settingsWindowManager;
    public WindowManager.LayoutParams launcherParams;
    public WindowManager.LayoutParams aimbotIconParams;
    public ImageView launcherIcon;
    public ImageView aimbotToggleIcon;
    public Switch aimbotSwitch;
    public View menuView;
    public View settingsView;
    public Bitmap drawingCacheBitmap;
    public String pickedColor;
    public boolean aimbotOff;
    public boolean menuOverlayShown;
    public boolean settingsOverlayShown;
    public boolean launcherDragged;
    public boolean dragTouchConsumed;
    public int launcherTouchX;
    public int dragTouchX;
    public int dragTouchY;
    public int pointerTouchX;
    public int launcherTouchY;
    public int pointerTouchY;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WindowManager windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        this.launcherWindowManager = windowManager;
        this.menuWindowManager = windowManager;
        this.settingsWindowManager = windowManager;

        this.launcherIcon = new ImageView(this);
        this.launcherIcon.setImageResource(R.drawable.ic_launcher);
        this.launcherIcon.setOnTouchListener(new MenuDragTouchListener(this));
        this.launcherIcon.setOnClickListener(new MenuToggleListener(this));
        this.launcherParams = MenuService.overlayParams();
        windowManager.addView(this.launcherIcon, this.launcherParams);
        new Handler().postDelayed(new DimViewRunnable(this), 5000L);

        boolean showAimbot = PrefsStore.getBoolean("show_aimbot", this.prefsName, this);
        this.aimbotOff = !showAimbot;
        this.aimbotToggleIcon = new ImageView(this);
        this.aimbotToggleIcon.setBackgroundResource(showAimbot ? R.drawable.crosson : R.drawable.crossoff);
        this.aimbotToggleIcon.setOnTouchListener(new WindowDragTouchListener(this));
        this.aimbotToggleIcon.setOnClickListener(new AimbotToggleListener(this));
        this.aimbotIconParams = MenuService.overlayParams();
        windowManager.addView(this.aimbotToggleIcon, this.aimbotIconParams);

        this.menuView = LayoutInflater.from(this).inflate(R.layout.menu, null);
        this.aimbotSwitch = this.menuView.findViewById(R.id.aimbot_switch);
        SwitchPrefs.syncSwitch(this, "show_aimbot", this.prefsName, this.aimbotSwitch);
        this.aimbotSwitch.setOnClickListener(new AimbotToggleListener(this));
        final View swatch = this.menuView.findViewById(R.id.swatch);
        this.menuView.findViewById(R.id.colour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuService.this.showColorDialog(swatch);
            }
        });
        this.menuView.findViewById(R.id.hide).setOnClickListener(new MenuHideListener(this));
        this.menuView.findViewById(R.id.close).setOnClickListener(new MenuCloseListener(this));
    }

    public static void showMenuOverlay(MenuService service) {
        service.menuWindowManager.addView(service.menuView, MenuService.overlayParams());
    }

    public void showSettingsOverlay() {
        ImageView pointer = new ImageView(this);
        pointer.setImageResource(R.drawable.pointer);
        WindowManager.LayoutParams params = MenuService.overlayParams();
        pointer.setOnTouchListener(new PointerDragTouchListener(this, pointer, params, this.settingsWindowManager, pointer));
        this.settingsView = pointer;
        this.settingsWindowManager.addView(pointer, params);
        this.settingsOverlayShown = true;
    }

    public void Changed(String name) {
        this.sendBroadcast(new Intent(this.getPackageName() + ".CHANGED").putExtra("name", name));
    }

    private void showColorDialog(View swatch) {
        String prefix = "aimbot";
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        dialog.setContentView(R.layout.colour);
        ImageView palette = dialog.findViewById(R.id.palette);
        palette.setDrawingCacheEnabled(true);
        palette.setOnTouchListener(new ColorPickerTouchListener(this, palette, prefix, dialog.findViewById(R.id.preview), swatch));
        dialog.findViewById(R.id.reset).setOnClickListener(new ColorSaveListener(this, prefix + "Color", dialog));
        dialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    private static WindowManager.LayoutParams overlayParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }
}

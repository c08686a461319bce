package ui.overlay.menu;

import util.storage.prefs.PrefsStore;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

public class ColorPickerTouchListener
implements View.OnTouchListener {
    public final ImageView sourceView;
    public final String prefKeyPrefix;
    public final MenuService service;
    public final View previewView;
    public final View swatchView;

    public ColorPickerTouchListener(MenuService menuService, ImageView sourceView, String prefKeyPrefix, View previewView, View swatchView) {
        this.service = menuService;
        this.sourceView = sourceView;
        this.prefKeyPrefix = prefKeyPrefix;
        this.previewView = previewView;
        this.swatchView = swatchView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                this.service.drawingCacheBitmap = this.sourceView.getDrawingCache();
                int pixel = this.service.drawingCacheBitmap.getPixel((int)motionEvent.getX(), (int)motionEvent.getY());
                this.service.pickedColor = String.format("#%02x%02x%02x", Color.red(pixel), Color.green(pixel), Color.blue(pixel));
                PrefsStore.putString(this.prefKeyPrefix + "Color", this.service.pickedColor, "Prefs", this.service.getApplicationContext());
                this.service.Changed(this.service.getResources().getResourceEntryName(view.getId()));
                this.previewView.setBackgroundColor(Color.parseColor(this.service.pickedColor));
                this.swatchView.setBackgroundColor(Color.parseColor(this.service.pickedColor));
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return true;
    }
}

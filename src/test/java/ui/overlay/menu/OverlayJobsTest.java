package ui.overlay.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import wolf.alaa.muhamad.safuiraq.MainActivity;
import wolf.alaa.muhamad.safuiraq.services.MenuService;
import wolf.alaa.muhmmed.safuiraq.R;

/** The overlay's twelve jobs, each through the service as its onCreate joins it. */
@RunWith(RobolectricTestRunner.class)
public class OverlayJobsTest {
    /** The colour of the palette placeholder, as its drawing cache reads it. */
    private static final int PALETTE = Color.rgb(0x96, 0x3c, 0xc8);
    private MenuService service;

    @Before
    public void start() {
        service = Robolectric.buildService(MenuService.class).create().get();
        idle(0);
    }

    @Test
    public void startRunsTheServiceWithPermissionElseAsksForIt() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MenuService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(service.launcherIcon.isAttachedToWindow() && service.aimbotToggleIcon.isAttachedToWindow());

        ShadowSettings.setCanDrawOverlays(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedService());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void launcherIconDimsAfterStartAndAfterATouch() {
        assertEquals(1f, service.launcherIcon.getAlpha(), 0);
        idle(5);
        assertEquals(0.3f, service.launcherIcon.getAlpha(), 0);
        drag(service.launcherIcon, 0, 0);
        assertEquals(1f, service.launcherIcon.getAlpha(), 0);
        idle(5);
        assertEquals(0.3f, service.launcherIcon.getAlpha(), 0);
    }

    @Test
    public void draggingTheLauncherMovesItAndOnlyATapWithin5pxTogglesTheMenu() {
        drag(service.launcherIcon, 50, 30);
        assertEquals(50, service.launcherParams.x);
        assertEquals(30, service.launcherParams.y);
        assertFalse(service.menuOverlayShown);
        drag(service.launcherIcon, 5, 0);
        assertEquals(55, service.launcherParams.x);
        assertTrue(service.menuOverlayShown);
    }

    @Test
    public void tapTogglesTheMenuAndRemovesThePointer() {
        drag(service.launcherIcon, 0, 0);
        assertTrue(service.menuOverlayShown && service.menuView.isAttachedToWindow());
        drag(service.launcherIcon, 0, 0);
        assertFalse(service.menuOverlayShown || service.menuView.isAttachedToWindow());
        service.showSettingsOverlay();
        drag(service.launcherIcon, 0, 0);
        assertTrue(service.menuOverlayShown);
        assertFalse(service.settingsOverlayShown || service.settingsView.isAttachedToWindow());
    }

    @Test
    public void closeRemovesTheMenu() {
        drag(service.launcherIcon, 0, 0);
        click(service.menuView.findViewById(R.id.close));
        assertFalse(service.menuOverlayShown || service.menuView.isAttachedToWindow());
    }

    @Test
    public void hideRemovesTheMenuAndShowsThePointer() {
        drag(service.launcherIcon, 0, 0);
        click(service.menuView.findViewById(R.id.hide));
        assertFalse(service.menuOverlayShown || service.menuView.isAttachedToWindow());
        assertTrue(service.settingsOverlayShown && service.settingsView.isAttachedToWindow());
    }

    @Test
    public void aimbotIconAndSwitchFlipShowAimbot() {
        click(service.aimbotToggleIcon);
        assertTrue(prefs().getBoolean("show_aimbot", false) && service.aimbotSwitch.isChecked());
        assertEquals(R.drawable.crosson, shadowOf(service.aimbotToggleIcon.getBackground()).getCreatedFromResId());
        click(service.aimbotSwitch);
        assertFalse(prefs().getBoolean("show_aimbot", true) || service.aimbotSwitch.isChecked());
        assertEquals(R.drawable.crossoff, shadowOf(service.aimbotToggleIcon.getBackground()).getCreatedFromResId());
    }

    @Test
    public void draggingTheAimbotIconMovesIt() {
        drag(service.aimbotToggleIcon, 40, 20);
        assertEquals(40, service.aimbotIconParams.x);
        assertEquals(20, service.aimbotIconParams.y);
    }

    @Test
    public void draggingThePointerMovesItStoresItAndHandsItOn() {
        drag(service.launcherIcon, 0, 0);
        click(service.menuView.findViewById(R.id.hide));
        drag(service.settingsView, 30, 10);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.settingsView.getLayoutParams();
        assertEquals(30, params.x);
        assertEquals(10, params.y);
        assertEquals(31, prefs().getInt("seekbar_aimbot_pointy", 0));
        assertEquals(11, prefs().getInt("seekbar_aimbot_pointx", 0));
        assertEquals("", lastChange());
    }

    @Test
    public void touchingThePaletteStoresAndShowsTheColour() {
        Dialog dialog = openColorDialog();
        View palette = dialog.findViewById(R.id.palette);
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 6, 0));
        assertEquals("#963cc8", prefs().getString("aimbotColor", null));
        assertEquals(PALETTE, ((ColorDrawable) dialog.findViewById(R.id.preview).getBackground()).getColor());
        assertEquals(PALETTE, ((ColorDrawable) service.menuView.findViewById(R.id.swatch).getBackground()).getColor());
        assertEquals("palette", lastChange());
    }

    @Test
    public void resetStoresRedAndCloses() {
        Dialog dialog = openColorDialog();
        click(dialog.findViewById(R.id.reset));
        assertEquals("#ff0000", prefs().getString("aimbotColor", null));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeClosesTheDialog() {
        Dialog dialog = openColorDialog();
        click(dialog.findViewById(R.id.close));
        assertFalse(dialog.isShowing());
    }

    private Dialog openColorDialog() {
        drag(service.launcherIcon, 0, 0);
        click(service.menuView.findViewById(R.id.colour));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private SharedPreferences prefs() {
        return service.getSharedPreferences("Prefs", 0);
    }

    private String lastChange() {
        List<Intent> intents = shadowOf(service.getApplication()).getBroadcastIntents();
        return intents.get(intents.size() - 1).getStringExtra("name");
    }

    private static void drag(View view, int dx, int dy) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1 + dx, 1 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1 + dx, 1 + dy, 0));
        idle(0);
    }

    private static void click(View view) {
        view.performClick();
        idle(0);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}

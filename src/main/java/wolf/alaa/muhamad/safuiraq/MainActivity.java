package wolf.alaa.muhamad.safuiraq;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

/**
 * Starts the overlay service, or asks for the overlay permission first.
 */
public class MainActivity
extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Settings.canDrawOverlays(this)) {
            this.startService(new Intent(this, MenuService.class));
        } else {
            this.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.getPackageName())));
        }
        this.finish();
    }
}

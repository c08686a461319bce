package common.view.widget.switches;

import android.content.Context;
import android.widget.Switch;

import util.storage.prefs.PrefsStore;

/**
 * Sets a switch's checked state from the stored boolean.
 */
public class SwitchPrefs {
    public static void syncSwitch(Context context, String key, String prefsName, Switch aSwitch) {
        aSwitch.setChecked(PrefsStore.getBoolean(key, prefsName, context));
    }
}

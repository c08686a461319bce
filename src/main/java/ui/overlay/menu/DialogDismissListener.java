package ui.overlay.menu;

import android.app.Dialog;
import android.view.View;

import wolf.alaa.muhamad.safuiraq.services.MenuService;

public class DialogDismissListener
implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(MenuService menuService, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

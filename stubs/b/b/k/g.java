// Stand-in for appcompat's AlertDialog: a framework AlertDialog made from its builder's fields.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A framework AlertDialog, which ShadowAlertDialog can return; appcompat's AlertDialog is an
 * AppCompatDialog.
 */
public class g extends AlertDialog {

    public g(Context context) {
        super(context);
    }

    /** The builder; its field holds what the dialog shows. */
    public static class a_2 {
        public final b_2 a = new b_2();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public g a() {
            g dialog = new g(context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setCancelable(a.k);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            return dialog;
        }
    }

    /** The builder's parameters: title, message, cancelable, positive button text and listener. */
    public static class b_2 {
        public CharSequence f;
        public CharSequence h;
        public boolean k = true;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}

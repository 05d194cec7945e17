// Stand-in for the support library's AlertDialog.Builder under its shrunk name: hands on to
// android.app.AlertDialog.Builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class t extends AlertDialog.Builder {
    public t(Context context) {
        super(context);
    }

    // setTitle
    public t a(CharSequence title) {
        setTitle(title);
        return this;
    }

    // setItems
    public t a(CharSequence[] items, DialogInterface.OnClickListener listener) {
        setItems(items, listener);
        return this;
    }

    // show
    public AlertDialog c() {
        return show();
    }
}

// Stand-in for the support library's ContextCompat under its shrunk name.
package android.support.v4.c;

import android.content.Context;

public class a_2 {
    // getColor
    public static int c(Context context, int colorId) {
        return context.getColor(colorId);
    }
}

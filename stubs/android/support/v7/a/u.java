// Stand-in for the support library's AppCompatActivity under its shrunk name: an
// android.app.Activity whose e() gives the fragment manager wrapper (getSupportFragmentManager).
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.b.ac;

public class u extends Activity {
    public ac e() {
        return new ac(getFragmentManager());
    }
}

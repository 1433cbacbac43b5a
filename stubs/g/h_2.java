// Stand-in for AndroidX's StartActivityForResult contract (AndroidX is not served here): the input is
// the intent to start, the output an f.a_2.
package g;

import android.content.Context;
import android.content.Intent;

public class h_2 {
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    public f.a_2 parseResult(int resultCode, Intent data) {
        return new f.a_2(resultCode, data);
    }
}

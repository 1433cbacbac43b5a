// Stand-in for AndroidX's ActivityResult (AndroidX is not served here): a result code and its data.
package f;

import android.content.Intent;

public final class a_2 {
    private final int resultCode;
    private final Intent data;

    public a_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /** getResultCode() */
    public int e() {
        return resultCode;
    }

    /** getData() */
    public Intent d() {
        return data;
    }
}

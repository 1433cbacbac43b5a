// Stand-in for AndroidX's ActivityResultLauncher (AndroidX is not served here): starts the contract's
// intent with startActivityForResult under the request code its registration was given.
package f;

import android.app.Activity;

import g.h_2;

public final class c_2 {
    private final Activity activity;
    private final h_2 contract;
    private final int requestCode;

    public c_2(Activity activity, h_2 contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    /** launch(input) */
    public void a(android.content.Intent input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}

// Stand-in for AndroidX's ActivityResultLauncher (AndroidX is not served here): starts the contract's
// intent with startActivityForResult under the request code its registration was given, and hands the
// parsed result to the callback.
package f;

import android.app.Activity;

import g.h_2;

public final class c_2 {
    private final Activity activity;
    private final h_2 contract;
    private final ActivityResultCallback callback;
    private final int requestCode;

    public c_2(Activity activity, h_2 contract, ActivityResultCallback callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    /** launch(input) */
    public void a(android.content.Intent input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public void deliver(int resultCode, android.content.Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}

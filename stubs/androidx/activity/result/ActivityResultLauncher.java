// Stand-in for AndroidX's ActivityResultLauncher (AndroidX is not served here): starts the contract's
// intent with startActivityForResult under the request code its registration was given, and hands the
// parsed result to the callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.function.ObjIntConsumer;

public final class ActivityResultLauncher<I> {
    private final Activity activity;
    private final ActivityResultContract<I, ?> contract;
    private final ObjIntConsumer<Intent> delivery;
    private final int requestCode;

    public <O> ActivityResultLauncher(Activity activity, ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.delivery = (data, resultCode) -> callback.onActivityResult(contract.parseResult(resultCode, data));
        this.requestCode = requestCode;
    }

    public void launch(I input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public void deliver(int resultCode, Intent data) {
        delivery.accept(data, resultCode);
    }
}

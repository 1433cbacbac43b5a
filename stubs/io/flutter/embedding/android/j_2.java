// Stand-in for Flutter's host activity (the engine is not served here): onCreate sets a c0_2 as the
// content, creates the engine and hands it to k(engine). registerForActivityResult stands in for
// AndroidX's, through startActivityForResult and onActivityResult.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.a_2;

public class j_2 extends Activity {
    private final List<ActivityResultLauncher<?>> launchers = new ArrayList<>();
    private a_2 flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new c0_2(this));
        flutterEngine = new a_2();
        k(flutterEngine);
    }

    /** configureFlutterEngine(engine) */
    public void k(a_2 flutterEngine) {}

    public a_2 getFlutterEngine() {
        return flutterEngine;
    }

    /** The request code is the registration's index. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        ActivityResultLauncher<I> launcher = new ActivityResultLauncher<>(this, contract, callback, launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

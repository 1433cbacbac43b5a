// Stand-in for Flutter's host activity (the engine is not served here): onCreate sets a c0_2 as the
// content, creates the engine and hands it to k(engine). y0 stands in for AndroidX's
// registerForActivityResult, through startActivityForResult and onActivityResult.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.a_2;

public class j_2 extends Activity {
    private final List<g.h_2> contracts = new ArrayList<>();
    private final List<f.ActivityResultCallback> callbacks = new ArrayList<>();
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

    /** registerForActivityResult(contract, callback): the request code is the registration's index. */
    public final f.c_2 y0(g.h_2 contract, f.ActivityResultCallback callback) {
        contracts.add(contract);
        callbacks.add(callback);
        return new f.c_2(this, contract, contracts.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < callbacks.size()) {
            callbacks.get(requestCode).onActivityResult(contracts.get(requestCode).parseResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

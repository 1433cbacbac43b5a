// Stand-in for AndroidX's ActivityResultCallback (AndroidX is not served here): receives a parsed result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}

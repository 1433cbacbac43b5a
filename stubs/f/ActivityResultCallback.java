// Stand-in for AndroidX's ActivityResultCallback (AndroidX is not served here): receives a parsed result.
package f;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}

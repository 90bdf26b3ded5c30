// Stand-in for the Flutter host's permission-result listener: the host calls it with each permission result.
package plugin;

public interface PermissionsResultListener {
    /** True when the listener handled the result. */
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}

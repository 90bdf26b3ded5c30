package app.core;

/**
 * Told when a join through the install-tracking path has started, so the row or button can turn pending.
 */
public interface JoinListener {
    void onJoined();
}

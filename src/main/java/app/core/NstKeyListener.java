/*
 * Receives a campaign id and its nstkey when StateCheckTimer sees state 3 or 4.
 */
package app.core;

public interface NstKeyListener {
    void onStateReady(int id, String key);
}

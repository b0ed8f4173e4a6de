package ch.galvonix.insta.app.ui.base.listener;

/**
 * Each event carries only the X and Y axes; no Z component is passed.
 */
public interface IGAccelListener {
    /**
     * Falling event.
     *
     * @param x           X acceleration
     * @param y           Y acceleration
     */
    void onFallingEvent(int x, int y);

    /**
     * Moving event.
     *
     * @param x           X acceleration
     * @param y           Y acceleration
     */
    void onMovingEvent(int x, int y);

    /**
     * No moving event.
     *
     * @param x           X acceleration
     * @param y           Y acceleration
     */
    void onNoMovingEvent(int x, int y);


    /**
     * Vertical event.
     *
     * @param x           X acceleration
     * @param y           Y acceleration
     */
    void onVerticalEvent(int x, int y);

}

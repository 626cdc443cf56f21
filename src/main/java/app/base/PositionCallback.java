/*
 * A one-method callback that receives an int position and returns nothing.
 */
package app.base;

public interface PositionCallback {
    void onPosition(int position);
}

// Stand-in for zxing's ResultPoint: an image position.
package alignment;

public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

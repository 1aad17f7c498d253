/*
 * Mutable holder for a cached string value, with a numeric code and an expiry time that toString
 * prints.
 */
package cache;

public final class ValueData {
    public int code;
    public long expiredAt;
    public String value;

    @Override
    public final String toString() {
        return "ValueData{" +
            "value='" + value + '\'' +
            ", code=" + code +
            ", expired=" + expiredAt +
            '}';
    }
}

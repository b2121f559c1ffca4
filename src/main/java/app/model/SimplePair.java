/*
 * Holds two strings as a mutable pair, read and written through public fields or through the
 * getters and setters; both start null.
 */
package app.model;

public class SimplePair {
    public String first;

    public String getFirst() {
        return this.first;
    }

    public String second;

    public String getSecond() {
        return this.second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}

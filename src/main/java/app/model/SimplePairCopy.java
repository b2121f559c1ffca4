/*
 * Holds two mutable strings with the same fields and accessors as SimplePair, though the two types
 * are unrelated; both start null.
 */
package app.model;

public class SimplePairCopy {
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

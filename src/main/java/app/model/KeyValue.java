/*
 * Mutable pair of a string key and a string value, exposed both as public fields and through
 * accessors.
 */
package app.model;

public class KeyValue {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

package model;

/**
 * The WeChat share result, posted on EventBus: value 0 is a successful share.
 */
public class ValueHolder {

    public int value;

    public int getValue() {
        return value;
    }
}

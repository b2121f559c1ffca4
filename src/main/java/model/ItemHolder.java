package model;

import app.model.AddressInfo;

/**
 * The address picked in AddressSelectActivity, posted on EventBus for the screen that opened it.
 */
public class ItemHolder {

    public AddressInfo item;

    public AddressInfo getItem() {
        return item;
    }

    public void setItem(AddressInfo item) {
        this.item = item;
    }
}

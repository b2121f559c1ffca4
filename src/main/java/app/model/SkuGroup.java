/*
 * Groups a list of SkuCartItem entries with one shared ItemAttribute; both fields start null and
 * every accessor hands over the stored reference, so changes made to the returned list show up in
 * the group.
 */
package app.model;

import java.util.List;

public class SkuGroup {
    public List<SkuCartItem> items;
    public ItemAttribute shippingInfo;

    public void setItems(List<SkuCartItem> items) {
        this.items = items;
    }

    public List<SkuCartItem> getItems() {
        return items;
    }

    public ItemAttribute getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(ItemAttribute shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public List<SkuCartItem> getCartItems() {
        return items;
    }

    /**
     * The attribute the group's items share; the same value as getShippingInfo.
     */
    public ItemAttribute getAttribute() {
        return shippingInfo;
    }

    /**
     * Writes the same field as setShippingInfo.
     */
    public void setAttribute(ItemAttribute attribute) {
        this.shippingInfo = attribute;
    }
}

/*
 * Pairs one SkuInfo with an int quantity that starts at 0; setSku and setSkuInfo write the same
 * field and getSku and getSkuInfo read it, so it is null until one of the setters runs.
 */
package app.model;

public class SkuCartItem {
    public SkuInfo sku;
    public int quantity = 0;

    public void setSku(SkuInfo skuInfo) {
        sku = skuInfo;
    }

    public SkuInfo getSku() {
        return sku;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSkuInfo(SkuInfo skuInfo) {
        sku = skuInfo;
    }

    public SkuInfo getSkuInfo() {
        return sku;
    }
}

/*
 * EventBus payload carrying one CompanyInfo, which is written through setCategory and read through
 * getCompanyInfo.
 */
package app.shop.core.event;

import app.model.CompanyInfo;

/**
 * EventBus事件：选中的快递公司
 */
public class DeliverySelectedEvent {
    public CompanyInfo companyInfo;

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCategory(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }
}

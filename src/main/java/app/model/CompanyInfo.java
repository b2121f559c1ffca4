/*
 * Holds a company's name, number, phone, id and support_print value, copied as text from a JSON
 * object; only name and number have getters.
 */
package app.model;

import org.json.JSONObject;

public class CompanyInfo {
    public String companyName;

    public String companyNo;

    public String companyPhone;

    public String id;

    public String supportPrint;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public CompanyInfo(JSONObject json) {
        // A null object leaves every field null.
        if(json == null) {
            return;
        }

        this.companyName = json.optString("company_name");
        this.companyNo = json.optString("company_no");
        this.companyPhone = json.optString("company_phone");
        this.id = json.optString("id");
        this.supportPrint = json.optString("support_print");
    }

}

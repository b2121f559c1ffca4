package model;

/**
 * The region picked in the pickers, posted on EventBus from the street list: code, name, label
 * and summary are sent as province, city, area and street.
 */
public class ItemDetail {

    public String code;
    public String name;
    public String label;
    public String summary;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}

/*
 * A plain pair of strings with no JSON handling. getName/setName are aliases for first, and
 * getStatus/setStatus are aliases for second, so setName("x") makes getFirst() return "x".
 */
package app.model;

public class BrareRelTab {

    public String first;
    public String second;

    public String getFirst() {
        return first;
    }


    public String getSecond() {
        return second;
    }


    public void setFirst(String first) {
        this.first = first;
    }


    public void setSecond(String second) {
        this.second = second;
    }


    public String getName() {
        return first;
    }


    public void setName(String name) {
        this.first = name;
    }


    public String getStatus() {
        return second;
    }


    public void setStatus(String status) {
        this.second = status;
    }
}

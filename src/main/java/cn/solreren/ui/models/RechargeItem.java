/*
 * A recharge entry with getters only; no code here assigns its fields, so they are filled from
 * outside, for example by Gson's reflection.
 */
package cn.solreren.ui.models;

public class RechargeItem {
    private String id;
    private String name;
    private String realMoney;
    private int aliveDay;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public int getAliveDay() {
        return aliveDay;
    }
}

/*
 * Holds a text size, two double values and a boolean flag. The constructor sets the three values,
 * while isTrue always starts false and changes only through setTrue.
 */
package com.example.tjtthepeople.bean;

public class ChiduBean {

    private int txtSize;
    /**
     * Not a constructor parameter, so every new instance begins false.
     */
    private boolean isTrue = false;
    private double fenshu;
    private double shilival;

    public ChiduBean(int txtSize, double fenshu, double shilival) {
        this.txtSize = txtSize;
        this.fenshu = fenshu;
        this.shilival = shilival;
    }

    public double getFenshu() {
        return fenshu;
    }

    public double getShilival() {
        return shilival;
    }

    public int getTxtSize() {
        return txtSize;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setFenshu(double fenshu) {
        this.fenshu = fenshu;
    }

    public void setShilival(double shilival) {
        this.shilival = shilival;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }

    public void setTxtSize(int txtSize) {
        this.txtSize = txtSize;
    }
}

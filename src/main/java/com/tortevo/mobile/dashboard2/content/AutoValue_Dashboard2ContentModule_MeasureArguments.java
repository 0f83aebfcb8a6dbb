/*
 * Immutable set of measurements for laying out dashboard2 content: side, top and bottom padding,
 * the space between items, and an item height given as a percentage. Equality and hashing cover
 * all five values.
 */
package com.tortevo.mobile.dashboard2.content;

final class AutoValue_Dashboard2ContentModule_MeasureArguments extends Dashboard2ContentModule.MeasureArguments {
    private final int sidePadding;
    private final int topPadding;
    private final int bottomPadding;
    private final int itemSpace;
    private final float itemHeightPercentage;

    /**
     * No value is checked: zero or negative paddings and any float percentage are stored as given.
     */
    AutoValue_Dashboard2ContentModule_MeasureArguments(int sidePadding, int topPadding, int bottomPadding, int itemSpace, float itemHeightPercentage) {
        this.sidePadding = sidePadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.itemSpace = itemSpace;
        this.itemHeightPercentage = itemHeightPercentage;
    }

    @Override
    public int sidePadding() {
        return sidePadding;
    }

    @Override
    public int topPadding() {
        return topPadding;
    }

    @Override
    public int bottomPadding() {
        return bottomPadding;
    }

    @Override
    public int itemSpace() {
        return itemSpace;
    }

    @Override
    public float itemHeightPercentage() {
        return itemHeightPercentage;
    }

    @Override
    public String toString() {
        return "MeasureArguments{"
                + "sidePadding=" + sidePadding + ", "
                + "topPadding=" + topPadding + ", "
                + "bottomPadding=" + bottomPadding + ", "
                + "itemSpace=" + itemSpace + ", "
                + "itemHeightPercentage=" + itemHeightPercentage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Dashboard2ContentModule.MeasureArguments) {
            Dashboard2ContentModule.MeasureArguments that = (Dashboard2ContentModule.MeasureArguments) o;
            return (this.sidePadding == that.sidePadding())
                    && (this.topPadding == that.topPadding())
                    && (this.bottomPadding == that.bottomPadding())
                    && (this.itemSpace == that.itemSpace())
                    && (Float.floatToIntBits(this.itemHeightPercentage) == Float.floatToIntBits(that.itemHeightPercentage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed the same way, multiply by 1000003 then xor, in declaration order.
        // The float enters through its bit pattern, so hashCode agrees with equals.
        int h = 1;
        h *= 1000003;
        h ^= sidePadding;
        h *= 1000003;
        h ^= topPadding;
        h *= 1000003;
        h ^= bottomPadding;
        h *= 1000003;
        h ^= itemSpace;
        h *= 1000003;
        h ^= Float.floatToIntBits(itemHeightPercentage);
        return h;
    }

}

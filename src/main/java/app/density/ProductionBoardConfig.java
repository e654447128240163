/*
 * Pairs two functions that give the production board's vertical and horizontal offset. The class
 * does not fix what they take or return. Both are required, and equality and hashing pass straight
 * to the function objects.
 */
package app.density;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProductionBoardConfig {
    private final Function1 offsetY;
    private final Function1 offsetX;

    /**
     * The argument order is Y first, then X, which is the reverse of the getter order. A null for
     * either throws.
     */
    public ProductionBoardConfig(Function1 offsetY, Function1 offsetX) {
        Intrinsics.checkNotNullParameter(offsetY, "offsetY");
        Intrinsics.checkNotNullParameter(offsetX, "offsetX");
        this.offsetY = offsetY;
        this.offsetX = offsetX;
    }

    public final Function1 getOffsetX() {
        return this.offsetX;
    }

    public final Function1 getOffsetY() {
        return this.offsetY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductionBoardConfig)) {
            return false;
        }
        ProductionBoardConfig productionBoardConfig = (ProductionBoardConfig) obj;
        // Function objects usually compare by identity, so configs holding separately built
        // functions with the same body can compare unequal.
        if (!Intrinsics.areEqual(this.offsetY, productionBoardConfig.offsetY) || !Intrinsics.areEqual(this.offsetX, productionBoardConfig.offsetX)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.offsetY.hashCode() * 31) + this.offsetX.hashCode();
    }

    @Override
    public String toString() {
        return "ProductionBoardConfig(offsetY=" + this.offsetY + ", offsetX=" + this.offsetX + ")";
    }
}

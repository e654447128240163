/*
 * Immutable value for one welcome-pack entry as built by WelcomePackParser: key, name, quantity,
 * days and image, with equality, hash and text form derived from all five fields.
 */
package app.invite2;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomePackItem {
    private final int days;
    private final String image;
    private final String key;
    private final String name;
    private final int quantity;

    /**
     * All three strings must be non-null or the checks here fail. The parser passes "" for a
     * missing name or image rather than null.
     */
    public WelcomePackItem(String key, String name, int quantity, int days, String image) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        this.key = key;
        this.name = name;
        this.quantity = quantity;
        this.days = days;
        this.image = image;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final int getDays() {
        return this.days;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomePackItem)) {
            return false;
        }
        WelcomePackItem welcomePackItem = (WelcomePackItem) obj;
        // Two items are equal only when every field matches, with strings compared by content, so
        // identical entries in a parsed list compare equal.
        return Intrinsics.areEqual(this.key, welcomePackItem.key) && Intrinsics.areEqual(this.name, welcomePackItem.name) && this.quantity == welcomePackItem.quantity && this.days == welcomePackItem.days && Intrinsics.areEqual(this.image, welcomePackItem.image);
    }

    @Override
    public int hashCode() {
        // Folds the same five fields with multiplier 31, consistent with equals. The strings are
        // non-null by construction, so this never hits a null.
        return (((((((this.key.hashCode() * 31) + this.name.hashCode()) * 31) + java.lang.Integer.hashCode(this.quantity)) * 31) + java.lang.Integer.hashCode(this.days)) * 31) + this.image.hashCode();
    }

    @Override
    public java.lang.String toString() {
        // For example, an item without name or image prints as WelcomePackItem(key=RIDE, name=,
        // quantity=0, days=7, image=).
        return "WelcomePackItem(key=" + this.key + ", name=" + this.name + ", quantity=" + this.quantity + ", days=" + this.days + ", image=" + this.image + ")";
    }
}

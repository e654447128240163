/*
 * Allows an asset to load only when loading is not disabled and an asset is present.
 */
package app.ui.profile;

public abstract class PetAssetGate {
    public static final boolean shouldLoadAsset(boolean disabled, PetAsset asset) {
        return (disabled || asset == null) ? false : true;
    }
}

package designkit

import brand.Brand
import tokens.Tokens

/**
 * The design kit of the app: built once at start (DesignKitInitializer) for the app's brand, whose
 * design values the components then draw with.
 */
object DesignKit {

    private var selectedBrand: Brand? = null
    private var builtBrand: Brand? = null

    val tokens: Tokens get() = checkNotNull(builtBrand) { "DesignKit is not built" }.tokens

    fun setBrand(brand: Brand) {
        selectedBrand = brand
    }

    fun build(): Brand = checkNotNull(selectedBrand) { "No brand set" }.also { builtBrand = it }
}

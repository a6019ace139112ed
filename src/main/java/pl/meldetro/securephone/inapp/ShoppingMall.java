/*
 * Chooses one app store and hands out a single shared Shop instance for it. The enum constants act
 * as factories, and getCurrentShop builds the shop from the selected constant the first time it is
 * needed, then keeps returning that same object.
 */
package pl.meldetro.securephone.inapp;

import pl.meldetro.securephone.inapp.amazon.AmazonAppstoreShop;
import pl.meldetro.securephone.inapp.googleplay.GPShop;

public class ShoppingMall {

    //FIXME: retrieve info about current shop, for now always return google play
    private static ShopFactory currentShopFactory = ShopFactory.GOOGLE_PLAY;
    private static Shop shop;

    /**
     * Returns the current shop instance, creating it on first use.
     */
    public static Shop getCurrentShop() {
        // Lazy creation: after the first call, shop is set and later calls return it without
        // building a new one.
        Shop result = shop;
        if (result == null) {
            result = currentShopFactory.createShop();
            shop = result;
        }
        return result;
    }

    /**
     * Each constant overrides createShop to build its own Shop implementation, so selecting a
     * store means choosing a constant.
     */
    enum ShopFactory {
        GOOGLE_PLAY {
            @Override
            Shop createShop() {
                return new GPShop();
            }
        },
        AMAZON_APPSTORE {
            @Override
            Shop createShop() {
                return new AmazonAppstoreShop();
            }
        };

        abstract Shop createShop();
    }

}

/*
 * Google Play shop: its name comes from TextIds, and its link is a market URI for the package.
 */
package pl.meldetro.securephone.inapp.googleplay;

import pl.meldetro.drawables.TextIds;
import pl.meldetro.securephone.inapp.Shop;

public class GPShop implements Shop {

    @Override
    public int getNameResId() {
        return TextIds.googlePlayShopName;
    }

    @Override
    public String produceLinkForPackage(String packageName) {
        StringBuilder sb = new StringBuilder();
        sb.append("market://details?id=");
        sb.append(packageName);
        return sb.toString();
    }
}

/*
 * Builds Amazon Appstore links for packages by putting a fixed URI prefix in front of the package
 * name.
 */
package pl.meldetro.securephone.inapp.amazon;

import pl.meldetro.securephone.inapp.Shop;

public class AmazonAppstoreShop implements Shop{
    @Override
    public int getNameResId() {
        return 0;
    }

    @Override
    public String produceLinkForPackage(String packageName) {
        StringBuilder sb = new StringBuilder();
        // The package name is appended exactly as given, with no encoding.
        sb.append("amzn://apps/android?p=");
        sb.append(packageName);
        return sb.toString();
    }
}

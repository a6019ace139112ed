/*
 * Field-less filter whose parcel form is only its FILTER_INFO_STARTCOM tag.
 */
package pl.meldetro.securephone.remote.filter;

public class StartcomFilterInfo extends FilterInfo {

    @Override
    public int getFilterId() {
        return FILTER_INFO_STARTCOM;
    }
}

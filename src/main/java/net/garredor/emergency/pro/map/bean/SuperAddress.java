/*
 * Pairs a manually chosen AddressWrapper with a Baidu BDLocation fix, with useManual marking which
 * one to use; the no-argument constructor leaves useManual false and both references null.
 */
package net.garredor.emergency.pro.map.bean;

import com.baidu.location.BDLocation;

public class SuperAddress {

    /**
     * 类型，true为手动、false为定位、
     */
    private boolean useManual;

    private AddressWrapper addressWrapper;

    /**
     * 百度定位的对象
     */
    private BDLocation bdLocation;

    public SuperAddress() {
    }

    /**
     * Nothing here ties useManual to which reference is non-null, so both may be set, or neither.
     */
    public SuperAddress(boolean useManual, AddressWrapper addressWrapper, BDLocation bdLocation) {
        this.useManual = useManual;
        this.addressWrapper = addressWrapper;
        this.bdLocation = bdLocation;
    }

    public boolean isUseManual() {
        return useManual;
    }

    public void setUseManual(boolean useManual) {
        this.useManual = useManual;
    }

    public AddressWrapper getAddressWrapper() {
        return addressWrapper;
    }

    public void setAddressWrapper(AddressWrapper addressWrapper) {
        this.addressWrapper = addressWrapper;
    }

    public BDLocation getBdLocation() {
        return bdLocation;
    }

    public void setBdLocation(BDLocation bdLocation) {
        this.bdLocation = bdLocation;
    }
}

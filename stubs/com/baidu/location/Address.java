// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves.
// LocationClient fills in the names and area code of a district it finds; otherwise the names
// are empty and the codes "0".
package com.baidu.location;

public class Address {
    public String countryCode = "0";
    public String country = "";
    public String province = "";
    public String city = "";
    public String district = "";
    public String street = "";
    public String streetNumber = "";
    public String adcode = "0";
}

/*
 * A plain event object: the constructor fixes the type that subscribers branch on, and city and
 * district stay null until their setters run.
 */
package com.weltedor.quanquanwang.bean;

/**
 * EventBus event carrying a city: type "11" comes from the location fix, "1" from the city picker.
 */
public class LocationEvent {

    private String type;
    private String city;
    private String district;
    private String loctions;

    public LocationEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLoctions(String loctions) {
        this.loctions = loctions;
    }
}

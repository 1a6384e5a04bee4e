package net.garredor.emergency.pro.api.bean;

/**
 * The pages named by the configuration.
 */
public class ConfigUrl {
    private String aboutUrl;

    public String getAboutUrl() {
        return aboutUrl;
    }
}

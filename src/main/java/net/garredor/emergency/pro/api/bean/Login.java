package net.garredor.emergency.pro.api.bean;

/**
 * The answer of login and refresh/user. The token is stored under key_token and sent back in the
 * token header.
 */
public class Login {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}

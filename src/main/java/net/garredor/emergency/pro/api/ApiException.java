package net.garredor.emergency.pro.api;

/**
 * The message is what the screens show. error holds the server code, apiError tells a server answer
 * from a local network failure.
 */
public class ApiException extends Exception {
    private int error;
    private boolean apiError;

    public ApiException(String message) {
        super(message);
    }

    public ApiException setError(int error) {
        this.error = error;
        return this;
    }

    public ApiException setApiError(boolean apiError) {
        this.apiError = apiError;
        return this;
    }

    public int getError() {
        return error;
    }
}
